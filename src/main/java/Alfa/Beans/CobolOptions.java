package Alfa.Beans;

import Talnenor.Interfaces.Parametrizable;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.event.ItemEvent;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Proporciona un rango de opciones preestablecidas como elementos excluyentes
 * entre si.<br>
 * En el campo <I>Opciones</I> se asignan las opciones mediante una cadena
 * con el siguiente formato: textoBoton1,valor1;textoBoton2,valor2;...;textoBotonN,valorN<br>
 *
 */
public class CobolOptions extends CobolPanel implements CobolableEx, Parametrizable, Editable
{

  /**
   * Starts empty rather than null, so trim and the option comparisons work before any value is
   * set.
   */
  private String cobolText = ""; // Dato de entrada o salida campo en formato COBOL
  private int columns = 0;           // Total de caracteres ocupados por el campo
  private boolean conSigno = false;  // Indicar si el dato admite signo
  private int decimales = 0;         // Número de decimales del campo
  private int enteros = 0;           // Número de dígitos enteros del campo
  private boolean numerico = false;  // Tipo de dato numérico o alfanumérico
  private boolean conCeros = false;

  private String separadorCampos = ",";
  private String separadorOpciones = ";";
  private String opciones = "";

  private boolean clave = false;     // Identifica si es un campo que contiene
                                     //   la clave en la actual acceso al
                                     //   fichero.
  private boolean requerido = false; // Indica si el campo es obligatorio
  protected String valorAnterior = "";      // Antiguo valor del campo

  /**
   * Conjunto de escuchadores asociados al origen que controlan los eventos
   * emitidos.
   *
   * @serial
   */
  private transient Vector cobolableListeners = new Vector();
  private ButtonGroup grupo = new ButtonGroup();

  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  private String mensajeRequerido = null;

  String nombreParametro = null;
  int tipoParametro = 2;

  public CobolOptions()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit()
  {
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    this.setLayout(verticalFlowLayout1);
  }

  /**
   * Devuelve si el valor del contenido del campo ha cambiado o no desde el
   * último cambio.
   * El método es el contrario a setCambiado.
   * @return Expresión boolean con el estado.
   */
  public boolean hacambiado()
  {
    // The comparison depends on the type. Numeric fields with decimals compare as double,
    // whole-number fields as long, and text compares trimmed against the trimmed previous value.
    if (isNumerico())
    {
      if (getDecimales() > 0)
        return asDouble() != OLDUtil.Double(valorAnterior);
      else
        return asLong() != OLDUtil.Long(valorAnterior);
    }
    else
      return !asString().equals(valorAnterior.trim());
  }

  /**
   * Indica si las características del dato ha cambiado o no.
   *
   * @param cambiado Valor booleano con el estado.
   */
  public void setCambiado(boolean cambiado)
  {
  }

  /**
   * Establece la información que contendrá el campo en formato COBOL.
   *
   * @param cobolText String con el contenido en formato COBOL (texto o clave).
   */
  public void setCobolText(String cobolText)
  {
    // The value is stored only when a radio button matches. valorAnterior is then always reset to
    // the stored value, so after a failed match it holds the old value again.
    if (ajustarOpciones(cobolText, true))
    {
      if (numerico)
        this.cobolText = OLDUtil.fromStringCOBOL(cobolText, enteros, decimales, conSigno);
      else
        this.cobolText = cobolText;
    }

    valorAnterior=this.cobolText;
  }

  /**
   * Obtiene el contenido numérico convertido a formato <I>cobolText</I>.
   *
   * @return <I>String</I> con el contenido en formato COBOL.
   */
  public String getCobolText()
  {
    // Reading the COBOL text also resets valorAnterior, so hacambiado reports no change right
    // after this call.
    if (numerico)
      valorAnterior = OLDUtil.toStringCOBOL(this.cobolText, enteros, decimales, conSigno);
    else
      valorAnterior = this.cobolText;

    return valorAnterior;
  }

