package Alfa.Beans;

import java.util.EventListener;

/**
 * Escucha los cambios de foco en una tabla
 */
public interface cambio_focoListener extends EventListener {
  /**
   * Indica que la fila se ha movido
   * @param evento Evento generado
   */
  public void filaCambia(cambio_focoEvent evento);

  /**
   * Indica que la columna se ha movido
   * @param evento Evento generado
   */
  public void columnaCambia(cambio_focoEvent evento);

  /**
   * Indica que la celda se ha movido
   * @param evento Evento generado
   */
  public void celdaCambia(cambio_focoEvent evento);

  /**
   * Indica que ha entrado el foco en el panel
   * @param evento Evento generado
   */
  public void entraFoco(cambio_focoEvent evento);

  /**
   * Indica que ha salido el foco del panel
   * @param evento Evento generado
   */
  public void saleFoco(cambio_focoEvent evento);
}
