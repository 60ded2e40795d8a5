package Alfa.Beans;

import java.awt.Color;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * CampoNIF
 * Campo de entrada de identificación fiscal
 */

public class CampoNIF extends CobolField {
  /**
   * Kept so the same instance can be detached and reattached during verification.
   */
  CampoNIF_this_cobolableAdapter evento_campo;
  
  public CampoNIF() {
    try {
      jbInit();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    evento_campo = new CampoNIF_this_cobolableAdapter(this);
    addCobolableListener(evento_campo);
  }
  
  void this_verificarValor(CobolableEvent e) {
    int n;

    // The listener and focus events are detached while the dialog is open, so the dialog taking
    // the focus does not trigger verification again.
    removeCobolableListener(evento_campo);
    ctf.quitaFocoEvento();

    // verificar que el nif es correcto

    if (!OLDUtil.compruebaFiscal(e.getValor())) {
      n =
        JOptionPane.showConfirmDialog(
          this,
          "Identifiación incorrecta. La letra correcta es: " + OLDUtil.letraNIF(asString()),
          "Error identificación.",
          JOptionPane.YES_NO_OPTION);
      // 0 is YES_OPTION: the value is replaced with the corrected letter once the typed value has
      // been taken, so the listeners, this field's included, get the corrected one last.
      if (n == 0) {
        final String corregido = OLDUtil.letraBuenaNIF(asString());
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            set(corregido);
          }
        });
      }
        
      // A notification is sent even when the user declines the correction.
      fireValorCambiado(e);
    }
    ctf.poneFocoEvento();
    addCobolableListener(evento_campo);
  }

  void this_valorCambiado(CobolableEvent e) {
    // Red background for an invalid ID, green when it is valid.
    if (!OLDUtil.compruebaFiscal(e.getValor())) {
      ctf.setBackground(new Color(255, 191, 191));
      setDescripcion("*** IDENTIFICACION NO VALIDA ***");
    }
    else {
      ctf.setBackground(new Color(191, 255, 191));
      setDescripcion(OLDUtil.tipoIdentificacionFiscal(e.getValor()));
    }
  }
}