  /**
   * Ajusta las opciones de forma que coincidan con el valor pasado.
   * @param opcion Texto con la opción que debe quedar seleccionada.
   * @param origenFichero Origen del valor que se está seleccionando.
   * @return Valor <I>boolean</I> indicando con <B>true</B> cuando se ha
   *         ajustado correctamente o <B>false</B> cuando no ha sido posible.
   *
   */
  private boolean ajustarOpciones(String opcion, boolean origenFichero)
  {
    JRadioButton elemento;
    Enumeration elementos;
    boolean correcto, primero=true;
    CobolableEvent evento;

    // Does nothing and returns true when the value equals the previous one. Numeric fields compare
    // by converted double, text fields by exact string.
    if ((!numerico && !opcion.equals(valorAnterior)) ||
        (numerico && OLDUtil.Double(opcion) != OLDUtil.Double(valorAnterior)))
    {
      correcto=false;

      elementos = this.grupo.getElements();
      while (elementos.hasMoreElements())
      {
        elemento = (JRadioButton) elementos.nextElement();
        // The first button is selected before the matching starts. If no button matches, the group
        // ends with every button deselected.
        if (primero)
        {
          elemento.setSelected(true);
          primero = false;
        }

        // Matching uses the button's action command, that is, the value part of an option, against
        // the trimmed input.
        if (elemento.getActionCommand().equals(opcion.trim()))
        {
          elemento.setSelected(true);
          correcto=true;
        }
        else
          elemento.setSelected(false);
      }

      // File-sourced values are not offered to verificarValor. Only user or program assignments
      // can be vetoed by listeners.
      evento = new CobolableEvent(this, 0, origenFichero, valorAnterior,opcion);
      if (!origenFichero)
        fireVerificarValor(evento);
      if (!evento.isAceptable())
      {
        // On rejection the previous value is reapplied. It equals valorAnterior, so the recursive
        // call returns at once without looping.
        setCobolText(valorAnterior);
      }
      else
      {
        // Propagar el evento de cambio de contenido.
          fireValorCambiado(evento);
      }

      // false means no button carries this value. The callers then leave cobolText unchanged.
      return correcto;
    }

    return true;
  }

  /**
   * Asigna un valor del tipo BigDecimal o numérico de precisión arbitraria
   * para el campo.
   *
   * @param valor Objeto <I>BigDecimal</I> con el valor.
   */
  public void set(BigDecimal valor)
  {
    // Rounds half-even to the field's decimals and uses a comma, matching the action command
    // format the options must carry. With 0 decimals, 2.5 becomes "2".
    String text = OLDUtil.replaceAll(valor.setScale(getDecimales(), BigDecimal.ROUND_HALF_EVEN).toString(), ".", ",");

    if (ajustarOpciones(text, false))
      this.cobolText = text;
  }
  /**
   * Obtiene el valor numérico de precisión arbitraria (<I>BigDecimal</I>) para
   * el campo.
   *
   */
  public BigDecimal asBigDecimal()
  {
    // BigDecimal only accepts a dot separator, so a comma is converted. Empty text reads as zero.
    String text = OLDUtil.replaceAll(cobolText.trim(), ",", ".");
    return text.length() == 0 ? BigDecimal.ZERO : new BigDecimal(text);
  }

  /**
   * Asigna un valor del tipo <I>double</I> para el campo.
   *
   * @param valor Número real de 64 bits.
   */
  public void set(double valor)
  {
    String text = OLDUtil.replaceAll(Double.toString(valor), ".", ",");

    if (ajustarOpciones(text, false))
      this.cobolText = text;
  }

  /**
   * Obtiene el valor numérico convertido a <I>double</I> para el campo.
   *
   */
  public double asDouble()
  {
    // Converted the same way as valorAnterior in hacambiado.
    return OLDUtil.Double(this.cobolText);
  }

  /**
   * Asigna un valor del tipo <I>long</I> para el campo.
   *
   * @param valor Número entero de 64 bits.
   */
  public void set(long valor)
  {
    String text = OLDUtil.replaceAll(Long.toString(valor), ".", ",");

    if (ajustarOpciones(text, false))
      this.cobolText = text;
  }
  /**
   * Obtiene el valor numérico convertido a <I>long</I> para el campo.
   *
   */
  public long asLong()
  {
    return OLDUtil.Long(this.cobolText);
  }

