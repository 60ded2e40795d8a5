/*
 * Exports invoices that fall in a date range and are not yet posted into three tilde-separated
 * text files: journal entries, a VAT register and a client auxiliary file. It then uploads the
 * files by FTP and marks those invoices as posted. Accounts, codes, file prefixes, FTP host,
 * credentials and remote folders come from the setters, and the Hibernate Session must be set with
 * setEntityManager before formatoAsientos runs. formatoAsientos queries, writes, flags each
 * exported invoice, then uploads through conectaFtp. The flags are committed only when all three
 * uploads succeed and are rolled back otherwise.
 */
package Alfa.control.contaItevelesa;

import Alfa.Metrologia.Entidades.Factura;

import com.enterprisedt.net.ftp.FTPClient;
import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FTPException;
import com.enterprisedt.net.ftp.FTPTransferType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Clase que hace el formato de salida para contabilidad
 * 
 */
public class Apuntes {

    /**
     * Supplies both the query and the transaction in formatoAsientos; until setEntityManager is
     * called it is null and beginTransaction fails.
     */
    private Session entityManager;
    private Object locker;
    private String preInter;
    private String desInter;
    private String comprobante;
    private String cuentaCli;
    /**
     * For clients with their own account only the first six characters are used, followed by the
     * six-digit client id. Other clients get this whole value as their account. A value shorter
     * than six characters throws inside the per-invoice try, so that invoice is skipped.
     */
    private String preCuentaCli;
    private String centroCoste;
    private String cuentaServicio;
    private String cuentaIva;
    /**
     * Written as the VAT type code only when the invoice rate equals exactly 0.16; every other
     * rate gets codIva18.
     */
    private String codIva16;
    private String codIva18;
    private String ftpip;
    private String ftpUsuario;
    private String ftpPass;
    /**
     * The three remote folders are each entered starting from the FTP root, because the upload
     * returns to "/" between files.
     */
    private String desAsiento;
    private String desIva;
    private String desAux;

    public Apuntes(Object locker) {
        this.locker=locker;
    }
    
    public Session getEntityManager() {
        return entityManager;
    }

