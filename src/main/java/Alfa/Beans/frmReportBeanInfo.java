/*
 * Bean descriptor for frmReport that lists four properties for builder tools and returns an icon
 * only for those kinds whose filename field is set. Each property is given as a name plus getter
 * and setter method names, which are resolved against frmReport by reflection when the descriptors
 * are built.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class frmReportBeanInfo extends SimpleBeanInfo {

      Class beanClass = frmReport.class;
      String iconColor16x16Filename;
      String iconColor32x32Filename;
      String iconMono16x16Filename;
      String iconMono32x32Filename;

      /**
       * If any getter or setter named here can't be found on frmReport, the IntrospectionException
       * is printed and null is returned. For a BeanInfo, null tells the Introspector to fall back
       * to its own analysis of the class.
       */
      public PropertyDescriptor[] getPropertyDescriptors() {
	try {

	PropertyDescriptor _cancelado = new PropertyDescriptor ( "cancelado", beanClass, "isCancelado", "setCancelado" );
	PropertyDescriptor _delimitadores = new PropertyDescriptor ( "delimitadores", beanClass, "getDelimitadores", "setDelimitadores" );
	PropertyDescriptor _estado = new PropertyDescriptor ( "estado", beanClass, "getEstado", "setEstado" );
	PropertyDescriptor _printReport = new PropertyDescriptor ( "printReport", beanClass, "getPrintReport", "setPrintReport" );
	PropertyDescriptor[] pds = new PropertyDescriptor[]{
           _cancelado,
           _delimitadores,
           _estado,
           _printReport,
         };
	return pds;
	} catch (IntrospectionException ex) {
            ex.printStackTrace();
        return null;
	}
      }

	/**
	 * Each icon kind maps to one filename field; a null field or an unknown kind gives null, and
	 * loadImage looks the name up as a resource relative to this class.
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
