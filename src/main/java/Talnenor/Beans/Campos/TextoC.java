package Talnenor.Beans.Campos;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.ColumnaTabla;
import Alfa.Beans.Numeros;
import Alfa.Beans.OLDUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Extensión de TextField para soporte Cobol y números.
 */
public class TextoC extends JFormattedTextField implements Cobolable {
  public boolean cambiado=false;
  private boolean numerico=false;
  private boolean consigno=false;
  private int decimales = 0;
  private int enteros = 0;
  private boolean clave=false;
  private boolean requerido=false;
  private boolean conCeros=false;
  int columnasVisibles=-1;
  protected ColumnaTabla columna = null;
  protected int fila = -1;
  /**
   * Para almacenar el valor antes del cambio y informar en el evento de cambio
   * de valor.
   */
  protected String valorAnterior;
  /**
   * Listeners para CobolableEvent
   */
  private transient Vector cobolableListeners = new Vector();

  /**
   * Si es cierto, el punto no se convierte en coma al teclear un número.
   */
  private boolean notacion=false;

  TextoC_this_focusAdapter foco_texto;

  public TextoC() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    foco_texto = new TextoC_this_focusAdapter(this);
    this.addFocusListener(foco_texto);
    this.addKeyListener(new TextoC_this_keyAdapter(this));
    this.setFont(CobolFormat.fuenteCampo);
  }

  /**
   * Informa a todos los listeners de CobolableListener que el valor del campo
   * ha cambiado con éxito.
   */
  private void fireValorCambiado(CobolableEvent e) {
    if (cobolableListeners != null) {
      int Contador;

      // notifiy listeners
      for (Contador=0; Contador < cobolableListeners.size(); Contador++) {
        ( (CobolableListener) cobolableListeners.elementAt(Contador)).valorCambiado(e);
      }
    }
  }

  /**
   * Informa a todos los listeners de CobolableListener para que verifiquen el
   * valor del campo.
   */
  private synchronized void fireVerificarValor(CobolableEvent e) {
    if (cobolableListeners != null) {
      int Contador;

      // notifiy listeners
      for (Contador=0; Contador < cobolableListeners.size(); Contador++) {
        ( (CobolableListener) cobolableListeners.elementAt(Contador)).verificarValor(e);
      }
    }
  }

  /**
   * Añade un CobolableListener
   */
  public synchronized void addCobolableListener(CobolableListener l) {
    // Listeners are held copy-on-write: a fresh Vector replaces the old one, so a fire loop
    // already running keeps iterating its own snapshot. A listener added twice is stored once.
    Vector v = cobolableListeners == null ? new Vector(2) :
        (Vector) cobolableListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  /**
   * Elimina un CobolableListener
   */
  public synchronized void removeCobolableListener(CobolableListener l) {
    if (cobolableListeners != null && cobolableListeners.contains(l)) {
      Vector v = (Vector) cobolableListeners.clone();
      v.removeElement(l);
      cobolableListeners = v;
    }
  }


/**
 * Devuelve los posible decimales
 */
public int getDecimales() {
  return decimales;
}


/**
 * Actualiza el campo a un determinado número de decimales
 */
public void setDecimales(int decimales) {

  // No hace falta que sea numérico para decirle que no tiene decimales
  if (numerico||decimales>-1) {
    this.decimales = decimales;
    if (numerico) calcol(); // Los decimales influyen en el número de columnas
  }
}


/**
 * Indica si el número es con signo o no
 */
public boolean isConsigno() {
  return consigno;
}


/**
 * Indica si el número es con signo o no
 */
public void setConsigno(boolean consigno) {
  if (numerico) {
    this.consigno=consigno;
    calcol(); // El signo influye en el número de columnas
  }
}

/**
 * Indica que si el texto está informado, es decir, si no es vacío; los
 * espacios en blanco no cuentan como información.
 */
public boolean isInformado() {
  return getText().trim().length()!=0;
}

/**
 * Devuelve si el campo es de tipo numérico
 */
public boolean isNumerico() {
  return numerico;
}


/**
 * Actualiza el tipo del campo
 */
public void setNumerico(boolean numerico) {
  this.numerico=numerico;

  if (numerico) {
    calcol(); // Cambia a numérico
    setHorizontalAlignment(TRAILING);
  } else {
    setHorizontalAlignment(LEADING);
  }
}


/**
 * Fija el campo como clave
 */
public void setClave(boolean clave) {
  this.clave = clave;
}
/**
 * Consulta si el campo es clave
 */
public boolean isClave() {
  return clave ;
}
/**
 * Fija si este campo es requerido
 */
public void setRequerido(boolean requerido) {
  this.requerido=requerido;
  ajustarColor();
}

/**
 * Ajusta al color requerido correspondiente
*/
protected void ajustarColor() {

  if (this.isEnabled()) {
    if (isRequerido()) {
      if (isInformado()){
        setBackground(Color.white);
      } else {
          setBackground(new Color(255,191,191));
      }
    } else {
      setBackground(Color.white);
    }
  } else  {
      setBackground(Color.white);
  }
}
/**
 * Consulta si este campo es requerido
 */
public boolean isRequerido() {
  return requerido;
}



/**
 * Cuantos digitos enteros tiene este campo
 */
public int getEnteros() {
  return enteros;
}


/**
 * Fijamos los digitos enteros para este campo
 */
public void setEnteros(int n) {
  if ( numerico && n > -1 ) {
    enteros = n;
    calcol();
  }
}


/**
 * Fija el texto y marca el campo como cambiado
 */
public void setText(String s) {
  super.setText(s);
  cambiado=true;
}

/**
 * Devuelve el texto del campo en formato Cobol
 */
public String getCobolText() {

  String s=null;
  // With a formatter, only digits, commas and minus signs are kept, so grouping marks and other
  // characters never reach the Cobol conversion; a failed commit leaves the text empty.
  if (getFormatterFactory()!=null) {
    try {
      commitEdit();
      String tiene=getText().trim();
      StringBuffer ya=new StringBuffer("");
      for (int i=0; i<tiene.length(); i++) {
        char c=tiene.charAt(i);
        if ( (c>='0' && c<='9') || c==',' || c=='-') {
          ya.append(c);
        }
      }
      s=ya.toString();
    } catch(ParseException ex) {}
    if (s==null) s="";
  } else {
    s=getText();
  }

  if (numerico) {
    s=OLDUtil.toStringCOBOL(s, enteros, decimales, consigno);
  }

  // Reading the Cobol text counts as consuming the edit, so the changed flag is cleared and this
  // value becomes the baseline for the next change event.
  cambiado=false;
  valorAnterior=s;
  return s;
}

/**
 * Fija el texto del campo a partir de un valor Cobol
 */

public void setCobolText(String text) {

  cambiarTexto(text.trim(),true);
  valorAnterior=text.trim();

}

public Dimension getPreferredSize() {
  Dimension size = super.getPreferredSize();
  if (getColumnasVisibles() != 0) {
    if (isNumerico()) {
      // Width in digit cells, with one extra cell per three integer digits for grouping, plus the
      // comma and the sign. For example, 7 integers, 2 decimals and a sign give 7+2+2+1+1 = 13
      // cells.
      int cols = this.getEnteros()+this.getEnteros()/3+this.getDecimales();
      if (this.getDecimales()>0) cols++;
      if (this.isConsigno()) cols++;
      size.width = cols * getColumnWidth();
    } else {
      size.width = getColumnasVisibles() * getColumnWidth();
    }
    size.width += this.getInsets().left + this.getInsets().right;
    if (size.width > getMaximumSize().width) {
      size.width = getMaximumSize().width;
    }
  }
  return size;
}

protected int getColumnWidth() {
    FontMetrics metrics = getFontMetrics(getFont());
    if (isNumerico()) return metrics.charWidth('0');
    else return metrics.charWidth('W');
}

public void setColumnasVisibles(int columnas) {
  columnasVisibles = columnas;
}

public int getColumnasVisibles() {
  if (columnasVisibles != -1) return columnasVisibles;
  else return super.getColumns();
}


/**
 * Cualdo hay que incluir ceros en el numero
 */
public void setConCeros(boolean conCeros) {
  this.conCeros=conCeros;
}

/**
 * Si incluye ceros en el numero
 */
public boolean isConCeros() {
  return conCeros;
}

/**
 *  Devuelve si se ha cambiado el texto por el teclado
 */
public boolean hacambiado() {
  return cambiado;
}


/**
 *  Fija si el texto se considera cambiado
 */
public void setCambiado(boolean cambiado) {
 this.cambiado=cambiado;
}

// Kalculamos el número de kolumnas
private void calcol() {
  int c=0;
  // Columns count digits plus one for the comma when there are decimals and one for the sign; this
  // count caps typed digits in ponteclanumero. For example, 5 integers, 2 decimals and a sign give
  // 9.
  c=enteros+decimales;
  if (decimales>0) c++;
  if (consigno) c++;
  this.setColumns(c);
  cambiado=false;
}

void this_keyTyped(KeyEvent e) {

if (e.isConsumed()) return;
  if (numerico) {
    if (ponteclanumero(e)) cambiado=true;
  } else {
    if (e.getKeyChar()!='\b') ponteclatexto(e);
    cambiado=true;
  }
}

// Cuando se pulsan teclas en un campo numérico
private boolean ponteclanumero(KeyEvent e) {
  char c=e.getKeyChar();
  boolean chan=true;
  String mt=getText();
  // Por si en vez de la coma pone el punto en un TextoC
  if (!notacion && c=='.') c=',';

  if (teclavalida(c)) {

    // Quitamos del texto la parte seleccionada
    int uno=this.getSelectionStart();
    int dos=this.getSelectionEnd();
    // The selected text is removed before the key is applied, so typing over a selection replaces
    // it.
    mt=mt.substring(0,uno)+mt.substring(dos);

    int cp=getCaretPosition();
    if ( cp==dos ) {
      setCaretPosition(uno);
    }


    switch (c) {
      case '+':
        if (mt.length()>0) {
          if (mt.charAt(0)=='-') {
            super.setText(mt.substring(1));
            setCaretPosition(0);
          } else chan=false;
        } else chan=false;
        e.consume();
        break;
      // Minus toggles the leading sign whatever the caret position; plus only removes it.
      case '-':
        if (mt.length()>0&&mt.charAt(0)=='-') {
          super.setText(mt.substring(1));
          setCaretPosition(0);
          e.consume();
        } else {
          super.setText("-"+mt);
          setCaretPosition(1);
          e.consume();
        }
        break;
      case '\b':
        break; // Se borra normal
      case ',':
        int p=mt.indexOf(',');
        e.consume();
        if (p>-1) {
          // Ya tiene coma, vamos allí
          setCaretPosition(p+1);
          chan=false;
        } else {
          // La ponemos al final
          super.setText(mt+",");
        }
          break;
      default :
        // Solo si cabe
        if (mt.length()<getColumns() ) {
          cp=getCaretPosition();
          if (cp<0) cp=0;
          // Ponemos el número en su sitio, nunca antes del signo
          if (mt.length()>0&&mt.charAt(0)=='-'&&cp==0) cp=1;
          super.setText(mt.substring(0,cp)+c+mt.substring(cp));
          e.consume();
          setCaretPosition(cp+1);
        } else {
        // No cabe, se descarta
        e.consume();}
        break;
    }

    // Ajustamos el texto a los enteros y decimales permitidos
    stringvalido();

  } else {
    chan=false;
    e.consume();
  }

  return chan;
}

private boolean teclavalida(char c) {
  boolean vale=true;

  // Sin decimales no puede haber comas
  if (c==','&&decimales<1) vale=false;

  if (c=='-'||c=='+') {
    if (!consigno) vale=false;
  }
  if (!(c=='\b'||c==','||c=='-'||c=='+')) {

    if (c<'0'||c>'9') vale=false; // Solo dígitos
  }

  return vale;
}

private void stringvalido() {
  int pos=getCaretPosition();
  int d=0;
  String a="";
  String s="";

  String mt=getText();
  if (mt.length()>0&&mt.charAt(0)=='-') {
    a="-"; mt=mt.substring(1);
  }

  int l=mt.length();
  boolean enentero=true;
  char c;
  for (int i=0; i<l; i++) {
    c=mt.charAt(i);
    if (c==',') {
      enentero=false;
      s+=",";
    } else if (enentero) {
      // Once the integer part exceeds enteros, its leftmost digit is dropped and the caret moves
      // back one place to stay on the same character.
      if (i>=enteros && s.length()>0) { s=s.substring(1); pos--;}
      s+=c;
    } else {
      d++;
      if (d<=decimales) {
        s+=c;
      }
    }
  }
  // Como lo he sacado del principio lo vuelvo a poner
  s=a+s;
  l=s.length();
  super.setText(s);
  if (pos>l) pos=l;
  setCaretPosition(pos);
}

// Cuando se pulsan teclas en un campo de texto
private void ponteclatexto(KeyEvent e) {
  int c=getColumns();
  String mt=getText();
  if (c>0) {
    int lonSeleccionada=0;
    // Si está seleccionado el texto, lo quitamos de la longitud
    if (getSelectedText()!=null)
      lonSeleccionada=getSelectedText().length();
    // Text fields block new characters once the length, minus any selected text, reaches the
    // column count; backspace is never blocked here.
    if (mt.length()-lonSeleccionada >= c) {
      e.consume();
    }
  }
}

/**
 * Establece el valor del campo; si es numérico cambia los puntos por comas.
 */
protected void setValor(boolean numerico,String valor) {
  String valorTmp=valor;
  if (valorTmp==null) {
        valorTmp="";
  }
  // Comprobamos el string en función de lo que pueda contener
  if (numerico) {
    // Numeric values arriving with a point as separator are converted to comma notation before
    // parsing.
    valorTmp=OLDUtil.replaceAll(valorTmp,".",",");
  }

  if (this.getFormatter()!=null) {
    try {
      setValue(this.getFormatter().stringToValue(valorTmp));
    } catch (ParseException ex) {
      setText(valorTmp);
      try {
        commitEdit();
      } catch (ParseException ex1) {
        setValue(null);
      }
    }
  } else {
    this.setText(valorTmp);
    try {
      commitEdit();
    } catch (ParseException ex2) {
      setValue(null);
    }

  }


}

/**
 * Obtiene el valor: Si es numerico compruebo el dato.
 */
protected String getValor(boolean numerico) {
  String valorTmp="";
  try {
    commitEdit();
  } catch (ParseException ex1) {
    setValue(null);
  }
  try {
    Object Valor = this.getValue();
    if (Valor==null) {
      if(getFormatter()==null) {
        valorTmp = this.getText();
      } else {
        valorTmp = "";
      }
    } else if (numerico) {
      if (Valor instanceof Long) {
        valorTmp = ((Long) Valor).toString();
      } else if (Valor instanceof Double) {
        valorTmp = ((Double) Valor).toString();
      } else if (Valor instanceof String) {
        valorTmp = (String)Valor;
      } else {
        throw new Exception("ES DE TIPO "+Valor.getClass().getName());
      }

    } else {
      valorTmp = this.getText();
    }
  } catch (Exception ex) {
    ex.printStackTrace();
    valorTmp = "";
  }

 // An empty numeric value is returned as "0", never as an empty string.
 if (numerico && valorTmp.trim().length()==0) {
  valorTmp = "0";
 }
 return valorTmp;
}


/**
 * Quita el evento de foco asociado
 */

public void quitaFocoEvento() {
  this.removeFocusListener(foco_texto);
}

/**
 * Pone el evento de foco asociado
 */
public void poneFocoEvento() {
  this.addFocusListener(foco_texto);

}


public boolean cambiarTexto(String textoTmp, boolean origenFichero) {
  boolean retorno=true;
  // Numeric fields without zero padding are compared by value, so "1,0" and "1" count as equal;
  // otherwise the text is compared exactly. A pending keyboard change always forces the update.
  boolean exNumerico=(numerico && !conCeros);
  if (
    (!exNumerico && !textoTmp.equals(valorAnterior)) ||
    (exNumerico && OLDUtil.Double(textoTmp)!=OLDUtil.Double(valorAnterior)) ||
    cambiado) {
    if (origenFichero) {
      String s=textoTmp;
      if (numerico && !conCeros) {
        super.setText(Numeros.getStringcobol(textoTmp, decimales));
      } else {
        super.setText(s);
      }
      cambiado=false;
      setCaretPosition(0);
    } else {
      cambiado=false;
      setValor(isNumerico() && !isConCeros(),textoTmp);
    }

    CobolableEvent evento=new CobolableEvent(this,0,columna,fila,origenFichero,valorAnterior,textoTmp);
    // Only user-originated changes are offered to listeners for verification; values loaded from
    // file go straight to the change notification.
    if (!origenFichero) {
      fireVerificarValor(evento);
    }
    if (!evento.isAceptable()) {
      // A rejected value restores the previous one, and valorAnterior is then left unchanged.
      setValor(isNumerico() && !isConCeros(),valorAnterior);
    } else {
      fireValorCambiado(evento);
    }
    retorno=evento.isAceptable();
  }
  if (retorno) {
    valorAnterior=textoTmp;
  }
  ajustarColor();
  return retorno;

}


void this_keyPressed(KeyEvent e) {
 // Enter moves focus to the next component.
 if(e.getKeyChar()=='\n') {
  this.transferFocus();
 }
}

void this_focusGained(FocusEvent e) {
  Component c = e.getComponent();
  if (c instanceof JFormattedTextField) {
    // Selection is deferred with invokeLater so that it runs after the formatted field has handled
    // the focus gain.
    selectItLater(c);
  } else if (c instanceof JTextField) {
    ((JTextField) c).selectAll();
  }
}

  protected void selectItLater(final Component c) {
    if (c instanceof JFormattedTextField) {
      final JFormattedTextField ftf = (JFormattedTextField)c;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          ftf.selectAll();
        }
      });
    }
  }

void this_focusLost(FocusEvent e) {
}

public boolean isNotacion() {
  return notacion;
}

public void setNotacion(boolean notacion) {
  this.notacion = notacion;
}
class TextoC_this_keyAdapter extends KeyAdapter {
  TextoC adaptee;

  TextoC_this_keyAdapter(TextoC adaptee) {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e) {
    adaptee.this_keyTyped(e);
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}

class TextoC_this_focusAdapter extends FocusAdapter {
  TextoC adaptee;

  TextoC_this_focusAdapter(TextoC adaptee) {
     this.adaptee = adaptee;
     }
  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
  public void focusLost(FocusEvent e) {
    adaptee.this_focusLost(e);
  }
}
}
