package Alfa.Beans;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The status bar at the foot of the maintenance, process and report screens: a thin lowered strip
 * that the screens size and place at BorderLayout.SOUTH.
 */
public class BarraEstado extends JPanel {

  public BarraEstado() {
    // Items line up from the left with a 4-pixel gap between them and no vertical gap, which keeps
    // the strip thin.
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
    setBorder(BorderFactory.createLoweredBevelBorder());
  }
}
