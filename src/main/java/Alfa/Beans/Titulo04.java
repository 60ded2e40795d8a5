/*
 * Draws a titled border whose background is a mosaic of nine images laid out as a three-by-three
 * grid of corners, edges and centre, and then writes the inherited title over it. setImagenes
 * loads the nine images from one resource name pattern and must run before any painting, because
 * pintarMosaico and pintarAjustado read the array with no null check. paintBorder paints the
 * mosaic first and the text second, so the text lands on top. getBorderInsets reserves room for
 * the title plus a fixed 18 pixels at the bottom.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class Titulo04 extends Titulo {
    public static final int SI = 0;
    public static final int SC = 1;
    public static final int SD = 2;
    public static final int MI = 3;
    public static final int MC = 4;
    public static final int MD = 5;
    public static final int II = 6;
    public static final int IC = 7;
    public static final int ID = 8;

    /**
     * Filled only by setImagenes, with exactly nine entries in the order of the index constants
     * above.
     */
    private ImageIcon[] imagenes;

    /**
     * Scratch coordinates shared by pintarMosaico and pintarAjustado. Each method resets the ones
     * it uses before drawing, so the values left between calls mean nothing.
     */
    private int xI=0;
    private int xC=0;
    private int xD=0;
    private int yS=0;
    private int yM=0;
    private int yI=0;
    private int wC=0;
    private int hM=0;

    public Titulo04 (String titulo){
        super(titulo);
    }

    public Titulo04 (Border border) {
        super(border);
    }

    public Titulo04(Border border, String title) {
        super(border, title);
    }

    public Titulo04(Border border, String title, int titleJustification,
                  int titlePosition) {
        super(border, title, titleJustification, titlePosition);
    }

    public Titulo04(Border border, String title, int titleJustification,
                  int titlePosition, Font titleFont) {
        super(border, title, titleJustification, titlePosition, titleFont);
    }

    public Titulo04(Border border, String title, int titleJustification,
                  int titlePosition, Font titleFont, Color titleColor) {
        super(border, title, titleJustification, titlePosition, titleFont, titleColor);
    }

    public void setImagenes(String imagenes0) {

        imagenes = new ImageIcon[9];
        //un for sería más bonito, pero así puedo cambiar
        // las imagenes si no son justo cuadradas
        int i=0;
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","S"),"%H","I") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","S"),"%H","C") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","S"),"%H","D") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","M"),"%H","I") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","M"),"%H","C") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","M"),"%H","D") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","I"),"%H","I") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","I"),"%H","C") ) );
        imagenes[i++]=new ImageIcon (Titulo04.class.getResource( Util.replaceAll ( Util.replaceAll(imagenes0,"%V","I"),"%H","D") ) );
    }    /**
     *
     *
     * Paint the border around the component, along with the title.
     * @param c Component the border should be drawn around.
     * @param g Graphics for drawing.
     * @param x x coordinate of left edge.
     * @param y y coordinate of top edge.
     * @param w Width of component.
     * @param h Height of component.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        Point textLoc = new Point();
        g.setFont(getTitleFont());
        FontMetrics fm = g.getFontMetrics();
        // The mosaic is drawn from the graphics origin using only w and h, while the title below
        // is offset by x and y.
        pintarMosaico(g, w, h);

        int stringWidth = 0;

        if (getTitle() != null) 
            stringWidth = fm.stringWidth(getTitle());

        Insets insets;

        // Only the left and right values are read, for LEFT and RIGHT justification. With no inner
        // border both are 0.
        if (border != null) 
            insets =  border.getBorderInsets(c);
        else
            insets = new Insets (0,0,18,0);


        // Any other justification value leaves textLoc.x at 0. Example for CENTER: x = 0, w = 200
        // and a 60-pixel title give 0 + (200 - 60) / 2 = 70.
        switch (titleJustification) {
            case Titulo04.LEFT:
                textLoc.x = x + 5 + insets.left;
                break;

            case Titulo04.CENTER:
                textLoc.x = x + (w - stringWidth) / 2;
                break;

            case Titulo04.RIGHT:
                textLoc.x = x + w - (stringWidth + 5 + insets.right);
                break;
        }

        // The baseline sits one ascent below the top edge, and drawString moves it a further 4
        // pixels down.
        textLoc.y = y + g.getFontMetrics().getAscent();

        g.setColor(titleColor);
        if (getTitle() != null) g.drawString(getTitle(), textLoc.x, textLoc.y+4);

    }

    /**
     * Corners are drawn once at their natural size. Edge pieces repeat horizontally from the left
     * piece's width until they reach xD, and middle rows repeat vertically until they reach yI.
     * Example with w = 100, left and right widths 10 and a 30-pixel SC: xD = 90 and SC is drawn at
     * 10, 40 and 70. The last copy reaches 100 and is then covered by SD drawn at 90, which is why
     * each right piece is drawn after its row's centre tiles.
     */
    public void pintarMosaico(Graphics g,int w,int h){
        xI=0;
        xD=w-imagenes[SD].getIconWidth();

        yS=0;
        // The bottom row starts one MI height above h, and middle rows step by MI's height. The
        // bottom row is painted last, so it covers any overshoot of the final middle row.
        yI=h-imagenes[MI].getIconHeight();

        g.drawImage(imagenes[SI].getImage(),xI,yS,null);
        xC=imagenes[SI].getIconWidth();
        while (xC<xD){
            g.drawImage(imagenes[SC].getImage(),xC,yS,null);
            xC+=imagenes[SC].getIconWidth();
        }
        g.drawImage(imagenes[SD].getImage(),xD,yS,null);
        
        yM=imagenes[SI].getIconHeight();
        while (yM<yI){
            g.drawImage(imagenes[MI].getImage(),xI,yM,null);
            xC=imagenes[MI].getIconWidth();
            while (xC<xD){
                g.drawImage(imagenes[MC].getImage(),xC,yM,null);
                xC+=imagenes[MC].getIconWidth();
            }
            g.drawImage(imagenes[MD].getImage(),xD,yM,null);
            yM+=imagenes[MI].getIconHeight();
        }
       
        g.drawImage(imagenes[II].getImage(),xI,yI,null);
        xC=imagenes[II].getIconWidth();
        while (xC<xD){
            g.drawImage(imagenes[IC].getImage(),xC,yI,null);
            xC+=imagenes[IC].getIconWidth();
        }
        g.drawImage(imagenes[ID].getImage(),xD,yI,null);

    }
    /**
     * Stretches the pieces instead of tiling them. Corners keep their size, the top and bottom
     * centre pieces are scaled to width wC, the side pieces to height hM, and the centre piece to
     * wC by hM. Example: w = 100 and h = 60 with all corners 10 by 10 give wC = 80 and hM = 40, so
     * the centre image fills the 80 by 40 area at (10, 10).
     */
    public void pintarAjustado(Graphics g,int w,int h){
        xI=0;
        xC=imagenes[SI].getIconWidth();
        xD=w-imagenes[SD].getIconWidth();
        wC=w-imagenes[SI].getIconWidth()-imagenes[SD].getIconWidth();
        yS=0;
        yM=imagenes[SI].getIconHeight();
        yI=h-imagenes[II].getIconHeight();
        hM=h-imagenes[SI].getIconHeight()-imagenes[II].getIconHeight();
        g.drawImage(imagenes[SI].getImage(),xI,yS,null);
        g.drawImage(imagenes[SC].getImage(),xC,yS,wC,imagenes[SC].getIconHeight(),null);
        g.drawImage(imagenes[SD].getImage(),xD,yS,null);
        g.drawImage(imagenes[MI].getImage(),xI,yM,imagenes[MI].getIconWidth(),hM,null);
        g.drawImage(imagenes[MC].getImage(),xC,yM,wC,hM,null);
        g.drawImage(imagenes[MD].getImage(),xD,yM,imagenes[MD].getIconWidth(),hM,null);
        g.drawImage(imagenes[II].getImage(),xI,yI,null);
        g.drawImage(imagenes[IC].getImage(),xC,yI,wC,imagenes[IC].getIconHeight(),null);
        g.drawImage(imagenes[ID].getImage(),xD,yI,null);
    }

    /**
     * Reinitialize the insets parameter with this Border's current insets.
     * @param c the component for which this border insets value applies
     * @param newInsets the <code>Insets</code> object to be reinitialized
     */
    public Insets getBorderInsets(Component c, Insets newInsets) {
        // These defaults are kept only when the component returns no FontMetrics.
        int trueAscent    = 16,
            trueDescent   = 0;

        int trueTitleHeight = 16;

        Border b = getBorder();
        // An AbstractBorder leaves newInsets as the caller passed it. Any other border overwrites
        // all four sides with its own insets, and no border resets them to 0.
        if (b != null){
            if (!(b instanceof AbstractBorder)) {
                Insets i = b.getBorderInsets(c);
                newInsets.top = i.top;
                newInsets.right = i.right;
                newInsets.bottom = i.bottom;
                newInsets.left = i.left;
            }
        }
        else {
            newInsets.bottom = 0;
            newInsets.right = 0;
            newInsets.top = 0;
            newInsets.left = 0;
        }

        // Added whether or not there is a title. The value is added to what is already there, so
        // with an AbstractBorder the result builds on the caller's values.
        newInsets.bottom += 18;

        // No title space is added when there is no component or the title is null or empty.
        if (c == null ||
              getTitle() == null ||
              getTitle().equals(""))  {
            return newInsets;
        }


        Font font = getFont(c);
        FontMetrics fm = c.getFontMetrics(font);

        if (fm != null) {
            trueDescent   = fm.getDescent();
            trueAscent    = fm.getAscent();
            trueTitleHeight = fm.getHeight();
        }


        // One side grows, chosen by position. Example with ascent 12 and descent 3: TOP adds 15 to
        // the top and BELOW_TOP adds 17. ABOVE_TOP also adds 17, because Math.max(2, 4) - 2 is 2.
        // BELOW_BOTTOM adds the full font height to the bottom, and an unlisted position adds
        // nothing.
        switch (getTitlePosition()) {
            case Titulo04.DEFAULT_POSITION:
            case Titulo04.TOP:
                newInsets.top += trueAscent + trueDescent;
                break;

            case Titulo04.ABOVE_TOP:
                newInsets.top += trueAscent + trueDescent
                                 + (Math.max(2, 4) - 2);
                break;

            case Titulo04.BELOW_TOP:
                newInsets.top += trueAscent + trueDescent + 2;
                break;

            case Titulo04.ABOVE_BOTTOM:
                newInsets.bottom += trueAscent + trueDescent + 2;
                break;

            case Titulo04.BOTTOM:
                newInsets.bottom += trueAscent + trueDescent;
                break;

            case Titulo04.BELOW_BOTTOM:
                newInsets.bottom += trueTitleHeight;
                break;
        }
        return newInsets;
    }


}
