/*
 * frmConfiguraMenu: el editor de los ficheros de menú (*.menu, MenuEx.dtd). Muestra el menú en
 * un árbol de Alfa.Menus.MenuItem; cada opción tiene título, descripción, comando (la clase de la
 * pantalla), tipo de ejecución y si puede abrirse duplicada. Se pueden añadir, insertar, crear
 * hijos y borrar opciones, cargar otro fichero y guardarlo (MenuXML). Al abrirse carga el menú
 * del usuario (general.menu de su carpeta). Los botones llegan por los adaptadores
 * frmConfiguraMenu_*; Alfa.Menus.frmConfiguraMenu le añade el del título.
 */
package Talnenor.Menus;

import Alfa.Comunicacion.Etiqueta;
import Alfa.Menus.MenuItem;
import Alfa.Menus.MenuRenderer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import usuarios.Origen;

/**
 * Edits go to the tree of MenuItem objects, not to a DOM. Saving builds a new MenuXML from the
 * tree.
 */
public class frmConfiguraMenu extends JPanel {
  /**
   * A holder for the top-level options. It is never saved, and selecting it shows no fields.
   */
  private DefaultMutableTreeNode raiz = new DefaultMutableTreeNode(
      new MenuItem("Men\u00fa", "", MenuItem.SUBMENU, "", "", "", false));
  /**
   * Changes go through modelo (insertNodeInto, removeNodeFromParent, reload) so the JTree is told
   * about them.
   */
  private DefaultTreeModel modelo = new DefaultTreeModel(raiz);
  /** Opción que se está editando; null si no hay ninguna elegida. */
  private MenuItem actual = null;
  /** Fichero del menú y si su nombre es relativo a la carpeta del usuario. */
  private String fichero = "general.menu";
  private boolean delUsuario = true;

  BorderLayout borderLayout1 = new BorderLayout();
  JTree tMenus = new JTree(modelo);
  JScrollPane spMenus = new JScrollPane();
  JPanel pDatos = new JPanel();
  JPanel pCampos = new JPanel();
  JPanel pTipos = new JPanel();
  JPanel pBotones = new JPanel();
  JLabel lFichero = new JLabel();
  /**
   * No listener is attached here. Until something calls tfTitulo_inputMethodTextChanged, the title
   * reaches the item only through guardarCampos.
   */
  protected JTextField tfTitulo = new JTextField();
  JTextField tfDescripcion = new JTextField();
  JTextField tfComando = new JTextField();
  ButtonGroup bgTipos = new ButtonGroup();
  JRadioButton rbNinguna = new JRadioButton();
  JRadioButton rbInternalFrame = new JRadioButton();
  JRadioButton rbPanel = new JRadioButton();
  JRadioButton rbSistema = new JRadioButton();
  JRadioButton rbFrame = new JRadioButton();
  JRadioButton rbDialogo = new JRadioButton();
  JRadioButton rbSubMenu = new JRadioButton();
  JRadioButton rbSalir = new JRadioButton();
  JCheckBox cbDuplicado = new JCheckBox();
  JButton bCargar = new JButton();
  JButton bGuardar = new JButton();
  JButton bAnadir = new JButton();
  JButton bInsertar = new JButton();
  JButton bCrearHijo = new JButton();
  JButton bBorrar = new JButton();
  JButton bSalir = new JButton();