  /**
   * Asigna un valor en formato texto para el campo.
   *
   * @param valor Dato escrito en formato <I>String</I>.
   */
  public void set(String valor)
  {
    if (ajustarOpciones(valor, false))
      this.cobolText = valor;
  }

  /**
   * Obtiene el contenido del campo como cadena de texto en formato String.
   */
  public String asString()
  {
    return this.cobolText.trim();
  }

  /**
   * Establece la cantidad de columnas o espacios que consumirá el componente.
   *
   * @param columns Número de espacios ocupados por el dato.
   */
  public void setColumns(int columns)
  {
    this.columns = columns;
  }

  /**
   * Obtiene el número de columnas o espacios que consumirá el componente.
   *
   */
  public int getColumns()
  {
    return columns;
  }

  /**
   * Indica si el formato del campo debe otorgar el uso de presentación con ceros.
   *
   * @param conCeros Valor booleano que indica el uso o no de ceros.
   */
  public void setConCeros(boolean conCeros)
  {
    this.conCeros = conCeros;
  }

  /**
   * Devuelve si el formato del campo está otorgando el uso de presentación
   * con ceros.
   *
   */
  public boolean isConCeros()
  {
    return conCeros;
  }

  /**
   * Asigna el atributo de <I>consigno</I> indicativo de que el campo debe
   * contemplar o no el negativo en el formato.
   *
   * @param conSigno Valor boolean con el negativo.
   */
  public void setConsigno(boolean conSigno)
  {
    this.conSigno = conSigno;
    // Columns are recalculated on every sign, integer or decimal change. A later explicit
    // setColumns overrides the result.
    setColumns(calcularColumnas());
  }

  /**
   * Devuelve si el formato del campo está contemplando o no el negativo en
   * el formato.
   *
   */
  public boolean isConsigno()
  {
    return conSigno;
  }

  /**
   * Añade el receptor del evento en la lista de receptores de los eventos
   * emitidos por el componente.
   *
   * @param l Escuchador <I>CobolableListener</I>.
   */
  public synchronized void addCobolableListener(CobolableListener l)
  {
    // Copy-on-write as in addCobolableListener elsewhere. Duplicates are ignored.
    @SuppressWarnings("unchecked")
    Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
    if (!v.contains(l))
    {
      v.addElement(l);
      cobolableListeners = v;
    }
  }

  /**
   * Este método envía a los receptores el evento de valor cambiado.
   *
   * @param e Objeto de tipo CobolableEvent.
   */
  private void fireValorCambiado(CobolableEvent e)
  {
    int Contador;

    if (cobolableListeners!=null)
    {
      // Indexed loop over the current Vector. A listener added during dispatch replaces the field,
      // so it may or may not be reached in this round.
      for (Contador = 0; Contador < cobolableListeners.size(); Contador++)
        ((CobolableListener) cobolableListeners.elementAt(Contador)).valorCambiado(e);
    }
  }

  /**
   * Envía a los receptores de eventos una llamada con el evento <I>verificarValor</I>
   * para que puedan rechazar el nuevo valor.
   *
   * @param e Objeto de tipo CobolableEvent.
   */
  private void fireVerificarValor(CobolableEvent e)
  {
    int Contador;

    if (cobolableListeners!=null)
    {
      for (Contador = 0; Contador < cobolableListeners.size(); Contador++)
        ((CobolableListener) cobolableListeners.elementAt(Contador)).verificarValor(e);
    }
  }

  /**
   * Devuelve si el valor del campo tiene mas de todos los caracteres en blanco.
   *
   * @return Valor booleano con el estado del campo.
   */
  public boolean isInformado() {
    return (cobolText.trim().length()!=0);
  }

  /**
   * Asigna al campo la propiedad de contener mayor o menor número de decimales.
   *
   * @param decimales Número entero indicando el número de decimales.
   */
  public void setDecimales(int decimales)
  {
    this.decimales = decimales;
    setColumns(calcularColumnas());
  }

