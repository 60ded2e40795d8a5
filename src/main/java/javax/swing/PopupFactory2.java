/*
 * Interface for a factory that makes Popup2 instances for an owner at given coordinates, with a
 * lightweight-popup switch.
 */
package javax.swing;

import java.awt.Component;

public interface PopupFactory2 
{
	public abstract Popup2 getPopup(Component contents, Component owner,
            int x, int y);

	public abstract void setLightWeightPopupEnabled(boolean status);
	public abstract boolean isLightWeightPopupEnabled();
}
