package Alfa.CBL;

import java.beans.PropertyEditorSupport;

/**
 * Bean-builder editor of FR's "modo" property (FRBeanInfo): the int is chosen by the name of one of
 * the ways FR opens a file, in the order FR declares them (0 INPUT, 1 I-O, 2 EXTEND, 3 OUTPUT).
 */
public class ModoApertura extends PropertyEditorSupport {
    private static final String[] modos = { "INPUT", "I-O", "EXTEND", "OUTPUT" };

    public String[] getTags() {
        return modos;
    }

    public String getAsText() {
        // The value must be an Integer; null or another type throws here.
        int modo = ((Integer) getValue()).intValue();
        if (modo > -1 && modo < modos.length) return modos[modo];
        return String.valueOf(modo);
    }

    public void setAsText(String texto) throws IllegalArgumentException {
        for (int i = 0; i < modos.length; i++) {
            if (modos[i].equals(texto)) {
                setValue(new Integer(i));
                return;
            }
        }
        // Text that is neither a tag nor a number throws NumberFormatException, an
        // IllegalArgumentException; "7" is kept as 7.
        setValue(Integer.valueOf(texto));
    }

    public String getJavaInitializationString() {
        // Emits the int literal, for example 1 for I-O.
        return String.valueOf(getValue());
    }
}
