// EjecutorTest: a command run through Demonio and through DemonioRemoto with the stand-in run daemon.
package Alfa.Comunicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import demonio.DemonioEjecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Ejecutor runs a shell line here (Demonio) or through the run daemon on localhost
 * (DemonioRemoto and the stand-in demonio.DemonioEjecutor, "ejecutor" servidor,0,puerto,1 of
 * Parametros.xml); its listeners hear conectado, then each output line (a quoted word stays whole)
 * and terminado last.
 */
public class EjecutorTest {

  /**
   * The quoted part keeps its two spaces, and the expected lines show it reaches diciendo as one
   * line.
   */
  private static final String COMANDO = "echo uno; echo 'dos  tres'";

  @Test
  public void porDemonio() throws Exception {
    // conectado comes first and terminado last, with the output lines between them in order.
    assertEquals("[conectado, uno, dos  tres, terminado]", ejecuta("local"));
  }

  @Test
  public void porDemonioRemoto() throws Exception {
    Etiqueta puerto = new Etiqueta();
    puerto.setNombre("puerto");
    // Index 1 of "puerto" is the same port that "servidor,0,puerto,1" gives Ejecutor.
    puerto.setIndice(1);
    DemonioEjecutor demonio = new DemonioEjecutor(Integer.parseInt(puerto.getValor()));
    demonio.start();
    try {
      assertEquals("[conectado, uno, dos  tres, terminado]", ejecuta("servidor,0,puerto,1"));
    } finally {
      demonio.cerrar();
    }
  }

  private static String ejecuta(String pordonde) throws Exception {
    Document ajustes = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    ajustes.appendChild(ajustes.createElement("p"))
        .appendChild(ajustes.createElement("ejecutor")).setTextContent(pordonde);
    Etiqueta ejecutor = new Etiqueta(ajustes);
    ejecutor.setNombre("ejecutor");
    final List oido = new ArrayList();
    // The listeners may be called after conecta returns, so the result is read only once terminado
    // has counted down. The 30 s limit bounds a run that never ends.
    final CountDownLatch fin = new CountDownLatch(1);
    Ejecutor e = new Ejecutor();
    e.setPordonde(ejecutor);
    e.setComando(COMANDO);
    e.addConexionListener(new ConexionListener() {
      public void conectado(ConexionEvent ev) {
        oido.add("conectado");
      }
      public void diciendo(ConexionEvent ev) {
        oido.add(ev.getMensaje());
      }
      public void terminado(ConexionEvent ev) {
        oido.add("terminado");
        fin.countDown();
      }
    });
    e.conecta();
    assertTrue("terminado", fin.await(30, TimeUnit.SECONDS));
    return oido.toString();
  }
}
