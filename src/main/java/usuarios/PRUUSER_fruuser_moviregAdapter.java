/*
 * Passes leidoreg and agrabarreg events from the user file to the matching PRUUSER handlers;
 * aborrarreg does nothing.
 */
package usuarios;

import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

class PRUUSER_fruuser_moviregAdapter implements moviregListener {
  PRUUSER adaptee;

  PRUUSER_fruuser_moviregAdapter(PRUUSER adaptee) {
    this.adaptee = adaptee;
  }
  public void leidoreg(moviregEvent e) {
    adaptee.fruuser_leidoreg(e);
  }
  public void aborrarreg(moviregEvent e) {
  }
  public void agrabarreg(moviregEvent e) {
    adaptee.fruuser_agrabarreg(e);
  }
}
