/*
 * Adapts a CobolCampo, optionally addressed by up to three indexes, into a named SQL value.
 * getNombre builds the column name from the field name and indexes, getValor reads the addressed
 * value as text according to whether the field is a Campo, Matriz1, Matriz2 or Matriz3, and
 * setValor writes text back the same way, but only when funcion is CAM. setValor_final stores a
 * final value and snapshots the current one into valor_ini; the remaining accessors forward to the
 * wrapped field.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;
import Alfa.Beans.OLDUtil;

public class CampoSQL implements CampoSQLable {
    CobolCampo   campo;
    /**
     * An index of 0 counts as unused: getNombre leaves it out, even when 0 was set as a real
     * subscript.
     */
    int indice1,indice2,indice3;
    String valor_final="";
    String funcion="";
    /**
     * Starts as the string 0 and is only stored and returned by getEnlace and setEnlace.
     */
    String enlace="0";
    /**
     * When not null, getNombre returns it in place of the computed name.
     */
    public String nombre_aux=null;
    public String valor_ini="";

    public CampoSQL(CobolCampo campo) {
        this.campo=campo;
    }

    public CampoSQL(CobolCampo campo,int indice1) {
        this.campo=campo;
        this.indice1=indice1;
    }

    public CampoSQL(CobolCampo campo,int indice1,int indice2) {
        this.campo=campo;
        this.indice1=indice1;
        this.indice2=indice2;
    }

    public CampoSQL(CobolCampo campo,int indice1,int indice2,int indice3) {
        this.campo=campo;
        this.indice1=indice1;
        this.indice2=indice2;
        this.indice3=indice3;
    }

    /**
     * Leaves campo null, so setCampo must run before any method that reads the field.
     */
    public CampoSQL() {
    }

    public CobolCampo getCampo() {
        return campo;
    }

    public void setCampo(CobolCampo campo) {
        this.campo=campo;
    }

    public void setCampo(CobolCampo campo,int indice1) {
        this.campo=campo;
        this.indice1=indice1;
    }

    public void setCampo(CobolCampo campo,int indice1,int indice2) {
        this.campo=campo;
        this.indice1=indice1;
        this.indice2=indice2;
    }

    public void setCampo(CobolCampo campo,int indice1,int indice2,int indice3) {
        this.campo=campo;
        this.indice1=indice1;
        this.indice2=indice2;
        this.indice3=indice3;
    }

    public void setFuncion(String tmp) {
        funcion=tmp;
    }

    public String getFuncion() {
        return funcion;
    }

    public String getValor_final() {
        return valor_final;
    }

    /**
     * valor_ini is taken from getValor at this moment, so it holds the field's value as it was
     * before any later change.
     */
    public void setValor_final(String tmp) {
        valor_final=tmp;
        valor_ini=getValor();
    }

    /**
     * Example: a field named COD_CLI with indice1 3, indice2 0 and indice3 2 becomes COD-CLI, then
     * COD-CLI-3, skips the zero, and ends as COD-CLI-3-2.
     */
    public String getNombre() {
        if (nombre_aux!=null) {
            return nombre_aux;
        }
        String vuelta=campo.getNombre().replaceAll("_","-");
        if (indice1!=0) {
            vuelta+="-"+indice1;
        }
        if (indice2!=0) {
            vuelta+="-"+indice2;
        }
        if (indice3!=0) {
            vuelta+="-"+indice3;
        }
        return vuelta;
    }

    /**
     * Swaps the first character of the file's getQuien value for S, so F01 gives S01.
     */
    public String getFicheroString() {
        return "S"+(campo.getFichero().getQuien().substring(1));
    }

    public boolean isNumerico() {
        return campo.isNumerico();
    }

    /**
     * Scalar numeric fields format by decimals: with decimals through double, so 12.5 gives 12.5,
     * without them through long, so 42 gives 42. Numeric matrix elements always go through double,
     * so an integer 42 gives 42.0. Any other CobolCampo type yields null.
     */
    public String getValor() {
        if (campo instanceof Campo) {
            if (!((Campo) campo).isNumerico()) {
                return ((Campo) campo).asString();
            } else {
                if (((Campo) campo).getDecimales()!=0) {
                    return String.valueOf(((Campo) campo).asDouble());
                } else {
                    return String.valueOf(((Campo) campo).asLong());
                }
            }

        } else if (campo instanceof Matriz1) {

            if (!((Matriz1) campo).isNumerico()) {
                return ((Matriz1) campo).asString(indice1);
            } else {
                return String.valueOf(((Matriz1) campo).asDouble(indice1));
            }
        } else if (campo instanceof Matriz2) {

            if (!((Matriz2) campo).isNumerico()) {
                return ((Matriz2) campo).asString(indice1,indice2);
            } else {
                return String.valueOf(((Matriz2) campo).asDouble(indice1,indice2));
            }
        } else if (campo instanceof Matriz3) {
            if (!((Matriz3) campo).isNumerico()) {
                return ((Matriz3) campo).asString(indice1,indice2,indice3);
            } else {
                return String.valueOf(((Matriz3) campo).asDouble(indice1,indice2,indice3));
            }
        }
        return null;
    }

    public String getEnlace() {
        return enlace;
    }

    public void setEnlace(String tmp) {
        enlace=tmp;
    }

    /**
     * Numeric targets take the text through OLDUtil.Double; for a scalar Campo without decimals
     * the double is then cast to long, dropping any fraction, so 12.7 becomes 12. Matrix targets
     * receive the double at the stored indexes.
     */
    public void setValor(String tmp) {
        // funcion starts empty, so nothing is written until setFuncion has set it to CAM.
        if (!funcion.equals("CAM")) return;
        if (campo instanceof Campo) {
            if (((Campo) campo).isNumerico() && ((Campo) campo).getDecimales()!=0) {
                ((Campo) campo).set(OLDUtil.Double(tmp));
            } else if (((Campo) campo).isNumerico() && ((Campo) campo).getDecimales()==0) {
                ((Campo) campo).set((long)OLDUtil.Double(tmp));
            } else {
                ((Campo) campo).set(tmp);
            }
        }
        if (campo instanceof Matriz1) {
            if (!((Matriz1) campo).isNumerico()) {
                ((Matriz1) campo).set(indice1,tmp);
            } else {
                ((Matriz1) campo).set(indice1,OLDUtil.Double(tmp));
            }
        }
        if (campo instanceof Matriz2) {
            if (!((Matriz2) campo).isNumerico()) {
                ((Matriz2) campo).set(indice1,indice2,tmp);
            } else {
                ((Matriz2) campo).set(indice1,indice2,OLDUtil.Double(tmp));
            }
        }
        if (campo instanceof Matriz3) {
            if (!((Matriz3) campo).isNumerico()) {
                ((Matriz3) campo).set(indice1,indice2,indice3,tmp);
            } else {
                ((Matriz3) campo).set(indice1,indice2,indice3,OLDUtil.Double(tmp));
            }
        }
    }

    public String getValor_ini() {
        return valor_ini;
    }

    public void setValor_ini(String tmp) {
        valor_ini=tmp;
    }

    /**
     * These accessors act on the wrapped CobolCampo object itself, so the setters change it for
     * every holder of that reference.
     */
    public String getCabecera() {
        return campo.getCabecera();
    }

    public int getDecimales() {
        return campo.getDecimales();
    }

    public String getDescripcion() {
        return campo.getDescripcion();
    }

    public int getEnteros() {
        return campo.getEnteros();
    }

    public String getEtiqueta() {
        return campo.getEtiqueta();
    }

    public FR getFichero() {
        return campo.getFichero();
    }

    public int getHijos() {
        return campo.getHijos();
    }

    public int getInicio() {
        return campo.getInicio();
    }

    public int getLongitud() {
        return campo.getLongitud();
    }

    public int getNivel() {
        return campo.getNivel();
    }

    public String getNombreDS() {
        return campo.getNombreDS();
    }

    public int getOcurrencias1() {
        return campo.getOcurrencias1();
    }

    public int getOcurrencias2() {
        return campo.getOcurrencias2();
    }

    public int getOcurrencias3() {
        return campo.getOcurrencias3();
    }

    public String getOpciones() {
        return campo.getOpciones();
    }

    public CobolCampo getPadre() {
        return campo.getPadre();
    }

    public int getPrimerHijo() {
        return campo.getPrimerHijo();
    }

    public int getTipo() {
        return campo.getTipo();
    }

    public int getTipoDS() {
        return campo.getTipoDS();
    }

    public int getUltimoHijo() {
        return campo.getUltimoHijo();
    }

    public boolean hacambiado() {
        return campo.hacambiado();
    }

    public boolean isCambiado() {
        return campo.isCambiado();
    }

    public boolean isConCeros() {
        return campo.isConCeros();
    }

    public boolean isConSigno() {
        return campo.isConSigno();
    }

    public boolean isPicture() {
        return campo.isPicture();
    }

    public void setCabecera(String cabecera) {
        campo.setCabecera(cabecera);
    }

    public void setCambiado(boolean cambiado) {
        campo.setCambiado(cambiado);
    }

    public void setConCeros(boolean conCeros) {
        campo.setConCeros(conCeros);
    }

    public void setConSigno(boolean conSigno) {
        campo.setConSigno(conSigno);
    }

    /**
     * When the wrapped field is a Campo, its own setConector runs and records the component in
     * both Campo and its superclass.
     */
    public void setConector(Cobolable conector) {
        campo.setConector(conector);
    }

    public void setDecimales(int decimales) {
        campo.setDecimales(decimales);
    }

    public void setDescripcion(String descripcion) {
        campo.setDescripcion(descripcion);
    }

    public void setEnteros(int enteros) {
        campo.setEnteros(enteros);
    }

    public void setEtiqueta(String etiqueta) {
        campo.setEtiqueta(etiqueta);
    }

    public void setFormato(Cobolable formato) {
        campo.setFormato(formato);
    }

    public void setNumerico(boolean numerico) {
        campo.setNumerico(numerico);
    }

    public void setOpciones(String opciones) {
        campo.setOpciones(opciones);
    }

    public void setTipoDS(int tipoDS) {
        campo.setTipoDS(tipoDS);
    }
}
