/*
 * Describes the CobolDateField bean to JavaBeans introspection by listing twenty-one properties
 * with explicit getter and setter names. A null getter makes a property write-only and a null
 * setter makes it read-only, and formatoFecha gets the FormatosFecha editor. Icons come from four
 * filename fields, and each kind loads only when its field is set.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolDateFieldBeanInfo extends SimpleBeanInfo {
	/**
	 * Every descriptor below is resolved against this class, so each named accessor must exist on
	 * it or construction throws IntrospectionException.
	 */
	Class beanClass = CobolDateField.class;
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			PropertyDescriptor _anchoEtiqueta = new PropertyDescriptor ( "anchoEtiqueta", beanClass, "getAnchoEtiqueta", "setAnchoEtiqueta" );
			PropertyDescriptor _cellEditorValue = new PropertyDescriptor ( "cellEditorValue", beanClass, "getCellEditorValue", null );
			// Boolean properties name an is-prefixed getter, as clave does here.
			PropertyDescriptor _clave = new PropertyDescriptor ( "clave", beanClass, "isClave", "setClave" );
			PropertyDescriptor _clickCountToStart = new PropertyDescriptor ( "clickCountToStart", beanClass, "getClickCountToStart", "setClickCountToStart" );
			PropertyDescriptor _cobolText = new PropertyDescriptor ( "cobolText", beanClass, "getCobolText", "setCobolText" );
			// columns has a setter only, so builders can set it but not read it back; consigno,
			// decimales, enteros, numerico, textoAyuda and toolTipText follow the same pattern.
			PropertyDescriptor _columns = new PropertyDescriptor ( "columns", beanClass, null, "setColumns" );
			PropertyDescriptor _componentBorder = new PropertyDescriptor ( "componentBorder", beanClass, "getComponentBorder", "setComponentBorder" );
			PropertyDescriptor _consigno = new PropertyDescriptor ( "consigno", beanClass, null, "setConsigno" );
			PropertyDescriptor _decimales = new PropertyDescriptor ( "decimales", beanClass, null, "setDecimales" );
			PropertyDescriptor _editable = new PropertyDescriptor ( "editable", beanClass, "isEditable", "setEditable" );
			PropertyDescriptor _enteros = new PropertyDescriptor ( "enteros", beanClass, null, "setEnteros" );
			PropertyDescriptor _etiqueta = new PropertyDescriptor ( "etiqueta", beanClass, "getEtiqueta", "setEtiqueta" );
			PropertyDescriptor _formatoFecha = new PropertyDescriptor ( "formatoFecha", beanClass, "getFormatoFecha", "setFormatoFecha" );
			_formatoFecha.setPropertyEditorClass(FormatosFecha.class);
			// informado, like cellEditorValue and text, has no setter and is shown as read-only.
			PropertyDescriptor _informado = new PropertyDescriptor ( "informado", beanClass, "isInformado", null );
			PropertyDescriptor _mensajeRequerido = new PropertyDescriptor ( "mensajeRequerido", beanClass, "getMensajeRequerido", "setMensajeRequerido" );
			PropertyDescriptor _numerico = new PropertyDescriptor ( "numerico", beanClass, null, "setNumerico" );
			PropertyDescriptor _remarcado = new PropertyDescriptor ( "remarcado", beanClass, "isRemarcado", "setRemarcado" );
			PropertyDescriptor _requerido = new PropertyDescriptor ( "requerido", beanClass, "isRequerido", "setRequerido" );
			PropertyDescriptor _text = new PropertyDescriptor ( "text", beanClass, "getText", null );
			PropertyDescriptor _textoAyuda = new PropertyDescriptor ( "textoAyuda", beanClass, null, "setTextoAyuda" );
			PropertyDescriptor _toolTipText = new PropertyDescriptor ( "toolTipText", beanClass, null, "setToolTipText" );
			// Descriptors are returned in this array's order, and Java allows the trailing comma
			// after the last element.
			PropertyDescriptor[] pds = new PropertyDescriptor[] {
				_anchoEtiqueta,
				_cellEditorValue,
				_clave,
				_clickCountToStart,
				_cobolText,
				_columns,
				_componentBorder,
				_consigno,
				_decimales,
				_editable,
				_enteros,
				_etiqueta,
				_formatoFecha,
				_informado,
				_mensajeRequerido,
				_numerico,
				_remarcado,
				_requerido,
				_text,
				_textoAyuda,
				_toolTipText,
			};
			return pds;
		}
		catch ( IntrospectionException ex ) {
			ex.printStackTrace();
			return null;
		}
	}
	public Image getIcon ( int iconKind ) {
		switch ( iconKind ) {
			case BeanInfo.ICON_COLOR_16x16:
				// A kind whose filename field is null yields no icon instead of a load attempt.
				return iconColor16x16Filename != null ? loadImage ( iconColor16x16Filename ) : null;
			case BeanInfo.ICON_COLOR_32x32:
				return iconColor32x32Filename != null ? loadImage ( iconColor32x32Filename ) : null;
			case BeanInfo.ICON_MONO_16x16:
				return iconMono16x16Filename != null ? loadImage ( iconMono16x16Filename ) : null;
			case BeanInfo.ICON_MONO_32x32:
				return iconMono32x32Filename != null ? loadImage ( iconMono32x32Filename ) : null;
			default:
				return null;
		}
	}
}
