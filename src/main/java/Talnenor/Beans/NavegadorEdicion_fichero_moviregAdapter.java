// Talnenor.Beans.NavegadorEdicion_fichero_moviregAdapter: record moves of the file that NavegadorEdicion browses.
package Talnenor.Beans;

import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

/**
 * Sólo la lectura de un registro refresca la búsqueda directa; grabar y borrar no.
 */
class NavegadorEdicion_fichero_moviregAdapter implements moviregListener {
  NavegadorEdicion adaptee;

  NavegadorEdicion_fichero_moviregAdapter(NavegadorEdicion adaptee) {
    this.adaptee = adaptee;
  }
  public void leidoreg(moviregEvent e) {
    adaptee.fichero_leidoreg(e);
  }
  /**
   * Required by moviregListener; the empty bodies keep saving and deleting from touching the
   * direct-search inputs.
   */
  public void agrabarreg(moviregEvent e) {
  }
  public void aborrarreg(moviregEvent e) {
  }
}
