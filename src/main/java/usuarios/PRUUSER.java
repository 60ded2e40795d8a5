/*
 * Maintenance form for user records. Screen fields are bound to the columns of the FRUUSER file
 * through a shared Conector, so the base form's navigation and save actions move data between the
 * screen and the record. On opening, the form connects, opens the file for read/write, reads the
 * logged-in user's record and rewrites it. The leidoreg event fills the password box and the
 * photo. The agrabarreg event copies the password back, stamps dates, defaults the menu, and gives
 * the user's directory copies of root's template files. For users other than root, browsing and
 * creation are locked. A button copies menu or format files from another user's directory.
 */
package usuarios;

import Alfa.Beans.CobolDateField;
import Alfa.Beans.CobolField;
import Alfa.Beans.CobolPanel;
import Alfa.Beans.CobolTextFieldE;
import Alfa.Beans.FiltroFich;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.PanelImagen;
import Alfa.Beans.frmMantenimientoSimple;
import Alfa.Beans.pulsosEvent;
import Alfa.CBL.Conector;
import Alfa.CBL.PR.FPREMP;
import Alfa.CBL.RU.FRUUSER;
import Alfa.CBL.moviregEvent;
import Alfa.Comunicacion.Etiqueta;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

public class PRUUSER extends frmMantenimientoSimple 
{
	  /**
	   * Background panel with an XY layout that holds every widget; setFondo hands it to the base
	   * form.
	   */
	  CobolPanel jFondo=new CobolPanel();
	  /**
	   * One connection, opened with the current user name and this class name, serves both fruuser
	   * and fpremp. jbInit opens it and this_botonsalir closes it.
	   */
	  Conector conector=new Conector(Origen.getContenedor().getUsuario(),this.getClass().getName());
	  Etiqueta e_conecta=new Etiqueta();
	  /**
	   * User record file; each setConectorRRUUSER_* call in jbInit binds one screen field to one
	   * record column.
	   */
	  FRUUSER fruuser = new FRUUSER();
	  JLabel l_clave = new JLabel();
	  JLabel l_passwd = new JLabel();
	  JLabel l_nombre = new JLabel();
	  JLabel l_direc = new JLabel();
	  JLabel l_tlfno = new JLabel();
	  JLabel l_email = new JLabel();
	  JLabel l_falta = new JLabel();
	  JLabel l_fbaja = new JLabel();
	  JLabel l_fpasswd = new JLabel();
	  JLabel l_dpasswd = new JLabel();
	  JLabel l_menu = new JLabel();
	  CobolTextFieldE user = new CobolTextFieldE();
	  JPasswordField passwd = new JPasswordField();
	  CobolTextFieldE nombre = new CobolTextFieldE();
	  CobolTextFieldE direc= new CobolTextFieldE();
	  CobolTextFieldE tlfno = new CobolTextFieldE();
	  CobolTextFieldE e_mail= new CobolTextFieldE();
	  CobolTextFieldE dpasswd= new CobolTextFieldE();
	  CobolTextFieldE menu = new CobolTextFieldE();
	  CobolDateField falta = new CobolDateField();
	  CobolDateField fbaja = new CobolDateField();
	  CobolDateField fpasswd = new CobolDateField();
	  /**
	   * Password as last read from the record. fruuser_agrabarreg compares it with the typed
	   * password. Because it starts as "", a brand-new user with a non-empty password gets the
	   * password date stamped on the first save.
	   */
	  String la_passwd = new String("");
	  XYLayout xYLayout1 = new XYLayout();
	  PanelImagen foto = new PanelImagen();
	  JButton b_menu = new JButton();
	  /**
	   * Company file that feeds the cEmp lookup field.
	   */
	  FPREMP fpremp=new FPREMP();
	  CobolField cEmp=new CobolField();
	  
