/*
 * Shows an HTML help page in a dialog. The constructor prefixes the given name with the "ayudas/"
 * folder. jbInit then loads that page into an editor pane inside an 800x600 scroll pane, through a
 * file URL with no host, so the path is taken as relative.
 */
package Alfa.Beans;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

//Muestra un texto de ayuda en formato html

public class dlgAyuda extends JDialog{
  String ficheroHTML;
  JScrollPane sp1= new JScrollPane();
  JEditorPane textoAyuda = new JEditorPane();

  public dlgAyuda(Frame frame, String title, boolean modal, String ficheroHTML) {
    super(frame, title, modal);
    this.setLocationRelativeTo(frame);
    this.ficheroHTML="ayudas/"+ficheroHTML;
    try {
      jbInit();
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }

  }

  private void jbInit() throws Exception {

    sp1.setMinimumSize(new Dimension(800, 600));
    sp1.setPreferredSize(new Dimension(800, 600));
    this.getContentPane().add(sp1, BorderLayout.CENTER);
    sp1.getViewport().add(textoAyuda, null);
    textoAyuda.setPage(new URL ("file","",ficheroHTML));
    textoAyuda.setContentType("text/html");

  }
}
