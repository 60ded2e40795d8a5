/*
 * Tells JavaBeans builder tools which CobolPanel properties to show and how to edit them.
 * getPropertyDescriptors lists eight: border is write-only, minimumSize is read-only, and estilo
 * is edited through EstilosPanel. getAdditionalBeanInfo adds the superclass's BeanInfo so
 * inherited properties still appear. Icons come from four filename fields, and a kind whose
 * filename is null gets no icon.
 */
package Alfa.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class CobolPanelBeanInfo extends SimpleBeanInfo
{
    /**
     * The bean being described; each descriptor finds its getter and setter by name through
     * reflection on this class.
     */
    Class beanClass = CobolPanel.class;
    String iconColor16x16Filename;
    String iconColor32x32Filename;
    String iconMono16x16Filename;
    String iconMono32x32Filename;
    public CobolPanelBeanInfo()
    {
    }

    /**
     * If a named method is missing or has the wrong signature, PropertyDescriptor throws
     * IntrospectionException. Returning null then tells the Introspector to fall back to its
     * automatic analysis of the class.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        try {
	        PropertyDescriptor _border = new PropertyDescriptor ( "border", beanClass, null, "setBorder" );
	        PropertyDescriptor _colorFondo = new PropertyDescriptor ( "colorFondo", beanClass, "getColorFondo", "setColorFondo" );
	        PropertyDescriptor _colorTexto = new PropertyDescriptor ( "colorTexto", beanClass, "getColorTexto", "setColorTexto" );
	       
	        PropertyDescriptor _estilo = new PropertyDescriptor ( "estilo", beanClass, "getEstilo", "setEstilo" );
	        // Edits estilo through the EstilosPanel editor class instead of the default editor for
	        // an int.
	        _estilo.setPropertyEditorClass(EstilosPanel.class);

	        PropertyDescriptor _etiqueta = new PropertyDescriptor ( "etiqueta", beanClass, "getEtiqueta", "setEtiqueta" );
	        PropertyDescriptor _minimumSize = new PropertyDescriptor ( "minimumSize", beanClass, "getMinimumSize", null );
	        PropertyDescriptor _preferredSize = new PropertyDescriptor ( "preferredSize", beanClass, "getPreferredSize", "setPreferredSize" );
	        PropertyDescriptor _subEstilo = new PropertyDescriptor ( "subEstilo", beanClass, "getSubEstilo", "setSubEstilo" );

	        PropertyDescriptor[] pds = new PropertyDescriptor[] {
	            _border,
	            _colorFondo,
	            _colorTexto,
	            _estilo,
	            _etiqueta,
	            _minimumSize,
	            _preferredSize,
	            _subEstilo,
	        };
	        
	        return pds;    
        }
        catch ( IntrospectionException ex ) {
            ex.printStackTrace();
            return null;
        }
    }





    /**
     * Each of the four standard icon kinds maps to its own filename field, and
     * SimpleBeanInfo.loadImage resolves that name as a resource relative to this class; unknown
     * kinds return null.
     */
    public Image getIcon( int iconKind ) {
        switch ( iconKind ) {
            case BeanInfo.ICON_COLOR_16x16:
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


    /**
     * Returning the superclass BeanInfo lets the Introspector merge in the parent's properties; if
     * introspection fails, null means no additional info.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        //  Obtain the Superclass's BeanInfo objects, using the JavaBeans(tm)
        //  Introspector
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
