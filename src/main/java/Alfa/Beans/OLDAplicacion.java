package Alfa.Beans;

import Alfa.Comunicacion.Etiqueta;

/**
 * Settings shared by the older screens (export, import, viewer). COBOLConector is the
 * "conector" setting of Parametros.xml, which tells each screen's Conector how to reach the
 * record files.
 */
public class OLDAplicacion {
  public static final Etiqueta COBOLConector = new Etiqueta();

  static {
    // This runs once when the class loads, so the name and index are set before any screen reads
    // COBOLConector.
    COBOLConector.setNombre("conector");
    COBOLConector.setIndice(0);
  }
}
