/*
 * Provides a tabbed Swing panel that drives a select, optional post-select, then process workflow
 * for subclasses that override isSolicitable, preProceso and proceso. Button events reach the
 * cb*_actionPerformed handlers through the adapter classes. Those handlers change estado through
 * setEstado, which enables buttons and tabs and shows the tab for that state, and they start a
 * ThreadProceso. The thread runs preProceso or proceso off the event thread, then moves the panel
 * to POSTSELECCIONANDO or PROCESADO, or back to SELECCIONANDO if the cancelado flag was raised.
 * Progress text goes to taSeguimiento through addMensaje and sumaMensaje.
 */
package Talnenor.Frames;

import Alfa.Beans.BarraEstado;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolTabbedPane;
import Alfa.Beans.Procesable;

import Talnenor.Beans.BotonTeclaEx;
import Talnenor.Beans.Tabla.Columna;
import Talnenor.Beans.Tabla.Tabla;
import Talnenor.Paneles.PanelEstandar;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class FrameProceso extends JPanel implements Procesable {

    // Estados posibles
    public static final int SELECCIONANDO = 0;
    /**
     * cbProcesar enters this state only when post-selection is on; ThreadProceso runs preProceso
     * here and then moves to POSTSELECCIONANDO.
     */
    public static final int PREPROCESANDO = 1;
    /**
     * The user ticks rows of tTabla here; Continuar or Procesar then goes straight to PROCESANDO
     * without running preProceso again.
     */
    public static final int POSTSELECCIONANDO = 2;
    public static final int PROCESANDO    = 3;
    public static final int PROCESADO     = 4;

    /**
     * Current workflow state. ThreadProceso reads it to choose between preProceso and proceso, so
     * it must be set before the thread starts.
     */
    private int     estado = SELECCIONANDO;
    private JPanel  delimitadores;
    private JPanel  seguimiento;
    /**
     * Cancel flag that subclasses poll through isCancelado. ThreadProceso clears it before each
     * run, and if it is set when the run ends, the panel goes back to SELECCIONANDO.
     */
    protected boolean cancelado = false;

    BorderLayout borderLayout1 = new BorderLayout();
    BarraEstado beEstado = new BarraEstado();
    CobolTabbedPane ctpPestanyas = new CobolTabbedPane();
    JPanel pSeleccion = new JPanel();
    JPanel pProceso = new JPanel();
    JPanel pConsulta = new JPanel();
    JPanel pBotones = new JPanel();
    BotonTeclaEx cbSeleccion = new BotonTeclaEx();
    FlowLayout flowLayout1 = new FlowLayout();
    Icon iconSeleccion = new ImageIcon(BotonTeclaEx.class.getResource("opciones3.png"));
    Icon iconProcesar = new ImageIcon(BotonTeclaEx.class.getResource("procesar3.png"));
    Icon iconSalir = new ImageIcon(BotonTeclaEx.class.getResource("salir16.gif"));
    BotonTeclaEx cbProcesar = new BotonTeclaEx();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * Message log shown in the Proceso tab; subclasses write to it through addMensaje or
     * sumaMensaje.
     */
    protected JTextArea taSeguimiento = new JTextArea();
    BorderLayout borderLayout3 = new BorderLayout();
    CobolBoton cbCancelar = new CobolBoton();
    public  BotonTeclaEx cbSalir = new BotonTeclaEx();
    JScrollPane sp1 = new JScrollPane();
    CardLayout cardLayout1 = new CardLayout();
    BorderLayout borderLayout4 = new BorderLayout();
    BorderLayout borderLayout5 = new BorderLayout();
    JScrollPane sp2 = new JScrollPane();
    PanelEstandar cpMensajes = new PanelEstandar();
    BorderLayout borderLayout6 = new BorderLayout();
    public  JPanel pPostseleccion = new JPanel();
    public  Tabla tTabla = new Tabla();
    BorderLayout borderLayout7 = new BorderLayout();
    /**
     * Decides whether tab index 1 is the post-selection tab, which moves the process tab to index
     * 2. It also decides whether Procesar runs preProceso first.
     */
    private boolean postSeleccionable;
    JPanel pBotones2 = new JPanel();
    CobolBoton cbCancelarPost = new CobolBoton();
    CobolBoton cbContinuarPost = new CobolBoton();
    GridLayout gridLayout1 = new GridLayout();
    CobolBoton cbNada = new CobolBoton();
    CobolBoton cbTodo = new CobolBoton();
    /**
     * Checkbox column installed as the first column of tTabla; cbTodo and cbNada write "S" or "N"
     * into it for every row.
     */
    public  Columna SEL = new Columna();
    Border border1 = BorderFactory.createLineBorder(Color.red,1);

    /**
     * Builds the layout and then applies SELECCIONANDO so buttons and tabs start out consistent.
     * An exception from jbInit is only printed, which leaves a partly built panel.
     */
    public FrameProceso() {
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setEstado(SELECCIONANDO);
    }
    /**
     * Puts the button bar on top, the tabs in the centre and the status bar at the bottom. F2, F5
     * and Escape are bound to Selección, Procesar and Salir.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        pBotones.setLayout(flowLayout1);
        flowLayout1.setHgap(2);
        flowLayout1.setVgap(4);
        pBotones.setBackground(new Color(255, 205, 255));
        pBotones.setBorder(border1);
        pBotones.setOpaque(true);
        cbSeleccion.setIcon(iconSeleccion);
        cbSeleccion.setGestorTeclado(this);
        cbSeleccion.setToolTipText("Permite Cambiar Selecci\u00f3n u Opciones");
        cbSeleccion.setEtiqueta("Selecci\u00f3n / Opciones");
        cbSeleccion.setTecla(KeyEvent.VK_F2,0);
        cbSeleccion.addActionListener(new FrameProceso_cbSeleccion_actionAdapter(this));
        cbProcesar.setIcon(iconProcesar);
        cbProcesar.setGestorTeclado(this);
        cbProcesar.setToolTipText("Ejecuta el proceso");
        cbProcesar.setEtiqueta("Procesar");
        cbProcesar.setTecla(KeyEvent.VK_F5,0);
        cbProcesar.addActionListener(new FrameProceso_cbProcesar_actionAdapter(this));
        cbSalir.setIcon(iconSalir);
        cbSalir.setGestorTeclado(this);
        cbSalir.setToolTipText("Cierra esta pestaña");
        cbSalir.setEtiqueta("Salir");
        cbSalir.setTecla(KeyEvent.VK_ESCAPE,0);
        cbSalir.addActionListener(new FrameProceso_cbSalir_actionAdapter(this));
        pConsulta.setLayout(borderLayout2);
        taSeguimiento.setBackground(Color.white);
        taSeguimiento.setBorder(null);
        pProceso.setLayout(borderLayout3);
        cbCancelar.setText("Cancelar");
        cbCancelar.addActionListener(new FrameProceso_cbCancelar_actionAdapter(this));
        pSeleccion.setDebugGraphicsOptions(0);
        pSeleccion.setMinimumSize(new Dimension(10, 10));
        pSeleccion.setOpaque(false);
        pSeleccion.setPreferredSize(new Dimension(10, 10));
        pSeleccion.setLayout(borderLayout5);
        cpMensajes.setEtiqueta("Mensajes...");
        cpMensajes.setLayout(borderLayout6);
        pPostseleccion.setLayout(borderLayout7);
        cbCancelarPost.setText("Cancelar");
        cbCancelarPost.addActionListener(new FrameProceso_cbCancelarPost_actionAdapter(this));
        pBotones2.setLayout(gridLayout1);
        cbContinuarPost.setText("Continuar");
        cbContinuarPost.addActionListener(new FrameProceso_cbContinuarPost_actionAdapter(this));
        // One row of four equal cells, one for each post-selection button.
        gridLayout1.setColumns(4);
        gridLayout1.setRows(1);
        cbNada.setText("Deseleccionar Todo");
        cbNada.addActionListener(new FrameProceso_cbNada_actionAdapter(this));
        cbTodo.setText("Seleccionar Todo");
        cbTodo.addActionListener(new FrameProceso_cbTodo_actionAdapter(this));
        SEL.setTipoEditor(Columna.CHECKBOX);
        SEL.setAlineacion(SwingConstants.CENTER);
        SEL.setCabecera("Selec.");
        SEL.setWidth(500);
        tTabla.setColumna01(SEL);
        ctpPestanyas.setBackground(new Color(223, 255, 223));
        pProceso.setOpaque(false);
        this.setOpaque(false);
        this.add(beEstado, BorderLayout.SOUTH);
        this.add(ctpPestanyas, BorderLayout.CENTER);
        ctpPestanyas.add(pSeleccion, "Selecci\u00f3n y Opciones");
        ctpPestanyas.add(pProceso, "Proceso");
        pPostseleccion.add(tTabla, BorderLayout.CENTER) ;
        pPostseleccion.add(pBotones2, BorderLayout.SOUTH);
        pProceso.add(cbCancelar, BorderLayout.SOUTH);
        pProceso.add(cpMensajes, BorderLayout.CENTER);
        cpMensajes.add(sp1, BorderLayout.CENTER);
        sp1.getViewport().add(taSeguimiento, null);
        taSeguimiento.setFont(CobolFormat.fuenteCampo);
        this.add(pBotones, BorderLayout.NORTH);
        pBotones.add(cbSeleccion, null);
        pBotones.add(cbProcesar, null);
        pBotones.add(cbSalir, null);
        pBotones2.add(cbCancelarPost, null);
        pBotones2.add(cbTodo, null);
        pBotones2.add(cbNada, null);
        pBotones2.add(cbContinuarPost, null);
    }

    /**
     *  Método que ha de ser definido en las clases que heredan de
     *  ésta y que deberá evaluar las variables para comprobar
     *  si las variables que determinan la selección son correctas.
     *  Si es así es llamado preproceso y luego proceso
     */
    public boolean isSolicitable() {
    	// The default accepts any selection, so Procesar starts a run unless a subclass overrides
    	// this.
    	return true;
    }

    /**
     *  Método que ha de ser definido en las clases que heredan de
     *  ésta y que hacen una consulta previa a la selección
     */
    public void preProceso() {}

    /**
     *  Método que deberá rellenar la tabla de mensajes.
     */
    public void proceso() {}

    /**
     * First resets every button to its default: top-bar buttons on, cancel and post-selection
     * buttons off. Then, for each state, it enables the allowed tabs and buttons and selects the
     * tab to show. With post-selection on, the tabs are 0 selection, 1 post-selection and 2
     * process; with it off, 0 selection and 1 process. An unknown value leaves only the reset
     * applied.
     */
    public void setEstado(int estado) {
        this.estado = estado;
        cbSeleccion.setEnabled(true);
        cbProcesar.setEnabled(true);
        cbSalir   .setEnabled(true);
        cbCancelar.setEnabled(false);
        cbCancelarPost.setEnabled(false);
        cbTodo.  setEnabled(false);
        cbNada.  setEnabled(false);
        cbContinuarPost.setEnabled(false);
        switch (this.estado) {
        case SELECCIONANDO:
            cbSeleccion.setEnabled(false);
            ctpPestanyas.setEnabledAt(0, true );
            if (postSeleccionable) {
                ctpPestanyas.setEnabledAt(1, false);
                ctpPestanyas.setEnabledAt(2, false);
            } else {
                ctpPestanyas.setEnabledAt(1, false);
            }
            ctpPestanyas.setSelectedComponent(pSeleccion);
            break;
        // Indices 1 and 2 assume the post-selection tab is present, which holds when cbProcesar
        // chose this state. While preProceso runs, only the post-selection Cancelar stays usable.
        case PREPROCESANDO:
            ctpPestanyas.setEnabledAt(0, false);
            ctpPestanyas.setEnabledAt(1, true );
            ctpPestanyas.setEnabledAt(2, false);
            ctpPestanyas.setSelectedComponent(pPostseleccion);
            cbCancelarPost.setEnabled(true);
            cbSeleccion.setEnabled(false);
            cbProcesar.setEnabled(false);
            cbSalir   .setEnabled(false);
            break;
        // The top-bar buttons stay enabled here, so Procesar also continues to PROCESANDO, just as
        // Continuar does.
        case POSTSELECCIONANDO:
            ctpPestanyas.setEnabledAt(0, false);
            ctpPestanyas.setEnabledAt(1, true);
            ctpPestanyas.setEnabledAt(2, false);
            ctpPestanyas.setSelectedComponent(pPostseleccion);
            cbTodo.  setEnabled(true);
            cbNada.  setEnabled(true);
            cbContinuarPost.setEnabled(true);
            break;
        // While proceso runs, only Cancelar is usable and the user is held on the process tab.
        case PROCESANDO:
            cbSeleccion.setEnabled(false);
            cbProcesar.setEnabled(false);
            cbSalir   .setEnabled(false);
            cbCancelar.setEnabled(true);
            ctpPestanyas.setEnabledAt(0, false);
            if (postSeleccionable) {
                ctpPestanyas.setEnabledAt(1, false);
                ctpPestanyas.setEnabledAt(2, true);
            } else {
                ctpPestanyas.setEnabledAt(1, true);
            }
            ctpPestanyas.setSelectedComponent(pProceso);
            break;
        // Selección and Salir stay on, so the user can go back to selection with F2 or close the
        // panel. Procesar stays off until then.
        case PROCESADO:
            cbProcesar.setEnabled(false);
            cbCancelar.setEnabled(false);
            ctpPestanyas.setEnabledAt(0, false);
            if (postSeleccionable) {
                ctpPestanyas.setEnabledAt(1, false);
                ctpPestanyas.setEnabledAt(2, true);
            } else {
                ctpPestanyas.setEnabledAt(1, true);
            }
            ctpPestanyas.setSelectedComponent(pProceso);
            break;
        default:
        }
    }

    /**
     *  Método para añadir un panel con delimitadores
     *  si es necesario.
     */
    public void setDelimitadores(JPanel del) {
        delimitadores = del;
        delimitadores.setOpaque(false);
        // Clears the selection tab first, so a second call replaces the earlier panel instead of
        // stacking on it.
        pSeleccion.removeAll();
        pSeleccion.add(delimitadores, BorderLayout.CENTER);
        pSeleccion.doLayout();
    }

    public JPanel getDelimitadores() {
        return delimitadores;
    }

    /**
     *  Método para definir si necesita postselección
     */
    public void setPostSeleccionable(boolean postSeleccionable) {
        this.postSeleccionable = postSeleccionable;
        if (postSeleccionable) {
            // Inserted at index 1, which shifts the Proceso tab to index 2 as setEstado expects.
            ctpPestanyas.add(pPostseleccion, "Postselección", 1);
        } else {
            ctpPestanyas.remove(pPostseleccion);
        }
        // Re-applies the current state so that tab enabling matches the new number of tabs.
        setEstado(estado);
    }

    public boolean isPostSeleccionable() {
        return postSeleccionable;
    }

    public void setSeguimiento(JPanel seg) {
        // Removes the previous tracking panel so only the newest one sits at the top of the
        // Proceso tab.
        if (seguimiento != null) {
            pProceso.remove(seguimiento);
        }
        seguimiento = seg;
        seguimiento.setOpaque(false);
        pProceso.add(seguimiento, BorderLayout.NORTH);
        pProceso.doLayout();
    }

    public JPanel getSeguimiento() {
        return seguimiento;
    }

    public void addMensaje(String mensaje) {
        // Inserts at offset 0, so the newest message comes first. For example, addMensaje("A")
        // then addMensaje("B") shows B above A.
        taSeguimiento.insert(mensaje+"\n", 0);
    }

    public void sumaMensaje(String mensaje) {
        taSeguimiento.append(mensaje);
        taSeguimiento.append("\n");
        // Moves the scroll bar to its maximum so the newly appended line is visible at the bottom.
        sp1.getVerticalScrollBar().setValue(sp1.getVerticalScrollBar().getMaximum());
    }

    void cbSeleccion_actionPerformed(ActionEvent e) {
        setEstado(SELECCIONANDO);
    }

    void cbImpresora_actionPerformed(ActionEvent e) {
    }

    void cbProcesar_actionPerformed(ActionEvent e) {
        if (isSolicitable()) {
            // With post-selection off, or once rows were ticked in POSTSELECCIONANDO, the run goes
            // straight to proceso; otherwise preProceso runs first. For example, with
            // post-selection on, F5 from SELECCIONANDO gives PREPROCESANDO and the thread then
            // sets POSTSELECCIONANDO. A second F5 or Continuar gives PROCESANDO and finally
            // PROCESADO.
            if (estado==POSTSELECCIONANDO || !postSeleccionable) {
                setEstado(PROCESANDO);     // Ya esta hecho el preproceso
            } else {
                setEstado(PREPROCESANDO);
            }
            // The state is set before start because ThreadProceso reads it to choose which method
            // to run.
            new ThreadProceso(this).start();
        }
    }

    void cbCancelar_actionPerformed(ActionEvent e) {
        // Only raises the flag. The running proceso must check isCancelado to stop, and the thread
        // then returns the panel to SELECCIONANDO.
        cancelado = true;
    }

    public boolean isCancelado() {
        return cancelado;
    }

    public void setCancelado(boolean cancelado) {
        this.cancelado = cancelado;
    }

    public int getEstado() {
        return estado;
    }

    void cbSalir_actionPerformed(ActionEvent e) {
        this.setVisible(false);
        // Removes the parent container from its own parent first, while this panel is still
        // attached so getParent still resolves. It then detaches this panel from that parent.
        this.getParent().getParent().remove(this.getParent());
        this.getParent().remove(this);
    }

    void cbCancelarPost_actionPerformed(ActionEvent e) {
        // Raised while preProceso runs; when preProceso ends, ThreadProceso sees the flag and
        // returns to SELECCIONANDO instead of post-selection.
        cancelado = true;
    }

    void cbContinuarPost_actionPerformed(ActionEvent e) {
        // Runs proceso on a new thread with the rows ticked in tTabla.
        setEstado(PROCESANDO);
        new ThreadProceso(this).start();
    }

    void cbTodo_actionPerformed(ActionEvent e) {
        // Writes "S" into the SEL column of every row, then repaints once so the checkboxes show
        // the new values.
        for (int i = 0; i < tTabla.getRowCount(); i++) {
            tTabla.set("S", i, SEL);
        }
        tTabla.repaint();
    }

    void cbNada_actionPerformed(ActionEvent e) {
        // Same as cbTodo but writes "N", which unticks every row.
        for (int i = 0; i < tTabla.getRowCount(); i++) {
            tTabla.set("N", i, SEL);
        }
        tTabla.repaint();
    }
}
