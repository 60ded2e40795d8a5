/*
 * Paints a resizable panel background from nine images: a top row, a repeated middle band and a
 * bottom row, each made of a left piece, a repeated center tile and a right piece. setPatron loads
 * the nine images as resources relative to clase and sets an empty border that matches the edge
 * pieces. setPatron must therefore run before the panel is painted or sized. paint uses
 * getBloquesX and getBloquesY as repeat counts for the tiles, then paints the child components on
 * top.
 */
package Talnenor.Beans;

import Alfa.Beans.OLDUtil;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class PanelFondo extends JPanel {

	/**
	 * Class whose getResource resolves the image names. It defaults to PanelFondo itself, which is
	 * loaded once by name and cached in cachedClass, and setClase can point it elsewhere before
	 * setPatron.
	 */
	private Class clase;
	{
		Class clase1;
		try {
			if (cachedClass != null) {
				clase1 = cachedClass;
			} else {
				cachedClass = clase1 = loadClass(
						"Talnenor.Beans.PanelFondo");
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
		clase = clase1;
	}

	private String patron;
	private boolean altoBoton = false;
	private boolean anchoBoton = false;

	private ImageIcon imagenSI, imagenSC, imagenSD, imagenMI, imagenMC,
			imagenMD, imagenII, imagenIC, imagenID;

	/**
	 * With anchoBoton set, the width grows to at least the left, center and right middle pieces
	 * combined, so pieces 10, 20 and 10 wide give a minimum width of 40; altoBoton does the same
	 * for height with the top, center and bottom pieces.
	 */
	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		if (anchoBoton)
			size.width = Math.max(size.width, imagenMI.getIconWidth() + imagenMC.getIconWidth() + imagenMD.getIconWidth());
		if (altoBoton)
			size.height = Math.max(size.height, imagenSC.getIconHeight() + imagenMC.getIconHeight() + imagenIC.getIconHeight());
		return size;
	}

	public void paint(Graphics canvas) {
		int X1 = 0, Y1 = 0;
		// Parte superior.
		canvas.drawImage(imagenSI.getImage(), X1, Y1, this);
		X1 += imagenSI.getIconWidth();
		for (int c = 0; c < getBloquesX(); c++) {
			canvas.drawImage(imagenSC.getImage(), X1, Y1, this);
			X1 += imagenSC.getIconWidth();
		}
		// Right and bottom edges are anchored to the current size, so they
		// may overlap the last center tile.
		X1 = getWidth() - imagenSD.getIconWidth();
		canvas.drawImage(imagenSD.getImage(), X1, Y1, this);

		// Zona media
		Y1 += imagenSC.getIconHeight();
		// Each middle row restarts at x 0 and moves Y1 down by the center tile height, so
		// getBloquesY rows fill the space between the top and bottom rows.
		for (int m = 0; m < getBloquesY(); m++) {
			X1 = 0;
			canvas.drawImage(imagenMI.getImage(), X1, Y1, this);
			X1 += imagenMI.getIconWidth();
			for (int c = 0; c < getBloquesX(); c++) {
				canvas.drawImage(imagenMC.getImage(), X1, Y1, this);
				X1 += imagenMC.getIconWidth();
			}
			X1 = getWidth() - imagenMD.getIconWidth();
			canvas.drawImage(imagenMD.getImage(), X1, Y1, this);
			Y1 += imagenMC.getIconHeight();
		}

		// Zona inferior
		X1 = 0;
		// The bottom row is anchored to the panel's height rather than following the last middle
		// row, so it always sits on the bottom edge.
		Y1 = getHeight() - imagenIC.getIconHeight();
		canvas.drawImage(imagenII.getImage(), X1, Y1, this);
		X1 += imagenII.getIconWidth();
		for (int c = 0; c < getBloquesX(); c++) {
			canvas.drawImage(imagenIC.getImage(), X1, Y1, this);
			X1 += imagenIC.getIconWidth();
		}
		X1 = getWidth() - imagenID.getIconWidth();
		canvas.drawImage(imagenID.getImage(), X1, Y1, this);
		
		// Overriding paint itself skips JComponent's usual border and child painting, so this call
		// draws the children, after the tiles so they appear above them.
		paintComponents(canvas);
	}

	public void setPatron(String patron) {
		this.patron = patron;
		imagenSI = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "S"), "%H", "I")));
		imagenSC = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "S"), "%H", "C")));
		imagenSD = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "S"), "%H", "D")));
		imagenMI = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "M"), "%H", "I")));
		imagenMC = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "M"), "%H", "C")));
		imagenMD = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "M"), "%H", "D")));
		imagenII = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "I"), "%H", "I")));
		imagenIC = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "I"), "%H", "C")));
		imagenID = new ImageIcon(clase.getResource(OLDUtil.replaceAll(OLDUtil.replaceAll(patron, "%V", "I"), "%H", "D")));
		// Insets equal to the top, left, bottom and right edge pieces keep child components inside
		// the frame the edges draw.
		setBorder(new EmptyBorder(imagenSC.getIconHeight(), imagenMI.getIconWidth(), imagenIC.getIconHeight(), imagenMD.getIconWidth()));
	}
	public String getPatron() {
		return patron;
	}

	
	public void setClase(Class clase) {
		this.clase = clase;
	}
	public Class getClase() {
		return clase;
	}

	public void setAltoBoton(boolean altoBoton) {
		this.altoBoton = altoBoton;
	}
	public boolean isAltoBoton() {
		return altoBoton;
	}

	public void setAnchoBoton(boolean anchoBoton) {
		this.anchoBoton = anchoBoton;
	}
	public boolean isAnchoBoton() {
		return anchoBoton;
	}

	public int getBloquesX() {
		Dimension size = super.getSize();
		// Ceiling division of the gap between the left and right pieces by the center tile width.
		// With width 100, sides 10 and 10 and a tile of 20, (100 - 20 - 1) / 20 + 1 = 4. A zero
		// gap still gives 1, because -1 / 20 truncates to 0.
		return ((size.width - imagenMI.getIconWidth() - imagenMD.getIconWidth() - 1) / imagenMC.getIconWidth()) + 1;
	}
	public int getBloquesY() {
		Dimension size = super.getSize();
		return ((size.height - imagenSC.getIconHeight() - imagenIC.getIconHeight() - 1) / imagenMC.getIconHeight()) + 1;
	}



	static Class cachedClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException as its
	 * cause; any other throwable from Class.forName passes through unchanged.
	 */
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

	/**
	 * Throws cause as it is, because the cast to the type variable is unchecked under erasure; a
	 * checked throwable therefore escapes undeclared, and the RuntimeException return type only
	 * lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(
		Throwable cause) throws T {
		throw (T) cause;
	}
}
