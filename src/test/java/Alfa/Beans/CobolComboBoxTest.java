package Alfa.Beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

/**
 * A combo of codes: a code with padding still finds its option, a chosen option reaches the
 * listeners as its code, and a table cell whose code is not an option shows nothing.
 */
public class CobolComboBoxTest {

  @Test
  public void codigosDeLasOpciones() {
    CobolComboBox combo = new CobolComboBox();
    // Options are "label,code" pairs split by semicolons: Alta has code A and Baja has code B.
    combo.setOpciones("Alta,A;Baja,B");
    // The trailing blank still matches B, and the value reads back without it.
    combo.set("B ");
    assertEquals("B", combo.asString());

    final List valores = new ArrayList();
    combo.addCobolableListener(new CobolableListener() {
      public void verificarValor(CobolableEvent e) {
        valores.add(e.getValor());
      }
      public void valorCambiado(CobolableEvent e) {
      }
    });
    combo.setSelectedIndex(0);
    assertEquals("A", valores.get(0));

    JTable tabla = new JTable(2, 1);
    assertEquals("Baja", ((JLabel) combo.getTableCellRendererComponent(tabla, "B", false, false, 0, 0)).getText());
    // Z is no option's code, so the cell text is null rather than the code itself.
    assertNull(((JLabel) combo.getTableCellRendererComponent(tabla, "Z", false, false, 1, 0)).getText());
  }
}
