package Alfa.Beans;

import Alfa.CBL.FR;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.InputMethodEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Permite la visualización de datos en formato cadena de texto.<br>
 * Ejemplo: etiquetas de pantalla.
 *
 */
public class CobolLabel extends JLabel implements CobolableEx
{
  /**
   * Set only by setCambiado and calcularColumnas; hacambiado ignores it and always returns false.
   */
  private boolean cambiado = false;                  // Indica si el dato ha cambiado

  private String cobolText; // Dato de entrada o salida campo en formato COBOL
  private int columns = 0;           // Total de caracteres ocupados por el campo
  private boolean consigno = false;  // Indicar si el dato admite signo
  private int decimales = 0;         // Número de decimales del campo
  private int enteros = 0;           // Número de dígitos enteros del campo
  private boolean numerico = false;  // Tipo de dato numérico o alfanumérico

  public boolean conCeros = false;
  private javax.swing.JComponent campoOrigen; // Campo origen de sincronización
  private FR ficheroCobol;           // Fichero de enlace donde guardar el dato

  private boolean clave = false;     // Identifica si es un campo que contiene
                                     //   la clave en la actual acceso al
                                     //   fichero.
  private boolean requerido = false; // Indica si el campo es obligatorio
  private int columnasVisibles = -1;

  /**
   * Conjunto de escuchadores asociados al origen que controlan los eventos
   * emitidos.
   *
   * @serial
   */
  private transient Vector cobolableListeners = new Vector();

  private String mensajeRequerido = null;

