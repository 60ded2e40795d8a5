/*
 * Forwards each of the four alert callbacks from the generator to the matching MJasper handler,
 * which prints the event type followed by its messages separated by semicolons.
 */
package Alfa.Generadores;

class MJasper_generador_alertasAdapter implements Alfa.Generadores.AlertasListener{
  MJasper adaptee;

  MJasper_generador_alertasAdapter(MJasper adaptee) {
    this.adaptee = adaptee;
  }
  public void alerta(AlertasEvent e) {
    adaptee.generador_alerta(e);
  }
  public void mensaje(AlertasEvent e) {
    adaptee.generador_mensaje(e);
  }

  public void procesando(AlertasEvent e) {
    adaptee.generador_procesando(e);
  }

  public void informado(AlertasEvent e) {
    adaptee.generador_informado(e);
  }
}
