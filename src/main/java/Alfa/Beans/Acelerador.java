/*
 * A small panel that pairs a key label with a message label, side by side in a FlowLayout with no
 * vertical gap. Each constructor sets the two label texts first and then calls jbInit. jbInit only
 * restyles and adds the labels, so the texts survive: the key label gets a red border on an opaque
 * pink background, and the panel itself stays transparent.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class Acelerador extends JPanel {

    // Variables con valor
    String mensaje;
    String tecla;

    // Variables modificables por el IDE
    JLabel lTecla = new JLabel();
    JLabel lMensaje = new JLabel();
    Border border1;
    FlowLayout flowLayout1 = new FlowLayout();


    // ***************************************************************************
    // Constructores

    public Acelerador() {
        //Default constructor
        lTecla.setText("TECLA");
        lMensaje.setText("MENSAJE2");

        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        doLayout();
    }

    public Acelerador(String tecla, String mensaje) {
        lTecla.setText(tecla);
        lMensaje.setText(mensaje);

        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    // ***************************************************************************
    // Métodos privados

    protected void jbInit() throws Exception {
        border1 = BorderFactory.createLineBorder(Color.red, 2);
        lTecla.setBackground(new Color(255, 191, 191));
        // Style 1 is Font.BOLD, and the message label below uses 0, Font.PLAIN, so the key text
        // stands out from the message.
        lTecla.setFont(new Font("Verdana", 1, 10));
        lTecla.setOpaque(true);
        lTecla.setBorder(border1);
        flowLayout1.setVgap(0);
        setLayout(flowLayout1);
        // removeAll clears any existing children first, so a repeated jbInit call rebuilds the
        // panel with exactly these two labels instead of adding duplicates.
        this.removeAll();
        this.add(lTecla, null);
        lMensaje.setFont(new Font("Verdana", 0, 10));
        this.add(lMensaje, null);
        setOpaque(false);
    }
}
