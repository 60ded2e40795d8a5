// Talnenor.Paneles.PanelEstandar: a panel that groups fields under a title.
package Talnenor.Paneles;

import Alfa.Beans.CobolFormat;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel que agrupa campos bajo una etiqueta, que se ve como título de su borde. FrameAyudable
 * guarda la ayuda de los campos que contiene colgando de este panel.
 */
public class PanelEstandar extends JPanel {
  private String etiqueta = "";

  public PanelEstandar() {
    // Not opaque, so the parent's background shows through and only the titled border, when set,
    // is painted.
    setOpaque(false);
  }

  /**
   * Una etiqueta vacía quita el título y deja el panel sin borde.
   */
  public void setEtiqueta(String etiqueta) {
    // A null label is stored as empty, so getEtiqueta never returns null and null also removes the
    // border.
    this.etiqueta = etiqueta == null ? "" : etiqueta;
    if (this.etiqueta.length() == 0) {
      setBorder(null);
    }
    else {
      TitledBorder titulo = new TitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED, Color.white, new Color(134, 134, 134)), this.etiqueta);
      titulo.setTitleFont(CobolFormat.fuenteDescripcion);
      titulo.setTitleColor(Color.blue);
      setBorder(titulo);
    }
  }

  public String getEtiqueta() {
    return etiqueta;
  }
}
