/*
 * A panel wrapping one gradient-painted JButton that shows a keyboard shortcut as its label and
 * can be fired by that shortcut. setTecla stores the key code and modifiers and writes the key
 * text on the button. When a gestor component has been set, setTecla also registers the keystroke
 * on it, so pressing the keys while focus is in or under that component reaches
 * tecla_actionPerformed, which clicks the button. The gestor must therefore be set before the key.
 * Listeners added through addActionListener see mouse clicks and shortcut presses alike.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class BotonTecla extends JPanel {

    // Variables con valor
    private JComponent gestorTeclado = null;
    private int codigoTecla = 0;
    private int modificadores = 0;
    /**
     * The caller's tooltip without the key prefix, kept so it can be recombined when the key label
     * changes.
     */
    private String toolTip = "";


    // Variables modificables por el IDE
    private JButton boton = new JButton() {
        public void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D)g;

            int w = getWidth();
            int h = getHeight();

            // A vertical gradient from white at the top to the button background at the bottom;
            // both x coordinates are equal, so the color varies only with y.
            GradientPaint gradient = new GradientPaint(20, 0, Color.white, 20, h, getBackground(), false);
            g2.setPaint(gradient);
            g2.fillRect(0, 0, w, h);
            // super draws text and icon over the gradient; jbInit switches content area filling
            // off so the look and feel does not paint over it.
            super.paintComponent(g);
        }
    };
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();


    // ***************************************************************************
    // Constructores

    public BotonTecla() {
        // Default constructor
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ***************************************************************************
    // Métodos privados

    private void jbInit() throws Exception {
        boton.setActionCommand("");
        // The button never takes keyboard focus, so clicking it leaves focus where it was.
        boton.setFocusable(false);
        boton.setFocusPainted(false);
        boton.setRequestFocusEnabled(false);
        boton.setMargin(new Insets(2, 2, 2, 2));
        boton.setBackground(new Color(197, 203, 164));
        boton.setFont(new Font("Lucida Console", 0, 9));
        boton.setVerticalTextPosition(SwingConstants.BOTTOM);
        boton.setText("");
        this.setLayout(verticalFlowLayout1);
        verticalFlowLayout1.setHgap(0);
        verticalFlowLayout1.setVgap(0);
        boton.setContentAreaFilled(false);
        this.add(boton, null);
    }


    // ***************************************************************************
    // Métodos públicos

    public void setGestorTeclado(JComponent gestor) {
        this.gestorTeclado = gestor;
    }

    public JComponent getGestorTeclado() {
        return this.gestorTeclado;
    }

    public void setTecla(int tecla, int modificadores) {
        this.codigoTecla = tecla;
        this.modificadores = modificadores;

        if (modificadores != 0) {
            // For example, F5 with the Ctrl mask gives a label such as "Ctrl+F5"; the exact
            // modifier and key words come from KeyEvent and follow the platform locale.
            boton.setText(KeyEvent.getKeyModifiersText(modificadores) + "+" + KeyEvent.getKeyText(tecla));
        } else {
            boton.setText(KeyEvent.getKeyText(tecla));
        }

        if (gestorTeclado != null) {
            // Registering the same keystroke again on the same gestor replaces the earlier action
            // bound to it.
            gestorTeclado.registerKeyboardAction(new BotonTecla_tecla_actionAdapter(this),
                                                 KeyStroke.getKeyStroke(codigoTecla, modificadores),
                                                 JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        }
        // Reapplies the stored tooltip so its prefix shows the new key label.
        this.setToolTipText(toolTip);
    }

    public int getTecla() {
        return this.codigoTecla;
    }

    public int getModificadores() {
        return this.modificadores;
    }

    public void setIcon(Icon icono) {
        boton.setIcon(icono);
    }

    public Icon getIcon() {
        return boton.getIcon();
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner button is disabled as well, and a disabled button ignores doClick, so the
        // shortcut stops reaching the listeners too.
        boton.setEnabled(enabled);
    }

    public void setToolTipText(String toolTip) {
        this.toolTip = toolTip;
        // With a gestor, the key label is prefixed: the tooltip Guardar on a Ctrl+F5 button
        // becomes "Ctrl+F5 - Guardar". Without a gestor, the text is used unchanged.
        if (gestorTeclado != null) {
            toolTip = boton.getText() + " - " + toolTip;
        }
        super.setToolTipText(toolTip);
        boton.setToolTipText(toolTip);
    }

    public void addActionListener(ActionListener listener) {
        boton.addActionListener(listener);
    }


    // ***************************************************************************
    // Manejadores de eventos

    void tecla_actionPerformed(ActionEvent e) {
        // doClick runs a press and release on the button, firing every listener added through
        // addActionListener just as a mouse click would.
        boton.doClick();
    }

    public JButton getBoton() {
        return boton;
    }

    public void setBoton(JButton boton) {
        this.boton = boton;
    }
}
