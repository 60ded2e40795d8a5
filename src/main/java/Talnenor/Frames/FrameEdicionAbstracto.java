// Talnenor.Frames.FrameEdicionAbstracto: the base of the edition screens FrameEdicion, FrameEdicionDetalle and FrameEdicionRelativo.
package Talnenor.Frames;

import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.MantenimientoEvent;
import Alfa.Beans.MantenimientoListener;
import Alfa.Beans.dlgAyuda;
import Alfa.Beans.pulsosEvent;
import Alfa.CBL.AyudaXML;
import Alfa.CBL.FR;

import Talnenor.Beans.NavegadorEdicion;
import Talnenor.Dialogs.DialogDatosModificados;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import usuarios.Origen;

/**
 * <p>Título: FrameEdicionAbstracto</p>
 * <p>Descripción: Pantalla de edición de un fichero COBOL: un NavegadorEdicion arriba y los
 * campos de la pantalla (fondo) en el centro. Cada subclase decide cómo lee, graba y borra; esta
 * clase lleva el estado del registro, los avisos a los MantenimientoListener, la comprobación de
 * datos modificados y de campos requeridos, la ayuda y la salida.</p>
 * <p>Estados del registro: 1 neutro (nada en pantalla), 2 registro nuevo, 3 registro existente en
 * edición, 4 registro leído.</p>
 */
public abstract class FrameEdicionAbstracto extends FrameAyudable {
  /**
   * File that the screen edits. It reaches the navigator through setFichero or setNavegador,
   * whichever runs last, and it is unlocked on exit when it is not null.
   */
  protected FR fichero = null;
  /** Campos (Cobolable) de la pantalla que forman la clave del registro. */
  protected Vector identificadores = new Vector();
  protected String titulo = "Edición";
  protected String mensajeNuevo = "Debe informar la clave del registro.";
  protected String mensajeModificar = "El registro ya existe. ¿Desea modificarlo?";
  protected String mensajeGuardado = "Registro guardado.";
  protected String mensajeBorrar = "¿Seguro que quiere borrar el registro?";
  protected String mensajeModificados = "Hay datos modificados. ¿Desea guardarlos?";
  /** Si no está vacía, tras guardar se pregunta esto y, con un sí, se imprime el documento. */
  protected String preguntaImpresion = "";

  private NavegadorEdicion navegador = null;
  private JPanel fondo = null;
  /**
   * Starts at 1, so a new screen cannot move, delete or save until a record is read or created.
   */
  private int estadoRegistro = 1;
  private boolean leyendo = false;
  private String nombreFormulario;
  /**
   * Null until the first listener is added. Each add or remove replaces it with a copy and never
   * changes it in place, so fire() can walk the Vector it read without locking.
   */
  private transient Vector mantenimientoListeners;
  private BorderLayout borderLayout1 = new BorderLayout();

