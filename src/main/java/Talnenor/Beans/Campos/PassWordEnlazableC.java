// Talnenor.Beans.Campos.PassWordEnlazableC: the password field inside PassWordEnlazable, bound to a record field.
package Talnenor.Beans.Campos;

import Alfa.Beans.Ayudable;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Editable;
import Alfa.Beans.OLDUtil;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JPasswordField;

/**
 * Campo de contraseña enlazable con un campo de un fichero: muestra asteriscos y guarda el texto
 * tecleado. Al perder el foco con un valor distinto avisa a sus CobolableListener (verificarValor
 * puede rechazarlo y se vuelve al anterior); Intro pasa al campo siguiente.
 */
public class PassWordEnlazableC extends JPasswordField implements CobolableEx, Editable, Ayudable {
  private boolean numerico = false;
  private boolean consigno = false;
  private boolean conCeros = false;
  private boolean clave = false;
  private boolean requerido = false;
  private int enteros = 0;
  private int decimales = 0;
  private String etiqueta = "";
  private String mensajeRequerido = null;
  private String textoAyuda = "";
  /** Valor de partida: el último leído, validado o marcado sin cambios. */
  private String anterior = "";
  /**
   * Copy-on-write: adding a listener replaces the Vector. The field is transient, so listeners are
   * not serialized.
   */
  private transient Vector cobolableListeners;

  public PassWordEnlazableC() {
    addKeyListener(new PassWordEnlazableC_this_keyAdapter(this));
    addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        // A temporary focus loss, such as switching windows, does not check the value; only a
        // permanent loss does.
        if (!e.isTemporary()) cambiarTexto(getCobolText());
      }
    });
  }

  void this_keyPressed(KeyEvent e) {
    // Moving the focus with Enter leads to focusLost, which checks the value.
    if (e.getKeyCode() == KeyEvent.VK_ENTER) transferFocus();
  }

  private void cambiarTexto(String nuevo) {
    // Unchanged text notifies nobody.
    if (nuevo.equals(anterior)) return;
    CobolableEvent evento = new CobolableEvent(this, 0, false, anterior, nuevo);
    // The local copy keeps a listener added during notification out of this round.
    Vector listeners = cobolableListeners;
    if (listeners != null)
      for (int i = 0; i < listeners.size(); i++) ((CobolableListener) listeners.get(i)).verificarValor(evento);
    if (!evento.isAceptable()) {
      // A rejected value restores anterior, and valorCambiado is not called.
      setText(anterior);
      return;
    }
    // anterior is not updated here; only setCobolText, setCambiado(false) and validar change it.
    if (listeners != null)
      for (int i = 0; i < listeners.size(); i++) ((CobolableListener) listeners.get(i)).valorCambiado(evento);
  }

  public synchronized void addCobolableListener(CobolableListener l) {
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  /** El valor que viene del fichero: pasa a ser también el de partida. */
  public void setCobolText(String texto) {
    // null becomes "" and the value is trimmed before it is stored as the starting value.
    String valor = texto == null ? "" : texto.trim();
    setText(valor);
    anterior = valor;
  }

  public String getCobolText() {
    return new String(getPassword());
  }

  public void set(String valor) {
    // Unlike setCobolText, this leaves anterior as it was, so the new text counts as changed.
    setText(valor == null ? "" : valor.trim());
  }
  public void set(long valor) {
    set(Long.toString(valor));
  }
  public void set(double valor) {
    set(Double.toString(valor));
  }
  public void set(BigDecimal valor) {
    set(valor.toString());
  }
  public String asString() {
    return getCobolText();
  }
  public long asLong() {
    return OLDUtil.Long(getCobolText().trim());
  }
  public double asDouble() {
    return OLDUtil.Double(getCobolText().trim());
  }
  public BigDecimal asBigDecimal() {
    // new BigDecimal(double) keeps the binary expansion, so 0.1 becomes
    // 0.1000000000000000055511151231257827...
    return new BigDecimal(asDouble());
  }

  public boolean isInformado() {
    // Text made only of blanks counts as not informed.
    return getCobolText().trim().length() > 0;
  }
  public boolean hacambiado() {
    // The comparison does not trim, so added trailing spaces count as a change.
    return !getCobolText().equals(anterior);
  }
  /** Sin cambios: lo que hay ahora es el valor de partida. */
  public void setCambiado(boolean cambiado) {
    // setCambiado(true) does nothing.
    if (!cambiado) anterior = getCobolText();
  }
  public void validar() {
    anterior = getCobolText();
  }
  public String getStringAnterior() {
    return anterior;
  }

  /**
   * These format properties are only stored and returned; the field does not apply them itself.
   */
  public void setNumerico(boolean numerico) { this.numerico = numerico; }
  public boolean isNumerico() { return numerico; }
  public void setConsigno(boolean consigno) { this.consigno = consigno; }
  public boolean isConsigno() { return consigno; }
  public void setConCeros(boolean conCeros) { this.conCeros = conCeros; }
  public boolean isConCeros() { return conCeros; }
  public void setEnteros(int enteros) { this.enteros = enteros; }
  public int getEnteros() { return enteros; }
  public void setDecimales(int decimales) { this.decimales = decimales; }
  public int getDecimales() { return decimales; }
  public void setClave(boolean clave) { this.clave = clave; }
  public boolean isClave() { return clave; }
  public void setRequerido(boolean requerido) { this.requerido = requerido; }
  public boolean isRequerido() { return requerido; }
  public void setEtiqueta(String etiqueta) { this.etiqueta = etiqueta; }
  public String getEtiqueta() { return etiqueta; }
  public void setMensajeRequerido(String mensajeRequerido) { this.mensajeRequerido = mensajeRequerido; }
  public String getMensajeRequerido() {
    // Default message: with etiqueta "Clave", it reads "El dato Clave es obligatorio y debe ser
    // informado."
    return mensajeRequerido != null ? mensajeRequerido : "El dato " + etiqueta + " es obligatorio y debe ser informado.";
  }
  public void setTextoAyuda(String ayuda) { this.textoAyuda = ayuda; }
  public String getTextoAyuda() { return textoAyuda; }
}