	  /**
	   * jbInit exceptions are only printed, so the form can still appear partly built. The root
	   * check runs after jbInit because it changes navigator buttons that the base form owns.
	   */
	  public PRUUSER() 
	  {
	    try {
	      jbInit();
	    }
	    catch(Exception ex) {
	      ex.printStackTrace();
	    }

	    nav.addIdentificador(user);
	    // Only root may browse, create or delete other users
	    if (Origen.getContenedor().getUsuario().trim().compareTo("root")!=0) 
        {
	        nav.Nuevo.setEnabled(false);
	        nav.Primero.setEnabled(false);
	        nav.Anterior.setEnabled(false);
	        nav.Siguiente.setEnabled(false);
	        nav.Ultimo.setEnabled(false);
	        nav.Borrar.setEnabled(false);
	        nav.Buscar.setEnabled(false);
	        nav.pBuscar.setVisible(false);
	        // Besides the navigator limits, a non-root user loses the copy-menu button and cannot
	        // edit the key. Editing the key would let user_focusLost load someone else's record.
	        b_menu.setVisible(false);
	        b_menu.setEnabled(false);
	        user.setEditable(false);
	    }
	  }

	  /**
	   * Binds fields and listeners before the connection is opened and the first READ, so the read
	   * already fills the screen and fires fruuser_leidoreg. Layout coordinates are absolute
	   * pixels in a 696x552 area.
	   */
	  void jbInit() throws Exception 
	  {
	    l_clave.setText("Usuario:");
	    e_conecta.setNombre("conector");
	    conector.setPordonde(e_conecta);
	    this.setFondo(jFondo);
	    fruuser.setConector(conector);
	    fruuser.setConectorRRUUSER_CLAVE(user);
	    fruuser.setConectorRRUUSER_NOMBRE(nombre);
	    fruuser.setConectorRRUUSER_DIRE(direc);
	    fruuser.setConectorRRUUSER_TLF(tlfno);
	    fruuser.setConectorRRUUSER_EMAIL(e_mail);
	    fruuser.setConectorRRUUSER_EMP(cEmp);
	    fruuser.setConectorRRUUSER_ALTA(falta);    
	    fruuser.setConectorRRUUSER_BAJA(fbaja);
	    fruuser.setConectorRRUUSER_DIAS(dpasswd);
	    fruuser.setConectorRRUUSER_FPASSWD(fpasswd);
	    fruuser.setConectorRRUUSER_MENU(menu);

	    // The adapter sends read and write events to fruuser_leidoreg and fruuser_agrabarreg;
	    // delete events are ignored.
	    fruuser.addmoviregListener(new PRUUSER_fruuser_moviregAdapter(this));

	    this.setFichero(fruuser);
	    this.setLocale(java.util.Locale.getDefault());
	    this.setTitulo("Mantenimiento de usuarios");
	    this.addPulsosListener(new PRUUSER_this_pulsosAdapter(this));
	    jFondo.setLayout(xYLayout1);
	    l_passwd.setText("Password:");
	    l_nombre.setText("Nombre:");
	    l_direc.setText("Dirección:");
	    l_tlfno.setText("Teléfono:");
	    l_email.setText("E-Mail:");
	    l_falta.setText("Fecha de alta:");
	    l_fbaja.setText("Fecha de baja:");
	    l_fpasswd.setText("Fecha clave:");
	    l_dpasswd.setText("Caducidad clave:");
	    l_menu.setText("Menú:");
	    user.setText("");
	    user.setEtiquetaComp(l_clave);
	    user.addFocusListener(new PRUUSER_user_focusAdapter(this));
	    passwd.setText("");
	    // The password box is 12 columns wide; its text is kept as a char array until getPassword
	    // converts it.
	    passwd.setColumns(12);
	    nombre.setText("");
	    nombre.setEtiquetaComp(l_nombre);
	    direc.setText("");
	    direc.setEtiquetaComp(l_direc);
	    tlfno.setText("");
	    tlfno.setEtiquetaComp(l_tlfno);
	    e_mail.setText("");
	    e_mail.setEtiquetaComp(l_email);
	    dpasswd.setText("");
	    dpasswd.setEtiquetaComp(l_dpasswd);
	    menu.setText("");
	    menu.setEtiquetaComp(l_menu);
	    falta.setAnchoEtiqueta(0);
	    falta.setEtiqueta("Fecha de alta:");
	    // All three date fields use AAAAMMDD, which matches the yyyyMMdd strings that
	    // fruuser_agrabarreg writes into the record.
	    falta.setFormatoFecha(CobolDateField.AAAAMMDD);
	    fbaja.setAnchoEtiqueta(0);
	    fbaja.setEtiqueta("Fecha de baja:");
	    fbaja.setFormatoFecha(CobolDateField.AAAAMMDD);
	    fpasswd.setAnchoEtiqueta(0);
	    fpasswd.setEtiqueta("Fecha clave:");
	    fpasswd.setFormatoFecha(CobolDateField.AAAAMMDD);
	    xYLayout1.setWidth(696);
	    xYLayout1.setHeight(552);
	    foto.setBorder(BorderFactory.createLineBorder(Color.black));
	    foto.addMouseListener(new PRUUSER_foto_mouseAdapter(this));
	    b_menu.setText("Copiar menú de...");
	    b_menu.addActionListener(new PRUUSER_b_menu_actionAdapter(this));
	    fpremp.setConector(conector);
	    // cEmp looks up companies in fpremp by RPREMP_NUM_EMP and shows RPREMP_RA_SOC. The
	    // selector's column headers are separated by ';'.
	    cEmp.setCampoCodigo("RPREMP_NUM_EMP");
	    cEmp.setCampoDescripcion("RPREMP_RA_SOC");
	    cEmp.setColumnasSelector("Código;Razón social");
	    cEmp.setEtiqueta("Empresa:");
	    cEmp.setFichero(fpremp);
	    cEmp.setUsarSelector(true);
	    
	    
	    // Labels sit at x 10–71 and are right-aligned by hand against the fields at x 113. Rows
	    // are about 37 px apart starting at y 32.
	    jFondo.add(l_clave, new XYConstraints(57, 32, -1, -1));
	    jFondo.add(l_passwd,new XYConstraints(45, 69, -1, -1));
	    jFondo.add(l_nombre,new XYConstraints(56, 107, -1, -1));
	    jFondo.add(l_direc,new XYConstraints(49, 144, -1, -1));
	    jFondo.add(l_tlfno, new XYConstraints(53, 182, -1, -1));
	    jFondo.add(l_email, new XYConstraints(67, 219, -1, -1));
	    jFondo.add(l_falta, new XYConstraints(27, 256, -1, -1));
	    jFondo.add(l_fbaja, new XYConstraints(23, 294, -1, -1));
	    jFondo.add(l_fpasswd,new XYConstraints(36, 331, -1, -1));
	    jFondo.add(l_dpasswd,new XYConstraints(10, 369, -1, -1));
	    jFondo.add(l_menu,new XYConstraints(71, 406, -1, -1));
	    jFondo.add(user, new XYConstraints(113, 32, 289, -1));
	    jFondo.add(passwd,new XYConstraints(113, 69, -1, -1));
	    jFondo.add(direc,new XYConstraints(113, 144, 554, -1));
	    jFondo.add(tlfno,new XYConstraints(113, 182, -1, -1));
	    jFondo.add(e_mail, new XYConstraints(113, 219, 554, -1));
	    jFondo.add(menu,new XYConstraints(113, 405, -1, -1));
	    jFondo.add(dpasswd, new XYConstraints(113, 368, -1, -1));
	    jFondo.add(falta,new XYConstraints(113, 256, -1, -1));
	    jFondo.add(fbaja, new XYConstraints(113, 293, -1, -1));
	    jFondo.add(fpasswd, new XYConstraints(113, 330, -1, -1));
	    jFondo.add(nombre, new XYConstraints(112, 108, 554, -1));
	    // The photo panel is 133x139 and sits right of the date fields; clicking it runs
	    // foto_mouseClicked.
	    jFondo.add(foto,  new XYConstraints(404, 256, 133, 139));
	    jFondo.add(b_menu, new XYConstraints(245, 365, -1, -1));
	    	    
	    if (Origen.getContenedor().getUsuario().trim().compareTo("root")!=0) 
        {
	        nav.Nuevo.setEnabled(false);
	        nav.Primero.setEnabled(false);
	        nav.Anterior.setEnabled(false);
	        nav.Siguiente.setEnabled(false);
	        nav.Ultimo.setEnabled(false);
	        nav.Borrar.setEnabled(false);
	        nav.Buscar.setEnabled(false);
	        nav.pBuscar.setVisible(false);
	    }
	    
	    // Connect must precede OPEN_I_O. With setIgnorelock(false), the file honours record locks.
	    conector.conecta();
	    fruuser.OPEN_I_O();
	    fruuser.setIgnorelock(false);
	    // The key is the session user name as returned, not trimmed, whereas the root check
	    // compares the trimmed name.
	    fruuser.RRUUSER_CLAVE.set(Origen.getContenedor().getUsuario());
	    fruuser.READ();
	    	    
	    this.fruuser.REWRITE();
	    jFondo.add(cEmp, new XYConstraints(53, 440, -1, -1));
	    
	  }
	  /**
	   * getPassword
	   *
	   * @return String
	   */
	  private String getPassword() {
	    // Converts the password box's char array to a String; fruuser_agrabarreg stores it in
	    // RRUUSER_PASSW.
	    char[] cpwd = passwd.getPassword();
	    String spwd=new String(cpwd);
	    return spwd;
  }
	  /**
	   * Order matters. The parent must be removed from the grandparent while this is still
	   * attached; after this.getParent().remove(this), getParent() would return null.
	   */
	  void this_botonsalir(pulsosEvent e) {
	    conector.desconecta();
		  setVisible(false);
		  this.getParent().getParent().remove(this.getParent());
		  this.getParent().remove(this);
		  
	  }

