/*
 * Supplies a popup menu with cut, copy, paste, select-all and help entries. The first three use
 * the DefaultEditorKit clipboard actions and select-all uses SelectAllAction; all of them act on
 * the text component that fired the event or, failing that, the focused one. The help entry
 * carries an empty action and is wired to a help topic by cargahelp through the Contenedor
 * obtained from Origen. The help set name and topic both start as "ayudacontenedor", and changing
 * either one rebinds the help item.
 */
package Alfa.Beans;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.help.HelpSetException;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

import usuarios.Ayudar;
import usuarios.Contenedor;
import usuarios.Origen;

/**
 * Implementacion de menu emergente
 */
public class MenuEmergente
    extends JPopupMenu implements Ayudante{


    /**
     * Variables
     */
    private Action CUT_ACTION = new DefaultEditorKit.CutAction();
    private JMenuItem cortar = new JMenuItem();
    private ImageIcon icortar = new ImageIcon(MenuEmergente.class.getResource("cut.gif"));

    private Action COPY_ACTION = new DefaultEditorKit.CopyAction();
    private JMenuItem copiar = new JMenuItem();
    private ImageIcon icopiar= new ImageIcon(MenuEmergente.class.getResource("copy.gif"));

    /**
     * Unlike the other actions, this one is public, so it is reachable without its getter.
     */
    public Action PASTE_ACTION = new DefaultEditorKit.PasteAction();
    private JMenuItem paste = new JMenuItem();
    private ImageIcon ipaste = new ImageIcon(MenuEmergente.class.getResource("paste.gif"));

    private Action SELECTALL_ACTION = new SelectAllAction();
    private JMenuItem select = new JMenuItem();

    private Action HELP_ACTION = new HelpAction();
    private JMenuItem help = new JMenuItem();

    /**
     * Both setters call cargahelp, so the help item is rebound each time either value changes;
     * setting both binds it twice.
     */
    private String ayuda="ayudacontenedor";
    private String topico="ayudacontenedor";

    /**
     * Metododos accesores a setear la ayuda y el topico
     */
    public String getAyuda(){
        return ayuda;
    }
    public void setAyuda(String as){
        ayuda=as;
        cargahelp();
    }
    public String getTopico(){
        return topico;
    }
    public void setTopico(String ts){
        topico=ts;
        cargahelp();
    }


    /**
     * Construccion
     */
    public MenuEmergente() {
        // Any exception from jbInit or cargahelp is only printed, so the menu may end up partly
        // built or without a help binding.
        try {
            jbInit();
            cargahelp();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Caraga en el contenedor las ayudas
     */
    private void cargahelp() {
       // With no container available, the help item stays unbound and choosing it only runs
       // HelpAction.
       Contenedor c = Origen.getContenedor();
       if(c!=null){
           try {
               // Looks up the help set by the ayuda name; a HelpSetException is printed and the
               // item is left without a new binding.
               Ayudar a = new Ayudar(c.getAyuda(getAyuda()));
                a.boton(help,getTopico());
           }
           catch (HelpSetException ex) {ex.printStackTrace();}
       }
    }


    /**
     * Grafico
     */
    private void jbInit() throws Exception {

        // This is a static JPopupMenu setting, so it makes every popup created afterwards in the
        // application heavyweight, not just this one.
        this.setDefaultLightWeightPopupEnabled(false);
        // setAction copies the action's name into the item text, so each Spanish label must be set
        // after it or the action name would show.
        cortar.setAction(CUT_ACTION);
        cortar.setActionCommand("Cortar");
        cortar.setText("Cortar");
        cortar.setAccelerator(javax.swing.KeyStroke.
                                     getKeyStroke(KeyEvent.VK_X,
                                                  java.awt.event.InputEvent.
                                                  CTRL_MASK, false));
        cortar.setIcon(icortar);

        copiar.setAction(COPY_ACTION);
        copiar.setActionCommand("Copiar");
        copiar.setText("Copiar");
        copiar.setAccelerator(javax.swing.KeyStroke.
                                     getKeyStroke(KeyEvent.VK_C,
                                                  java.awt.event.InputEvent.
                                                  CTRL_MASK, false));

        copiar.setIcon(icopiar);

        paste.setAction(PASTE_ACTION);
        paste.setActionCommand("Pegar");
        paste.setText("Pegar");
        paste.setAccelerator(javax.swing.KeyStroke.
                                     getKeyStroke(KeyEvent.VK_V,
                                                  java.awt.event.InputEvent.
                                                  CTRL_MASK, false));
        paste.setIcon(ipaste);

        select.setAction(SELECTALL_ACTION);
        select.setActionCommand("Seleccionar todo");
        select.setText("Seleccionar todo");
        select.setAccelerator(javax.swing.KeyStroke.
                                     getKeyStroke(KeyEvent.VK_A,
                                                  java.awt.event.InputEvent.
                                                  CTRL_MASK, false));

        // The help item gets neither an accelerator nor an icon, and its behaviour comes from the
        // binding made in cargahelp.
        help.setAction(HELP_ACTION);
        help.setActionCommand("Ayuda");
        help.setText("Ayuda");
        add(cortar);
        add(copiar);
        add(paste);
        addSeparator();
        add(select);
        addSeparator();
        add(help);

    }

    /**
     * METODOS DE ACCESO A LAS ACCIONES
     * @return Action
     */
    public Action getCOPY_ACTION() {
        // The getters return the same action instances the items use, so enabling or disabling an
        // action also updates its menu item.
        return COPY_ACTION;
    }
    public Action getCUT_ACTION() {
        return CUT_ACTION;
    }
    public Action getPASTE_ACTION() {
        return PASTE_ACTION;
    }
    public Action getSELECTALL_ACTION() {
        return SELECTALL_ACTION;
    }
    public Action getHELP_ACTION() {
        return HELP_ACTION;
    }
    /**
     * Devuelve el elemento de menu de ayuda
     */
    public JMenuItem getMenuItem() {
        // This is the item cargahelp binds, so callers receive the help entry already wired
        // whenever a container was found.
        return help;
    }


    /**
     * ------------------------------------------------------------------------------------------------------
     * CLASES DE ACCIONES DE TEXTO
     */
    class SelectAllAction
        extends TextAction {
        public SelectAllAction() {
            // "select-all" is the action name; jbInit replaces it in the menu with its own label.
            super("select-all");
        }
        /**
         * The operation to perform when this action is triggered.
         *
         * @param e the action event
         */
        public void actionPerformed(ActionEvent e) {
            // getTextComponent picks the event source if it is a text component, otherwise the
            // focused one; with neither, the action does nothing.
            JTextComponent target = getTextComponent(e);
            if (target != null) {
                // Placing the caret at 0 and then moving it to the document length selects all the
                // text; on an empty document the selection is empty.
                target.setCaretPosition(0);
                target.moveCaretPosition(target.getDocument().getLength());
            }
        }
    }
      class HelpAction extends TextAction {

      public HelpAction() {
            super("help");
        }
        /**
         * No hace nada; la ayuda se asocia al elemento en cargahelp.
         *
         * @param e the action event
         */
        public void actionPerformed(ActionEvent e) {
        }
  }
}
