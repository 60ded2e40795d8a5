/*
 * Ties a Swing radio-button group to a COBOL-style string: getCobolText reads the value of the
 * selected CobolRadioButton, and setCobolText selects the button whose value matches. It also
 * holds the cambiado, clave, requerido and informado flags through plain getters and setters.
 */
package Alfa.Beans;

import javax.swing.ButtonGroup;

public class CobolButtonGroup extends ButtonGroup implements Cobolable
{
  /**
   * Starts true, so a new group reports itself as changed until setCambiado(false) is called.
   */
  private boolean cambiado = true;
  private boolean clave = false;
  private boolean requerido = false;
  private boolean informado = false;

  /**
   * Constructor of CobolButtonGroup
   */
  public CobolButtonGroup()
  {
     try
     {
        jbInit();
     }
     catch (Exception e)
     {
        // Failures are only printed, so construction never throws.
        e.printStackTrace();
     }
  }
  /**
   * jbInit of <code>CobolButtonGroup</code>
   * @throws Exception
   */
  private void jbInit() throws Exception
  {
  }
  // ////////////////////////
  // INTERFACES CON COBOL //
  // ////////////////////////

  /*********************************************************************
    ** Devuelve el valor cobol del boton seleccionado, o cadena vacia
    ** si no hay ninguno seleccionado
    ***********************************************************************/
  public String getCobolText()
  {
    String val = "";
    for (int i=0; i < buttons.size();i++)
    {
      // Every button added to the group must be a CobolRadioButton, or this cast throws
      // ClassCastException.
      CobolRadioButton crb = (CobolRadioButton)buttons.get(i);
      if (crb.isSelected()) {
        val = crb.getValorcobol();
        break;
      }
    }
    return val;
  }
  public void setCobolText(String coboltext)
  {
    String val = "";
    for (int i=0; i < buttons.size();i++)
    {
      CobolRadioButton crb = (CobolRadioButton)buttons.get(i);
      val = crb.getValorcobol();
      // Only the first button whose value equals coboltext is selected; with no match, or a null
      // coboltext, the current selection stays as it is.
      if (val.equals(coboltext)) {
        // Selecting within the group clears the previously selected button.
        crb.setSelected(true);
        break;
      }
    }
  }

  public synchronized void addCobolableListener(CobolableListener l)
  {
  }
  public boolean hacambiado()
  {
    return cambiado;
  }

  public void setCambiado(boolean cambiado)
  {
    this.cambiado = cambiado;
  }

  public boolean isClave()
  {
    return clave;
  }

  public void setClave(boolean clave)
  {
    this.clave = clave;
  }

  public boolean isInformado()
  {
    return informado;
  }

  public void setInformado(boolean informado)
  {
    this.informado = informado;
  }

  public boolean isRequerido()
  {
    return requerido;
  }

  public void setRequerido(boolean requerido)
  {
    this.requerido = requerido;
  }
  public void setNumerico(boolean numerico)
  {
  }

  public void setColumns(int columns)
  {
  }
  public void setEnteros(int enteros)
  {
  }

  public void setDecimales(int decimales)
  {
  }

  public void setConsigno(boolean consigno)
  {
  }

}
