// Talnenor.COBOL.CobolKeyEx: a record key made of several fields.
package Talnenor.COBOL;

import Alfa.Beans.CobolKey;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

/**
 * Clave COBOL compuesta de varios campos. El nombre de la clave (getCampo()) es el que se manda
 * al servidor; los campos que la forman se recorren con getCountCampos() y getCampo(int), por
 * ejemplo para vaciarlos antes de ir al primer registro.
 */
public class CobolKeyEx extends CobolKey {
  /**
   * Kept as passed, not copied; numero in getCampo and getCobolCampo runs from 0 to
   * getCountCampos()-1.
   */
  private String[] campos;

  /**
   * @param campo nombre de la clave para el servidor
   * @param eltexto texto que la presenta (null: lo pone el navegador)
   * @param campos nombres de los campos que la forman, en orden
   */
  public CobolKeyEx(String campo, String eltexto, String[] campos) {
    super(campo, eltexto);
    this.campos = campos;
  }

  public int getCountCampos() {
    return campos.length;
  }

  public String getCampo(int numero) {
    return campos[numero];
  }

  /**
   * El campo del fichero que forma la parte numero de la clave; los guiones del nombre se buscan
   * como subrayados.
   */
  public CobolCampo getCobolCampo(FR elfichero, int numero) {
    // For example a part named FECHA-ALTA is looked up as FECHA_ALTA.
    return elfichero.getCampo(OLDUtil.replaceAll(campos[numero], "-", "_"));
  }
}