    /**
     * Returns true only when the connection and all three uploads succeed and the transaction
     * commits. It returns false with a rollback when there is no connection or an FTP or I/O error
     * occurs. An IOException while creating the local files propagates to the caller.
     */
    public Boolean formatoAsientos(Date fechaIni, Date fechaFin) throws IOException {
                // The transaction is opened before loading, so the setContabilizado changes on the
                // loaded invoices are flushed to the database when it commits.
                Transaction tx = getEntityManager().beginTransaction();

                // Both bounds are inclusive, and setDate binds the parameters as dates without a
                // time part.
                String q = "SELECT f FROM Factura f WHERE f.fecha >=:fechaIni "
                        + "AND f.fecha<=:fechaFin AND f.contabilizado = false";
                Query query = getEntityManager().createQuery(q).
                        setDate("fechaIni", fechaIni).
                        setDate("fechaFin", fechaFin);
                List<Factura> lista = query.list();
                SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
                SimpleDateFormat sdf3 = new SimpleDateFormat("HHmm");

                String linea;
                // With preInter "AB" and desInter "CD", the name is /ALFA/tmp/ABCD followed by the
                // yyMM of fechaIni and the current HHmm; a run at 14:07 ends in 1407. The VAT and
                // auxiliary names insert "IV" or "CL" after the prefix.
                String nombreFich = "/ALFA/tmp/" + getPreInter().trim() + getDesInter().trim() + sdf.format(fechaIni) + sdf3.format(new Date());//Fichero contabilizacion
                String nombreIva = "/ALFA/tmp/" + getPreInter().trim() + "IV" + getDesInter().trim() + sdf.format(fechaIni) + sdf3.format(new Date());//Fichero iva
                String nombreAux = "/ALFA/tmp/" + getPreInter().trim() + "CL" + getDesInter().trim() + sdf.format(fechaIni) + sdf3.format(new Date());//Fichero auxiliar de clientes

                // A single-day run uses yyMMdd and drops the time, so a second run for the same day
                // overwrites the same files. All three files take the invoice day.
                if (fechaIni.equals(fechaFin)) {
                    sdf = new SimpleDateFormat("yyMMdd");
                    nombreFich = "/ALFA/tmp/" + getPreInter().trim() + getDesInter().trim() + sdf.format(fechaIni);//Fichero contabilizacion
                    nombreIva = "/ALFA/tmp/" + getPreInter().trim() + "IV" + getDesInter().trim() + sdf.format(fechaIni);//Fichero iva
                    nombreAux = "/ALFA/tmp/" + getPreInter().trim() + "CL" + getDesInter().trim() + sdf.format(fechaIni);//Fichero auxiliar de clientes
                }

                // FileWriter truncates any existing file with the same name and uses the platform
                // default charset.
                FileWriter escri = new FileWriter(nombreFich);
                FileWriter escriiva = new FileWriter(nombreIva);
                FileWriter escriaux = new FileWriter(nombreAux);
                // Entry number shared by the three journal lines of one invoice. It advances once
                // per invoice that completes without an exception, including zero-total invoices
                // that write no journal lines.
                int i = 1;
                // Reused for the ddMMyyyy dates in the journal; the file names are already fixed
                // at this point.
                sdf = new SimpleDateFormat("ddMMyyyy");
                //Linea cabecera
                linea = "IVA~N~" + getPreInter() + "~" + "\n";
                // The VAT header is written even when the query returns no invoices; preInter is
                // written here without trimming.
                escriiva.write(linea);
                for (Factura fac : lista) {
                    // Any exception for one invoice, such as a missing client or address, is
                    // swallowed. Lines already written for that invoice stay in the files, but the
                    // invoice is not flagged and i does not advance.
                    try {
                        // Zero-total invoices produce no journal lines but still get a VAT line
                        // and, where applicable, an auxiliary record.
                        if (fac.getImportes().getTotalAlbaran().doubleValue() != 0) {
                            //Linea 1
                            linea = "" + String.format("%08d", i) + "~";
                            linea += getComprobante() + "~";
                            linea += sdf.format(fac.getFecha()) + "~";
                            // With preCuentaCli "43000000" and client id 25 the account becomes
                            // "430000" + "000025" = "430000000025".
                            if (fac.getCliente().getCuentaPropia())
                                linea += getPreCuentaCli().substring(0, 6) + String.format("%06d", fac.getCliente().getId()) + "~";
                            else
                                linea +=getPreCuentaCli()+ "~";
                            // A single space fills this field, so it is never empty between the
                            // tildes.
                            linea += " " + "~";
                            //Numero
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(fac.getFecha());
                            // The year is padded to four digits and only its last two are kept.
                            // Serie "A " and numero 57 give "A/" + those two digits + "/57".
                            String doc = fac.getId().getSerie().trim() + "/" + String.format("%04d", cal.get(Calendar.YEAR)).substring(2, 4) + "/" + fac.getId().getNumero();
                            linea += doc + "~";
                            linea += "Factura " + doc + "~";
                            if (fac.getImportes().getTotalAlbaran().doubleValue() >= 0) {
                                linea += "D" + "~";
                            } else {
                                linea += "H" + "~";
                            }
                            // Width 13, zero-padded, two decimals; 1234.5 becomes "0000001234.50".
                            // The comma replacement keeps a dot separator under locales that
                            // format decimals with a comma.
                            linea += String.format("%013.2f", Math.abs(fac.getImportes().getTotalAlbaran().doubleValue())).replace(",", ".") + "~";
                            linea += "N" + "~";
                            linea += "D" + "~";
                            linea += getCentroCoste().trim() + "~";
                            linea += "\n";
                            escri.write(linea);

                            //Linea 2
                            linea = "" + String.format("%08d", i) + "~";
                            linea += getComprobante() + "~";
                            linea += sdf.format(fac.getFecha()) + "~";
                            // The second line posts the service account with the absolute base
                            // amount getTotalSuma.
                            linea += getCuentaServicio() + "~";
                            linea += " " + "~";
                            //Numero
                            cal = Calendar.getInstance();
                            cal.setTime(fac.getFecha());
                            // This recomputes the same document reference as the first line,
                            // because the invoice date has not changed.
                            doc = fac.getId().getSerie().trim() + "/" + String.format("%04d", cal.get(Calendar.YEAR)).substring(2, 4) + "/" + fac.getId().getNumero();
                            linea += doc + "~";
                            linea += "Factura " + doc + "~";
                            if (fac.getImportes().getTotalAlbaran().doubleValue() >= 0) {
                                linea += "H" + "~";
                            } else {
                                linea += "D" + "~";
                            }
                            linea += String.format("%013.2f", Math.abs(fac.getImportes().getTotalSuma().doubleValue())).replace(",", ".") + "~";
                            linea += "N" + "~";
                            linea += "D" + "~";
                            linea += getCentroCoste().trim() + "~";
                            linea += "\n";
                            escri.write(linea);

                            //Linea 3
                            linea = "" + String.format("%08d", i) + "~";
                            linea += getComprobante() + "~";
                            linea += sdf.format(fac.getFecha()) + "~";
                            // The third line posts the VAT account with the absolute VAT amount
                            // getTotalIva3.
                            linea += getCuentaIva() + "~";
                            linea += " " + "~";
                            //Numero
                            cal = Calendar.getInstance();
                            cal.setTime(fac.getFecha());
                            doc = fac.getId().getSerie().trim() + "/" + String.format("%04d", cal.get(Calendar.YEAR)).substring(2, 4) + "/" + fac.getId().getNumero();
                            linea += doc + "~";
                            linea += "Factura " + doc + "~";
                            if (fac.getImportes().getTotalAlbaran().doubleValue() >= 0) {
                                linea += "H" + "~";
                            } else {
                                linea += "D" + "~";
                            }
                            linea += String.format("%013.2f", Math.abs(fac.getImportes().getTotalIva3().doubleValue())).replace(",", ".") + "~";
                            linea += "N" + "~";
                            linea += "D" + "~";
                            linea += getCentroCoste().trim() + "~";
                            linea += "\n";
                            escri.write(linea);

                        }

                        //IVA
                        linea = "" + String.format("%06d", 1) + "~";
                        //Serie factura
                        linea += fac.getId().getSerie().trim() + "~";
                    //Codigo cliente
                    if (fac.getCliente().getCuentaPropia()) {
                        // The VAT line uses the same account rule as the first journal line. The
                        // company name is padded or cut to 40 characters and then trimmed, so the
                        // only effect is truncation to 40.
                        linea += getPreCuentaCli().substring(0, 6) + String.format("%06d", fac.getCliente().getId()) + "~";
                        linea += cambiaTama(fac.getCliente().getRaSoc(), 40).trim() + "~";
                        //Nif Cliente
                        linea += fac.getCliente().getNif() + "~";
                    } else {
                        linea +=getPreCuentaCli() + "~";
                        linea += cambiaTama(fac.getCliente().getRaSoc(), 40).trim() + "~";
                        //Nif Cliente
                        linea += fac.getCliente().getNif() + "~";
                    }
                        //Fecha factura
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
                        // The same dd-MM-yyyy invoice date fills both the invoice date and the
                        // accrual date.
                        linea += sdf2.format(fac.getFecha()) + "~";
                        //Fecha devengo
                        linea += sdf2.format(fac.getFecha()) + "~";
                        //Ordenante
                        linea += String.format("%08d", fac.getId().getNumero()) + "~";
                        //Receptor
                        linea += String.format("%08d", fac.getId().getNumero()) + "~";
                        //Tipo rectificado
                        linea += "N" + "~";
                        //Factura rectificado o traspuesta
                        if (fac.getImportes().getTotalAlbaran().doubleValue() >= 0) {
                            // The marker is 0 for a total of zero or more and 1 for a negative
                            // total; the VAT amounts themselves are written as absolute values.
                            linea += "0" + "~";
                        } else {
                            linea += "1" + "~";
                        }
                        //Divisa
                        linea += "EA" + "~";
                        //Serie
                        linea += getComprobante() + "~";
                        //Recargo equivalencia
                        linea += "0" + "~";
                        //Tipo iva
                        if (fac.getImportes().getTipoIva3().doubleValue() == 0.16) {
                            // This is an exact double comparison; any rate not stored as exactly
                            // 0.16 selects codIva18.
                            linea += getCodIva16() + "~";
                        } else {
                            linea += getCodIva18() + "~";
                        }
                        //Base imponible
                        linea += String.format("%012.2f", Math.abs(fac.getImportes().getTotalSuma().doubleValue())).replace(",", ".") + "~";
                        //Iva factura
                        linea += String.format("%012.2f", Math.abs(fac.getImportes().getTotalIva3().doubleValue())).replace(",", ".") + "~";
                        //Recargo equivalencia
                        linea += String.format("%012.2f", 0.00f).replace(",", ".") + "~";
                        //Porcentaje IRPF
                        linea += "000000" + "~";
                        // The VAT line starts with a fixed "000001" and a fixed zero surcharge of
                        // "000000000.00".
                        linea = linea + "\n";
                        escriiva.write(linea);

                        // The auxiliary record is written once per invoice, not once per client. A
                        // client with several invoices in the range therefore appears several
                        // times.
                        if (fac.getCliente().getCuentaPropia()) {
                            //AUXILIAR
                            linea = "283" + "~";
                            linea += String.format("%06d", fac.getCliente().getId()) + "~";
                            //NICC
                            linea += fac.getCliente().getNif() + "~";
                            //Nacionalidad
                            linea += "0" + "~";
                            //Razon social
                            linea += cambiaTama(fac.getCliente().getRaSoc(), 40).trim() + "~";
                            // Name and first surname are joined by a space and cut to 30
                            // characters. A null part appears as the text "null" through string
                            // concatenation.
                            linea += cambiaTama(fac.getCliente().getNombre() + " " + fac.getCliente().getApellido1(), 30).trim() + "~";
                            linea += cambiaTama(fac.getCliente().getRaCom(), 30).trim() + "~";
                            linea += cambiaTama(fac.getCliente().getRaSoc(), 30).trim() + "~";
                            linea += cambiaTama(fac.getCliente().getDomicilioSocial().getDireccion(), 30).trim() + "~";
                            linea += fac.getCliente().getDomicilioSocial().getCodPostal() + "~";
                            linea += cambiaTama(fac.getCliente().getDomicilioSocial().getPoblacion(), 30).trim() + "~";
                            linea += cambiaTama(fac.getCliente().getDomicilioSocial().getTelFijo(), 30).trim() + "~";
                            // Padding a single space and trimming it gives an empty string, so
                            // these three fields are empty.
                            linea += cambiaTama(" ", 30).trim() + "~";
                            linea += cambiaTama(" ", 30).trim() + "~";
                            linea += cambiaTama(" ", 30).trim() + "~";
                            linea += " " + "~";
                            linea += "N" + "~";
                            linea = linea + "\n";
                            //Escribo en el fichero
                            escriaux.write(linea);
                        }

                        // The flag only reaches the database if the transaction commits after the
                        // uploads.
                        fac.setContabilizado(true);
                        i++;

                    } catch (Exception ex) {
                    }
                }


                // The writers are closed before the upload so that their buffered content is on
                // disk when the files are sent.
                escri.close();
                escriiva.close();
                escriaux.close();
                //Conecto al ftp
                FTPClient conexion = conectaFtp(getFtpip(), getFtpUsuario(), getFtpPass());
                if (conexion != null) {
                    try {
                        // Each folder name is resolved from the root, which conectaFtp sets and
                        // the chdir("/") calls restore between files.
                        conexion.chdir(getDesAsiento());
                        File fich = new File(nombreFich);
                        // The remote file keeps the local base name without the /ALFA/tmp/ path.
                        conexion.put(nombreFich, fich.getName());
                        conexion.chdir("/");
                        conexion.chdir(getDesIva());
                        fich = new File(nombreIva);
                        conexion.put(nombreIva, fich.getName());
                        conexion.chdir("/");
                        conexion.chdir(getDesAux());
                        fich = new File(nombreAux);
                        conexion.put(nombreAux, fich.getName());
                        // The commit happens only after all three puts. If a later put fails,
                        // files already uploaded stay on the server while the flags are rolled
                        // back.
                        tx.commit();
                        // Clearing detaches the loaded invoices so the session does not keep them
                        // between runs.
                        getEntityManager().clear();
                    } catch (FTPException ex) {
                        Logger.getLogger(Apuntes.class.getName()).log(Level.SEVERE, null, ex);
                        tx.rollback();
                        getEntityManager().clear();
                        return false;
                    } catch (IOException ex) {
                        Logger.getLogger(Apuntes.class.getName()).log(Level.SEVERE, null, ex);
                        tx.rollback();
                        getEntityManager().clear();
                        return false;
                    }
                    return true;
                } else {
                    // Without a connection nothing is marked as posted; the local files remain in
                    // /ALFA/tmp.
                    getEntityManager().clear();
                    tx.rollback();
                    return false;
                }

    }

