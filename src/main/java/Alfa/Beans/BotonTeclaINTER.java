package Alfa.Beans;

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

public class BotonTeclaINTER extends JPanel{
    private JComponent gestorTeclado = null;
    private int codigoTecla = 0;
    private int modificadores = 0;
    private String toolTip = "";

    /**
     * Painting a white-to-background vertical gradient first and then calling super lets the text
     * and icon draw on top; content-area filling is turned off below so the look-and-feel does not
     * paint over the gradient.
     */
    JButton boton = new JButton() {
        public void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;
            int w = getWidth();
            int h = getHeight();

            GradientPaint gradient =
	    new GradientPaint(20.0f,0.0f,Color.white,20.0f,h,getBackground(), false);

            g2.setPaint(gradient);
            g2.fillRect(0,0,w,h);

            super.paintComponent(g);
        }
    };

    public BotonTeclaINTER() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        boton.setActionCommand("");
        // The button never takes focus, so clicking it or pressing its key leaves focus on the
        // field being edited.
        boton.setFocusable(false);
        boton.setFocusPainted(false);
        boton.setRequestFocusEnabled(false);
        boton.setMargin(new Insets(2,2,2,2));
        boton.setBackground(new Color(197,203,164));
        boton.setFont(new Font("Lucida Console",0, 9));
        boton.setVerticalTextPosition(SwingConstants.BOTTOM);
        boton.setText("");
        boton.setContentAreaFilled(false);
        add(boton, null);
    }

    public void setGestorTeclado(JComponent gestor)
    {
        gestorTeclado = gestor;
        if (codigoTecla != 0)
            setTecla(codigoTecla, modificadores);
    }

    public JComponent getGestorTeclado()
    {
        return gestorTeclado;
    }

    /**
     * Stores the key and modifiers, shows them as the button caption, and when a keyboard manager
     * is set registers the keystroke on it; with modifiers 0 only the key name is shown.
     */
    public void setTecla(int tecla,int modificadores)
    {
        codigoTecla = tecla;
        this.modificadores = modificadores;

        if (modificadores!=0)
            boton.setText(KeyEvent.getKeyModifiersText(modificadores)+"+"+KeyEvent.getKeyText(tecla));
        else
            boton.setText(KeyEvent.getKeyText(tecla));

        // Registered with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the key fires while focus is
        // anywhere inside the manager component. Each call registers the keystroke again on the
        // manager.
        if (gestorTeclado != null)
                gestorTeclado.registerKeyboardAction(
                    new BotonTeclaINTER_tecla_actionAdapter(this),
                    KeyStroke.getKeyStroke(codigoTecla, modificadores), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);


        // Reapplies the stored tooltip so it picks up the new key caption as its prefix.
        this.setToolTipText(toolTip);
    }

    public int getTecla()
    {
        return codigoTecla;
    }

    public int getModificadores()
    {
        return modificadores;
    }

    public void setIcon(Icon icono)
    {
        boton.setIcon(icono);
    }

    public Icon getIcon()
    {
        return boton.getIcon();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        boton.setEnabled(enabled);
    }

    /**
     * The stored text is kept without the prefix, so calling this again after setTecla does not
     * stack prefixes; the caption prefix is added only when a keyboard manager is set.
     */
    public void setToolTipText(String toolTip)
    {
        this.toolTip = toolTip;
        if(gestorTeclado != null)
            toolTip = boton.getText()+" - "+toolTip;

        super.setToolTipText(toolTip);
        boton.setToolTipText(toolTip);
    }

    public void addActionListener(ActionListener l)
    {
        boton.addActionListener(l);
    }

    /**
     * Pressing the registered key behaves exactly like a mouse click, so listeners added with
     * addActionListener run for both.
     */
    void tecla_actionPerformed(ActionEvent e) {
        boton.doClick();
    }
}
