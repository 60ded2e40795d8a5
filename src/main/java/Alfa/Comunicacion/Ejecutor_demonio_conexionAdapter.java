/*
 * Forwards a Demonio's diciendo and terminado events to the matching Ejecutor methods and ignores
 * conectado.
 */
package Alfa.Comunicacion;

class Ejecutor_demonio_conexionAdapter implements ConexionListener {
  Ejecutor adaptee;

  Ejecutor_demonio_conexionAdapter(Ejecutor adaptee) {
    this.adaptee = adaptee;
  }

  public void conectado(ConexionEvent e){};
  public void diciendo(ConexionEvent e) {
    adaptee.demonio_diciendo(e);
  }
  public void terminado(ConexionEvent e) {
      adaptee.demonio_terminado(e);
  }
}