  public frmConfiguraMenu() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Runs after jbInit because cargar uses tMenus and lFichero. It still runs if jbInit threw.
    cargar(fichero, delUsuario);
  }

  void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    tMenus.setCellRenderer(new MenuRenderer());
    tMenus.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tMenus.addTreeSelectionListener(new frmConfiguraMenu_tMenus_treeSelectionAdapter(this));
    tfTitulo.setColumns(30);
    // Comando and descripción are copied on focus loss. guardarCampos covers edits that never lose
    // focus.
    tfComando.addFocusListener(new frmConfiguraMenu_tfComando_focusAdapter(this));
    tfDescripcion.addFocusListener(new frmConfiguraMenu_tfDescripcion_focusAdapter(this));
    rbNinguna.setText("Ninguna");
    rbNinguna.addActionListener(new frmConfiguraMenu_rbNinguna_actionAdapter(this));
    rbInternalFrame.setText("Ventana interna");
    rbInternalFrame.addActionListener(new frmConfiguraMenu_rbInternalFrame_actionAdapter(this));
    rbPanel.setText("Panel");
    rbPanel.addActionListener(new frmConfiguraMenu_rbPanel_actionAdapter(this));
    rbSistema.setText("Sistema");
    rbSistema.addActionListener(new frmConfiguraMenu_rbSistema_actionAdapter(this));
    rbFrame.setText("Ventana");
    rbFrame.addActionListener(new frmConfiguraMenu_rbFrame_actionAdapter(this));
    rbDialogo.setText("Di\u00e1logo");
    rbDialogo.addActionListener(new frmConfiguraMenu_rbDialogo_actionAdapter(this));
    rbSubMenu.setText("Submen\u00fa");
    rbSubMenu.addActionListener(new frmConfiguraMenu_rbSubMenu_actionAdapter(this));
    rbSalir.setText("Salir");
    rbSalir.addActionListener(new frmConfiguraMenu_rbSalir_actionAdapter(this));
    cbDuplicado.setText("Duplicado");
    cbDuplicado.addActionListener(new frmConfiguraMenu_cbDuplicado_actionAdapter(this));
    bCargar.setText("Cargar");
    bCargar.addActionListener(new frmConfiguraMenu_bCargar_actionAdapter(this));
    bGuardar.setText("Guardar");
    bGuardar.addActionListener(new frmConfiguraMenu_bGuardar_actionAdapter(this));
    bAnadir.setText("A\u00f1adir");
    bAnadir.addActionListener(new frmConfiguraMenu_bAnadir_actionAdapter(this));
    bInsertar.setText("Insertar");
    bInsertar.addActionListener(new frmConfiguraMenu_bInsertar_actionAdapter(this));
    bCrearHijo.setText("Crear hijo");
    bCrearHijo.addActionListener(new frmConfiguraMenu_bCrearHijo_actionAdapter(this));
    bBorrar.setText("Borrar");
    bBorrar.addActionListener(new frmConfiguraMenu_bBorrar_actionAdapter(this));
    bSalir.setText("Salir");
    bSalir.addActionListener(new frmConfiguraMenu_bSalir_actionAdapter(this));

    pCampos.setLayout(new GridLayout(0, 1));
    pCampos.add(new JLabel("T\u00edtulo:"));
    pCampos.add(tfTitulo);
    pCampos.add(new JLabel("Descripci\u00f3n:"));
    pCampos.add(tfDescripcion);
    pCampos.add(new JLabel("Comando (clase):"));
    pCampos.add(tfComando);
    pCampos.add(cbDuplicado);
    pTipos.setLayout(new GridLayout(0, 1));
    pTipos.setBorder(BorderFactory.createTitledBorder("Tipo de ejecuci\u00f3n"));
    // Same order as tipos and valores in mostrar, where the index pairs each button with its type.
    JRadioButton[] tipos = {rbNinguna, rbInternalFrame, rbPanel, rbSistema, rbFrame, rbDialogo, rbSubMenu, rbSalir};
    for (int i = 0; i < tipos.length; i++) {
      bgTipos.add(tipos[i]);
      pTipos.add(tipos[i]);
    }
    pDatos.setLayout(new BorderLayout());
    pDatos.add(pCampos, BorderLayout.NORTH);
    pDatos.add(pTipos, BorderLayout.SOUTH);
    pBotones.add(lFichero);
    pBotones.add(bCargar);
    pBotones.add(bGuardar);
    pBotones.add(bAnadir);
    pBotones.add(bInsertar);
    pBotones.add(bCrearHijo);
    pBotones.add(bBorrar);
    pBotones.add(bSalir);
    spMenus.getViewport().add(tMenus);
    this.add(spMenus, BorderLayout.CENTER);
    JPanel pDerecha = new JPanel(new BorderLayout());
    pDerecha.add(pDatos, BorderLayout.NORTH);
    this.add(pDerecha, BorderLayout.EAST);
    this.add(pBotones, BorderLayout.SOUTH);
    // Starts with no option chosen, so the fields are empty and disabled.
    mostrar(null);
  }

  /**
   * Carga en el árbol el menú del fichero.
   * @param delUsuario si el nombre es relativo a la carpeta del usuario.
   */
  public void cargar(String fichero, boolean delUsuario) {
    this.fichero = fichero;
    this.delUsuario = delUsuario;
    // A missing or unparsable file gives an empty document, which leaves the tree with no options.
    MenuXML menu = new MenuXML(fichero, true, delUsuario);
    // Nothing is notified here. The reload below refreshes the tree.
    raiz.removeAllChildren();
    cargarHijos(menu.raiz, raiz);
    modelo.reload();
    // getRowCount grows as rows expand, so nested submenus are expanded too.
    for (int fila = 0; fila < tMenus.getRowCount(); fila++) tMenus.expandRow(fila);
    lFichero.setText(new File(fichero).getName());
    mostrar(null);
  }

  /**
   * Every element child becomes an option, whatever its tag name. Text nodes are skipped.
   */
  private void cargarHijos(Element elemento, DefaultMutableTreeNode padre) {
    for (Node nodo = elemento.getFirstChild(); nodo != null; nodo = nodo.getNextSibling()) {
      if (nodo instanceof Element) {
        Element hijo = (Element) nodo;
        DefaultMutableTreeNode rama = new DefaultMutableTreeNode(new MenuItem(hijo));
        padre.add(rama);
        cargarHijos(hijo, rama);
      }
    }
  }

  /**
   * Guarda el árbol en el fichero del menú; los ID se numeran de nuevo en orden.
   */
  public void guardar() {
    // Runs first so that field edits not yet copied, such as a field that still has focus, are
    // included.
    guardarCampos();
    // With cargar=false the old file is not parsed, so the save is never refused and the file is
    // rewritten from the tree alone.
    MenuXML menu = new MenuXML(fichero, false, delUsuario);
    Hashtable ids = new Hashtable();
    int numero = 0;
    // Preorder numbers each parent before its children, so ids.get finds the parent's new ID.
    Enumeration nodos = raiz.preorderEnumeration();
    // Skips raiz, which has no entry in the file.
    nodos.nextElement();
    while (nodos.hasMoreElements()) {
      DefaultMutableTreeNode nodo = (DefaultMutableTreeNode) nodos.nextElement();
      MenuItem item = (MenuItem) nodo.getUserObject();
      // For example, with options A (child B) and C, the IDs are A=M1, B=M2, C=M3.
      String id = "M" + (++numero);
      ids.put(nodo, id);
      // "" makes setNodoMenu attach top-level options to the document root.
      String padre = nodo.getParent() == raiz ? "" : (String) ids.get(nodo.getParent());
      // For a digit type, subtracting '0' gives its number. For example, '3' gives 3.
      menu.setNodoMenu(id, padre, item.titulo, item.descripcion, item.tipoEjecucion - '0',
                       item.comando, item.icono == null ? "" : item.icono,
                       item.permisos == null ? "" : item.permisos, item.duplicado);
    }
    menu.guardar();
  }

  /**
   * Pasa los campos a la opción que se está editando.
   */
  private void guardarCampos() {
    // Null when no option is chosen, and then there is nothing to copy.
    if (actual == null) return;
    actual.titulo = tfTitulo.getText();
    actual.descripcion = tfDescripcion.getText();
    actual.comando = tfComando.getText();
  }

  /**
   * Muestra en los campos la opción elegida, o los vacía y desactiva sin ninguna.
   */
  private void mostrar(MenuItem item) {
    actual = item;
    boolean hay = item != null;
    tfTitulo.setText(hay ? item.titulo : "");
    tfDescripcion.setText(hay ? item.descripcion : "");
    tfComando.setText(hay ? item.comando : "");
    cbDuplicado.setSelected(hay && item.duplicado);
    JRadioButton[] tipos = {rbNinguna, rbInternalFrame, rbPanel, rbSistema, rbFrame, rbDialogo, rbSubMenu, rbSalir};
    // Its characters must follow the order of tipos.
    String valores = "" + MenuItem.NO_EJECUTAR + MenuItem.INTERNAL_FRAME + MenuItem.PANEL + MenuItem.SISTEMA
        + MenuItem.FRAME + MenuItem.DIALOGO + MenuItem.SUBMENU + MenuItem.SALIR;
    // Cleared first, so a type with no matching button leaves every radio button unselected.
    bgTipos.clearSelection();
    for (int i = 0; i < tipos.length; i++) {
      tipos[i].setEnabled(hay);
      if (hay && valores.charAt(i) == item.tipoEjecucion) tipos[i].setSelected(true);
    }
    tfTitulo.setEnabled(hay);
    tfDescripcion.setEnabled(hay);
    tfComando.setEnabled(hay);
    cbDuplicado.setEnabled(hay);
    // Only these depend on a selection. bAnadir and bCrearHijo fall back to raiz.
    bInsertar.setEnabled(hay);
    bBorrar.setEnabled(hay);
  }

  /** Repinta la opción que se está editando en el árbol. */
  private void cambiado() {
    TreePath camino = tMenus.getSelectionPath();
    // nodeChanged makes the renderer redraw the title and type of that row.
    if (camino != null) modelo.nodeChanged((DefaultMutableTreeNode) camino.getLastPathComponent());
  }

  private void tipo(char tipo) {
    if (actual != null) actual.tipoEjecucion = tipo;
    cambiado();
  }

  /** Nodo elegido, o la raíz si no hay ninguno. */
  private DefaultMutableTreeNode elegido() {
    TreePath camino = tMenus.getSelectionPath();
    return camino == null ? raiz : (DefaultMutableTreeNode) camino.getLastPathComponent();
  }

  /** Pone una opción nueva en el padre, en la posición dada, y la elige. */
  private void nueva(DefaultMutableTreeNode padre, int posicion) {
    DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(new MenuItem());
    // posicion must lie between 0 and the parent's child count.
    modelo.insertNodeInto(nodo, padre, posicion);
    TreePath camino = new TreePath(nodo.getPath());
    tMenus.scrollPathToVisible(camino);
    // Changing the selection fires tMenus_valueChanged, which saves the old option's fields and
    // shows the new one.
    tMenus.setSelectionPath(camino);
  }

  void tMenus_valueChanged(TreeSelectionEvent e) {
    // Must run before mostrar replaces actual, or the edits would go to the new option.
    guardarCampos();
    // Redraws the option just left, so a title typed into it shows in the tree.
    if (e.getOldLeadSelectionPath() != null)
      modelo.nodeChanged((DefaultMutableTreeNode) e.getOldLeadSelectionPath().getLastPathComponent());
    DefaultMutableTreeNode nodo = e.getNewLeadSelectionPath() == null ? null
        : (DefaultMutableTreeNode) e.getNewLeadSelectionPath().getLastPathComponent();
    // Choosing raiz shows no fields, the same as choosing nothing.
    mostrar(nodo == null || nodo == raiz ? null : (MenuItem) nodo.getUserObject());
  }

  public void tfTitulo_inputMethodTextChanged(InputMethodEvent e) {
    if (actual != null) actual.titulo = tfTitulo.getText();
    cambiado();
  }

  void tfComando_focusLost(FocusEvent e) {
    if (actual != null) actual.comando = tfComando.getText();
  }

  void tfDescripcion_focusLost(FocusEvent e) {
    if (actual != null) actual.descripcion = tfDescripcion.getText();
  }

  void cbDuplicado_actionPerformed(ActionEvent e) {
    if (actual != null) actual.duplicado = cbDuplicado.isSelected();
  }

  void rbNinguna_actionPerformed(ActionEvent e) {
    tipo(MenuItem.NO_EJECUTAR);
  }

  void rbInternalFrame_actionPerformed(ActionEvent e) {
    tipo(MenuItem.INTERNAL_FRAME);
  }

  void rbPanel_actionPerformed(ActionEvent e) {
    tipo(MenuItem.PANEL);
  }

  void rbSistema_actionPerformed(ActionEvent e) {
    tipo(MenuItem.SISTEMA);
  }

  void rbFrame_actionPerformed(ActionEvent e) {
    tipo(MenuItem.FRAME);
  }

  void rbDialogo_actionPerformed(ActionEvent e) {
    tipo(MenuItem.DIALOGO);
  }

  void rbSubMenu_actionPerformed(ActionEvent e) {
    tipo(MenuItem.SUBMENU);
  }

  void rbSalir_actionPerformed(ActionEvent e) {
    tipo(MenuItem.SALIR);
  }

  /** Una opción nueva detrás de la elegida (al final del menú si no hay ninguna). */
  void bAnadir_actionPerformed(ActionEvent e) {
    DefaultMutableTreeNode nodo = elegido();
    // For example, with the second of three options chosen (index 1), the new one goes to index 2.
    if (nodo == raiz) nueva(raiz, raiz.getChildCount());
    else nueva((DefaultMutableTreeNode) nodo.getParent(), nodo.getParent().getIndex(nodo) + 1);
  }

  /** Una opción nueva delante de la elegida. */
  void bInsertar_actionPerformed(ActionEvent e) {
    DefaultMutableTreeNode nodo = elegido();
    // With raiz chosen nothing happens, since raiz has no parent to insert into.
    if (nodo != raiz) nueva((DefaultMutableTreeNode) nodo.getParent(), nodo.getParent().getIndex(nodo));
  }

  /** Una opción nueva dentro de la elegida, al final. */
  void bCrearHijo_actionPerformed(ActionEvent e) {
    DefaultMutableTreeNode nodo = elegido();
    nueva(nodo, nodo.getChildCount());
  }

  void bBorrar_actionPerformed(ActionEvent e) {
    DefaultMutableTreeNode nodo = elegido();
    if (nodo != raiz) {
      // Cleared before removal, because removal can change the selection and guardarCampos would
      // then write into the removed option.
      actual = null;
      modelo.removeNodeFromParent(nodo);
      mostrar(null);
    }
  }

  /** Elige otro fichero de menú, empezando por la carpeta del usuario. */
  void bCargar_actionPerformed(ActionEvent e) {
    Etiqueta dir = new Etiqueta();
    dir.setNombre("usuarios");
    dir.setIndice(0);
    JFileChooser fc = new JFileChooser(dir.getValor() + "/" + Origen.getContenedor().getUsuario().trim());
    fc.setFileFilter(new FiltroMenu());
    // The absolute path is loaded with delUsuario false, so MenuXML does not add the user folder a
    // second time.
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      cargar(fc.getSelectedFile().getAbsolutePath(), false);
  }

  void bGuardar_actionPerformed(ActionEvent e) {
    guardar();
    // Redraws the chosen row with the fields just copied by guardar.
    cambiado();
  }

  void bSalir_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    // Needs two containers above this panel. The parent is removed from its own parent first,
    // while this panel still belongs to it.
    this.getParent().getParent().remove(this.getParent());
    this.getParent().remove(this);
  }
}