  public FrameEdicionAbstracto() {
    this.setLayout(borderLayout1);
    // Alt+F12 guarda la ayuda de los campos; F10 lleva a la búsqueda directa del navegador.
    registerKeyboardAction(new FrameEdicionAbstracto_ayuda(this), "guardaAyuda", KeyStroke.getKeyStroke(KeyEvent.VK_F12, InputEvent.ALT_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    registerKeyboardAction(new FrameEdicionAbstracto_busquedaDirecta(this), "busquedaDirecta", KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  /**
   * Pone el navegador en lugar del anterior; el navegador lleva al fichero de la pantalla.
   */
  public void setNavegador(NavegadorEdicion navegador) {
    // removeAllNavegadorListener drops every listener of the old navigator, not only this screen's
    // adapter, so the old navigator stops calling into this screen.
    if (this.navegador != null) {
      this.navegador.removeAllNavegadorListener();
      this.remove(this.navegador);
    }
    this.navegador = navegador;
    if (navegador != null) {
      navegador.addNavegadorListener(new FrameEdicionAbstracto_nav_pulsosAdapter(this));
      if (fichero != null) navegador.setFichero(fichero);
      this.add(navegador, BorderLayout.NORTH);
    }
    // Applies the current record state to the buttons of the new navigator.
    setEstadoRegistro(estadoRegistro);
  }

  public NavegadorEdicion getNavegador() {
    return navegador;
  }

  public void setFichero(FR fichero) {
    this.fichero = fichero;
    if (navegador != null) navegador.setFichero(fichero);
  }

  public void setFondo(JPanel fondo) {
    if (this.fondo != null) this.remove(this.fondo);
    this.fondo = fondo;
    if (fondo != null) this.add(fondo, BorderLayout.CENTER);
    this.doLayout();
  }

  /**
   * Un identificador es un campo de la clave: es requerido, y al cambiar su valor (no durante una
   * lectura) se busca el registro como con el botón Nuevo.
   */
  public void addIdentificador(Cobolable identificador) {
    identificadores.add(identificador);
    // Marks the field as required, but faltanRequeridos() only checks fields that are CobolableEx.
    identificador.setRequerido(true);
    identificador.addCobolableListener(new FrameEdicionAbstracto_identificadores_cobolableAdapter(this));
  }

  void identificador_valorCambiado(CobolableEvent e) {
    // Fields filled from the file during a read also fire valorCambiado. Returning here keeps a
    // read from starting a new-record lookup partway through.
    if (leyendo) return;
    // The lookup starts only when every identifier is informed, so a partly typed key does
    // nothing.
    for (int i = 0; i < identificadores.size(); i++)
      if (!((Cobolable) identificadores.get(i)).isInformado()) return;
    nav_botonnuevo(new pulsosEvent(this));
  }

  public int getEstadoRegistro() {
    return estadoRegistro;
  }

  /**
   * Guarda el estado y ajusta los botones: moverse y borrar sólo con un registro en pantalla,
   * guardar salvo en el estado neutro.
   */
  public void setEstadoRegistro(int estado) {
    estadoRegistro = estado;
    if (navegador != null) {
      // Only states 3 and 4 hold a record. State 2 can save but cannot move or delete, and any
      // value other than 1 enables saving.
      boolean hayRegistro = estado == 3 || estado == 4;
      navegador.getAnterior().setEnabled(hayRegistro);
      navegador.getSiguiente().setEnabled(hayRegistro);
      navegador.getBorrar().setEnabled(hayRegistro);
      navegador.getGuardar().setEnabled(estado != 1);
    }
  }

  /**
   * Mientras se lee, los campos que el fichero rellena no cuentan como cambiados ni buscan el
   * registro; al terminar, lo que hay en pantalla es el registro leído.
   */
  protected void setLeyendo(boolean leyendo) {
    this.leyendo = leyendo;
    // Clearing the marks after a read means comprobar() does not treat the values just loaded as
    // user changes.
    if (!leyendo) cancelarCambios();
  }

  /**
   * Los campos de la pantalla cuyo valor ha cambiado desde que se leyó o guardó el registro. Un
   * campo hecho de otros cuenta una vez.
   */
  public Vector cambiados() {
    Vector cambiados = new Vector();
    Vector campos = campos();
    for (int i = 0; i < campos.size(); i++)
      if (((Cobolable) campos.get(i)).hacambiado()) cambiados.add(campos.get(i));
    return cambiados;
  }

  /** Los campos (Cobolable) de la pantalla, en el orden en que están. */
  protected Vector campos() {
    Vector campos = new Vector();
    buscarCampos(this, campos);
    return campos;
  }

  private void buscarCampos(Container contenedor, Vector campos) {
    Component[] componentes = contenedor.getComponents();
    for (int i = 0; i < componentes.length; i++) {
      // The navigator and everything inside it are never counted, cleared, checked or marked as
      // fields.
      if (componentes[i] == navegador) continue;
      // A Cobolable that is also a Container is not searched inside. That is why a field made of
      // others appears once.
      if (componentes[i] instanceof Cobolable) campos.add(componentes[i]);
      else if (componentes[i] instanceof Container) buscarCampos((Container) componentes[i], campos);
    }
  }

  /**
   * Antes de dejar el registro: sin cambios se sigue; con cambios el usuario elige guardarlos
   * (se sigue si se guardan), dejarlos (se sigue) o quedarse (no se sigue).
   */
  protected boolean comprobar() {
    // A value still being typed in a table cell is committed first, so it counts as a change.
    cancelarEdiciones();
    if (estadoRegistro == 1 || cambiados().size() == 0) return true;
    switch (DialogDatosModificados.presentar(titulo, mensajeModificados, this)) {
      case DialogDatosModificados.SI:
        // Answering yes continues only if the save succeeds. A failed save keeps the user on the
        // record.
        return guardar();
      case DialogDatosModificados.NO:
        return true;
      // Any answer other than SI or NO keeps the user on the record.
      default:
        return false;
    }
  }

  /**
   * Lo que hay en pantalla pasa a ser el valor de partida de cada campo: ninguno cuenta como
   * cambiado.
   */
  protected void cancelarCambios() {
    Vector campos = campos();
    for (int i = 0; i < campos.size(); i++) ((Cobolable) campos.get(i)).setCambiado(false);
  }

  /**
   * Termina la edición de las celdas de las tablas, para que su valor cuente al guardar.
   */
  protected void cancelarEdiciones() {
    terminarEdiciones(this);
  }

  private void terminarEdiciones(Container contenedor) {
    Component[] componentes = contenedor.getComponents();
    for (int i = 0; i < componentes.length; i++) {
      // If the editor rejects the value, stopCellEditing returns false and the cell stays in edit.
      if (componentes[i] instanceof JTable && ((JTable) componentes[i]).isEditing())
        ((JTable) componentes[i]).getCellEditor().stopCellEditing();
      // A JTable is also a Container, so the search continues inside it after its edit is stopped.
      if (componentes[i] instanceof Container) terminarEdiciones((Container) componentes[i]);
    }
  }

  /**
   * Vacía los campos de la pantalla menos los identificadores, que llevan la clave que se va a
   * leer o crear.
   */
  protected void inicializar() {
    MantenimientoEvent evento = new MantenimientoEvent(this);
    fireAntesDeInicializar(evento);
    // A listener can cancel to keep the screen as it is. In that case despuesDeInicializar is not
    // fired.
    if (evento.isCancelado()) return;
    Vector campos = campos();
    // contains uses equals, so a field keeps its value only if it is one of the identifiers added
    // with addIdentificador.
    for (int i = 0; i < campos.size(); i++)
      if (!identificadores.contains(campos.get(i))) ((Cobolable) campos.get(i)).setCobolText("");
    fireDespuesDeInicializar(evento);
  }

  /**
   * Un campo requerido sin informar se avisa (con su etiqueta) y recibe el foco: no se puede
   * guardar.
   */
  protected boolean faltanRequeridos() {
    Vector campos = campos();
    for (int i = 0; i < campos.size(); i++) {
      if (campos.get(i) instanceof CobolableEx) {
        CobolableEx campo = (CobolableEx) campos.get(i);
        if (campo.isRequerido() && !campo.isInformado()) {
          String etiqueta = campo.getEtiqueta() == null ? "" : campo.getEtiqueta();
          // A null label is shown as empty text. Only the first missing field, in screen order, is
          // reported and focused.
          Origen.getContenedor().informar(titulo, "El dato " + etiqueta + " es obligatorio y debe ser informado.");
          ((Component) campo).requestFocus();
          return true;
        }
      }
    }
    return false;
  }

  /** Graba el registro en pantalla; false si no se ha grabado. */
  protected abstract boolean guardar();

  // Botones del navegador: cada subclase lee, graba y borra a su manera.
  protected abstract void nav_botonprimero(pulsosEvent e);
  protected abstract void nav_botonanterior(pulsosEvent e);
  protected abstract void nav_botonsiguiente(pulsosEvent e);
  protected abstract void nav_botonultimo(pulsosEvent e);
  protected abstract void nav_botonnuevo(pulsosEvent e);
  protected abstract void nav_botoneditar(pulsosEvent e);
  protected abstract void nav_botonguardar(pulsosEvent e);
  protected abstract void nav_botonborrar(pulsosEvent e);
  protected abstract void nav_botonbuscar(pulsosEvent e);
  protected abstract void nav_textoCambiado(pulsosEvent e);

  protected void nav_botonlistar(pulsosEvent e) {
    MantenimientoEvent evento = new MantenimientoEvent(this);
    // Listing runs only once the modified-data check lets the user leave the record.
    if (comprobar()) fireListar(evento);
  }

  protected void nav_botonayuda(pulsosEvent e) {
    ayuda(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "ayuda"));
  }

  /**
   * Sale si los datos modificados lo permiten y ningún oyente lo cancela: desbloquea el fichero y
   * quita la pantalla de donde esté.
   */
  protected void nav_botonsalir(pulsosEvent e) {
    // The check comes before the SALIR listeners, so any save or stay answer happens before a
    // listener can cancel the exit.
    if (!comprobar()) return;
    MantenimientoEvent evento = new MantenimientoEvent(this);
    fireSalir(evento);
    if (evento.isCancelado()) return;
    // The file is unlocked only when no listener cancelled the exit.
    if (fichero != null) fichero.UNLOCK();
    setVisible(false);
    Container padre = getParent();
    if (padre != null) {
      // The frame's parent is taken out of its own parent before the frame is removed from it, so
      // both the holder and the frame leave the screen.
      if (padre.getParent() != null) padre.getParent().remove(padre);
      padre.remove(this);
    }
  }

  /**
   * Pasa el XML de ayuda de la pantalla (<nombre de la clase>.xml) a HTML y lo muestra.
   */
  public void ayuda(ActionEvent e) {
    // Help is set up on first use. configuraAyuda also fills nombreFormulario, which the file
    // names below depend on.
    if (ayuda == null) configuraAyuda(false);
    ayuda.transformar("ayuda.xsl", nombreFormulario + ".html");
    dlgAyuda dlg = new dlgAyuda(Origen.getContenedor().getDesktop(), "Ayuda", true, nombreFormulario + ".html");
    dlg.setSize(Origen.getContenedor().getDesktop().getSize());
    dlg.setLocationRelativeTo(Origen.getContenedor().getDesktop());
    dlg.show();
  }

  public void configuraAyuda(boolean priorizarPanel) {
    // Simple class name: for Talnenor.Frames.FrameX it is FrameX, and the help files are
    // FrameX.xml and FrameX.html. A class with no package keeps its whole name, because
    // lastIndexOf returns -1.
    nombreFormulario = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    ayuda = new AyudaXML(nombreFormulario + ".xml");
    // An existing form entry supplies the tooltip. Otherwise a new entry is made from titulo and
    // the current tooltip.
    if (ayuda.existeFormulario) setToolTipText(ayuda.getFormulario("tooltip"));
    else ayuda.setFormulario(nombreFormulario, titulo, "", getToolTipText());
    super.configuraAyuda(priorizarPanel);
  }

  // Oyentes del mantenimiento: se avisa del último añadido al primero.
  public synchronized void addMantenimientoListener(MantenimientoListener l) {
    // A listener that is already present is not added twice, and in that case the stored Vector is
    // left untouched.
    Vector v = mantenimientoListeners == null ? new Vector(2) : (Vector) mantenimientoListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      mantenimientoListeners = v;
    }
  }

  public synchronized void removeMantenimientoListener(MantenimientoListener l) {
    if (mantenimientoListeners != null && mantenimientoListeners.contains(l)) {
      Vector v = (Vector) mantenimientoListeners.clone();
      v.removeElement(l);
      mantenimientoListeners = v;
    }
  }

  private static final int ANTESDEINICIALIZAR = 0, DESPUESDEINICIALIZAR = 1, NUMERAR = 2,
      ANTESDELEER = 3, LEER = 4, DESPUESDELEER = 5, ANTESDEGUARDAR = 6, GUARDAR = 7,
      DESPUESDEGUARDAR = 8, ANTESDEBORRAR = 9, BORRAR = 10, DESPUESDEBORRAR = 11, BUSCAR = 12,
      LISTAR = 13, SALIR = 14, IMPRIMIRDOCUMENTO = 15;

  private void fire(int que, MantenimientoEvent e) {
    // fire() reads the field once and loops over that Vector. Listeners added or removed by a
    // listener take effect on the next event.
    Vector listeners = mantenimientoListeners;
    if (listeners == null) return;
    // All listeners get the same event object, so a cancel by one is visible to those called after
    // it. The loop itself never stops on a cancel.
    for (int i = listeners.size() - 1; i >= 0; i--) {
      MantenimientoListener l = (MantenimientoListener) listeners.elementAt(i);
      switch (que) {
        case ANTESDEINICIALIZAR: l.antesDeInicializar(e); break;
        case DESPUESDEINICIALIZAR: l.despuesDeInicializar(e); break;
        case NUMERAR: l.numerar(e); break;
        case ANTESDELEER: l.antesDeLeer(e); break;
        case LEER: l.leer(e); break;
        case DESPUESDELEER: l.despuesDeLeer(e); break;
        case ANTESDEGUARDAR: l.antesDeGuardar(e); break;
        case GUARDAR: l.guardar(e); break;
        case DESPUESDEGUARDAR: l.despuesDeGuardar(e); break;
        case ANTESDEBORRAR: l.antesDeBorrar(e); break;
        case BORRAR: l.borrar(e); break;
        case DESPUESDEBORRAR: l.despuesDeBorrar(e); break;
        case BUSCAR: l.buscar(e); break;
        case LISTAR: l.listar(e); break;
        case SALIR: l.salir(e); break;
        case IMPRIMIRDOCUMENTO: l.imprimirDocumento(e); break;
      }
    }
  }

  protected void fireAntesDeInicializar(MantenimientoEvent e) { fire(ANTESDEINICIALIZAR, e); }
  protected void fireDespuesDeInicializar(MantenimientoEvent e) { fire(DESPUESDEINICIALIZAR, e); }
  protected void fireNumerar(MantenimientoEvent e) { fire(NUMERAR, e); }
  protected void fireAntesDeLeer(MantenimientoEvent e) { fire(ANTESDELEER, e); }
  protected void fireLeer(MantenimientoEvent e) { fire(LEER, e); }
  protected void fireDespuesDeLeer(MantenimientoEvent e) { fire(DESPUESDELEER, e); }
  protected void fireAntesDeGuardar(MantenimientoEvent e) { fire(ANTESDEGUARDAR, e); }
  protected void fireGuardar(MantenimientoEvent e) { fire(GUARDAR, e); }
  protected void fireDespuesDeGuardar(MantenimientoEvent e) { fire(DESPUESDEGUARDAR, e); }
  protected void fireAntesDeBorrar(MantenimientoEvent e) { fire(ANTESDEBORRAR, e); }
  protected void fireBorrar(MantenimientoEvent e) { fire(BORRAR, e); }
  protected void fireDespuesDeBorrar(MantenimientoEvent e) { fire(DESPUESDEBORRAR, e); }
  protected void fireBuscar(MantenimientoEvent e) { fire(BUSCAR, e); }
  protected void fireListar(MantenimientoEvent e) { fire(LISTAR, e); }
  protected void fireSalir(MantenimientoEvent e) { fire(SALIR, e); }
  protected void fireImprimirDocumento(MantenimientoEvent e) { fire(IMPRIMIRDOCUMENTO, e); }
}
