package Alfa.Beans.CampoConTabla;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

/**
 * The drop-down table of a field: a ctrl-click on the selected row leaves no row selected and is
 * still told to the listeners.
 */
public class DesplegartablaTest {

  @Test
  public void ctrlClicSobreLaFilaElegida() {
    Desplegartabla dt = new Desplegartabla();
    final List<Object> filas = new ArrayList<Object>();
    dt.addEntablaListener(new EntablaListener() {
      public void seleccionado(EntablaEvent e) {
        filas.add(e.getSource());
      }
      public void tocalacolumn(EntablaEvent e) {
      }
    });
    JTable tabla = (JTable) ((JScrollPane) ((JPanel) dt.getComponent(0)).getComponent(1)).getViewport().getView();
    dt.setActual(2);
    tabla.changeSelection(2, 0, true, false);
    dt.tabla_mouseClicked(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, 0, InputEvent.CTRL_DOWN_MASK, 5, 40, 1, false));
    assertEquals(Arrays.asList((Object) Integer.valueOf(-1)), filas);
  }
}
