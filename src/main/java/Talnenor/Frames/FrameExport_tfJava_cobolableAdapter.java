/*
 * Passes class-field value changes to FrameExport.tfJava_valorCambiado and leaves verificarValor
 * empty.
 */
package Talnenor.Frames;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class FrameExport_tfJava_cobolableAdapter implements CobolableListener {
  FrameExport adaptee;

  FrameExport_tfJava_cobolableAdapter(FrameExport adaptee) {
    this.adaptee = adaptee;
  }
  public void valorCambiado(CobolableEvent e) {
    adaptee.tfJava_valorCambiado(e);
  }
  public void verificarValor(CobolableEvent e) {
  }
}
