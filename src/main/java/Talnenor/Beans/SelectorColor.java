/*
 * Shows a column of three sliders for red, green and blue at the top and a swatch panel filling
 * the rest, whose background follows the sliders. Each slider's change adapter calls its own
 * handler, and every handler rebuilds the colour from all three current values, so the order in
 * which sliders move never matters.
 */
package Talnenor.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

public class SelectorColor extends JPanel {
  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel2 = new JPanel();
  JSlider jSliderRojo = new JSlider();
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  JSlider jSliderVerde = new JSlider();
  JSlider jSliderAzul = new JSlider();

  public SelectorColor() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jPanel2.setOpaque(false);
    jPanel2.setLayout(verticalFlowLayout1);
    // Raising the maximum to 255 while the minimum stays at JSlider's default of 0 keeps every
    // value valid for Color's 0 to 255 components.
    jSliderAzul.setMaximum(255);
    jSliderAzul.setForeground(Color.blue);
    jSliderAzul.setOpaque(false);
    jSliderAzul.addChangeListener(new SelectorColor_jSliderAzul_changeAdapter(this));
    jSliderRojo.setMaximum(255);
    jSliderRojo.setForeground(Color.red);
    jSliderRojo.setOpaque(false);
    jSliderRojo.addChangeListener(new SelectorColor_jSliderRojo_changeAdapter(this));
    jSliderVerde.setInverted(false);
    jSliderVerde.setMaximum(255);
    jSliderVerde.setForeground(Color.green);
    jSliderVerde.setOpaque(false);
    jSliderVerde.addChangeListener(new SelectorColor_jSliderVerde_changeAdapter(this));
    this.add(jPanel1, BorderLayout.CENTER);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jSliderRojo, null);
    jPanel2.add(jSliderVerde, null);
    jPanel2.add(jSliderAzul, null);
  }

  void jSliderRojo_stateChanged(ChangeEvent e) {
    // Red 255, green 128 and blue 0 produce new Color(255, 128, 0). The swatch keeps its default
    // background until the first slider change, even though each slider starts at 50.
    jPanel1.setBackground(new Color(jSliderRojo.getValue(), jSliderVerde.getValue(), jSliderAzul.getValue()));
  }

  void jSliderVerde_stateChanged(ChangeEvent e) {
    jPanel1.setBackground(new Color(jSliderRojo.getValue(), jSliderVerde.getValue(), jSliderAzul.getValue()));
  }

  void jSliderAzul_stateChanged(ChangeEvent e) {
    jPanel1.setBackground(new Color(jSliderRojo.getValue(), jSliderVerde.getValue(), jSliderAzul.getValue()));
  }
}
