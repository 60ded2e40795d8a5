/*
 * Forwards value changes of the COBOL file field to FrameExport.tfCOBOL_valorCambiado and does
 * nothing on verification.
 */
package Talnenor.Frames;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class FrameExport_tfCOBOL_cobolableAdapter implements CobolableListener {
  FrameExport adaptee;

  FrameExport_tfCOBOL_cobolableAdapter(FrameExport adaptee) {
    this.adaptee = adaptee;
  }
  public void valorCambiado(CobolableEvent e) {
    adaptee.tfCOBOL_valorCambiado(e);
  }
  public void verificarValor(CobolableEvent e) {
  }
}
