/*
 * A vertical, gap-free column of buttons, one per listing string passed to addListado, which hides
 * an attached popup when any of them is clicked. The panel is the action listener for every button
 * it creates, so a popup set through setPopup is hidden whatever button fires.
 */
package Talnenor.Beans.Selectores;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.OLDUtil;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Popup2;

public class SelectorListadosEx extends JPanel implements ActionListener {
    private Vector opciones=new Vector();
    private Popup2 popup;

    public SelectorListadosEx() {
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void jbInit() {
        VerticalFlowLayout layout=new VerticalFlowLayout();
        layout.setHgap(0);
        layout.setVgap(0);
        setLayout(layout);
        setRequestFocusEnabled(false);
    }

    /**
     * The full string is kept in opciones; only its first two split pieces reach the button, e.g.
     * a split of "Ventas;VEN" into two pieces gives label "Ventas" and action command "VEN".
     */
    public void addListado(String listado) {
        String[] cadenas=OLDUtil.split(listado,";");
        opciones.add(listado);
        JButton boton=new JButton();
        boton.setFont(CobolFormat.fuenteCampo);
        if (cadenas.length>0) {
            boton.setText(cadenas[0]);
        }
        if (cadenas.length>1) {
            boton.setActionCommand(cadenas[1]);
        }
        boton.addActionListener(this);
        add(boton);
    }
    public int getListadosCount() {
        return opciones.size();
    }

    public void setPopup(Popup2 value) {
        popup=value;
    }

    public Popup2 getPopup() {
        return popup;
    }

    /**
     * Only hides the popup; the action command is not read here.
     */
    public void actionPerformed(ActionEvent e) {
        if(popup!=null) popup.hide();
    }
}
