/*
 * Printa: envía a la impresora de etiquetas los comandos de mText (ModeloEtiqueta). La impresora
 * es un dispositivo: se le escribe en crudo en el fichero que da el valor "impresora_etiquetas" de
 * Parametros.xml (el dispositivo de la impresora, o un fichero normal donde quedan los comandos).
 */
package rallelor.applets;

import Alfa.Comunicacion.Etiqueta;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Printa {

    /**
     * Shared by every caller and read by Imprime2, so it must hold the label first. A null here
     * makes getBytes throw NullPointerException, which the IOException catch does not handle.
     */
    public static String mText;

    /**
     * Each label is appended, as a printer takes one job after another. A failed write is logged.
     */
    public static void Imprime2() {
        Etiqueta impresora = new Etiqueta();
        impresora.setNombre("impresora_etiquetas");
        try {
            OutputStream salida = new FileOutputStream(impresora.getValor(), true);
            try {
                // ISO-8859-1 writes one byte per character, so ñ and accented letters fit;
                // characters outside it become '?'.
                salida.write(mText.getBytes("ISO-8859-1"));
                salida.flush();
            } finally {
                salida.close();
            }
        } catch (IOException ex) {
            Logger.getLogger(Printa.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