  /**
   * Obtiene el número de decimales atribuidos al campo.
   *
   */
  public int getDecimales()
  {
    return decimales;
  }

  /**
   * Asigna al campo la propiedad de contener mayor o menor número de dígitos
   * enteros.
   *
   * @param enteros Número entero indicando el número de dígitos enteros.
   */
  public void setEnteros(int enteros)
  {
    this.enteros = enteros;
    setColumns(calcularColumnas());
  }

  /**
   * Obtiene el número de dígitos enteros atribuidos al campo.
   *
   */
  public int getEnteros()
  {
    return enteros;
  }

  /**
   * Indica si el contenido del campo se trata de datos numéricos o no.
   * @param numerico Valor <I>boolean</I> indica el tipo de dato con <B>true</B>
   *        o <B>false</B>.
   *
   * @see #setOpciones
   */
  public void setNumerico(boolean numerico)
  {
    this.numerico = numerico;
  }

  /**
   * Obtiene el contenido del campo es de tipo numérico o no.
   * @return Valor <I>boolean</I> indica el tipo de dato con <B>true</B>
   *        o <B>false</B>.
   *
   * @see #setOpciones
   */
  public boolean isNumerico()
  {
    return numerico;
  }

  /**
   * Indica al componente si es un campo clave de acceso al fichero o no.
   *
   * @param clave Valor booleano con el estado.
   */
  public void setClave(boolean clave)
  {
    this.clave = clave;
  }

  /**
   * Devuelve si el componente es un campo clave de acceso.
   *
   */
  public boolean isClave()
  {
    return clave;
  }

  /**
   * Indica que el campo es de entrada obligatoria o no.
   *
   * @param requerido Valor booleano indicando si es obligatorio o no.
   */
  public void setRequerido(boolean requerido)
  {
    this.requerido = requerido;
  }

  /**
   * Devuelve si el campo es de entrada obligatoria o no.
   *
   * @return Expresión booleana indicando si es obligatorio o no.
   */
  public boolean isRequerido()
  {
    return requerido;
  }

  /**
   * Habilita o deshabilita el panel y todos sus botones de opción.
   */
  public void setEnabled(boolean enabled)
  {
    Enumeration elementos;

    super.setEnabled(enabled);

    // Buttons are enabled together with the panel, since disabling a container does not disable
    // its children.
    elementos = grupo.getElements();
    while (elementos.hasMoreElements())
    {
      ((JRadioButton) elementos.nextElement()).setEnabled(enabled);
    }
  }

  public void setOpciones(String opciones)
  {
    this.opciones = opciones;

    // Both the components and the group are emptied first, so old buttons neither stay visible nor
    // stay mutually exclusive with the new ones.
    removeAll();

    Enumeration elementos;
    elementos = Collections.enumeration(Collections.list(this.grupo.getElements()));
    while (elementos.hasMoreElements())
      grupo.remove((AbstractButton) elementos.nextElement());

    // This button is never added to the panel or the group. It is replaced by the first valid
    // option.
    JRadioButton boton = new JRadioButton();
    boton.setText("INVISIBLE");
    boton.setActionCommand("");
    boton.setVisible(false);
    boton.setEnabled(isEnabled());

    // Example: "Yes,S;No,N" gives two buttons, labelled Yes and No, with values S and N. An entry
    // without exactly one field separator is skipped.
    String[] opcionesTmp = OLDUtil.split(opciones, this.separadorOpciones);
    for(int Contador=0; Contador<opcionesTmp.length; Contador++)
    {
      String[] textoValor = OLDUtil.split(opcionesTmp[Contador], this.separadorCampos);
      if (textoValor.length==2)
      {
        boton = new JRadioButton();
        boton.setText(textoValor[0]);
        boton.setActionCommand(textoValor[1]);
        boton.setFont(CobolFormat.fuenteCampo);
        boton.setOpaque(false);
        boton.setEnabled(isEnabled());
        boton.addItemListener(new CobolOptions_boton_itemAdapter(this));
        add(boton);
        grupo.add(boton);
      }
    }
    // Reselects the current value among the new buttons. When it equals valorAnterior nothing is
    // reselected.
    ajustarOpciones(cobolText,true);

    // Relays out the panel after the child buttons changed.
    validate();
  }