  /**
   * Construye un nuevo <I>JLabel</I> incorporando las propiedades
   * que allí presenta.
   */
  public CobolLabel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    // Applied after jbInit, so the shared field font wins over any font jbInit sets.
    setFont(CobolFormat.fuenteCampo);
  }

  public void jbInit()
  {
  }

  /**
   * Devuelve si el valor del contenido del campo ha cambiado o no desde el
   * último cambio. En este componente siempre devuelve <B>false</B>.
   *
   * @return Valor booleano con el estado de cambio.
   */
  public boolean hacambiado()
  {
    return false;
  }

  /**
   * Indica si las características del dato ha cambiado o no.
   * @param cambiado Valor booleano con el estado de cambio.
   */
  public void setCambiado(boolean cambiado) {
    this.cambiado = cambiado;
  }

  /**
   * Indica al componente si es un campo clave de acceso al fichero o no.
   * @param clave Valor booleano con el estado.
   */
  public void setClave(boolean clave)
  {
    this.clave = clave;
  }

  /**
   * Devuelve si el componente es un campo clave de acceso.
   * @return Valor booleano con el estado.
   */
  public boolean isClave()
  {
    return clave;
  }

  /**
   * Añade un escuchador para los eventos emitidos por el componente.
   * @param l <I>CobolableListener</I> que gestiona aquellos eventos
   *        emitidos por el componente.
   */
  public synchronized void addCobolableListener(CobolableListener l)
  {
    // Copy-on-write: a new Vector replaces the old one, so a loop already walking the previous
    // list is not disturbed. A listener that is already registered is ignored.
    @SuppressWarnings("unchecked")
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();

    if (!v.contains(l))
    {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  /**
   * Devuelve si el campo está informado. En este componente siempre devuelve
   * <B>false</B>.
   *
   * @return Valor booleano con el estado del campo.
   */
  public boolean isInformado()
  {
    return false;
  }

  /**
   * Indica si el componente es de carácter obligatorio o no, marcándolo con
   * un color de fondo.
   *
   * @param requerido Valor booleano con el estado.
   */
  public void setRequerido(boolean requerido)
  {
    this.requerido = requerido;

    // The pink background marks a required label. Turning the flag off resets the background to
    // white, not to the look-and-feel default.
    if (requerido)
      setBackground(new Color(255, 191, 191));
    else
      setBackground(Color.white);
  }

  /**
   * Devuelve si el componente es de carácter obligatorio o no.
   *
   * @return Valor booleano con el estado.
   */
  public boolean isRequerido()
  {
    return requerido;
  }

  /**
   * Asocia un campo origen de sincronización al componente.
   * @param campoOrigen Campo con el que sincroniza.
   */
  public void setCampoOrigen(javax.swing.JComponent campoOrigen)
  {
    // Referencia al campo origen de sincronización.
    this.campoOrigen = campoOrigen;

    // Establecer el sincronizador del campo.
    if (this.campoOrigen != null)
      campoOrigen.addInputMethodListener(new thisInputMethodAdapter(this));
  }

  /**
   * Permite obtener el campo al que está enlazado este campo.
   * @return Componente <I>JComponent</I> con el campo enlazado.
   */
  public javax.swing.JComponent getCampoOrigen()
  {
    return this.campoOrigen;
  }

  /**
   * Permite especificar el valor de datos en formato COBOL para el componente.
   * @param texto Datos en formato COBOL.
   */
  public void setCobolText(String texto)
  {
    this.cobolText = texto;
    setText(texto);
  }

  /**
   * Devuelve su valor en el componente con formato COBOL.
   * @return Cadena con los datos.
   */
  public String getCobolText()
  {
    return cobolText;
  }

  /**
   * Permite especificar el tamaño en bytes que ocupará el dato.
   * @param columns Número entero con el tamaño.
   */
  public void setColumns(int columns)
  {
    this.columns = columns;
  }

  /**
   * Devuelve el tamaño en bytes que ocupará el dato.
   * @return Número entero con el tamaño.
   */
  public int getColumns()
  {
    return this.columns;
  }

  /**
   * Asigna la característica de negativo para el tipo numérico.
   * @param consigno Valor <I>boolean</I> con el caractarísticas de negativo.
   */
  public void setConsigno(boolean consigno)
  {
    this.consigno = consigno;
  }

  /**
   * Asigna el número de dígitos decimales para el campo.
   * @param decimales Número entero con los dígitos decimales.
   */
  public void setDecimales(int decimales)
  {
    this.decimales = decimales;
  }

  /**
   * Devuelve el número de dígitos decimales para el campo.
   * @return Número entero con los dígitos decimales.
   */
  public int getDecimales()
  {
    return this.decimales;
  }

  /**
   * Asigna el número de dígitos enteros para el campo.
   * @param enteros Número entero con los dígitos enteros.
   */
  public void setEnteros(int enteros)
  {
    this.enteros = enteros;
  }

  /**
   * Devuelve el número de dígitos enteros para el campo.
   * @return Número entero con los dígitos enteros.
   */
  public int getEnteros()
  {
    return this.enteros;
  }

  /**
   * Indica el fichero de enlace.
   * @param ficheroCobol Referencia al fichero de enlace.
   */
  public void setFicheroCobol(FR ficheroCobol)
  {
    this.ficheroCobol = ficheroCobol;
  }

  /**
   * Devuelve el fichero con el que está enlazado el campo.
   * @return Referencia al fichero de enlace.
   */
  public FR getFicheroCobol()
  {
    return this.ficheroCobol;
  }

  /**
   * Permite especificar el tipo de dato numérico para el campo o no.
   * @param numerico Valor booleano con el tipo de datos.
   */
  public void setNumerico(boolean numerico)
  {
    this.numerico = numerico;

    // Ajustar el tipo de alineamiento del codigo.
    if (numerico)
      setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    else
      setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
  }

  /**
   * Devuelve ofrece información sobre si el campo es o no numérico.
   * @return Valor boolean con el tipo.
   */
  public boolean isNumerico()
  {
    return this.numerico;
  }


  // Al cambiar el texto del campo origen se relee el fichero de enlace.
  void this_inputMethodTextChanged(InputMethodEvent e)
  {
    // Rereads the link file whenever the source field's input-method text changes. Fails with a
    // NullPointerException if no link file was set.
    ficheroCobol.READ();
  }

  /**
   * Indica el el valor numérico del campo.
   * @param valor Valor <I>BigDecimal</I> con el dato.
   */
  public void set(BigDecimal valor)
  {
    // Rounds half-even to the field's decimals, then shows a comma as the decimal separator. With
    // 2 decimals, 1.235 becomes "1,24" and 1.225 becomes "1,22". A null value throws.
    setValor(this.numerico, OLDUtil.replaceAll(valor.setScale(decimales, BigDecimal.ROUND_HALF_EVEN).toString(), ".", ","));
  }

  /**
   * Obtiene el contenido del campo como un valor <I>BigDecimal</I>.
   * @return Valor numérico del campo.
   */
  public BigDecimal asBigDecimal()
  {
    // Turns the displayed comma back into a dot for parsing. Empty or non-numeric text throws
    // NumberFormatException.
    return new BigDecimal(OLDUtil.replaceAll(getText(), ",", "."));
  }

  /**
   * Obtiene el contenido del campo como un valor <I>double</I>; devuelve 0
   * si no es numérico.
   * @return Valor numérico del campo.
   */
  public double asDouble()
  {
    double valor=0;

    try
    {
      // Any text that cannot be parsed, including empty text, yields 0 instead of an exception.
      valor=Double.parseDouble(OLDUtil.replaceAll(getText(), ",", "."));
    }
    catch (Exception ex)
    {
      valor=0;
    }

    return valor;
  }

  /**
   * Obtiene el contenido del campo como un valor <I>long</I>.
   * @return Valor numérico del campo.
   */
  public long asLong()
  {
    // Drops dots before parsing, so "1.234" gives 1234. Text holding a comma or any other
    // non-digit throws NumberFormatException.
    return Long.parseLong(OLDUtil.replaceAll(getText(), ".", ""));
  }

  /**
   * Obtiene el contenido como un objeto <I>String</I>.
   */
  public String asString()
  {
    return getText();
  }

  /**
   * Indica el el valor numérico del campo.
   * @param valor Valor <I>double</I> con el dato.
   */
  public void set(double valor)
  {
    // Double.toString can produce exponent form, so 1e10 is shown as "1,0E10".
    setValor(this.numerico, OLDUtil.replaceAll(Double.toString(valor), ".", ","));
  }

  /**
   * Indica el el valor numérico del campo.
   * @param valor Valor <I>long</I> con el dato.
   */
  public void set(long valor)
  {
    setValor(this.numerico, OLDUtil.replaceAll(Long.toString(valor), ".", ","));
  }

  /**
   * Asigna un texto al contenido del campo.
   * @param valor Valor <I>String</I> con el dato.
   */
  public void set(String valor)
  {
    setValor(this.numerico, valor);
  }

  /**
   * Permite establecer el valor del campo sobre el texto pasado en la función.
   *
   * @param numerico Identifica si es un tipo de datos numérico.
   * @param valor Dato que rellena el campo.
   */
  protected void setValor(boolean numerico, String valor)
  {
    if (numerico)
    {
      setText(valor);
    }
    else
    {
      setText(valor);
    }
  }

  /**
   * Devuelve las medidas que debe adquirir con los atributos actuales.
   * @return Objeto <I>Dimension</I> con la anchura y altura del componente.
   */
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    int cols;

    // Zero visible columns keeps the size Swing computes from the text. For numeric fields only
    // the zero check uses the visible-column count; the width comes from the digit counts.
    if (getColumnasVisibles() != 0)
    {
      if (numerico)
      {
        // One extra column for every three integer digits, for group separators. Example: 7
        // integers, 2 decimals, signed gives 7 + 2 + 2 = 11, plus 1 for the decimal comma and 1
        // for the sign, so 13 columns.
        cols = enteros + (enteros / 3) + decimales;
        if (decimales > 0)
          cols++;
        if (consigno)
          cols++;
        size.width = cols * getColumnWidth();
      }
      else
        size.width = getColumnasVisibles() * getColumnWidth();

      // Insets are added so the border does not eat into the text width.
      size.width += getInsets().left + getInsets().right;
    }
    return size;
  }

  /**
   * Obtiene la anchura en pixeles usada por la fuente de letra.
   * @return Número entero con la anchura.
   */
  protected int getColumnWidth()
  {
    FontMetrics metrics = getFontMetrics(getFont());
    // Digits are sized by '0'. Text is sized by 'W', one of the widest letters, so the label does
    // not clip.
    if (numerico)
      return metrics.charWidth('0');
    else
      return metrics.charWidth('W');
  }

  /**
   * Asigna el número de columnas visibles.
   * @param columnas Número entero con la cantidad.
   */
  public void setColumnasVisibles(int columnas)
  {
    this.columnasVisibles = columnas;
  }

  /**
   * Obtiene el número de columnas visibles.
   * @return Número entero con la cantidad.
   */
  public int getColumnasVisibles()
  {
    // -1 means "not set", and the data size in columns is used instead.
    if (this.columnasVisibles != -1)
      return this.columnasVisibles;
    else
      return columns;
  }

  /**
   * Asigna si el campo presentará información con ceros hasta llenar el campo.
   * @param conCeros Valor <I>boolean</I> con la característica.
   */
  public void setConCeros(boolean conCeros)
  {
    this.conCeros = conCeros;
  }

  /**
   * Devuelve si el campo presenta información con ceros hasta llenar el campo.
   * @return Valor <I>boolean</I> con la característica.
   */
  public boolean isConCeros()
  {
    return this.conCeros;
  }

  /**
   * Indica si el dato admite signo.
   * @return Valor <I>boolean</I> con la característica.
   */
  public boolean isConsigno()
  {
    return this.consigno;
  }

  /**
   * Este método fuerza a calcular el valor del atributo
   * pertinente.
   */
  private void calcularColumnas()
  {
    columns = enteros + decimales;
    if (decimales > 0)
      columns++;
    if (consigno)
      columns++;

    cambiado = false;
  }

  public void setEtiqueta(String etiqueta)
  {
    setText(etiqueta);
  }

  public String getEtiqueta()
  {
    return getText();
  }

  public void validar()
  {
  }


  public String getStringAnterior()
  {
    return "";
  }
  /**
   * Asigna el mensaje que se presentará al presentarse un error por campo
   * requerido vacío.
   * @param mensajeRequerido String con el mensaje.
   */
  public void setMensajeRequerido(String mensajeRequerido)
  {
    this.mensajeRequerido = mensajeRequerido;
  }

  /**
   * Obtiene el mensaje que se presentará al presentarse un error por campo
   * requerido vacío.
   * @return String con el mensaje.
   */
  public String getMensajeRequerido()
  {
    // Used when no custom message is set. The default names the field through its current label
    // text.
    if (mensajeRequerido == null)
      return "El dato " + getEtiqueta() + " es obligariorio y debe ser informado.";
    else
      return mensajeRequerido;
  }

}
