package Alfa.Beans;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * A modal internal frame shown from a plain thread: its timer hides it after a second, and once
 * the frame is closed the timer stops.
 */
public class ModalInternalFrameTest {

  @Test
  public void cerradoNoSigueOcultandose() throws Exception {
    final AtomicInteger ocultado = new AtomicInteger();
    ModalInternalFrame marco = new ModalInternalFrame("prueba", null, new JPanel(), new JPanel()) {
      public void setVisible(boolean value) {
        if (isClosed()) ocultado.incrementAndGet();
        super.setVisible(value);
      }
    };
    marco.setClosed(true);
    int alCerrar = ocultado.get();
    Thread.sleep(2500);
    assertEquals(alCerrar, ocultado.get());
  }
}