  public String getOpciones()
  {
    return opciones;
  }


  /**
   * Calcula el número de columnas a partir de los dígitos enteros, los
   * decimales y el signo.
   */
  private int calcularColumnas()
  {
    int columnas=0;

    // Example: 5 integers and 2 decimals, signed, gives 5 + 2 + 1 for the decimal comma + 1 for
    // the sign, so 9 columns.
    columnas = enteros + decimales;
    if (decimales > 0)
      columnas++;
    if (conSigno)
      columnas++;

    return columnas;
  }

  void boton_itemStateChanged(ItemEvent e)
  {
    CobolableEvent evento;

    // Ejecutar el código del evento sólo cuando se ha seleccionado el nuevo
    // valor del botón.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      evento = new CobolableEvent(this, 0, true,
          cobolText,((JRadioButton) e.getItem()).getActionCommand());
      fireVerificarValor(evento);
      if (!evento.isAceptable())
      {
        // A vetoed click reapplies the current value so the selection goes back to its button.
        setCobolText(cobolText);
      }
      else
      {
        // The value is updated before valorCambiado fires, so listeners see the new value.
        cobolText = ((JRadioButton) e.getItem()).getActionCommand();
        fireValorCambiado(evento);
      }
    }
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
    if (mensajeRequerido == null)
      return "El dato " + getEtiqueta() + " es obligariorio y debe ser informado.";
    else
      return mensajeRequerido;
  }


// *******************************************************************
// Implementación de métodos de la interface Parametrizable
// *******************************************************************
  /**
   * Indica si el campo está asignado como campo parámetro o no.
   * @return Si identifica el campo como campo parámetro o no.
   */
  public boolean isParametro()
  {
    // Null or empty names both mean "not a parameter".
    if (nombreParametro == null)
      return false;
    else
      return !nombreParametro.equals("");
  }

  /**
   * Asigna el nombre del objeto sobre el que se cargará el fichero de
   * parámetros del campo.
   * @param nombre String con el del objeto.
   */
  public void setNombreParametro(String nombre)
  {
    this.nombreParametro = nombre;
  }
  /**
   * Obtiene el nombre del objeto sobre el que se cargará el fichero de
   * parámetros del campo.
   * @return String con el del objeto.
   */
  public String getNombreParametro()
  {
    return nombreParametro;
  }

  /**
   * Permite programar el tipo de dato del campo parámetro.
   * @param tipo Número entero con el tipo de datos.
   */
  public void setTipoParametro(int tipo)
  {
    this.tipoParametro = tipo;
  }

  /**
   * Obtiene el tipo de dato del campo parámetro.
   * @return Número entero con el tipo de datos.
   */
  public int getTipoParametro()
  {
    return tipoParametro;
  }
  public void setSeparadorCampos(String sep)
  {
    this.separadorCampos = sep;
  }
  public String getSeparadorCampos()
  {
    return separadorCampos;
  }
  public void setSeparadorOpciones(String sep)
  {
    this.separadorOpciones = sep;
  }
  public String getSeparadorOpciones()
  {
    return separadorOpciones;
  }

  /**
   * Affects only the buttons, not the panel's own enabled state.
   */
  public void setEditable(boolean editable)
  {
    AbstractButton b;
    Enumeration num=grupo.getElements();
    while (num.hasMoreElements())
    {
      b = ((AbstractButton)num.nextElement());
      b.setEnabled(editable);
    }
  }

  public boolean isEditable()
  {
    AbstractButton b;
    Enumeration num=grupo.getElements();
    // Reports the enabled state of the first button only. With no options it returns false.
    if (num.hasMoreElements())
    {
      b = ((AbstractButton)num.nextElement());
      return b.isEnabled();
    }
    else
      return false;
  }
}
