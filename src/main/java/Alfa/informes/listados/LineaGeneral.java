/*
 * LineaGeneral: línea de los listados de taxímetros: guarda el objeto leído (rep) y, en campos,
 * los valores por nombre de campo del diseño, que cada subclase rellena en cerarcampos.
 */
package Alfa.informes.listados;

import es.talrelor.util.LineaListado;

import java.util.HashMap;

public abstract class LineaGeneral implements LineaListado {

    protected Object rep;
    protected HashMap campos;

    /**
     * This constructor leaves campos null, so getCampo then throws NullPointerException.
     */
    public LineaGeneral() {
    }

    /**
     * cerarcampos runs before the subclass's field initializers.
     */
    public LineaGeneral(Object repe) {
        rep = repe;
        campos = new HashMap();
        cerarcampos();
    }

    protected abstract void cerarcampos();

    public Object getCampo(String nombre) {
        return campos.get(nombre);
    }
}
