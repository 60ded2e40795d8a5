package Talnenor.Frames;

import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;

class FrameEdicionAbstracto_identificadores_cobolableAdapter implements CobolableListener {
  FrameEdicionAbstracto adaptee;

  FrameEdicionAbstracto_identificadores_cobolableAdapter(FrameEdicionAbstracto adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Left empty on purpose so identifier fields are never validated through this listener.
   */
  public void verificarValor(CobolableEvent e){
    //Se cierra para que no se ejecute esto: no queremos chequear absolutamente nada
  }
  public void valorCambiado(CobolableEvent e) {
    adaptee.identificador_valorCambiado(e);
  }
}
