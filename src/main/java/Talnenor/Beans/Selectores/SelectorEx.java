/*
 * Panel that shows a browsing table (scTabla) in the center and a column of four navigation
 * buttons on the east side. It relays the table's row events to its own SelectorAdapter listeners.
 * Callers first define columns with addColumna, which also registers a CampoSQL for each data
 * field. They then call setFicheroPrincipal, which builds a lower and an upper bound for each key
 * and applies the bounds of the current key; setClave and setLimites change these later. Button
 * clicks and keyboard shortcuts reach the navigation methods through small adapter classes, and a
 * double click fires seleccionar.
 */
package Talnenor.Beans.Selectores;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

import Talnenor.Beans.BotonTeclaEx;
import Talnenor.COBOL.CobolKeyEx;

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
  private JPanel pCabecera = new JPanel();
  private BotonTeclaEx btInicio = new BotonTeclaEx();
  private BotonTeclaEx btRetroceso = new BotonTeclaEx();
  private BotonTeclaEx btAvance = new BotonTeclaEx();
  private BotonTeclaEx btFin = new BotonTeclaEx();
  public SelectorComponentEx scTabla = new SelectorComponentEx();
  /**
   * Registered SelectorAdapter listeners, notified in the order they were added. Being transient,
   * this is null after deserialization, which is why every fire method checks for null before
   * looping.
   */
  private transient Vector listeners = new Vector();

  /**
   * One lower bound per key of the main file, indexed by key number; null until
   * setFicheroPrincipal or setLosLimites builds it.
   */
  private Vector limiteInferior;
  /**
   * Upper bounds, kept parallel to limiteInferior so the same index gives the pair for one key.
   */
  private Vector limiteSuperior;

  ImageIcon iconoPrimero =
    new ImageIcon(SelectorEx.class.getResource("primer16.gif"));
  ImageIcon iconoAnterior =
      new ImageIcon(SelectorEx.class.getResource("izqv16.gif"));
  ImageIcon iconoSiguiente =
      new ImageIcon(SelectorEx.class.getResource("derv16.gif"));
  ImageIcon iconoUltimo =
      new ImageIcon(SelectorEx.class.getResource("fin16.gif"));
  /**
   * Index of the key used for browsing; setFicheroPrincipal applies the bounds at this index, so
   * by default it is the first key.
   */
  private int clave = 0;
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();

  public SelectorEx() {
    // A failure in jbInit is only printed, so the keyboard actions below are still registered on a
    // possibly partly built panel.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Condition 1 is WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so these keys work while focus is
    // anywhere inside the panel, such as in the table. Ctrl+PageUp goes to the first row, PageUp
    // back a page, Up and Down move one row, PageDown forward a page, and Ctrl+PageDown to the
    // last row.
    this.registerKeyboardAction(new SelectorEx_bInicio_actionAdapter(this),
                                KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,InputEvent.CTRL_DOWN_MASK),1);
    this.registerKeyboardAction(new SelectorEx_bRetroceso_actionAdapter(this),
                                KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,0),1);
    this.registerKeyboardAction(new SelectorEx_previousRow_actionAdapter(this),KeyStroke.getKeyStroke(KeyEvent.VK_UP,0),1);
    this.registerKeyboardAction(new SelectorEx_nextRow_actionAdapter(this), KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), 1);
    this.registerKeyboardAction(new SelectorEx_bAvance_actionAdapter(this),KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),1);
    this.registerKeyboardAction(new SelectorEx_bFin_actionAdapter(this),KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,InputEvent.CTRL_DOWN_MASK),1);

  }

  private void jbInit() throws Exception {
    // Propiedades generales del SelectorEx
    this.setLayout(new BorderLayout());
    // Propiedades de la cabecera
    pCabecera.setBackground(Color.lightGray);
    pCabecera.setLayout(verticalFlowLayout1);
    // Mouse clicks on the inner table go to scTabla_mouseClicked, which turns a double click into
    // a selection event.
    scTabla.getTabla().addMouseListener(new
        SelectorEx_scTabla_mouseAdapter(this));
    // The table's cargarFila and filtrarFila callbacks come back here and are re-fired to this
    // panel's own listeners.
    scTabla.addSelectorListener(new
                                SelectorEx_scTabla_selectorAdapter(this));
    // Buttons that cannot take focus leave keyboard focus where it was, for example on the table,
    // when they are clicked.
    btInicio.setFocusable(false);
    btInicio.addActionListener(new SelectorEx_btInicio_actionAdapter(this));
    btInicio.setRequestFocusEnabled(false);
    btInicio.setIcon(iconoPrimero);
    // This second listener on btInicio is the one that moves the selection to row 0.
    btInicio.addActionListener(new
                               SelectorEx_bInicio_actionAdapter(this));
    btFin.setRequestFocusEnabled(false);
    btFin.setFocusable(false);
    // At construction the panel has no parent yet, so this passes null; rehacerTeclado assigns the
    // real handler once the panel is inside a root pane.
    btFin.setGestorTeclado((JComponent)getParent());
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
    // 3 is SwingConstants.BOTTOM, so any button text sits below its icon.
    btInicio.getBoton().setVerticalTextPosition(3);
    btRetroceso.getBoton().setVerticalTextPosition(3);
    btAvance.getBoton().setVerticalTextPosition(3);
    btFin.getBoton().setVerticalTextPosition(3);
    btInicio.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btRetroceso.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btAvance.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    btFin.getBoton().setHorizontalAlignment(SwingConstants.LEFT);
    pCabecera.add(btInicio);
    pCabecera.add(btRetroceso);
    pCabecera.add(btAvance);
    pCabecera.add(btFin);
    this.add(scTabla, BorderLayout.CENTER);
    this.add(pCabecera, BorderLayout.EAST);
    // ancestorAdded calls this_ancestorAdded, which rebinds the button keys against the current
    // root pane.
    this.addAncestorListener(new SelectorEx_this_ancestorAdapter(this));
  }


  /**
   * Points each button's keyboard handler at the enclosing root pane. Only when a root pane exists
   * does it bind Home, PageDown, PageUp and End to the buttons; without one, the handlers are set
   * to null and no keys are bound.
   */
  public void rehacerTeclado(){
     JComponent padre = (JComponent)SwingUtilities.getRootPane(this);
     btInicio.setGestorTeclado(padre);
     btAvance.setGestorTeclado(padre);
     btRetroceso.setGestorTeclado(padre);
     btFin.setGestorTeclado(padre);
     if (padre!=null){
       btInicio.setTecla(KeyEvent.VK_HOME,0);
       btAvance.setTecla(KeyEvent.VK_PAGE_DOWN,0);
       btRetroceso.setTecla(KeyEvent.VK_PAGE_UP,0);
       btFin.setTecla(KeyEvent.VK_END,0);
     }
  }
  /**
   * Adds a visible column for campo and, in the same call, a CampoSQL with function CAM, so the
   * field also joins the table's SQL field list.
   */
  public void addColumna(String cabecera,CobolCampo campo) {
    this.scTabla.addColumna(cabecera,campo);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    this.scTabla.addSqlCampo(scampo);
  }
  public void addColumna(String cabecera,CobolCampo campo,int ancho) {
    this.scTabla.addColumna(cabecera,campo,ancho);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    this.scTabla.addSqlCampo(scampo);
  }

  /**
   * The width defaults to the field length times 100, e.g. a length of 6 gives 600. valor becomes
   * the CampoSQL's final value, and its starting value is set to 001.
   */
  public void addColumna(String cabecera,CobolCampo campo,String valor) {
    this.scTabla.addColumna(cabecera,campo,campo.getLongitud()*100);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    scampo.setValor_final(valor);
    scampo.setValor("001");
    this.scTabla.addSqlCampo(scampo);
  }
  public void addColumna(String cabecera,CobolCampo campo,String valor,int ancho) {
    this.scTabla.addColumna(cabecera,campo,ancho);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    scampo.setValor_final(valor);
    scampo.setValor("001");
    this.scTabla.addSqlCampo(scampo);
  }

