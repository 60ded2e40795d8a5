/*
 * BeanInfo that tells builder tools which properties PeriodoEnlazable exposes, with formatoPeriodo
 * edited through the FormatosPeriodo property editor. Both Class objects are looked up by name
 * once and cached in static fields. While the icon filename fields stay unset, getIcon returns
 * null for every icon kind.
 */
package Talnenor.Beans.Campos;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class PeriodoEnlazableBeanInfo extends SimpleBeanInfo {
  /**
   * The instance initializer fills the shared static cache on first use and reuses it afterwards.
   */
  Class beanClass = periodoEnlazableClass == null
          ? (periodoEnlazableClass =
              classForName("Talnenor.Beans.Campos.PeriodoEnlazable")) :
          periodoEnlazableClass;
  String iconColor16x16Filename;
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  public java.beans.PropertyDescriptor[] getPropertyDescriptors()
  {

      // A null getter or setter name makes the property write-only (cambiado, enabled) or
      // read-only (informado, mensajeRequerido). The PropertyDescriptor constructor throws
      // IntrospectionException when a named method cannot be found on beanClass.
      try{
          PropertyDescriptor _anchoEtiqueta= new PropertyDescriptor("anchoEtiqueta", beanClass, "getAnchoEtiqueta", "setAnchoEtiqueta");
          PropertyDescriptor _cambiado= new PropertyDescriptor("cambiado", beanClass, null, "setCambiado");
          PropertyDescriptor _clave= new PropertyDescriptor("clave", beanClass, "isClave", "setClave");
          PropertyDescriptor _columns= new PropertyDescriptor("columns", beanClass, "getColumns", "setColumns");
          PropertyDescriptor _conCeros= new PropertyDescriptor("conCeros", beanClass, "isConCeros", "setConCeros");
          PropertyDescriptor _consigno= new PropertyDescriptor("consigno", beanClass, "isConsigno", "setConsigno");
          PropertyDescriptor _contable= new PropertyDescriptor("contable", beanClass, "isContable", "setContable");
          PropertyDescriptor _decimales= new PropertyDescriptor("decimales", beanClass, "getDecimales", "setDecimales");
          PropertyDescriptor _editable= new PropertyDescriptor("editable", beanClass, "isEditable", "setEditable");
          PropertyDescriptor _enabled= new PropertyDescriptor("enabled", beanClass, null, "setEnabled");
          PropertyDescriptor _enteros= new PropertyDescriptor("enteros", beanClass, "getEnteros", "setEnteros");
          PropertyDescriptor _etiqueta= new PropertyDescriptor("etiqueta", beanClass, "getEtiqueta", "setEtiqueta");
          PropertyDescriptor _formatoPeriodo= new PropertyDescriptor("formatoPeriodo", beanClass, "getFormatoPeriodo", "setFormatoPeriodo");
          // The editor class is resolved lazily through the same caching pattern as beanClass.
          _formatoPeriodo.setPropertyEditorClass(formatosPeriodoClass == null
          ? (formatosPeriodoClass = classForName("Talnenor.Beans.Campos.FormatosPeriodo")) : formatosPeriodoClass);
          PropertyDescriptor _informado= new PropertyDescriptor("informado", beanClass, "isInformado", null);
          PropertyDescriptor _mensajeRequerido= new PropertyDescriptor("mensajeRequerido", beanClass, "getMensajeRequerido", null);
          PropertyDescriptor _numerico= new PropertyDescriptor("numerico", beanClass, "isNumerico", "setNumerico");
          PropertyDescriptor _requerido= new PropertyDescriptor("requerido", beanClass, "isRequerido", "setRequerido");
          PropertyDescriptor _textoAyuda= new PropertyDescriptor("textoAyuda", beanClass, "getTextoAyuda", "setTextoAyuda");
          PropertyDescriptor[] pds = new PropertyDescriptor[]{
              _anchoEtiqueta,
              _cambiado,
              _clave,
              _columns,
              _conCeros,
              _consigno,
              _contable,
              _decimales,
              _editable,
              _enabled,
              _enteros,
              _etiqueta,
              _formatoPeriodo,
              _informado,
              _mensajeRequerido,
              _numerico,
              _requerido,
              _textoAyuda,
          };
          return pds;
      }
      catch(IntrospectionException e){
          e.printStackTrace();
          return null;
      }
  }



  /**
   * Each icon kind maps to its own filename field, and loadImage resolves it relative to this
   * class; unknown kinds return null.
   */
  public Image getIcon(int iconKind) {
      switch(iconKind){
          case ICON_COLOR_16x16:
              return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
          case ICON_COLOR_32x32:
              return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
          case ICON_MONO_16x16:
              return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
          case ICON_MONO_32x32:
              return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
      }
  return null;
  }
  /**
   * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError, keeping the cause, so it
   * can be called from field initializers.
   */
  static Class classForName(String className){
      try{
          return Class.forName(className);
      }
      catch(ClassNotFoundException e){
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }
  /**
   * Static caches shared by every instance of this BeanInfo.
   */
  static Class periodoEnlazableClass;
  static Class formatosPeriodoClass;
}
