/*
 * Panel laid out with absolute XY positions. It has a titled outer border and holds a rounded
 * CobolPanel with a pale yellow background and red text. Inside that sits a transparent panel
 * holding a second CobolPanel labelled Principal.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.OverlayLayout2;
import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class Untitled1 extends JPanel {
  Border border1;
  TitledBorder titledBorder1;
  CobolPanel cobolPanel1 = new CobolPanel();
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  OverlayLayout2 overlayLayout21 = new OverlayLayout2();
  CobolPanel cobolPanel2 = new CobolPanel();
  XYLayout xYLayout2 = new XYLayout();

  public Untitled1() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(border1,"aaa");
    border1 = BorderFactory.createLineBorder(SystemColor.infoText,1);
    this.setBorder(titledBorder1);
    this.setOpaque(true);
    this.setLayout(xYLayout1);
    cobolPanel1.setColorFondo(new Color(255, 255, 207));
    cobolPanel1.setColorTexto(Color.red);
    cobolPanel1.setEstilo(CobolPanel.OVALADO);
    cobolPanel1.setEtiqueta("Titulo de la ventana");
    cobolPanel1.setSubEstilo(CobolPanel.REDUCIDO);
    // The overlay layout stacks jPanel1 over the whole area of cobolPanel1.
    cobolPanel1.setLayout(overlayLayout21);
    // jPanel1 is not opaque, so cobolPanel1's own background and label stay visible behind the
    // inner panel.
    jPanel1.setOpaque(false);
    jPanel1.setLayout(xYLayout2);
    cobolPanel2.setEtiqueta("Principal");
    cobolPanel2.setSubEstilo(CobolPanel.INNER_1);
    // XYConstraints take x, y, width and height, so this panel sits at 9,2 and measures 404 by
    // 244.
    this.add(cobolPanel1, new XYConstraints(9, 2, 404, 244));
    cobolPanel1.add(jPanel1, null);
    // The inner panel is placed at 24,32 within jPanel1 and measures 253 by 124.
    jPanel1.add(cobolPanel2, new XYConstraints(24, 32, 253, 124));
  }
}
