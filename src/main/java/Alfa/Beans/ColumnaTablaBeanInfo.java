/*
 * Describes the properties of ColumnaTabla to a JavaBeans builder tool, binding each property name
 * to that class's getter and setter by method name. The bean class and the three property editor
 * classes are looked up by name through classForName and kept in static fields, so each lookup
 * runs once per class load. getPropertyDescriptors builds the full descriptor array again on every
 * call. getIcon answers icon requests from filename fields that start out null.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ColumnaTablaBeanInfo extends SimpleBeanInfo {

	/**
	 * Runs at instance creation; the assignment inside the conditional stores the lookup in the
	 * static cache, so later instances reuse it.
	 */
	Class beanClass = columnaTablaClass == null ? columnaTablaClass = classForName("Alfa.Beans.ColumnaTabla") : columnaTablaClass;
	/**
	 * The four icon filenames stay null unless assigned, and getIcon then returns null for every
	 * kind.
	 */
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;
	static Class columnaTablaClass;
	static Class alineacionesClass;
	static Class formatosFechaClass;
	static Class tiposDeEditorClass;

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor _alineacion = new PropertyDescriptor ( "alineacion", beanClass, "getAlineacion", "setAlineacion" );
			// The custom editor class lets tools edit alineacion through it instead of as a plain
			// int; formatoFecha and tipoEditor get the same treatment below.
			_alineacion.setPropertyEditorClass ( alineacionesClass == null ? alineacionesClass = classForName("Alfa.Beans.Alineaciones") : alineacionesClass );
			PropertyDescriptor _cabecera = new PropertyDescriptor ( "cabecera", beanClass, "getCabecera", "setCabecera" );
			PropertyDescriptor _campoAuxiliar1 = new PropertyDescriptor ( "campoAuxiliar1", beanClass, "getCampoAuxiliar1", "setCampoAuxiliar1" );
			PropertyDescriptor _campoAuxiliar2 = new PropertyDescriptor ( "campoAuxiliar2", beanClass, "getCampoAuxiliar2", "setCampoAuxiliar2" );
			PropertyDescriptor _campoCodigo = new PropertyDescriptor ( "campoCodigo", beanClass, "getCampoCodigo", "setCampoCodigo" );
			PropertyDescriptor _campoDescripcion = new PropertyDescriptor ( "campoDescripcion", beanClass, "getCampoDescripcion", "setCampoDescripcion" );
			PropertyDescriptor _columnasSelector = new PropertyDescriptor ( "columnasSelector", beanClass, "getColumnasSelector", "setColumnasSelector" );
			// A null read method makes columns write-only; consigno, enteros and numerico are
			// likewise given a setter but no getter.
			PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, null, "setColumns" );
			PropertyDescriptor _consigno = new PropertyDescriptor ( "consigno", beanClass, null, "setConsigno" );
			PropertyDescriptor _decimales = new PropertyDescriptor ( "decimales", beanClass, "getDecimales", "setDecimales" );
			PropertyDescriptor _editable = new PropertyDescriptor ( "editable", beanClass, "isEditable", "setEditable" );
			PropertyDescriptor _enteros = new PropertyDescriptor ( "enteros", beanClass, null, "setEnteros" );
			PropertyDescriptor _fichero = new PropertyDescriptor ( "fichero", beanClass, "getFichero", "setFichero" );
			PropertyDescriptor _formatoFecha = new PropertyDescriptor ( "formatoFecha", beanClass, "getFormatoFecha", "setFormatoFecha" );
			_formatoFecha.setPropertyEditorClass ( formatosFechaClass == null ? formatosFechaClass = classForName("Alfa.Beans.FormatosFecha") : formatosFechaClass );
			PropertyDescriptor _headerRenderer = new PropertyDescriptor ( "headerRenderer", beanClass, "getHeaderRenderer", "setHeaderRenderer" );
			PropertyDescriptor _numerico = new PropertyDescriptor ( "numerico", beanClass, null, "setNumerico" );
			PropertyDescriptor _opciones = new PropertyDescriptor ( "opciones", beanClass, "getOpciones", "setOpciones" );
			PropertyDescriptor _requerido = new PropertyDescriptor ( "requerido", beanClass, "isRequerido", "setRequerido" );
			PropertyDescriptor _tipoEditor = new PropertyDescriptor ( "tipoEditor", beanClass, "getTipoEditor", "setTipoEditor" );
			_tipoEditor.setPropertyEditorClass ( tiposDeEditorClass == null ? tiposDeEditorClass = classForName("Alfa.Beans.TiposDeEditor") : tiposDeEditorClass );
			PropertyDescriptor _usarSelector = new PropertyDescriptor ( "usarSelector", beanClass, "isUsarSelector", "setUsarSelector" );
			PropertyDescriptor _width = new PropertyDescriptor ( "width", beanClass, "getWidth", "setWidth" );
			PropertyDescriptor[] pds = new PropertyDescriptor[] {
				_alineacion,
				_cabecera,
				_campoAuxiliar1,
				_campoAuxiliar2,
				_campoCodigo,
				_campoDescripcion,
				_columnasSelector,
				_columns,
				_consigno,
				_decimales,
				_editable,
				_enteros,
				_fichero,
				_formatoFecha,
				_headerRenderer,
				_numerico,
				_opciones,
				_requerido,
				_tipoEditor,
				_usarSelector,
				_width,
			};
			return pds;
		}
		catch(IntrospectionException ex) {
			// A bad method name in any descriptor ends here: the trace is printed and null is
			// returned, which the Introspector takes as no explicit property information.
			ex.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns null for an unrecognised kind or when the filename for the requested kind is unset;
	 * loadImage resolves the name as a resource relative to this class.
	 */
	public Image getIcon(int iconKind) {
		switch (iconKind) {
			case BeanInfo.ICON_COLOR_16x16:
				return iconColor16x16Filename != null ? loadImage ( iconColor16x16Filename ) : null;
			case BeanInfo.ICON_COLOR_32x32:
				return iconColor32x32Filename != null ? loadImage ( iconColor32x32Filename ) : null;
			case BeanInfo.ICON_MONO_16x16:
				return iconMono16x16Filename != null ? loadImage ( iconMono16x16Filename ) : null;
			case BeanInfo.ICON_MONO_32x32:
				return iconMono32x32Filename != null ? loadImage ( iconMono32x32Filename ) : null;
		}
		return null;
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// A missing class becomes an unchecked NoClassDefFoundError with the original
			// exception as its cause, so the caching expressions above need no try block of their
			// own.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
