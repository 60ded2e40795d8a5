/*
 * Passes leidoreg notifications from a file to frmMantenimiento.fichero_leidoreg; aborrarreg and
 * agrabarreg are empty, so those events leave the form untouched.
 */
package Alfa.Beans;

import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

class frmMantenimiento_fichero_moviregAdapter implements moviregListener
{
  frmMantenimiento adaptee;
  frmMantenimiento_fichero_moviregAdapter(frmMantenimiento adaptee) {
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
