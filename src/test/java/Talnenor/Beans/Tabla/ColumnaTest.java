package Talnenor.Beans.Tabla;

import static org.junit.Assert.assertTrue;

import Alfa.Beans.IT.OLDPrumat;

import org.junit.Test;

/**
 * The editor and renderer a table column builds for its editor type.
 */
public class ColumnaTest {

  @Test
  public void unaColumnaNuevaTomaElEditorDeMatricula() {
    Columna columna = new Columna();
    columna.setTipoEditor(Columna.MATRICULA);
    assertTrue(columna.getEditor() instanceof OLDPrumat);
    assertTrue(columna.getRenderer() instanceof OLDPrumat);
  }
}
