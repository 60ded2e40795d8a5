/*
 * Describes CobolField's bean properties to JavaBeans introspection, so builder tools and the
 * Introspector get an explicit list rather than one found by reflection. getPropertyDescriptors
 * builds one descriptor per property and binds each to named getter and setter methods. It also
 * attaches a custom editor class to tipoParametro; that class is loaded on first use and kept in a
 * static field. getIcon maps each BeanInfo icon kind to an optional image name field and loads the
 * image only when that field is set. loadClass turns a missing class into an error that carries
 * the original cause.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolFieldBeanInfo extends SimpleBeanInfo {

	  /**
	   * Target class for every PropertyDescriptor below; each getter and setter name must exist on
	   * it with matching types, or that descriptor's construction throws.
	   */
	  Class beanClass = CobolField.class;
	  /**
	   * Image resource names for the four icon kinds; a null name makes getIcon return null for
	   * that kind.
	   */
	  String iconColor16x16Filename;
	  String iconColor32x32Filename;
	  String iconMono16x16Filename;
	  String iconMono32x32Filename;

	  public CobolFieldBeanInfo() {
	  }

	  /**
	   * If any one descriptor names a missing or mistyped method, IntrospectionException abandons
	   * the whole array and the method returns null; a null result makes the Introspector fall
	   * back to reflection for properties.
	   */
	  public PropertyDescriptor[] getPropertyDescriptors() {
	    try {
	    	PropertyDescriptor _anchoEtiqueta = new PropertyDescriptor ( "anchoEtiqueta", beanClass, "getAnchoEtiqueta", "setAnchoEtiqueta" );
	    	// A null read-method name makes cambiado write-only, and enabled is built the same
	    	// way; informado, parametro and stringAnterior pass a null write method and so are
	    	// read-only.
	    	PropertyDescriptor _cambiado = new PropertyDescriptor ( "cambiado", beanClass, null, "setCambiado" );
	    	PropertyDescriptor _campoAuxiliar1 = new PropertyDescriptor ( "campoAuxiliar1", beanClass, "getCampoAuxiliar1", "setCampoAuxiliar1" );
	    	PropertyDescriptor _campoAuxiliar2 = new PropertyDescriptor ( "campoAuxiliar2", beanClass, "getCampoAuxiliar2", "setCampoAuxiliar2" );
	    	PropertyDescriptor _campoCodigo = new PropertyDescriptor ( "campoCodigo", beanClass, "getCampoCodigo", "setCampoCodigo" );
	    	PropertyDescriptor _campoDescripcion = new PropertyDescriptor ( "campoDescripcion", beanClass, "getCampoDescripcion", "setCampoDescripcion" );
	    	PropertyDescriptor _clave = new PropertyDescriptor ( "clave", beanClass, "isClave", "setClave" );
	    	PropertyDescriptor _cobolText = new PropertyDescriptor ( "cobolText", beanClass, "getCobolText", "setCobolText" );
	    	PropertyDescriptor _columnasSelector = new PropertyDescriptor ( "columnasSelector", beanClass, "getColumnasSelector", "setColumnasSelector" );
	    	PropertyDescriptor _columnasVisibles = new PropertyDescriptor ( "columnasVisibles", beanClass, "getColumnasVisibles", "setColumnasVisibles" );
	    	PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, "getColumns", "setColumns" );
	    	PropertyDescriptor _componentBorder = new PropertyDescriptor ( "componentBorder", beanClass, "getComponentBorder", "setComponentBorder" );
	    	PropertyDescriptor _conCeros = new PropertyDescriptor ( "conCeros", beanClass, "isConCeros", "setConCeros" );
	    	PropertyDescriptor _consigno = new PropertyDescriptor ( "consigno", beanClass, "isConsigno", "setConsigno" );
	    	PropertyDescriptor _decimales = new PropertyDescriptor ( "decimales", beanClass, "getDecimales", "setDecimales" );
	    	PropertyDescriptor _descripcion = new PropertyDescriptor ( "descripcion", beanClass, "getDescripcion", "setDescripcion" );
	    	PropertyDescriptor _editable = new PropertyDescriptor ( "editable", beanClass, "isEditable", "setEditable" );
	    	PropertyDescriptor _enabled = new PropertyDescriptor ( "enabled", beanClass, null, "setEnabled" );
	    	PropertyDescriptor _enteros = new PropertyDescriptor ( "enteros", beanClass, "getEnteros", "setEnteros" );
	    	PropertyDescriptor _estilo = new PropertyDescriptor ( "estilo", beanClass, "getEstilo", "setEstilo" );
	    	PropertyDescriptor _etiqueta = new PropertyDescriptor ( "etiqueta", beanClass, "getEtiqueta", "setEtiqueta" );
	    	PropertyDescriptor _fichero = new PropertyDescriptor ( "fichero", beanClass, "getFichero", "setFichero" );
	    	PropertyDescriptor _informado = new PropertyDescriptor ( "informado", beanClass, "isInformado", null );
	    	PropertyDescriptor _mascara = new PropertyDescriptor ( "mascara", beanClass, "getMascara", "setMascara" );
	    	PropertyDescriptor _mensajeRequerido = new PropertyDescriptor ( "mensajeRequerido", beanClass, "getMensajeRequerido", "setMensajeRequerido" );
	    	PropertyDescriptor _nombre = new PropertyDescriptor ( "nombre", beanClass, "getNombre", "setNombre" );
	    	PropertyDescriptor _nombreParametro = new PropertyDescriptor ( "nombreParametro", beanClass, "getNombreParametro", "setNombreParametro" );
	    	PropertyDescriptor _numerico = new PropertyDescriptor ( "numerico", beanClass, "isNumerico", "setNumerico" );
	    	PropertyDescriptor _parametro = new PropertyDescriptor ( "parametro", beanClass, "isParametro", null );
	    	PropertyDescriptor _remarcado = new PropertyDescriptor ( "remarcado", beanClass, "isRemarcado", "setRemarcado" );
	    	PropertyDescriptor _requerido = new PropertyDescriptor ( "requerido", beanClass, "isRequerido", "setRequerido" );
	    	PropertyDescriptor _stringAnterior = new PropertyDescriptor ( "stringAnterior", beanClass, "getStringAnterior", null );
	    	PropertyDescriptor _textoAyuda = new PropertyDescriptor ( "textoAyuda", beanClass, "getTextoAyuda", "setTextoAyuda" );
	    	PropertyDescriptor _tipoParametro = new PropertyDescriptor ( "tipoParametro", beanClass, "getTipoParametro", "setTipoParametro" );

	    	// The editor class is looked up by name only on the first call and then reused from
	    	// tiposParametroClass; if it cannot be found, loadClass throws NoClassDefFoundError,
	    	// which the IntrospectionException handler below does not catch.
	    	_tipoParametro.setPropertyEditorClass( tiposParametroClass == null ? (tiposParametroClass = loadClass ("Alfa.Beans.TiposParametro")) : tiposParametroClass );
	    	PropertyDescriptor _toolTipText = new PropertyDescriptor ( "toolTipText", beanClass, "getToolTipText", "setToolTipText" );
	    	PropertyDescriptor _usarSelector = new PropertyDescriptor ( "usarSelector", beanClass, "isUsarSelector", "setUsarSelector" );
	    	// Properties are listed alphabetically by name; a descriptor created above but left
	    	// out of this array is never reported.
	    	PropertyDescriptor[] pds = new PropertyDescriptor[] {
	    			_anchoEtiqueta,
	    			_cambiado,
	    			_campoAuxiliar1,
	    			_campoAuxiliar2,
	    			_campoCodigo,
	    			_campoDescripcion,
	    			_clave,
	    			_cobolText,
	    			_columnasSelector,
	    			_columnasVisibles,
	    			_columns,
	    			_componentBorder,
	    			_conCeros,
	    			_consigno,
	    			_decimales,
	    			_descripcion,
	    			_editable,
	    			_enabled,
	    			_enteros,
	    			_estilo,
	    			_etiqueta,
	    			_fichero,
	    			_informado,
	    			_mascara,
	    			_mensajeRequerido,
	    			_nombre,
	    			_nombreParametro,
	    			_numerico,
	    			_parametro,
	    			_remarcado,
	    			_requerido,
	    			_stringAnterior,
	    			_textoAyuda,
	    			_tipoParametro,
	    			_toolTipText,
	    			_usarSelector 
			};
	      return pds;
	    } catch (IntrospectionException ex) {
	      // The failure is printed and not propagated, so callers receive null instead of a
	      // property list.
	      ex.printStackTrace();
	      return null;
	    }
	  }

	  /**
	   * Returns null for an unknown iconKind or for a known kind with no name set; loadImage
	   * resolves the name as a resource relative to this class.
	   */
	  public Image getIcon(int iconKind) {
	    switch (iconKind) {
	    case BeanInfo.ICON_COLOR_16x16:
	      return iconColor16x16Filename != null
		? loadImage(iconColor16x16Filename)
		: null;

	    case BeanInfo.ICON_COLOR_32x32:
	      return iconColor32x32Filename != null
		? loadImage(iconColor32x32Filename)
		: null;

	    case BeanInfo.ICON_MONO_16x16:
	      return iconMono16x16Filename != null
		? loadImage(iconMono16x16Filename)
		: null;

	    case BeanInfo.ICON_MONO_32x32:
	      return iconMono32x32Filename != null
		? loadImage(iconMono32x32Filename)
		: null;
	    }
	    return null;
	  }

	  /**
	   * Cache for the TiposParametro editor class, filled on first use and shared by all instances
	   * of this BeanInfo.
	   */
	  static private Class tiposParametroClass;

	  
	  /**
	   * A ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError with the
	   * original exception as its cause, so the stack trace still names the missing class.
	   */
	  static Class loadClass(String name) {
	 	  try {
	 	  return Class.forName(name);
	 	} catch (ClassNotFoundException e) {
	 	  throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	 	}
	 }

}
