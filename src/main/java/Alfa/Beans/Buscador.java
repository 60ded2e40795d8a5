/*
 * A modal search dialog with a navigation bar on top, a tabbed area in the middle and an Ok button
 * at the bottom. The Criterios tab is an empty panel and the Búsqueda tab holds a scrolled table.
 * Switching tabs turns the movement controls of the bar off on Criterios and on on Búsqueda.
 * Navigation events reach the protected boton* hooks, which do nothing here, so subclasses supply
 * behavior by overriding them. Both the Ok button and the window close box go through cancel,
 * which disposes the dialog.
 */
package Alfa.Beans;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class Buscador extends JDialog implements ActionListener {

    // Variables modificables por el IDE
    private BorderLayout borderLayout1 = new BorderLayout();
    private BorderLayout borderLayout2 = new BorderLayout();
    private BorderLayout borderLayout3 = new BorderLayout();
    private JPanel panelfondo = new JPanel();
    /**
     * Navigation bar whose controls are accessed as fields; its events arrive through
     * Buscador_navegador_pulsosAdapter.
     */
    protected Navegador navegador = new Navegador();
    private JPanel panelcentro = new JPanel();
    private JPanel panelabajo = new JPanel();
    private JTabbedPane panelselector = new JTabbedPane();
    /**
     * Protected, so subclasses can add their own controls to the Criterios and Búsqueda tabs.
     */
    protected JPanel criterios = new JPanel();
    protected JPanel busqueda = new JPanel();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JTable jTable1 = new JTable();
    private JButton botonok = new JButton();


    // ***************************************************************************
    // Constructores

    public Buscador() {
        // Default constructor
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public Buscador(Frame parent) {
        super(parent);
        // Turns on window event delivery so processWindowEvent sees WINDOW_CLOSING.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    // ***************************************************************************
    // Métodos privados

    private void jbInit() throws Exception {
        // Modal, so once shown, setVisible blocks the caller until the dialog is disposed.
        this.setModal(true);
        panelfondo.setLayout(borderLayout1);
        botonok.setText("Ok");
        botonok.addActionListener(this);
        panelcentro.setLayout(borderLayout2);
        // The listener is attached before the tabs are added, so adding the first tab selects it
        // and runs solapacriterios, leaving the movement controls disabled from the start.
        panelselector.addChangeListener(new Buscador_panelselector_changeAdapter(this));
        criterios.setLayout(borderLayout3);
        navegador.addpulsosListener(new Buscador_navegador_pulsosAdapter(this));
        panelfondo.setMinimumSize(new Dimension(400, 300));
        panelfondo.setPreferredSize(new Dimension(400, 300));
        panelcentro.setPreferredSize(new Dimension(400, 300));
        panelselector.setPreferredSize(new Dimension(400, 300));
        busqueda.setMinimumSize(new Dimension(400, 300));
        busqueda.setPreferredSize(new Dimension(400, 300));
        jScrollPane1.setPreferredSize(new Dimension(400, 300));
        this.getContentPane().add(panelfondo, null);
        panelabajo.add(botonok, null);
        panelfondo.add(panelabajo, BorderLayout.SOUTH);
        panelfondo.add(panelcentro, BorderLayout.CENTER);
        panelcentro.add(panelselector, BorderLayout.CENTER);
        panelselector.add(criterios, "Criterios");
        panelselector.add(busqueda, "Búsqueda");
        busqueda.add(jScrollPane1, null);
        jScrollPane1.getViewport().add(jTable1, null);
        panelfondo.add(navegador, BorderLayout.NORTH);
        // Nothing in this class enables these five again; only the movement controls are toggled
        // by the tab handlers.
        navegador.Borrar.setEnabled(false);
        navegador.Buscar.setEnabled(false);
        navegador.Guardar.setEnabled(false);
        navegador.Listar.setEnabled(false);
        navegador.Nuevo.setEnabled(false);
    }

    protected void processWindowEvent(WindowEvent e) {
        // Closing from the title bar goes through cancel before the default handling, so an
        // override of cancel also runs on close.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    protected void cancel() {
        dispose();
    }


    // ***************************************************************************
    // Manejadores de eventos

    public void actionPerformed(ActionEvent e) {
        // The source check means only the Ok button closes the dialog through this listener.
        if (e.getSource() == botonok) {
            cancel();
        }
    }

    void panelselector_stateChanged(ChangeEvent e) {
        int i = panelselector.getSelectedIndex();
        // Index 0 is Criterios and 1 is Búsqueda, by the order the tabs are added in jbInit; -1,
        // meaning no tab is selected, matches neither case.
        switch (i) {
            case 0: // Criterios
                this.solapacriterios();
                break;
            case 1: // Búsqueda
                this.solapabusqueda();
                break;
        }
    }

    protected void solapacriterios() {
        // Disables exactly the six controls that solapabusqueda enables, so switching tabs back
        // and forth always toggles the same set.
        navegador.Anterior.setEnabled(false);
        navegador.Primero.setEnabled(false);
        navegador.Siguiente.setEnabled(false);
        navegador.Ultimo.setEnabled(false);
        navegador.sacodekeys.setEnabled(false);
        navegador.pabuscar.setEnabled(false);
    }

    protected void solapabusqueda() {
        navegador.Anterior.setEnabled(true);
        navegador.Primero.setEnabled(true);
        navegador.Siguiente.setEnabled(true);
        navegador.Ultimo.setEnabled(true);
        navegador.sacodekeys.setEnabled(true);
        navegador.pabuscar.setEnabled(true);
    }

    /**
     * Each navegador handler drops the event and calls the matching protected hook, so subclasses
     * override the hook without handling pulsosEvent.
     */
    void navegador_botonanterior(pulsosEvent e) {
        this.botonanterior();
    }

    void navegador_botonprimero(pulsosEvent e) {
        this.botonprimero();
    }

    void navegador_botonsalir(pulsosEvent e) {
        this.botonsalir();
    }

    void navegador_botonsiguiente(pulsosEvent e) {
        this.botonsiguiente();
    }

    void navegador_botonultimo(pulsosEvent e) {
        this.botonultimo();
    }

    // ***************************************************************************
    // Métodos protegidos para cuando se pulsan los botones del navegador

    protected void botonanterior() {

    }

    /**
     * The hooks are empty: a navigation button has no effect unless a subclass overrides the
     * matching hook, and botonsalir does not close the dialog by itself.
     */
    protected void botonprimero() {

    }

    protected void botonsalir() {

    }

    protected void botonsiguiente() {

    }

    protected void botonultimo() {

    }

}
