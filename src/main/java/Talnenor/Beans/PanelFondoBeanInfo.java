/*
 * Describes PanelFondo to JavaBeans introspection. It exposes bloquesX and bloquesY as read-only
 * properties and patron as read-write, supplies an icon only for a kind whose file name field is
 * set, and adds the superclass's bean info so inherited properties are listed too. The described
 * class is loaded once by name and cached in a static field shared by all instances.
 */
package Talnenor.Beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class PanelFondoBeanInfo extends SimpleBeanInfo {
  Class beanClass;

  {
    try {
      if (cachedClass != null) {
        beanClass = cachedClass;
      } else {
        cachedClass = beanClass = loadClass("Talnenor.Beans.PanelFondo");
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  String iconColor16x16Filename;
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // A null write method name makes the property read-only. A missing accessor raises
      // IntrospectionException, which is printed, and the whole method then returns null, which
      // BeanInfo treats as a request for automatic analysis.
      PropertyDescriptor _bloquesX = new PropertyDescriptor("bloquesX", beanClass, "getBloquesX", null);
      PropertyDescriptor _bloquesY = new PropertyDescriptor("bloquesY", beanClass, "getBloquesY", null);
      PropertyDescriptor _patron = new PropertyDescriptor("patron", beanClass, "getPatron", "setPatron");

      PropertyDescriptor[] pds = new PropertyDescriptor[] {
          _bloquesX,
          _bloquesY,
          _patron
      };
      return pds;
    }
    catch (IntrospectionException ex) {
      ex.printStackTrace();
      return null;
    }
  }

  public Image getIcon(int iconKind) {
    switch (iconKind) {
      case BeanInfo.ICON_COLOR_16x16:
        return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename): null;
      case BeanInfo.ICON_COLOR_32x32:
        return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename): null;
      case BeanInfo.ICON_MONO_16x16:
        return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename): null;
      case BeanInfo.ICON_MONO_32x32:
        return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename): null;
    }
    // Unrecognized icon kinds fall through to null.
    return null;
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    // PanelFondo's superclass is introspected separately, so its properties join the three listed
    // above.
    Class superclass = beanClass.getSuperclass();
    try {
      BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);
      return new BeanInfo[] { superBeanInfo };
    }
    catch (IntrospectionException ex) {
      ex.printStackTrace();
      return null;
    }
  }

  static Class cachedClass;

  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError().initCause(e);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(
      Throwable cause) throws T {
    throw (T) cause;
  }
}
