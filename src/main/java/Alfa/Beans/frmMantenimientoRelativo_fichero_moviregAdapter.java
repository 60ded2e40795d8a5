/*
 * Passes leidoreg notifications from a file to frmMantenimientoRelativo.fichero_leidoreg;
 * aborrarreg and agrabarreg are empty, so those events have no effect on the form.
 */
package Alfa.Beans;

import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

class frmMantenimientoRelativo_fichero_moviregAdapter implements moviregListener
{
  frmMantenimientoRelativo adaptee;
  frmMantenimientoRelativo_fichero_moviregAdapter(frmMantenimientoRelativo adaptee) {
    this.adaptee = adaptee;
  }
  public void aborrarreg(moviregEvent e) {
  }

  public void agrabarreg(moviregEvent e) {
  }

  public void leidoreg(moviregEvent e) {
    adaptee.fichero_leidoreg(e);
  }
}
