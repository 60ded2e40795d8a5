// ModeloEtiquetaTest: a label's printer commands, with or without a motive, reach the label printer
// (the file of the setting impresora_etiquetas).
package rallelor.applets;

import static org.junit.Assert.assertTrue;

import Alfa.Comunicacion.Etiqueta;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ModeloEtiquetaTest {

  @Test
  public void imprimeLaEtiqueta() throws Exception {
    // a favourable verification has no motive: its four lines go blank
    LineaEtiqueta favorable = new LineaEtiqueta();
    favorable.setFavorable("X");
    ModeloEtiqueta sinMotivo = new ModeloEtiqueta();
    sinMotivo.setVeri(favorable);
    String primera = sinMotivo.getModelo();
    // String.format("%33s", "") gives 33 spaces, so a label without a motive still prints its
    // blank motive line at full width.
    assertTrue(primera.contains("A24,380,0,c,1,1,N,\"" + String.format("%33s", "") + "\"\n"));

    LineaEtiqueta eti = new LineaEtiqueta();
    eti.setMatricula("1234-BCD");
    eti.setLicencia("L77");
    eti.setFavorable("X");
    eti.setDesfavorable("");
    String motivo = "";
    // "Constante K fuera de tolerancia. " is 33 characters, so the loop stops at 5 repeats (165
    // characters). That is enough for substring(99, 131) below.
    while (motivo.length() < 140) {
      motivo += "Constante K fuera de tolerancia. ";
    }
    eti.setMotivo(motivo);
    ModeloEtiqueta modelo = new ModeloEtiqueta();
    modelo.setVeri(eti);
    String comandos = modelo.getModelo();

    assertTrue(comandos.contains("A158,105,0,b,1,1,N,\"1234-BCD\"\n"));
    // the motive is cut into four lines of the label
    assertTrue(comandos.contains("A22,457,0,c,1,1,N,\"" + motivo.substring(99, 131) + "\"\n"));
    Etiqueta impresora = new Etiqueta();
    impresora.setNombre("impresora_etiquetas");
    // The file is read as ISO-8859-1. It must end with both labels in the order they were built,
    // so printing adds to the file rather than replacing it.
    String impreso = new String(Files.readAllBytes(new File(impresora.getValor()).toPath()), "ISO-8859-1");
    assertTrue(impreso.endsWith(primera + comandos));
  }
}
