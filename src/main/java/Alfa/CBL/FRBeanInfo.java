/*
 * Describes FR's bean properties to JavaBeans tooling such as GUI builders and supplies its icons.
 * getPropertyDescriptors builds a fixed list of 21 descriptors by naming FR's accessor methods.
 * getIcon maps each of the four standard icon kinds to a filename field and loads it through
 * SimpleBeanInfo.loadImage.
 */
package Alfa.CBL;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class FRBeanInfo extends SimpleBeanInfo {
    /**
     * Each descriptor below is resolved against this class by reflection, so a renamed FR accessor
     * must be renamed here too.
     */
    Class beanClass = Alfa.CBL.FR.class;
    
    /* Property descriptors */
    
    public java.beans.PropertyDescriptor [] getPropertyDescriptors(){
        try {
            // A null setter name makes the property read-only; all, campos, claveActual,
            // clavesCount, errores and quien are exposed this way.
            PropertyDescriptor _all = new PropertyDescriptor ( "all", beanClass, "getAll", null );
            PropertyDescriptor _bufcache = new PropertyDescriptor ( "bufcache", beanClass, "getBufcache", "setBufcache" );
            PropertyDescriptor _cache = new PropertyDescriptor ( "cache", beanClass, "getCache", "setCache" );
            // Boolean properties name their is-prefixed getter explicitly, as cambiado, forzar,
            // manual and mirar do.
            PropertyDescriptor _cambiado = new PropertyDescriptor ( "cambiado", beanClass, "isCambiado", "setCambiado" );
            PropertyDescriptor _campos = new PropertyDescriptor ( "campos", beanClass, "getCampos", null );
            PropertyDescriptor _claveActual = new PropertyDescriptor ( "claveActual", beanClass, "getClaveActual", null );
            PropertyDescriptor _clavesCount = new PropertyDescriptor ( "clavesCount", beanClass, "getClavesCount", null );
            PropertyDescriptor _conector = new PropertyDescriptor ( "conector", beanClass, "getConector", "setConector" );
            PropertyDescriptor _cualkey = new PropertyDescriptor ( "cualkey", beanClass, "getCualkey", "setCualkey" );
            PropertyDescriptor _errores = new PropertyDescriptor ( "errores", beanClass, "getErrores", null );
            PropertyDescriptor _forzar = new PropertyDescriptor ( "forzar", beanClass, "isForzar", "setForzar" );
            PropertyDescriptor _ignorelock = new PropertyDescriptor ( "ignorelock", beanClass, "getIgnorelock", "setIgnorelock" );
            PropertyDescriptor _invalidkey = new PropertyDescriptor ( "invalidkey", beanClass, "getInvalidkey", "setInvalidkey" );
            PropertyDescriptor _longitudRegistro = new PropertyDescriptor ( "longitudRegistro", beanClass, "getLongitudRegistro", "setLongitudRegistro" );
            PropertyDescriptor _mantenimiento = new PropertyDescriptor ( "mantenimiento", beanClass, "getMantenimiento", "setMantenimiento" );
            PropertyDescriptor _manual = new PropertyDescriptor ( "manual", beanClass, "isManual", "setManual" );
            PropertyDescriptor _mirar = new PropertyDescriptor ( "mirar", beanClass, "isMirar", "setMirar" );
            PropertyDescriptor _modo = new PropertyDescriptor ( "modo", beanClass, "getModo", "setModo" );
            // Tools edit modo through the ModoApertura property editor instead of a default editor
            // for its type.
            _modo.setPropertyEditorClass( Alfa.CBL.ModoApertura.class );
            PropertyDescriptor _navegador = new PropertyDescriptor ( "navegador", beanClass, "getNavegador", "setNavegador" );
            PropertyDescriptor _nombre = new PropertyDescriptor ( "nombre", beanClass, "getNombre", "setNombre" );
            PropertyDescriptor _quien = new PropertyDescriptor ( "quien", beanClass, "getQuien", null );
            // This array's order is the order the descriptors are returned in, and a descriptor
            // built above but left out of it would not be reported.
            PropertyDescriptor pds[] = new PropertyDescriptor[] {
                _all,_bufcache,_cache,_cambiado,_campos,_claveActual,_clavesCount,_conector,_cualkey,_errores,_forzar,_ignorelock,
                _invalidkey,_longitudRegistro,_mantenimiento,_manual,_mirar,_modo,_navegador,_nombre,_quien
            };
            return pds;
        } catch( IntrospectionException e ) {
            e.printStackTrace();
            return null;
        }
    }
    
    // Attributes for the method getIcon
    String iconColor16x16Filename;
    
    /**
     * These names are passed to loadImage, which resolves them as resources relative to this
     * class.
     */
    String iconColor32x32Filename;
    String iconMono16x16Filename;
    String iconMono32x32Filename;

    /** Return the icon for the requested icon type if any
      * @param iconKind one of BeanInfo.ICON_COLOR_16x16,BeanInfo.ICON_COLOR_32x32
      *                         BeanInfo.ICON_MONO_16x16,BeanInfo.ICON_MONO_32x32
      *
      * @return an icon object or null
      */
    public Image getIcon(int iconKind) {
        switch (iconKind) {
            case BeanInfo.ICON_COLOR_16x16:
                // Each kind loads its image only when its filename is non-null, so an unset name
                // yields no icon instead of a failed load.
                return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
            case BeanInfo.ICON_COLOR_32x32:
                return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
            case BeanInfo.ICON_MONO_16x16:
                return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
            case BeanInfo.ICON_MONO_32x32:
                return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
            default:
                // Any value other than the four BeanInfo icon constants gets no icon.
                return null;
        }
    }
}
