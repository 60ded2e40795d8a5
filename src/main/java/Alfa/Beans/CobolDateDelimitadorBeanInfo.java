/*
 * Describes the CobolDateDelimitador bean to JavaBeans introspection: getPropertyDescriptors lists
 * four properties with their accessors, getIcon maps each icon kind to its filename field, and
 * getAdditionalBeanInfo adds the superclass's introspected info so inherited properties and events
 * stay visible alongside these.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolDateDelimitadorBeanInfo extends SimpleBeanInfo {
	Class beanClass = CobolDateDelimitador.class;
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;

	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Passing null as the write method makes alcance read-only to builders.
			PropertyDescriptor _alcance = new PropertyDescriptor ( "alcance", beanClass, "getAlcance", null );
			PropertyDescriptor _desde = new PropertyDescriptor ( "desde", beanClass, "getDesde", "setDesde" );
			PropertyDescriptor _formatoFecha = new PropertyDescriptor ( "formatoFecha", beanClass, "getFormatoFecha", "setFormatoFecha" );
			// Builders edit formatoFecha through the FormatosFecha editor instead of a plain text
			// field.
			_formatoFecha.setPropertyEditorClass(FormatosFecha.class);
			PropertyDescriptor _hasta = new PropertyDescriptor ( "hasta", beanClass, "getHasta", "setHasta" );
			PropertyDescriptor[] pds = new PropertyDescriptor[] {
				_alcance,
				_desde,
				_formatoFecha,
				_hasta,
			};
			return pds;
		}
		catch ( IntrospectionException ex ) {
			ex.printStackTrace();
			// Returning null tells the Introspector to fall back to reflection for this class's
			// properties.
			return null;
		}
	}
	public Image getIcon ( int iconKind ) {
		switch ( iconKind ) {
			case BeanInfo.ICON_COLOR_16x16:
				// Each kind loads only when its filename field is non-null; otherwise the bean has
				// no icon of that kind.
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
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superclass = beanClass.getSuperclass();
		try {
			BeanInfo superBeanInfo = Introspector.getBeanInfo ( superclass );
			return new BeanInfo[] { superBeanInfo };
		}
		catch ( IntrospectionException ex ) {
			ex.printStackTrace();
			return null;
		}
	}
}
