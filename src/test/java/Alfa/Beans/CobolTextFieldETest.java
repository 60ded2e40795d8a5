package Alfa.Beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Alfa.CBL.PR.FPR32;
import Alfa.CBL.PR.FPREMPLPAG;

import Talnenor.Beans.Campos.Texto;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

/**
 * A numeric field of a screen bound to its record field: the record's picture shown with the
 * decimal comma, a typed value taken back into the record, the sign kept, an emptied field no
 * longer informed; a field used as a table cell showing and editing that cell's own value; an ID
 * whose corrected letter the user accepts.
 */
public class CobolTextFieldETest {

  @Test
  public void numeroConDecimalesYSignoIdaYVuelta() {
    FPREMPLPAG pagos = new FPREMPLPAG();
    CobolField ptje = new CobolField();
    pagos.RPREMPLPAG_PTJE.setConector(ptje);            // 3 enteros, 2 decimales
    pagos.RPREMPLPAG_PTJE.set(new BigDecimal("12.5"));
    pagos.traercambios();
    assertEquals("12,50", ptje.asString());

    ptje.ctf.setText("3,7");
    ptje.validar();
    pagos.llevarcambios();
    assertEquals("00370", pagos.RPREMPLPAG_PTJE.asString());

    FPR32 saldos = new FPR32();
    CobolTextFieldE saldo = new CobolTextFieldE();
    saldos.RPR32_3.setConector(saldo);                   // 12 enteros con signo
    saldo.setRequerido(true);
    saldo.setText("-45");
    saldo.validar();
    saldos.llevarcambios();
    assertEquals(-45, saldos.RPR32_3.asLong());

    saldo.set("");
    assertFalse(saldo.isInformado());
  }

  @Test
  public void celdaDeTablaConSuPropioValor() {
    CobolField campo = new CobolField();
    JTable tabla = new JTable(2, 1);
    campo.setCobolText("AAA");
    campo.getTableCellRendererComponent(tabla, "BBB", false, false, 1, 0);
    assertEquals("BBB", campo.asString().trim());
    campo.getTableCellEditorComponent(tabla, "CCC", true, 0, 0);
    assertEquals("CCC", ((String) campo.getCellEditorValue()).trim());

    Texto texto = new Texto();
    texto.setCobolText("AAA");
    texto.getTableCellRendererComponent(tabla, "BBB", false, false, 1, 0);
    assertEquals("BBB", texto.ctf.asString().trim());
  }

  @Test
  public void nifConLaLetraCorregida() throws Exception {
    final CampoNIF nif = new CampoNIF();
    final List<String> verificados = new ArrayList<String>();
    final List<String> valores = new ArrayList<String>();
    nif.addCobolableListener(new CobolableListener() {
      public void verificarValor(CobolableEvent e) {
        verificados.add(e.getValor().trim());
      }
      public void valorCambiado(CobolableEvent e) {
        valores.add(e.getValor());
      }
    });
    Timer aceptar = new Timer(100, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (Window w : Window.getWindows())
          if (w.isShowing() && w instanceof JDialog && "Error identificación.".equals(((JDialog) w).getTitle()))
            ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
      }
    });
    aceptar.start();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        nif.ctf.setText("12345678A");
        nif.validar();
      }
    });
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
      }
    });
    aceptar.stop();
    assertEquals(Arrays.asList("12345678A", "12345678Z"), verificados);
    assertEquals("12345678Z", valores.get(valores.size() - 1).trim());
    assertEquals("N.I.F.", nif.descripcion.getText());
  }
}
