/*
 * Forwards a DemonioRemoto's diciendo and terminado events to the matching Ejecutor methods;
 * conectado is ignored.
 */
package Alfa.Comunicacion;

class Ejecutor_demonioremoto_conexionAdapter implements ConexionListener {
  Ejecutor adaptee;

  Ejecutor_demonioremoto_conexionAdapter(Ejecutor adaptee) {
    this.adaptee = adaptee;
  }

  public void conectado(ConexionEvent e){}
  public void diciendo(ConexionEvent e) {
    adaptee.demonioremoto_diciendo(e);
  }
  public void terminado(ConexionEvent e) {
      adaptee.demonioremoto_terminado(e);
  }
}