	  void this_botonguardar(pulsosEvent e) {
	    if (fruuser.REWRITE()) fruuser.WRITE();
	  }

	  /**
	   * Clears the record and the password box, marks the event consumed, and unlocks the key
	   * field so a new user name can be typed. Creation date and password date start as today.
	   */
	  void this_botonnuevo(pulsosEvent e) {
	    fruuser.initAll();
	    fruuser.traercambios();
	    passwd.setText("");
	      e.setConsumed(true);
	      user.setEditable(true);
  		  
		  SimpleDateFormat sdf=new SimpleDateFormat("ddMMyyyy");
		  Date fecha1=new Date();
		  String fecha2=sdf.format(fecha1);
		  falta.setFechaDelDia();
		  fpasswd.setFechaDelDia();

	  }

	 /**
	  * After any read, the password box and la_passwd hold the stored password, and the photo is
	  * loaded from the path in RRUUSER_FOTO. Locking the key means another user can only be
	  * reached through navigation or New.
	  */
	 void fruuser_leidoreg(moviregEvent e) {
		 passwd.setText(fruuser.RRUUSER_PASSW.asString());
		 la_passwd=fruuser.RRUUSER_PASSW.asString();
		 foto.setImagen(new ImageIcon(fruuser.RRUUSER_FOTO.asString()));
			foto.setReal(true);
		 user.setEditable(false);
	 }

