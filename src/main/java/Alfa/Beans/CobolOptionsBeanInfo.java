/*
 * Describes the CobolOptions component to JavaBeans tools by listing its properties by hand with
 * their getter and setter names, and by handing out optional icons. The target class is resolved
 * by name once and cached in a static field, so every instance of this descriptor shares it. Each
 * property descriptor is checked against that class when it is built, so one wrong accessor name
 * makes the whole list fail. A missing class surfaces as a NoClassDefFoundError.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolOptionsBeanInfo extends SimpleBeanInfo
{
  /**
   * Uses the shared static cache if it is already set, and otherwise loads the class and stores it
   * there for later instances.
   */
  Class beanClass = cobolOptionsClass != null ? cobolOptionsClass : (cobolOptionsClass = classForName("Alfa.Beans.CobolOptions"));
  String iconColor16x16Filename;
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;
  static java.lang.Class cobolOptionsClass;
  static java.lang.Class tiposParametroClass;

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor _clave = new PropertyDescriptor ( "clave", beanClass, "isClave", "setClave" );
      PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, "getColumns", "setColumns" );
      PropertyDescriptor _conCeros = new PropertyDescriptor ( "conCeros", beanClass, "isConCeros", "setConCeros" );
      PropertyDescriptor _consigno = new PropertyDescriptor ( "consigno", beanClass, "isConsigno", "setConsigno" );
      PropertyDescriptor _decimales = new PropertyDescriptor ( "decimales", beanClass, "getDecimales", "setDecimales" );
      // No getter is named here, so tools see this property as write-only.
      PropertyDescriptor _enabled = new PropertyDescriptor ( "enabled", beanClass, null, "setEnabled" );
      PropertyDescriptor _enteros = new PropertyDescriptor ( "enteros", beanClass, "getEnteros", "setEnteros" );
      // Only a getter is named here, so tools see this property as read-only; parametro below
      // works the same way.
      PropertyDescriptor _informado = new PropertyDescriptor ( "informado", beanClass, "isInformado", null );
      PropertyDescriptor _mensajeRequerido = new PropertyDescriptor ( "mensajeRequerido", beanClass, "getMensajeRequerido", "setMensajeRequerido" );
      PropertyDescriptor _nombreParametro = new PropertyDescriptor ( "nombreParametro", beanClass, "getNombreParametro", "setNombreParametro" );
      PropertyDescriptor _numerico = new PropertyDescriptor ( "numerico", beanClass, "isNumerico", "setNumerico" );
      PropertyDescriptor _opciones = new PropertyDescriptor ( "opciones", beanClass, "getOpciones", "setOpciones" );
      PropertyDescriptor _parametro = new PropertyDescriptor ( "parametro", beanClass, "isParametro", null );
      PropertyDescriptor _requerido = new PropertyDescriptor ( "requerido", beanClass, "isRequerido", "setRequerido" );
      PropertyDescriptor _tipoParametro = new PropertyDescriptor ( "tipoParametro", beanClass, "getTipoParametro", "setTipoParametro" );
      // Attaches the TiposParametro editor to tipoParametro, loaded and cached the same way as the
      // bean class.
      _tipoParametro.setPropertyEditorClass(tiposParametroClass != null ? tiposParametroClass : (tiposParametroClass = classForName("Alfa.Beans.TiposParametro")));


      PropertyDescriptor[] pds = new PropertyDescriptor[] {
          _clave,
          _columns,
          _conCeros,
          _consigno,
          _decimales,
          _enabled,
          _enteros,
          _informado,
          _mensajeRequerido,
          _nombreParametro,
          _numerico,
          _opciones,
          _parametro,
          _requerido,
          _tipoParametro,
      };
      return pds;
    }
    catch(IntrospectionException ex) {
      ex.printStackTrace();
      // A null array tells the introspector to work out the properties by itself.
      return null;
    }
  }

  public java.awt.Image getIcon(int iconKind) {
    switch( iconKind ) {
        case BeanInfo.ICON_COLOR_16x16:
            // Each icon kind yields an image only when its file name field is set, and otherwise
            // null.
            return iconColor16x16Filename != null ? loadImage( iconColor16x16Filename ) : null;
        case BeanInfo.ICON_COLOR_32x32:
            return iconColor32x32Filename != null ? loadImage( iconColor32x32Filename ) : null;
        case BeanInfo.ICON_MONO_16x16:
            return iconMono16x16Filename != null ? loadImage( iconMono16x16Filename ) : null;
        case BeanInfo.ICON_MONO_32x32:
            return iconMono32x32Filename != null ? loadImage( iconMono32x32Filename ) : null;
    }
    return null;
  }

  /**
   * Erasure turns the cast into a no-op, so any Throwable leaves this method without being
   * declared as checked.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  static java.lang.Class classForName(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch(ClassNotFoundException e) {
      // Wraps the ClassNotFoundException as the cause of the Error; the throw keyword only tells
      // the compiler this path does not return.
      throw CobolOptionsBeanInfo.<RuntimeException>sneakyThrow(new NoClassDefFoundError().initCause(e));
    }
  }
}
