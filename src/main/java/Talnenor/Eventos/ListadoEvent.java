package Talnenor.Eventos;

import javax.swing.JPanel;

/**
 * <p>Título: ListadoEvent</p>
 * <p>Descripción: Evento para la emisión de listados que se puede cancelar para personalizarlo</p>
 */
public class ListadoEvent extends CancelableEvent {

  private String informeSolicitado; //String indicando el identificador del listado solicitado

  private JPanel panelEjecucion; //Panel encima del cual se va a ejecutar el informe

  /**
   * Both values are stored as given, with no null check; the setters let a listener replace the
   * report or the panel before the emitter reads them back.
   */
  public ListadoEvent(Object source, String informeSolicitado, JPanel panelEjecucion) {
    super(source);
    this.informeSolicitado=informeSolicitado;
    this.panelEjecucion=panelEjecucion;
  }

  public void setInformeSolicitado(String informeSolicitado){
	  this.informeSolicitado=informeSolicitado;
  }
    
  public String getInformeSolicitado(){
    return(informeSolicitado);
  }
  public void setPanelEjecucion(JPanel panelEjecucion){
	  this.panelEjecucion=panelEjecucion;
  }
  public JPanel getPanelEjecucion(){
    return(panelEjecucion);
  }

}
