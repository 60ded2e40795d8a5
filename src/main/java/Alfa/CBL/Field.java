/*
 * Holds one field's value as COBOL-formatted text with its picture (integer digits, decimals,
 * sign). It converts that text to and from BigDecimal and int through OLDUtil. The numeric setters
 * mark the field changed, and setting or reading the text clears the mark. Listeners passed to
 * addCobolableListener are not stored, and isInformado always returns false.
 */
package Alfa.CBL;

import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.OLDUtil;

import java.math.BigDecimal;

public class Field implements Cobolable {
    private boolean numerico=false;
    private int decimales=0;
    private int enteros=0;
    private boolean conSigno=false;

    private int columns=0;
    private String valor="";

    private boolean requerido=false;
    private boolean clave=false;

    private boolean cambiado=false;
    
    private CobolCampo campo;
    
    /**
     * Method addCobolableListener
     */
    public synchronized void addCobolableListener(CobolableListener l)
    {
    }
    
    public boolean isInformado()
    {
        return false;
    }
    
    public void setNumerico(boolean numerico)
    {
        this.numerico = numerico;
    }

    public void setDecimales(int decimales) 
    {
        this.decimales = decimales;
    }

    public void setEnteros(int enteros)
    {
        this.enteros = enteros;
    }

    public void setConsigno(boolean conSigno)
    {
        this.conSigno = conSigno;
    }

    public void setColumns( int columns)
    {
        this.columns=columns;
    }
    
    public void setRequerido(boolean requerido)
    {
        this.requerido = requerido;
    }

    public void setClave(boolean clave)
    {
        this.clave = clave;
    }
    
    public void setCobolText(String valor)
    {
        this.valor=valor;
        // Loading text leaves the field in an unchanged state.
        this.cambiado=false;
    }
    
    public String getCobolText()
    {
        // Reading the text consumes the change mark, so hacambiado returns false after each
        // getCobolText.
        this.cambiado=false;
        return valor;
    }
    
    public boolean isRequerido()
    {
        return this.requerido;
    }
    
    public boolean isClave()
    {
        return this.clave;
    }
                
    public boolean hacambiado()
    {
        return this.cambiado;
    }

    /**
     * The argument is ignored; only the two set methods and the two text methods change the mark.
     */
    public void setCambiado(boolean bool)
    {
    }

      public BigDecimal asBigDecimal()
    {
        // Uses the current enteros, decimales and conSigno, so these must match the layout of the
        // stored text.
        return new BigDecimal(OLDUtil.fromStringCOBOL(valor, enteros, decimales, conSigno, '.'));
    }
    
    public void set(BigDecimal valor)
    {
        // Formatting uses enteros, decimales and conSigno as they are at call time, so set them
        // before writing a value.
        this.valor=OLDUtil.toStringCOBOL(valor.toString(), enteros, decimales, conSigno, '.');
        this.cambiado=true;
    }
    
    public int asInteger()
    {
        // Integer.parseInt throws NumberFormatException for any converted text it can't read as an
        // int.
        return Integer.parseInt(OLDUtil.fromStringCOBOL(valor, enteros, decimales, conSigno, '.'));
    }
    
    public void set(int valor)
    {
        this.valor=OLDUtil.toStringCOBOL(Integer.toString(valor), enteros, decimales, conSigno, '.');
        this.cambiado=true;
    }

    public CobolCampo getCampo() 
    {
        return campo;
    }

    public void setCampo(CobolCampo campo) 
    {
        this.campo = campo;
    }

}
