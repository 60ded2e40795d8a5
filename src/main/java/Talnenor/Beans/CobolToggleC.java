// Talnenor.Beans.CobolToggleC: a two-state button bound to a one-character record field: Alfa.Beans.CobolCheckBox drawn as a toggle button.
package Talnenor.Beans;

import Alfa.Beans.CobolCheckBox;

/**
 * Botón de dos estados enlazado a un campo de un carácter (pulsado "S", o "1" si es numérico): la
 * CobolCheckBox de Alfa.Beans, que se pinta como un botón.
 */
public class CobolToggleC extends CobolCheckBox {

  /**
   * Swing looks up the look-and-feel delegate by this ID, so the check box is painted as a toggle
   * button.
   */
  public String getUIClassID() {
    return "ToggleButtonUI";
  }
}
