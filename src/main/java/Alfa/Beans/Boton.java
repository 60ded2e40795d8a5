/*
 * A custom-painted image button whose look is picked from a bit-mask state. setPatron loads up to
 * four image variants from class-path resources built from one pattern and sizes the component to
 * the normal image. paint fills the area white, draws the image chosen by estado, then centers the
 * caption on top. setEstado and setText only store the value and repaint, so state changes come
 * from callers or from the mouse adapter installed in jbInit.
 */
package Alfa.Beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class Boton extends JComponent {

    // Constantes

    // Bit 0     => Encima
    // Bit 1     => Pulsado
    // Bit 2     => Forzado Especial1
    // Bit 3     => ---
    // Bit 4     => ---
    // Bit 5     => ---
    // Bit 6     => ---
    // Bit 7     => ---

    // Valores posibles
    public static final int NORMAL  = 0x00;
    public static final int ENCIMA  = 0x01;
    public static final int PULSADO = 0x02;
    /**
     * Only ESPECIAL1, ENCIMA and PULSADO affect which image paint draws; the other ESPECIAL bits
     * can be stored in estado but are not read in this class.
     */
    public static final int ESPECIAL1 = 0x04;
    public static final int ESPECIAL2 = 0x08;
    public static final int ESPECIAL3 = 0x10;
    public static final int ESPECIAL4 = 0x20;
    public static final int ESPECIAL5 = 0x40;
    public static final int ESPECIAL6 = 0x80;


    // Variables con valor

    private String patron;
    private String text = "";
    /**
     * Several flags can be combined with bitwise OR; NORMAL (0) means no flag is set.
     */
    private int estado = NORMAL;


    // Variables internas

    private ImageIcon imagenNormal = null;
    private ImageIcon imagenEncima = null;
    private ImageIcon imagenPulsado = null;
    private ImageIcon imagenEspecial1 = null;


    // ***************************************************************************
    // Constructores

    public Boton() {
        // Default constructor
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ***************************************************************************
    // Métodos privados

    void jbInit() throws Exception {
        // The default 24x16 size holds until setPatron finds a normal image and replaces it with
        // that image's size.
        setPreferredSize(new Dimension(24, 16));
        addMouseListener(new this_mouseAdapter(this));
    }


    // ***************************************************************************
    // Métodos públicos

    public void setPatron(String patron) {
        // Each variant path is produced by passing the pattern, the marker %E and a state letter
        // to Util.replaceAll: N for the normal image, E for encima, P for pulsado and 1 for
        // especial1.
        this.patron = patron;
        // Cargar imagenes
        try {
            // A missing resource is ignored here; the size line below then keeps the previous size.
            imagenNormal = new ImageIcon(Boton.class.getResource(Util.replaceAll(patron, "%E", "N")));
        } catch (Exception ig) {
        }

        try {
            imagenEncima = new ImageIcon(Boton.class.getResource(Util.replaceAll(patron, "%E", "E")));
        } catch (Exception ig) {
        }

        try {
            imagenPulsado = new ImageIcon(Boton.class.getResource(Util.replaceAll(patron, "%E", "P")));
        } catch (Exception ig) {
        }

        try {
            imagenEspecial1 = new ImageIcon(Boton.class.getResource(Util.replaceAll(patron, "%E", "1")));
        } catch (Exception ig) {
        }

        // Resizes only when a normal image exists; layout managers pick up the new preferred size
        // on their next layout pass.
        if (imagenNormal != null) {
            setPreferredSize(new Dimension(imagenNormal.getIconWidth(),
                                           imagenNormal.getIconHeight()));
        }
        repaint();
    }

    public String getPatron(){
        return patron;
    }

    public void setEstado(int estado){
        this.estado = estado;
        repaint();
    }

    public int getEstado(){
        return estado;
    }

    public void setText(String text){
        this.text = text;
        repaint();
    }

    public String getText(){
        return text;
    }


    // ***************************************************************************
    // Métodos protegidos

    public void paint(Graphics canvas) {
        Image imagen;
        ImageIcon icono;

        // Borrar fondo
        canvas.setColor(Color.white);
        canvas.fillRect(0, 0, getWidth(), getHeight());

        // The checks run in priority order: ESPECIAL1 beats ENCIMA, which beats PULSADO. For
        // example, estado 0x03 (ENCIMA | PULSADO) paints the encima image, and 0x06 paints
        // especial1.
        if ((estado & ESPECIAL1) == ESPECIAL1) {
            icono = imagenEspecial1;
        } else if ((estado & ENCIMA) == ENCIMA) {
            icono = imagenEncima;
        } else if ((estado & PULSADO) == PULSADO) {
            icono = imagenPulsado;
        } else {
            icono = imagenNormal;
        }
        // A variant whose resource never loaded leaves icono null, and so imagen is null too.
        imagen = (icono != null) ? icono.getImage() : null;

        // drawImage returns false while the image is not fully loaded. Because this component is
        // passed as the image observer, it is repainted as loading progresses, and the white fill
        // keeps the background plain meanwhile.
        if (imagen == null || !canvas.drawImage(imagen,0,0,this)) { // Error cargando imagen
            canvas.setColor(Color.white);
            canvas.fillRect(0, 0, getWidth(), getHeight());
        }

        // A null caption skips text drawing; the default empty string draws nothing visible.
        if (text != null) {
            canvas.setFont(getFont());
            FontMetrics fm = canvas.getFontMetrics();
            canvas.setColor(Color.black);
            // x centers the text width. y places the baseline one ascent below the top of a
            // centered, ascent-high box. For a 24x16 button with a 14-pixel-wide text and ascent
            // 10, x = (24 - 14) / 2 = 5 and y = (16 - 10) / 2 + 10 = 13.
            canvas.drawString(text,
                              (getWidth() - fm.stringWidth(text)) / 2,
                              (getHeight() - fm.getAscent()) / 2 + fm.getAscent());
        }
    }
}