/**
 * The header is taken from campo.getCabecera() instead of being passed in.
 */
public void addColumna(CobolCampo campo,String valor) {
    this.scTabla.addColumna(campo.getCabecera(),campo,campo.getLongitud()*100);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    scampo.setValor_final(valor);
    scampo.setValor("001");
    this.scTabla.addSqlCampo(scampo);
  }
  /**
   * Unlike the other overloads with valor, this one sets only the final value and leaves the
   * CampoSQL's starting value as it was created.
   */
  public void addColumna(CobolCampo campo,String valor,int ancho) {
    this.scTabla.addColumna(campo.getCabecera(),campo,ancho);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    scampo.setValor_final(valor);
    this.scTabla.addSqlCampo(scampo);
  }

public void addColumna(CobolCampo campo,int ancho) {
    this.scTabla.addColumna(campo.getCabecera(),campo,ancho);
    CampoSQL scampo = new CampoSQL();
    scampo.setCampo(campo);
    scampo.setFuncion("CAM");
    this.scTabla.addSqlCampo(scampo);
  }


  public void addColumna(CobolCampo campo) {
    this.scTabla.addColumna(campo.getCabecera(),campo,campo.getLongitud()*100);
  CampoSQL scampo = new CampoSQL();
   scampo.setCampo(campo);
   scampo.setFuncion("CAM");
   this.scTabla.addSqlCampo(scampo);
  }

  /**
   * These overloads add display columns only, with no CampoSQL behind them. The defaults are
   * alignment 0, black text and CobolFormat.fuenteCampo.
   */
  public void addColumna(String cabecera, int ancho) {
  int alineacion = 0;
  this.scTabla.addColumna(cabecera,ancho,alineacion,Color.black, CobolFormat.fuenteCampo);
  }
  public void addColumna(String cabecera,int ancho,int alineacion) {
    this.scTabla.addColumna(cabecera,ancho,alineacion,Color.black,CobolFormat.fuenteCampo);
  }
  public void addColumna(String cabecera, int ancho, int alineacion,
                         Color colorTexto) {
    this.scTabla.addColumna(cabecera,ancho,alineacion,colorTexto,CobolFormat.fuenteCampo);
  }
  public void addColumna(String nombreColumna,int ancho,int alineacion,Color colorTexto,Font fuenteTexto){
    this.scTabla.addColumna(nombreColumna,ancho,alineacion,colorTexto,fuenteTexto);
  }

  public Vector getColumnas() {
    return this.scTabla.getColumnas();
  }

  public int getColumnasCount() {
    return this.scTabla.getColumnasCount();
  }

  public void removeColumna(int numeroColumna) {
    this.scTabla.removeColumna(numeroColumna);
  }

  public void setAlturaFila(int alto) {
    this.scTabla.setAlturaFila(alto);
  }

  /**
   * Sets the text of key number cual in the main file, so a main file must be set first.
   */
  public void PoneClave(int cual,String texto){
    FR fichero = scTabla.getFicheroPrincipal();
     fichero.getClave(cual).setEltexto(texto);
  }

  public void setFicheroPrincipal(FR ficheroPrincipal) {
    this.scTabla.setFicheroPrincipal(ficheroPrincipal);
    limiteInferior = new Vector(ficheroPrincipal.getClavesCount());
    limiteSuperior = new Vector(ficheroPrincipal.getClavesCount());

    for (int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++){
      if(ficheroPrincipal.getClave(Contador) instanceof CobolKeyEx) {
        CobolKeyEx clave = (CobolKeyEx)ficheroPrincipal.getClave(Contador);
        // For a composite key, one bound pair is inserted at index Contador for each field. Each
        // insert pushes earlier entries to later indexes, so the pair left at Contador comes from
        // the key's last field.
        for (int contador=0;contador<clave.getCountCampos();contador++){
          String nombreCampo = clave.getCampo(contador).replaceAll("-","_");
          Campo campo = (Campo)ficheroPrincipal.getCampo(nombreCampo);
          limiteInferior.add(Contador,"");
          if (campo.isNumerico()) {
            limiteSuperior.add(Contador,"999999999999999");
          }
          else {
            limiteSuperior.add(Contador,"\u00ff");
          };
        }
      } else
        {
         String nombreCampo = ficheroPrincipal.getClave(Contador).getCampo().replaceAll("-","_");
         Campo campo = (Campo)ficheroPrincipal.getCampo(nombreCampo);
        limiteInferior.add(Contador,"");
         if (campo.isNumerico()) {
           limiteSuperior.add(Contador,"999999999999999");
         }
         else {
           limiteSuperior.add(Contador,"\u00ff");
         };
      }
   }
   scTabla.cambiarClave(clave,(String)limiteInferior.get(clave),(String)limiteSuperior.get(clave));
  }

  /**
   * Switches the browsing key and reloads the table with that key's stored bounds. The index must
   * lie within the vectors built by setFicheroPrincipal or setLosLimites, or Vector.get throws
   * ArrayIndexOutOfBoundsException.
   */
  public void setClave(int clave){
    this.clave = clave;
    scTabla.cambiarClave(clave,(String)limiteInferior.get(clave),(String)limiteSuperior.get(clave));
  }

  public int getClave(){
    return clave;
  }

  public void setLosLimites(boolean reves){
    FR ficheroPrincipal = scTabla.getFicheroPrincipal();
    limiteInferior = new Vector(ficheroPrincipal.getClavesCount());
    limiteSuperior = new Vector(ficheroPrincipal.getClavesCount());
    for (int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++){
      if (!reves) {
        limiteInferior.add(Contador,"");
        limiteSuperior.add(Contador,"\u00ff");
      } else {
        limiteInferior.add(Contador,"\u00ff");
        limiteSuperior.add(Contador,"");
      }
    }
  }

  public void setLosLimites(){
    this.setLosLimites(false);
  }

    public void setTexto(String texto) {
    scTabla.cambiarTexto(texto);
  }

  public void setLasClaves(){
    FR ficheroPrincipal = scTabla.getFicheroPrincipal();
    for (int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++){
    String nombreClave = ficheroPrincipal.getClave(Contador).getEltexto();
       if (nombreClave==null){
         if (Contador==0) { nombreClave = "CLAVE PRINCIPAL";}
         else nombreClave = "Clave "+Integer.toString(Contador);
      }
    }
  }
  public FR getFicheroPrincipal() {
    return this.scTabla.getFicheroPrincipal();
  }

  /**
   * A null listener is ignored, while adding the same listener twice makes it be notified twice.
   */
  public void addSelectorListener(SelectorAdapter listener) {
    if (listener != null) {
      listeners.add(listener);
    }
  }

  /**
   * Removes only the first occurrence of a listener that was added more than once.
   */
  public void removeSelectorListener(SelectorAdapter listener) {
    if (listener != null) {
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
   * Stores the pair for key index only when both vectors exist and index is in range; otherwise it
   * is skipped without notice. For index 0 the bounds are also written straight into the table's
   * fields, even before any vector exists. The table is not reloaded here.
   */
  public void setLimites(int index,String limiteInferior,
                         String limiteSuperior) {
    if ((this.limiteInferior!=null) && (this.limiteSuperior!=null)) {
       if ((index>=0) && (index<this.limiteInferior.size())) {
         this.limiteInferior.set(index,limiteInferior);
         this.limiteSuperior.set(index,limiteSuperior);
       }
    }
    if (index==0) {
      scTabla.limiteInferior = limiteInferior;
      scTabla.limiteSuperior = limiteSuperior;
    }
  }

  void bInicio_actionPerformed(ActionEvent e) {
    scTabla.cambiarFila(0);
  }

  void bRetroceso_actionPerformed(ActionEvent e) {
    scTabla.retrocesoPagina(e);
  }

  void bAvance_actionPerformed(ActionEvent e) {
    scTabla.avancePagina();
  }

  /**
   * The last row is the row count minus one, so an empty table passes -1 to cambiarFila.
   */
  void bFin_actionPerformed(ActionEvent e) {
    scTabla.cambiarFila(scTabla.getTabla().getRowCount()-1);
  }

  /**
   * Each fire method calls its callback on every listener, in the order they were added.
   */
  private void fireFiltrarFila(SelectorEvent e) {
    if (listeners != null) {
      for (int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).filtrarFila(e);
      }
    }
  }

  private void fireCargarFila(SelectorEvent e) {
    if (listeners != null) {
      for (int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).cargarFila(e);
      }
    }
  }

  private void fireSeleccionar(SelectorEvent e) {
    if (listeners != null) {
      for (int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).seleccionar(e);
      }
    }
  }

  private void fireCancelar(ActionEvent e) {
    if (listeners != null) {
      for (int Contador=0;Contador<listeners.size();Contador++) {
        ((SelectorAdapter)listeners.elementAt(Contador)).cancelar(e);
      }
    }
  }

  void scTabla_cargarFila(SelectorEvent e) {
   fireCargarFila(e);
  }

  void scTabla_filtrarFila(SelectorEvent e) {
    fireFiltrarFila(e);
  }

  /**
   * Builds a selection event with id 0 that carries the table's currently selected row.
   */
  void bSeleccionar_actionPerformed(ActionEvent e) {
    SelectorEvent evento = new SelectorEvent(this,0);
    evento.setFila(scTabla.getSelectedRow());
   fireSeleccionar(evento);
  }

  void bCancelar_actionPerformed(ActionEvent e) {
    fireCancelar(e);
  }

  void scTabla_mouseClicked(MouseEvent e) {
     // Esto es el cálculo basado en el evento para
     // saber si se ha hecho doble click
    if (e.getClickCount() >= 2) {
          // This is the same event that bSeleccionar_actionPerformed builds, so a double click and
          // a select action reach listeners the same way.
          SelectorEvent evento = new SelectorEvent(this,0);
          evento.setFila(scTabla.getSelectedRow());
          fireSeleccionar(evento);
    }
  }

  void btInicio_actionPerformed(ActionEvent e) {

  }

/**
 * Runs on every ancestorAdded, so the keys are rebound whenever the panel joins a different root
 * pane.
 */
public void this_ancestorAdded(AncestorEvent e) {
     this.rehacerTeclado();
}

public void scTabla_seleccionar(SelectorEvent e) {


}
}