    /**
     * Any exception while connecting, logging in or setting up returns null. On success the client
     * is in the root directory with binary transfers and active mode, where the server opens the
     * data connection back to this host.
     */
    public FTPClient conectaFtp(String ip, String user, String pass) {
        try {
            FTPClient conexion = null;
            conexion = new FTPClient(ip);
            conexion.user(user);
            conexion.password(pass);
            conexion.setType(FTPTransferType.BINARY);
            conexion.setConnectMode(FTPConnectMode.ACTIVE);
            //Me situo en el directorio raiz
            conexion.chdir("/");
            return conexion;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns a string of exactly cuantos characters: longer input is cut and shorter input is
     * right-padded with spaces. "ACME" with 6 gives "ACME  ", and null gives cuantos spaces.
     */
    private String cambiaTama(String cad, int cuantos) {
        if (cad == null) {
            cad = "";
        }
        if (cad.length() > cuantos) {
            return cad.substring(0, cuantos);
        } else {
            StringBuffer buf = new StringBuffer();
            // The loop appends cuantos minus the current length spaces; when the lengths are equal
            // it appends none.
            for (int i = 0; i < (cuantos - cad.length()); i++) {
                buf.append(" ");
            }
            return cad + buf.toString();
        }
    }
    
    public String getPreInter() {
        return preInter;
    }

    public void setPreInter(String preInter) {
        this.preInter = preInter;
    }

    public String getDesInter() {
        return desInter;
    }

    public void setDesInter(String desInter) {
        this.desInter = desInter;
    }

    public String getComprobante() {
        return comprobante;
    }

    public void setComprobante(String comprobante) {
        this.comprobante = comprobante;
    }

    public String getCuentaCli() {
        return cuentaCli;
    }

    public void setCuentaCli(String cuentaCli) {
        this.cuentaCli = cuentaCli;
    }

    public String getCentroCoste() {
        return centroCoste;
    }

    public void setCentroCoste(String centroCoste) {
        this.centroCoste = centroCoste;
    }

    public String getCuentaServicio() {
        return cuentaServicio;
    }

    public void setCuentaServicio(String cuentaServicio) {
        this.cuentaServicio = cuentaServicio;
    }

    public String getPreCuentaCli() {
        return preCuentaCli;
    }

    public void setPreCuentaCli(String preCuentaCli) {
        this.preCuentaCli = preCuentaCli;
    }

    public String getCuentaIva() {
        return cuentaIva;
    }

    public void setCuentaIva(String cuentaIva) {
        this.cuentaIva = cuentaIva;
    }

    public String getCodIva16() {
        return codIva16;
    }

    public void setCodIva16(String codIva16) {
        this.codIva16 = codIva16;
    }

    public String getCodIva18() {
        return codIva18;
    }

    public void setCodIva18(String codIva18) {
        this.codIva18 = codIva18;
    }

    public String getFtpip() {
        return ftpip;
    }

    public void setFtpip(String ftpip) {
        this.ftpip = ftpip;
    }

    public String getFtpPass() {
        return ftpPass;
    }

    public void setFtpPass(String ftpPass) {
        this.ftpPass = ftpPass;
    }

    public String getFtpUsuario() {
        return ftpUsuario;
    }

    public void setFtpUsuario(String ftpUsuario) {
        this.ftpUsuario = ftpUsuario;
    }

    public String getDesAsiento() {
        return desAsiento;
    }

    public void setDesAsiento(String desAsiento) {
        this.desAsiento = desAsiento;
    }

    public String getDesIva() {
        return desIva;
    }

    public void setDesIva(String desIva) {
        this.desIva = desIva;
    }

    public String getDesAux() {
        return desAux;
    }

    public void setDesAux(String desAux) {
        this.desAux = desAux;
    }

    public void setEntityManager(Session entityManager) {
        this.entityManager = entityManager;
    }
}