	 /**
	  * The typed password always overwrites RRUUSER_PASSW. RRUUSER_FPASSWD is reset to today only
	  * when it differs from the value last read.
	  */
	 void fruuser_agrabarreg(moviregEvent e) {
		 
		 fruuser.RRUUSER_PASSW.set(this.getPassword());
		 if (la_passwd.compareTo(fruuser.RRUUSER_PASSW.asString())!=0) 
		 {
			SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
			Date fecha1=new Date();
			String fecha=sdf.format(fecha1);
			fruuser.RRUUSER_FPASSWD.set(fecha);
		 }
		 // A creation date that is empty or eight zeros is treated as unset and becomes today; any
		 // other value is kept.
		 if (fruuser.RRUUSER_ALTA.compareTo("")==0 || fruuser.RRUUSER_ALTA.compareTo("00000000")==0) {
			SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
			Date fecha1=new Date();
			String fecha=sdf.format(fecha1);
			fruuser.RRUUSER_ALTA.set(fecha);
		}	
	    // An empty menu column defaults to general.menu.
	    if (fruuser.RRUUSER_MENU.compareTo("")==0)
	    	fruuser.RRUUSER_MENU.set("general.menu");
	    
	    // The Etiqueta "usuarios" at index 0 gives the base directory. The user folder is base +
	    // "/" + trimmed key; for example, key "u01  " gives base/u01.
	    Etiqueta dir=new Etiqueta();
        dir.setNombre("usuarios");
        dir.setIndice(0);
        String directorio=dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim();
        File fich=new File(directorio);
        // A new folder gets all five template files copied from base/root.
        if (!fich.exists())
        {
        	fich.mkdirs();
        	copyFile(dir.getValor()+"/root/general.menu", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/general.menu");
        	copyFile(dir.getValor()+"/root/CobolFormat.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.dtd");
        	copyFile(dir.getValor()+"/root/CobolFormat.xml", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.xml");
        	copyFile(dir.getValor()+"/root/Menu.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/Menu.dtd");
        	copyFile(dir.getValor()+"/root/MenuEx.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/MenuEx.dtd");
        }
        // Each template is checked again one by one, so an existing folder that lacks any of them
        // gets it, and a failed copy is retried on the next save.
        fich=new File(dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/general.menu");
        if (!fich.exists())
        	copyFile(dir.getValor()+"/root/general.menu", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/general.menu");
        fich=new File(dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.dtd");
        if (!fich.exists())
            copyFile(dir.getValor()+"/root/CobolFormat.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.dtd");
        fich=new File(dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.xml");
        if (!fich.exists())
            copyFile(dir.getValor()+"/root/CobolFormat.xml", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/CobolFormat.xml");
        fich=new File(dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/Menu.dtd");
        if (!fich.exists())
            copyFile(dir.getValor()+"/root/Menu.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/Menu.dtd");
        fich=new File(dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/MenuEx.dtd");
        if (!fich.exists())
            copyFile(dir.getValor()+"/root/MenuEx.dtd", dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim()+"/MenuEx.dtd");
	 }
	 /**
	  * Copies in 2048-byte blocks, writing only the c bytes each read returns, so the last,
	  * shorter block is not padded. An existing destination is overwritten. If the source is
	  * missing, FileInputStream throws before the destination is opened, so no file is created.
	  * Every IOException is printed and swallowed, and the caller is not told.
	  */
	 public void copyFile(String sourceFilename,String destinationFilename){
		    try {
		      byte[] bt = new byte[2048];
		      File source = new File(sourceFilename);
		      File copied = new File(destinationFilename);
		      BufferedInputStream in = new BufferedInputStream(
		          new FileInputStream(source));
		      BufferedOutputStream out = new BufferedOutputStream(
		          new FileOutputStream(copied));
		      long cuanto=0;
		      int c;
		      while ((c = in.read(bt)) != -1)
		      {
				out.write(bt, 0, c);
		    	cuanto+=2048;
		      }
		      in.close();
		      out.flush();
		      out.close();
		      // Gives the copy the source's modification time.
		      copied.setLastModified(source.lastModified());
		    
		    }
		    catch(IOException iox){
		      System.out.println("IOException error: "+iox.toString());
		    }
		  }

	/**
	 * The chooser starts in the logged-in user's folder, not in the folder of the record being
	 * edited. Cancelling leaves everything unchanged.
	 */
	void foto_mouseClicked(MouseEvent e) {
		String NombreFichero="";
		if (Origen.getContenedor().getUsuario().compareTo("")!=0) 
	       	 {
			    Etiqueta dir=new Etiqueta();
		        dir.setNombre("usuarios");
		        dir.setIndice(0);
		        NombreFichero=dir.getValor()+"/"+Origen.getContenedor().getUsuario().trim();
	        }
		JFileChooser FC= new JFileChooser(NombreFichero);
    	if (FC.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
    	
    	}else
    		return;
       	NombreFichero=FC.getSelectedFile().getAbsolutePath();       	
		// The chosen absolute path goes into the record and is shown at once; it is stored only
		// when the record is next saved.
		fruuser.RRUUSER_FOTO.set(NombreFichero);
		foto.setImagen(new ImageIcon(fruuser.RRUUSER_FOTO.asString()));
		foto.setReal(true);
	}
    /**
     * Blocks until MediaTracker reports the image loaded. An interruption is ignored, and the
     * image is returned in whatever state it is in.
     */
    public Image getImage(String filename) {
        Image image = null;
        MediaTracker tracker = new MediaTracker(this);
        image = Toolkit.getDefaultToolkit().getImage(filename);
        tracker.addImage(image, 0);
        try {
            tracker.waitForAll();
        } catch (InterruptedException imageException) {
        }

        return image;
    }

	void b_menu_actionPerformed(ActionEvent e) {
	    SELUSER sel=new SELUSER(Origen.getContenedor().getDesktop(),"Seleción de usuario",true);
	    OLDUtil.Centrar(sel);
	    sel.setVisible(true);
	    // An empty getUser from the selector means nothing is copied. The target folder is the
	    // edited record's user folder, created if needed, and the source is the chosen user's
	    // folder.
	    if (sel.getUser().compareTo("")!=0){
	    	Etiqueta dir=new Etiqueta();
	        dir.setNombre("usuarios");
	        dir.setIndice(0);
	        String directorio=dir.getValor()+"/"+fruuser.RRUUSER_CLAVE.asString().trim();
	        File fich=new File(directorio);
	        fich.mkdirs();
	        String directorio_fue=dir.getValor()+"/"+sel.getUser().trim();
	        File fich_fue=new File(directorio_fue);
	        // Each checked box copies the files that FiltroFich passes for its extension: "menu"
	        // for menus, "xml" and "dtd" for formats. Same-named files in the target are
	        // overwritten.
	        if (sel.getC_menu().isSelected()){
	        	String menus[];
	        	menus=fich_fue.list(new FiltroFich("menu"));
	        	int i=0;
	        	for (i=0;i<menus.length;i++){	        	        	
	        		copyFile(directorio_fue+"/"+menus[i],directorio+"/"+menus[i]);
	        	}	        	
	        }
	        if (sel.getC_format().isSelected()){
	        	String menus[];
	        	menus=fich_fue.list(new FiltroFich("xml"));
	        	int i=0;
	        	for (i=0;i<menus.length;i++){	        	        	
	        		copyFile(directorio_fue+"/"+menus[i],directorio+"/"+menus[i]);
	        	}
	        	menus=fich_fue.list(new FiltroFich("dtd"));
	        	i=0;
	        	for (i=0;i<menus.length;i++){	        	        	
	        		copyFile(directorio_fue+"/"+menus[i],directorio+"/"+menus[i]);
	        	}
	        }
	        // The link option only sets the menu field on screen; it reaches the record on the
	        // next save.
	        if (sel.getC_enlace().isSelected()){
	        	menu.set(sel.getEntrada());
	        }
        }
}

	/**
	 * An empty key skips the lookup. After a successful READ, the typed text is written back into
	 * the field, because the read refreshes the bound fields from the record.
	 */
	void user_focusLost(FocusEvent e) {

		if (!user.asString().equals("")) {
			String aux=user.asString();
			fruuser.RRUUSER_CLAVE.set(user.asString());
			if (fruuser.READ()) {
				user.set(aux);
			}
		}
	}
}
