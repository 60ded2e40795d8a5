/*
 * Forwards each of the four AlertasListener callbacks to the matching generador_ method of the
 * Mlista it was built with, which prints the event.
 */
package Alfa.Generadores;

class Mlista_generador_alertasAdapter implements AlertasListener{
  Mlista adaptee;

  Mlista_generador_alertasAdapter(Mlista adaptee){
    this.adaptee=adaptee;
 }

  public void alerta(AlertasEvent e){
    adaptee.generador_alerta(e);
  }

  public void mensaje(AlertasEvent e){
    adaptee.generador_mensaje(e);
  }

  public void procesando(AlertasEvent e){
    adaptee.generador_procesando(e);
  }

  public void informado(AlertasEvent e){
    adaptee.generador_informado(e);
  }
  
}
