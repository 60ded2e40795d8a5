package Alfa.Beans;

import java.awt.Color;

import javax.swing.JOptionPane;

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

    // The listener and focus events are detached while the dialog is open, so the correction does
    // not trigger verification again.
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
      // 0 is YES_OPTION: the value is replaced with the corrected letter.
      if (n == 0) 
        set(OLDUtil.letraBuenaNIF(asString()));
        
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
