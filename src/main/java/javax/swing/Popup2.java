/*
 * Interface for a popup window that is shown over a parent component, placed and sized in screen
 * coordinates, filled with child components under layout constraints, packed, and hidden again.
 */
package javax.swing;

import java.awt.Component;
import java.awt.Rectangle;

public interface Popup2
{
	public abstract void show(Component parent);
	public abstract boolean isShowing();
	public abstract void hide();
	public abstract Rectangle getBoundsOnScreen();
	public abstract void setLocationOnScreen(int x,int y);
	public abstract void setSize(int width,int height);
	public abstract int getWidth();
	public abstract int getHeight();
	public abstract void addComponent(Component component,Object constraints);
	public abstract void removeComponent(Component component);
	public abstract void pack();
}
