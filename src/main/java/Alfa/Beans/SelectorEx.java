/*
 * Lays out a paged record table (scTabla) with a side column of four buttons for first, previous
 * page, next page and last, and relays table events to listeners added with addSelectorListener.
 * Loading and filtering callbacks from the table are re-fired unchanged, while a selection event
 * carrying the selected row is fired on a double click or by bSeleccionar_actionPerformed. Each
 * key of the principal file has a lower and upper bound kept in two parallel vectors.
 * setFicheroPrincipal or setLosLimites must build those vectors before setClave, which reads them.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;

public class SelectorEx extends JPanel {
  private JPanel pCabecera=new JPanel();
  private BotonTecla btInicio=new BotonTecla();
  private BotonTecla btRetroceso=new BotonTecla();
  private BotonTecla btAvance=new BotonTecla();
  private BotonTecla btFin=new BotonTecla();
  public SelectorComponentEx scTabla=new SelectorComponentEx();

  /**
   * Holds SelectorAdapter instances in registration order; as a transient field it is null after
   * default deserialization, so the fire methods check for null.
   */
  private transient Vector listeners=new Vector();
  /**
   * Entry i, like entry i of limiteSuperior, is the bound for key i of the principal file; both
   * stay null until setFicheroPrincipal or setLosLimites runs.
   */
  private Vector limiteInferior;
  private Vector limiteSuperior;

    ImageIcon iconoPrimero = new ImageIcon(SelectorEx.class.getResource("primer16.gif"));
    ImageIcon iconoAnterior = new ImageIcon(SelectorEx.class.getResource("izqv16.gif"));
    ImageIcon iconoSiguiente = new ImageIcon(SelectorEx.class.getResource("derv16.gif"));
    ImageIcon iconoUltimo = new ImageIcon(SelectorEx.class.getResource("fin16.gif"));

  /**
   * Index of the key whose bounds are passed to scTabla; 0 until setClave changes it.
   */
  private int clave=0;

  
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  public SelectorEx() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
      // Keyboard bindings for the panel and its descendants: Ctrl+PageUp and Ctrl+PageDown jump to
      // the ends, PageUp and PageDown page, and Up and Down move one row, paging when the
      // selection is at an edge of the visible rows.
      this.registerKeyboardAction(new SelectorEx_bInicio_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,InputEvent.CTRL_DOWN_MASK),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      this.registerKeyboardAction(new SelectorEx_bRetroceso_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      this.registerKeyboardAction(new SelectorEx_previousRow_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_UP,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      this.registerKeyboardAction(new SelectorEx_nextRow_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

      this.registerKeyboardAction(new SelectorEx_bAvance_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      this.registerKeyboardAction(new SelectorEx_bFin_actionAdapter(this),
                                  KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,InputEvent.CTRL_DOWN_MASK),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  private void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
    pCabecera.setBackground(Color.lightGray);
    pCabecera.setLayout(verticalFlowLayout1);
    scTabla.tabla.addMouseListener(new SelectorEx_scTabla_mouseAdapter(this));
    scTabla.addSelectorListener(new SelectorEx_scTabla_selectorAdapter(this));
    // None of the buttons are focusable, so clicking one leaves keyboard focus in the table.
    btInicio.setFocusable(false);
    btInicio.setRequestFocusEnabled(false);
    btInicio.setIcon(iconoPrimero);
    btInicio.addActionListener(new SelectorEx_bInicio_actionAdapter(this));
    btFin.setRequestFocusEnabled(false);
    btFin.setFocusable(false);
    // During construction the panel has no parent yet; rehacerTeclado later sets the root pane as
    // gestor for all four buttons.
    btFin.setGestorTeclado((JComponent)this.getParent());
    btFin.setIcon(iconoUltimo);
    btFin.addActionListener(new SelectorEx_bFin_actionAdapter(this));
    btAvance.setFocusable(false);
    btAvance.setRequestFocusEnabled(false);
    btAvance.setToolTipText("");
    btAvance.setIcon(iconoSiguiente);
    btAvance.addActionListener(new SelectorEx_bAvance_actionAdapter(this));
    btRetroceso.setFocusable(false);
    btRetroceso.setRequestFocusEnabled(false);
    btRetroceso.setToolTipText("");
    btRetroceso.setIcon(iconoAnterior);
    btRetroceso.addActionListener(new SelectorEx_bRetroceso_actionAdapter(this));
    
    verticalFlowLayout1.setAlignment(1);
    
    btInicio.getBoton().setVerticalTextPosition(SwingConstants.BOTTOM);
    btRetroceso.getBoton().setVerticalTextPosition(SwingConstants.BOTTOM);
    btAvance.getBoton().setVerticalTextPosition(SwingConstants.BOTTOM);
    btFin.getBoton().setVerticalTextPosition(SwingConstants.BOTTOM);
    btInicio.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btRetroceso.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btAvance.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btFin.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
        
    pCabecera.add(btInicio, null);
    pCabecera.add(btRetroceso, null);
    pCabecera.add(btAvance, null);
    pCabecera.add(btFin, null);
    this.add(scTabla,BorderLayout.CENTER);
    this.add(pCabecera,BorderLayout.EAST);
    // Placing the panel under a window triggers this_ancestorAdded, which rebinds the button keys
    // to the root pane.
    this.addAncestorListener(new SelectorEx_this_ancestorAdapter(this));
  }

  /**
   * Uses the enclosing root pane as each button's gestor; outside a window the root pane is null,
   * so the gestor is cleared and no key is assigned.
   */
  public void rehacerTeclado() {
    JComponent padre=SwingUtilities.getRootPane(this);
    btInicio.setGestorTeclado(padre);
    btAvance.setGestorTeclado(padre);
    btRetroceso.setGestorTeclado(padre);
    btFin.setGestorTeclado(padre);
    if(padre!=null) {
      btInicio.setTecla(KeyEvent.VK_HOME,0);
      btAvance.setTecla(KeyEvent.VK_PAGE_DOWN,0);
      btRetroceso.setTecla(KeyEvent.VK_PAGE_UP,0);
      btFin.setTecla(KeyEvent.VK_END,0);
    }
  }

  public void addColumna(String cabecera,CobolCampo campo) {
    scTabla.addColumna(cabecera,campo);
  }

  public void addColumna(CobolCampo campo) {
    // Width is the field length times 100: a field of length 8 gives 800.
    scTabla.addColumna(campo.getCabecera(),campo,campo.getLongitud()*100);
  }

  public void addColumna(String cabecera,int ancho) {
    // Defaults to centered text in black with CobolFormat.fuenteCampo.
    int alineacion=SwingConstants.CENTER;
    scTabla.addColumna(cabecera,ancho,alineacion,Color.black,CobolFormat.fuenteCampo);
  }
  public void addColumna(String cabecera,int ancho,int alineacion) {
    scTabla.addColumna(cabecera,ancho,alineacion,Color.black,CobolFormat.fuenteCampo);
  }
  public void addColumna(String cabecera,int ancho,int alineacion,Color colorTexto) {
    scTabla.addColumna(cabecera,ancho,alineacion,colorTexto,CobolFormat.fuenteCampo);
  }

  public void addColumna(String nombreColumna,int ancho,int alineacion,Color colorTexto,Font fuenteTexto) {
    scTabla.addColumna(nombreColumna,ancho,alineacion,colorTexto,fuenteTexto);
  }

  public Vector getColumnas() {
    return scTabla.getColumnas();
  }
  public int getColumnasCount() {
    return scTabla.getColumnasCount();
  }
  public void removeColumna(int numeroColumna) {
    scTabla.removeColumna(numeroColumna);
  }

  public void setAlturaFila(int alto) {
    scTabla.setAlturaFila(alto);
  }

  /**
   * Sets the text of key cual in the principal file, so a principal file must be set beforehand.
   */
  public void PoneClave(int cual,String texto) {
    FR fichero=scTabla.getFicheroPrincipal();
    fichero.getClave(cual).setEltexto(texto);
  }
  public void setFicheroPrincipal(FR ficheroPrincipal) {
    scTabla.setFicheroPrincipal(ficheroPrincipal);
    
    // Both vectors are rebuilt, discarding any bounds set earlier through setLimites.
    limiteInferior=new Vector(ficheroPrincipal.getClavesCount());
    limiteSuperior=new Vector(ficheroPrincipal.getClavesCount());
    
    for(int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++) {
      // Key field names use hyphens while field lookup uses underscores: a key on COD-CLI is
      // looked up as COD_CLI.
      String nombreCampo=ficheroPrincipal.getClave(Contador).getCampo().replaceAll("-","_");
      Campo c=(Campo)ficheroPrincipal.getCampo(nombreCampo);
      
      // Límite superior según el tipo del campo clave
      limiteInferior.add(Contador,"");
      // Numeric keys get fifteen nines as the upper bound and other keys the single character
      // U+00FF; every lower bound is the empty string.
      if(c.isNumerico())
        limiteSuperior.add(Contador,"999999999999999");
      else 
        limiteSuperior.add(Contador,"\u00ff");
    }
    // Applies the current key's bounds right away; clave must be below the key count, or the
    // Vector lookup throws.
    scTabla.cambiarClave(clave,(String)limiteInferior.get(clave),(String)limiteSuperior.get(clave));
  }

  /**
   * Reads the bounds built by setFicheroPrincipal or setLosLimites, and the index must be within
   * them.
   */
  public void setClave(int clave) {
    this.clave=clave;
    scTabla.cambiarClave(clave,(String)limiteInferior.get(clave),(String)limiteSuperior.get(clave));
  }
  
  public int getClave() {
    return clave;
  }
  
  /**
   * Unlike setFicheroPrincipal, gives every key the bounds from the empty string to U+00FF
   * whatever its type, and does not call cambiarClave, so the new bounds apply at the next
   * setClave.
   */
  public void setLosLimites() {
    FR ficheroPrincipal=scTabla.getFicheroPrincipal();
    limiteInferior=new Vector(ficheroPrincipal.getClavesCount());
    limiteSuperior=new Vector(ficheroPrincipal.getClavesCount());
    
    for(int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++) {
      limiteInferior.add(Contador,"");
      limiteSuperior.add(Contador,"\u00ff");
    }
  }
  

  public void setTexto(String texto) {
    scTabla.cambiarTexto(texto);
  }

  /**
   * For each key, a null key text yields a default name: CLAVE PRINCIPAL for key 0, and Clave 2
   * for key 2.
   */
  public void setLasClaves() {
    FR ficheroPrincipal=scTabla.getFicheroPrincipal();
    for(int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++) {
      String nombreClave=ficheroPrincipal.getClave(Contador).getEltexto();
      if(nombreClave==null) {
        if(Contador==0)
          nombreClave="CLAVE PRINCIPAL";
        else 
          nombreClave="Clave "+Integer.toString(Contador);
      }
    }
  }

  public FR getFicheroPrincipal() {
    return scTabla.getFicheroPrincipal();
  }

  /**
   * Null is ignored; the same listener added twice is called twice per event, and
   * removeSelectorListener drops one occurrence at a time.
   */
  public void addSelectorListener(SelectorAdapter listener) {
    if(listener!=null) {
      listeners.add(listener);
    }
  }
  
  public void removeSelectorListener(SelectorAdapter listener) {
    if(listener!=null) {
      listeners.remove(listener);
    }
  }
  
  public void setValueAt(int fila,int columna,Object valor) {
    scTabla.setValueAt(fila,columna,valor);
  }

  public Object getValueAt(int fila,int columna) {
    return scTabla.getValueAt(fila,columna);
  }
  
  public void inicioClave() {
    scTabla.inicioClave();
  }
  
  /**
   * Ignored when the vectors are not built yet or index is outside them; the bounds reach scTabla
   * only at the next setClave, as in setLimites(1,"A","M") followed by setClave(1).
   */
  public void setLimites(int index,String limiteInferior,String limiteSuperior) {
    if(this.limiteInferior!=null && this.limiteSuperior!=null) {
      if(index>=0 && index<this.limiteInferior.size()) {
        this.limiteInferior.set(index,limiteInferior);
        this.limiteSuperior.set(index,limiteSuperior);
      }
    }
  }

  void bInicio_actionPerformed(ActionEvent e) {
    scTabla.inicio();
  }

  void bRetroceso_actionPerformed(ActionEvent e) {
    scTabla.retrocesoPagina();
  }

  void bAvance_actionPerformed(ActionEvent e) {
    scTabla.avancePagina();
  }

  void bFin_actionPerformed(ActionEvent e) {
    scTabla.fin();
  }

  /**
   * Listeners are called in registration order.
   */
  private void fireFiltrarFila(SelectorEvent e) {
    if(listeners!=null)
      for(int Contador=0;Contador<listeners.size();Contador++)
        ((SelectorAdapter)listeners.elementAt(Contador)).filtrarFila(e);
  }

  private void fireCargarFila(SelectorEvent e) {
    if(listeners!=null) {
      for(int Contador=0;Contador<listeners.size();Contador++)
        ((SelectorAdapter)listeners.elementAt(Contador)).cargarFila(e);
      // Repaints once after all listeners have run, so changes they made to the row show up.
      repaint();
    }
  }

  private void fireSeleccionar(SelectorEvent e) {
    if(listeners!=null) {
      for(int Contador=0;Contador<listeners.size();Contador++)
        ((SelectorAdapter)listeners.elementAt(Contador)).seleccionar(e);
    }
  }

  private void fireCancelar(ActionEvent e) {
    if(listeners!=null)
      for(int Contador=0;Contador<listeners.size();Contador++)
        ((SelectorAdapter)listeners.elementAt(Contador)).cancelar(e);
  }

  void scTabla_cargarFila(SelectorEvent e) {
    fireCargarFila(e);
  }

  public void scTabla_seleccionar(SelectorEvent e) {
  }

  void scTabla_filtrarFila(SelectorEvent e) {
    fireFiltrarFila(e);
  }

  void bSeleccionar_actionPerformed(ActionEvent e) {
    // The event's source is this panel with id 0, and fila is the table's selected row at the time
    // of the call.
    SelectorEvent evento=new SelectorEvent(this,0);
    evento.setFila(scTabla.getSelectedRow());
    fireSeleccionar(evento);
  }

  void bCancelar_actionPerformed(ActionEvent e) {
    fireCancelar(e);
  }

  void scTabla_mouseClicked(MouseEvent e) {
    // Two or more clicks count as a selection; a single click only changes the table's selection.
    if(e.getClickCount()>=2) {
      SelectorEvent evento=new SelectorEvent(this,0);
      evento.setFila(scTabla.getSelectedRow());
      fireSeleccionar(evento);
    }
  }

  public void this_ancestorAdded(AncestorEvent e) {
    rehacerTeclado();
  }
}
