/*
 * Describes CobolDelimitador's editable properties to a bean builder through an explicit list of
 * 15 descriptors, so only these are exposed. Properties with a null getter are write-only,
 * informado is read-only, and tipoParametro uses TiposParametro as its property editor. getIcon
 * returns an image only for icon kinds whose file name is set.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolDelimitadorBeanInfo extends SimpleBeanInfo {
  /**
   * Descriptors look up accessors by name on this class, so renaming any listed method makes the
   * constructor throw IntrospectionException.
   */
  Class beanClass = CobolDelimitador.class;

  //Bean icon names
  String iconColor16x16Filename;
  /**
   * A null name makes getIcon return null for that kind.
   */
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  /**
   * If any accessor is missing, the error is printed and null is returned, which tells the
   * Introspector to fall back to automatic analysis of the class.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor _anchoEtiqueta = new PropertyDescriptor ( "anchoEtiqueta", beanClass, "getAnchoEtiqueta", "setAnchoEtiqueta" );
      // A null read method makes the property write-only.
      PropertyDescriptor _cambiado = new PropertyDescriptor ( "cambiado", beanClass, null, "setCambiado" );
      PropertyDescriptor _clave = new PropertyDescriptor ( "clave", beanClass, "isClave", "setClave" );
      PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, null, "setColumns" );
      PropertyDescriptor _consigno = new PropertyDescriptor ( "consigno", beanClass, null, "setConsigno" );
      PropertyDescriptor _decimales = new PropertyDescriptor ( "decimales", beanClass, null, "setDecimales" );
      PropertyDescriptor _enteros = new PropertyDescriptor ( "enteros", beanClass, null, "setEnteros" );
      PropertyDescriptor _estilo = new PropertyDescriptor ( "estilo", beanClass, "getEstilo", "setEstilo" );
      PropertyDescriptor _etiqueta = new PropertyDescriptor ( "etiqueta", beanClass, "getEtiqueta", "setEtiqueta" );
      // A null write method makes it read-only; isInformado always reports false.
      PropertyDescriptor _informado = new PropertyDescriptor ( "informado", beanClass, "isInformado", null );
      PropertyDescriptor _nombre = new PropertyDescriptor ( "nombre", beanClass, "getNombre", "setNombre" );
      PropertyDescriptor _nombreParametro = new PropertyDescriptor ( "nombreParametro", beanClass, "getNombreParametro", "setNombreParametro" );
      PropertyDescriptor _numerico = new PropertyDescriptor ( "numerico", beanClass, null, "setNumerico" );
      PropertyDescriptor _requerido = new PropertyDescriptor ( "requerido", beanClass, "isRequerido", "setRequerido" );
      PropertyDescriptor _tipoParametro = new PropertyDescriptor ( "tipoParametro", beanClass, "getTipoParametro", "setTipoParametro" );
      // The builder edits this value through TiposParametro instead of a plain int field.
      _tipoParametro.setPropertyEditorClass(TiposParametro.class);
      PropertyDescriptor[] pds = new PropertyDescriptor[] {
        _anchoEtiqueta,
        _cambiado,
        _clave,
        _columns,
        _consigno,
        _decimales,
        _enteros,
        _estilo,
        _etiqueta,
        _informado,
        _nombre,
        _nombreParametro,
        _numerico,
        _requerido,
        _tipoParametro
      };
      return pds;
    } catch (IntrospectionException ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * loadImage resolves the name as a resource relative to this bean info class; unknown kinds
   * return null.
   */
  public Image getIcon(int iconKind) {
    switch ( iconKind ) {
      case BeanInfo.ICON_COLOR_16x16:
        return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
      case BeanInfo.ICON_COLOR_32x32:
        return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
      case BeanInfo.ICON_MONO_16x16:
        return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
      case BeanInfo.ICON_MONO_32x32:
        return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
    }
    return null;
  }
}
