/*
 * Popup menu offering cut, copy, paste, select-all and a help entry. The edit entries run Swing
 * text actions on the text component the event points to, normally the focused one. The help entry
 * shows a shared AyudaPopup next to its invoker. That invoker starts null and is set by the first
 * show call, unless setInvocadorayuda set one earlier, so help appears beside the component that
 * first opened the menu.
 */
package Alfa.Beans.CampoConMenu;

import Alfa.Beans.AyudaPopup;
import Alfa.Beans.Ayudable;
import Alfa.Beans.OLDUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public class GeneralPopupMenu extends JPopupMenu implements Ayudable{
  /**
   * Help popup shared with the owning field through the Ayudable accessors. setAyuda replaces it
   * outright, so text, label and invoker set on the old one are not carried over.
   */
  private AyudaPopup ayuda = new AyudaPopup();
  // Cortar
  private Action CUT_ACTION = new DefaultEditorKit.CutAction();
  private JMenuItem cortar = new JMenuItem();
  /**
   * Icons are looked up relative to CampoConMenu's package, which is the same directory as this
   * class.
   */
  private ImageIcon icortar = new ImageIcon(CampoConMenu.class.getResource("cut.gif"));

  // Copiar
  private Action COPY_ACTION = new DefaultEditorKit.CopyAction();
  private JMenuItem copiar = new JMenuItem();
  private ImageIcon icopiar = new ImageIcon(CampoConMenu.class.getResource("copy.gif"));

  // Pegar
  public Action PASTE_ACTION = new DefaultEditorKit.PasteAction();
  private JMenuItem paste = new JMenuItem();
  private ImageIcon ipaste = new ImageIcon(CampoConMenu.class.getResource("paste.gif"));

  // Seleccionar todo
  private Action SELECTALL_ACTION = new SelectAllAction();
  private JMenuItem select = new JMenuItem();

  // Ayuda
  private Action HELP_ACTION = new HelpAction();
  private JMenuItem help = new JMenuItem();

  public GeneralPopupMenu() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    ayuda.setToolTipText("toolTipText");
    // Null here lets show adopt the first component the menu is opened on.
    ayuda.setInvoker(null);
    ayuda.setEtiqueta("CampoConMenu");
    ayuda.setTextoAyuda("Texto de Ayuda");
    // This is a static JPopupMenu setting, so it makes every popup menu created afterwards
    // heavyweight, not only this one. Heavyweight popups can appear above AWT components.
    this.setDefaultLightWeightPopupEnabled(false);
    // setAction copies the action's name into the item, so setText must come after it for the
    // Spanish label to stay.
    cortar.setAction(CUT_ACTION);
    cortar.setActionCommand("Cortar");
    cortar.setText("Cortar");
    cortar.setAccelerator(javax.swing.
                          KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X,
                                                 java.awt.event.InputEvent.
                                                 CTRL_MASK, false));
    cortar.setIcon(icortar);
    copiar.setAction(COPY_ACTION);
    copiar.setActionCommand("Copiar");
    copiar.setText("Copiar");
    copiar.setAccelerator(javax.swing.
                          KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C,
                                                 InputEvent.CTRL_MASK, false));
    copiar.setIcon(icopiar);
    paste.setAction(PASTE_ACTION);
    paste.setActionCommand("Pegar");
    paste.setText("Pegar");
    paste.setAccelerator(javax.swing.
                         KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V,
                                                InputEvent.CTRL_MASK, false));
    paste.setIcon(ipaste);
    select.setAction(SELECTALL_ACTION);
    select.setActionCommand("Seleccionar todo");
    select.setText("Seleccionar todo");
    select.setAccelerator(javax.swing.
                          KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A,
                                                 java.awt.event.InputEvent.
                                                 CTRL_MASK, false));
    help.setAction(HELP_ACTION);
    help.setActionCommand("Ayuda");
    help.setText("Ayuda");
    this.add(cortar);
    this.add(copiar);
    this.add(paste);
    this.addSeparator();
    this.add(select);
    this.addSeparator();
    this.add(help);
  }

  class HelpAction extends TextAction {
    public HelpAction() {
      super("help");
    }
    public void actionPerformed(ActionEvent e){
      Component invocador = ayuda.getInvoker();
      // Without an invoker there is nothing to anchor the popup to, so the action does nothing.
      if(invocador != null){
        // getLocationOnScreen needs the invoker to be showing. The rectangle is the invoker's
        // bounds in screen coordinates, passed twice to buscarPosicion along with the popup's
        // bounds.
        Rectangle inv = new Rectangle(invocador.getLocationOnScreen(),invocador.getSize());
        Point p = OLDUtil.buscarPosicion(inv,inv,ayuda.getBounds());
        ayuda.show(invocador,p.x,p.y);
      }
    }
  }


  class SelectAllAction extends TextAction{
    public SelectAllAction(){
      super("select-all");
    }
    public void actionPerformed(ActionEvent e) {
      JTextComponent target = getTextComponent(e);
      if (target != null) {
        // Putting the caret at 0 and then moving it to the end leaves the mark at 0 and the dot at
        // the length, which selects everything. For a 5-character text the selection is 0..5, and
        // an empty document gives an empty selection.
        target.setCaretPosition(0);
        target.moveCaretPosition(target.getDocument().getLength());
      }
    }
  }

  public Action getCOPY_ACTION() {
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

  public AyudaPopup getAyuda() {
    return ayuda;
  }

  public void setAyuda(AyudaPopup ayuda) {
    this.ayuda = ayuda;
  }

  public String getTextoAyuda() {
    return ayuda.getTextoAyuda();
  }

  public void setTextoAyuda(String ayutext) {
    ayuda.setTextoAyuda(ayutext);
  }

  public String getEtiqueta() {
    return ayuda.getEtiqueta();
  }

  public void setEtiqueta(String etiqueta) {
    ayuda.setEtiqueta(etiqueta);
  }

  public Component getInvocadorayuda() {
    return ayuda.getInvoker();
  }

  public void setInvocadorayuda(Component invocadorayuda) {
    ayuda.setInvoker(invocadorayuda);
  }

  public void show(Component invoker,int x,int y){
    // Only the first invoker is kept; later shows on other components leave help anchored to the
    // first one.
    if(ayuda.getInvoker() == null){
      ayuda.setInvoker(invoker);
    }
    super.show(invoker,x,y);
  }
}
