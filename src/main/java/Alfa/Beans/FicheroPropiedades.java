/*
 * Reads and writes one properties file lazily: the first get or put loads the file into a
 * Properties object that is then kept and reused. Each put saves the whole set back to the file at
 * once, and the file is never reread after that first load.
 */
package Alfa.Beans;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;

public class FicheroPropiedades {

    private File fichero = null;
    private Properties propiedades = null;

    public FicheroPropiedades(File f) {
        fichero = f;
    }
    public FicheroPropiedades(URL url) {
        // The URL's getFile() text is taken as a local file path.
        this(new File(url.getFile()));
    }
    public FicheroPropiedades(String nombre) {
        this(new File(nombre));
    }
    public String getPropiedad(String nombre) {
        String ret = "";
        if (propiedades == null) {
            propiedades = cargapropiedades();
        }
        // Missing keys, and every key when the file could not be read, give an empty string rather
        // than null.
        ret = propiedades.getProperty(nombre, "");
        return ret;
    }
    public void putPropiedad(String nombre, String valor) {
        String ret = "";
        if (propiedades == null) {
            propiedades = cargapropiedades();
        }
        propiedades.setProperty(nombre, valor);
        guardapropiedades();
    }

    private Properties cargapropiedades() {
        Properties pro = new Properties();
        // If opening or reading fails, the error is dropped and the empty or partly loaded set is
        // returned.
        try {
            FileInputStream fi = new FileInputStream(fichero);
            pro.load(fi);
            fi.close();
        } catch (IOException x) {
        }
        return pro;
    }
    private void guardapropiedades() {
        try {
            FileOutputStream fo = new FileOutputStream(fichero);
            propiedades.store(fo, null);
            fo.close();
        } catch (java.io.IOException x) {
            x.printStackTrace();
        }
    }
}
