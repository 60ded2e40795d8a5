package Alfa.Beans;

import java.awt.Font;

/**
 * Juego de fuentes de un estilo con nombre de Estilos.xml (CobolFormat.fromXML guarda uno por
 * cada elemento Estilo que no es el general).
 */
public class Estilo {
  /**
   * All fields start null, so whoever reads them must cope with a style that left one unset.
   */
  public Font fuenteEtiqueta;
  public Font fuenteEtiquetaE1;
  public Font fuenteEtiquetaE2;
  public Font fuenteEtiquetaR;
  public Font fuenteCampo;
  public Font fuenteDescripcion;
  public Font fuentePanel;
  public Font fuentePestanya;
}
