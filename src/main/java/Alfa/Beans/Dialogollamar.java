package Alfa.Beans;

import Alfa.Comunicacion.ConexionEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import usuarios.Origen;

/**
 * Esta clase lanza programas cobol, e informa de su progreso por un ventana de texto.
 */
public class Dialogollamar extends JDialog {
    /**
     * Once set, the "Finalizado CON errores" state and the lost auto-hide are never reset by
     * show().
     */
    private boolean error = false;
    private JPanel panelbase = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private CobolPanel panelarriba = new CobolPanel();
    private JScrollPane visor = new JScrollPane();
    private JTextArea saco = new JTextArea();
    private BorderLayout borderLayout2 = new BorderLayout();
    private CobolLabel lsituacion = new CobolLabel();
    private ModulollamarOLD mlla = new ModulollamarOLD();
    private boolean ocultar = true;
    /**
     * Number of messages after which the text area is cleared; -1 turns clearing off.
     */
    private int limpiar = -1;
    private int contador = 0;

    /**
     * Crea un diálogo vacío.
     * @param owner El Frame padre para este diálogo.
     * @param title El título del diálogo.
     * @param modal Si el diálogo se muestra en modo modal, o no.
     */
    public Dialogollamar(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        try {
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Crea un diálogo vacío (ventana modal).
     */
    public Dialogollamar() {
        // Uses the application's desktop as owner and opens modal.
        this(Origen.getContenedor().getDesktop(), "Espere, por favor...", true);
    }

    private void jbInit() throws Exception {
        Dimension ss=Toolkit.getDefaultToolkit().getScreenSize();
        Dimension fs=new Dimension(400,300);
        // Clamps the 400x300 size to the screen before centering, so the dialog's origin never
        // goes negative.
        if (fs.height>ss.height) fs.height=ss.height;
        if (fs.width>ss.width) fs.width=ss.width;
        setLocation((ss.width-fs.width)/2,(ss.height-fs.height)/2);
        this.addWindowListener(new Dialogollamar_this_windowAdapter(this));
        panelbase.setLayout(borderLayout1);
        // The close button goes only to this_windowClosing, which hides the dialog but does not
        // stop the running program.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        panelarriba.setEstilo(999);
        panelarriba.setLayout(borderLayout2);
        lsituacion.setFont(new java.awt.Font("Verdana", 0, 18));
        lsituacion.setHorizontalAlignment(SwingConstants.CENTER);
        lsituacion.setHorizontalTextPosition(SwingConstants.CENTER);
        lsituacion.setText("");
        mlla.addConexionListener(new Dialogollamar_mlla_conexionAdapter(this));
        panelbase.setPreferredSize(new Dimension(400, 300));
        this.getContentPane().add(panelbase);
        panelbase.add(visor, BorderLayout.CENTER);
        panelbase.add(panelarriba, BorderLayout.NORTH);
        panelarriba.add(lsituacion, BorderLayout.CENTER);
        visor.getViewport().add(saco);
    }
    public void show() {
        saco.setText("");
        contador = 0;
        lsituacion.setText("Conectando...");
        // The module is started before super.show() because a modal show blocks this thread until
        // the dialog is hidden.
        mlla.start();
        super.show();
    }

    /**
     * Obtiene el nombre del programa lanzado.
     * @return Nombre del programa.
     */
    public String getNombreprograma() {
        return mlla.getNombreprograma();
    }

    /**
     * Establece el nombre del programa a lanzar.
     * @param program Nombre del programa.
     */
    public void setNombreprograma(String program) {
        mlla.setNombreprograma(program);
    }

    /**
     * Obtiene la cadena con los parámetros que se le pasarán al programa lanzado.
     * @return Cadena con los parámetros actuales.
     */
    public String getParametros() {
        return mlla.getParametros();
    }

    /**
     * Indica la cadena con los parámetros que se le pasarán al programa lanzado.
     * @param param Cadena con los nuevos parámetros.
     */
    public void setParametros(String param) {
        mlla.setParametros(param);
    }

    private void metealsaco(String s) {
        if(limpiar > -1){
            contador ++;
            // With limpiar=2, the text is cleared on the third message, and contador then starts
            // again at 0.
            if(contador > limpiar){
                saco.setText("");
                contador = 0;
            }
        }
        // Messages of 4 characters or fewer are dropped, and this also keeps substring(0,5) in
        // range.
        if (s.length() > 4) {
            // An "ERROR" message keeps the dialog open at the end and is framed in asterisk
            // banners.
            if (s.substring(0, 5).equals("ERROR")) {
                ocultar = false;
                error = true;
                saco.append(
                        "*************************************\n");
                saco.append(
                        "*************************************\n");
                saco.append(
                        "*************************************\n");
                saco.append(
                        "                                     \n");
            }
            saco.append(s);
            saco.append("\n");
            if (s.substring(0, 5).equals("ERROR")) {
                saco.append(
                        "                                     \n");
                saco.append(
                        "*************************************\n");
                saco.append(
                        "*************************************\n");
                saco.append(
                        "*************************************\n");
            }
        }
        // Scrolls to the bottom so the latest output stays in view.
        visor.getVerticalScrollBar().setValue(visor.getVerticalScrollBar().getMaximum());
    }

    void mlla_conectado(ConexionEvent e) {
        lsituacion.setText("Ejecutando");
    }

    void mlla_diciendo(ConexionEvent e) {
        metealsaco(mlla.getMensaje());
    }

    void mlla_terminado(ConexionEvent e) {
        if (error == true) {
            lsituacion.setText("Finalizado CON errores");
        } else {
            lsituacion.setText("Finalizado");
        }
        // Hides only when no error was seen and setOcultar(false) was not called, so the user can
        // read the errors.
        if (ocultar) {
            this.hide();
        }
    }

    /**
     * Indica si este diálogo se cerrará al finalizar el programa.<br>
     * Por defecto es cierto.
     * @return Si el diálogo se cerrará al finalizar.
     */
    public boolean isOcultar() {
        return ocultar;
    }

    /**
     * Indica si el diálogo se cerrará al finalizar el programa.
     * @param ocultar Si será cierto o no.
     */
    public void setOcultar(boolean ocultar) {
        this.ocultar = ocultar;
    }

    void this_windowClosing(WindowEvent e) {
        this.hide();
    }

    /**
     * Obtiene el número de líneas tras las que se limpia la pantalla.<br>
     * Por defecto la variable vale -1, indicando que no se limpiará nunca la pantalla.
     * @return Entero con el número de líneas antes de limpiar.
     */
    public int getLimpiar() {
        return limpiar;
  }

    /**
     * Establece el número de líneas tras las que se limpia la pantalla
     * (-1 para no limpiarla nunca).
     * @param limpiar Número de líneas.
     */
    public void setLimpiar(int limpiar) {
        this.limpiar = limpiar;
    }

}
