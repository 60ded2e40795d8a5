package Talnenor.Menus;

import Alfa.Beans.CobolFormat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

/** Clase para controlar los botones que conforman al menu. */

public class BotonMenu extends JComponent {
  /**
   * Values compared against posicionIcono in paint; they are public, non-final statics, so any
   * code can reassign them. Only SUPERIOR and IZQUIERDA are drawn.
   */
  public static int SUPERIOR = 0;
  public static int INFERIOR = 1;
  public static int IZQUIERDA = 2;
  public static int DERECHA = 3;

  private Color colorActivo = Color.white;
  private Color colorInactivo = Color.yellow;
  private String comando;
  private String descripcion;
  private Font font;
  /**
   * Defaults to 0, which equals SUPERIOR, so a new button places its icon above the title.
   */
  private int posicionIcono;

  private String icono;
  private ImageIcon imagen;
  /**
   * Public tree node; this class only stores it and never reads it.
   */
  public DefaultMutableTreeNode nodo;
  private char tipoEjecucion;

  private String titulo;

/** Constructor. */

public BotonMenu() {
    try {
      // The no-argument constructor sets no title or icon, so paint and getPreferredSize will fail
      // on null until both are set.
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Constructor alternativo.
   * @param tit - Titulo del botón.
   * @param desc - Descripccion del botón.
   * @param tipo - Tipo de ejecución del botón {'1', '2', '3'}.
   * @param cmd - Comando que se ejecutará.
   * @param ico - Imagen que mostrará el botón.
   */

  public BotonMenu(String tit, String desc, char tipo, String cmd, String ico) {
    setTitulo(tit);
    // Setters run before jbInit, so the font is still null while setTitulo and setIcono request
    // their repaints.
    setTipoEjecucuion(tipo);
    setComando(cmd);
    setIcono(ico);

    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    // Replaces any font chosen earlier; every button starts with the shared
    // CobolFormat.fuenteMenus.
    setFont(CobolFormat.fuenteMenus);
    setColorActivo(Color.white);
    setColorInactivo(Color.yellow);
    // Idle colour on start; the mouse handlers switch between colorActivo and colorInactivo later.
    setForeground(colorInactivo);
    // The adapter is expected to call the this_Mouse* methods below; clicking, entering and
    // leaving only change the foreground colour.
    addMouseListener(new mouseAdapter(this));
  }

  /**
   * Actualiza el color que tomará el botón cuando se posicione sobre él el
   * puntero del raton.
   * @param colorActivo Color a establecer.
   */

  public void setColorActivo(Color colorActivo) {
    this.colorActivo = colorActivo;
    repaint();
  }

  /**
   * Devuelve el color actual del botón cuando se posiciona sobre él el
   * puntero del raton.
   * @return Color que mosratá el botón cuando se posicione el puntero sobre él.
   */

  public Color getColorActivo() {
    return colorActivo;
  }

  /**
   * Actualiza la posición del icono.
   * @param posicionIcono Valor numérico indicador de la posición del icono.
   */

  public void setPosicionIcono(int posicionIcono) {
    this.posicionIcono = posicionIcono;
    repaint();
  }

  /**
   * Devuelve la posición del icono.
   * @return Valor númerico indicador de la posición del icono.
   */

  public int getPosicionIcono() {
    return posicionIcono;
  }

  /**
   * Actualiza el color normal del botón.
   * @param colorInactivo Color a establecer.
   */

  public void setColorInactivo(Color colorInactivo) {
    this.colorInactivo = colorInactivo;
    repaint();
  }

  /**
   * Devuelve el color normal del botón.
   * @return Color actualmente asignado al botón.
   */

  public Color getColorInactivo() {
    return colorInactivo;
  }

  /**
   * Actualiza el comando asociado con el botón.
   * @param comando Comando a ejecutar.
   */

  public void setComando(String comando) {
    this.comando = comando;
  }

  /**
   * Devuelve el comando asociado con el botón.
   * @return Comando a ejecutar.
   */

  public String getComando() {
    return comando;
  }

  /**
   * Actualiza la fuente que mostrará el texto asociado al botón.
   * @param font La fuente a establecer.
   */

  public void setFont(Font font) {
    // Stored in a local field, not passed to JComponent, so getFont and paint use this value and
    // not the inherited one.
    this.font = font;
    repaint();
  }

  /**
   * Devuelve la fuente con la que se muestra el texto asociado al botón.
   * @return Fuente a utilizar con el texto del botón.
   */

  public Font getFont() {
    return font;
  }

  /**
   * Actualiza el tipo de ejecución.
   * @param tipoEjecucion Tipo de ejecución {'1', '2', '3'}.
   */

  public void setTipoEjecucuion(char tipoEjecucion) {
    this.tipoEjecucion = tipoEjecucion;
  }

  /**
   * Devuelve el tipo de ejecución.
   * @return Tipo de ejecución {'1', '2', '3'}.
   */

  public char getTipoEjecucuion() {
    return tipoEjecucion;
  }

  /**
   * Actualiza el título del botón.
   * @param titulo Título del botón.
   */

  public void setTitulo(String titulo) {
    this.titulo = titulo;
    repaint();
  }

  /**
   * Devuelve el título del botón.
   * @return Título del botón.
   */

  public String getTitulo() {
    return titulo;
  }

  /**
   * Carga el icono que se mostrará en el botón.
   * @param icono Ruta y nombre del fichero que contiene el icono a mostrar.
   */

  public void setIcono(String icono) {
    this.icono = icono;
    // Any non-null path builds an ImageIcon, even "" or a missing file, so imagen is never null
    // after this. A missing file gives icon sizes of -1.
    imagen = new ImageIcon(this.icono);
    repaint();
  }

  /**
   * Devuelve la "ruta/nombre" del fichero con el icono asociado al botón.
   * @return Ruta y nombre del fichero que contiene el icono del botón.
   */

  public String getIcono() {
    return icono;
  }

  /**
   * Sobrecarga del metodo de pintado de componentes.
   * Se posiciona el icono y se muestra el texto según lo solicitado.
   * @param canvas Área que representa al botón.
   */

  public void paint(Graphics canvas) {
    // Only the IZQUIERDA branch reduces this value, and nothing reads it afterwards.
    int anchoRestante = getWidth();
    canvas.setFont(font);

    // Needs a non-null titulo and font; with neither icon nor title set, this throws.
    if (imagen == null)
      canvas.drawString(titulo, 0, font.getSize());
    else {
      // With any value other than SUPERIOR or IZQUIERDA, only the background is painted and the
      // title is not drawn.
      if (posicionIcono == SUPERIOR) {
        canvas.drawImage(imagen.getImage(),
                         (getWidth() - imagen.getIconWidth()) / 2, 0, this);
        // Drawn with its baseline one font size below the icon, so the text sits beneath it.
        canvas.drawString(titulo, 0, imagen.getIconHeight() + font.getSize());
      }

      if (posicionIcono == IZQUIERDA) {
        anchoRestante -= imagen.getIconWidth() + 4;
        canvas.drawImage(imagen.getImage(),
                         0, (getHeight() - imagen.getIconHeight()) / 2, this);
        // Text starts 4 px after the icon and is vertically centred. For example, a 40-pixel
        // height with ascent 12 gives a baseline at (40+12)/2 = 26.
        canvas.drawString(titulo, imagen.getIconWidth() + 4,
                         (getHeight() + canvas.getFontMetrics().getAscent()) / 2);
      }
    }

  }

  public Dimension getPreferredSize() {
    // Adds 8+8 px padding to the text size. For example, text 50 px wide in a 12-point font gives
    // 66x28.
    Dimension tamanyo = new Dimension(getFontMetrics(font).stringWidth(titulo)
                                      + 8 + 8,
                                      font.getSize() + 8 + 8);

    // A null icono throws here. Any non-empty path adds the icon width plus 4 px gap.
    if (!icono.equals("")) {
      tamanyo.width += imagen.getIconWidth() + 4;
      // Adds another 16 px of padding on top of the taller of text and icon. For example,
      // max(28,32)+16 = 48.
      tamanyo.height = Math.max(tamanyo.height, imagen.getIconHeight()) + 8 + 8;
    }
    return tamanyo;
  }

  protected synchronized void this_MouseClicked(MouseEvent e) {
    // Green stays until the pointer leaves, when mouseExited restores colorInactivo.
    setForeground(Color.green);
  }

  protected void this_MouseEntered(MouseEvent e) {
    setForeground(colorActivo);
  }

  protected void this_MouseExited(MouseEvent e) {
    setForeground(colorInactivo);
  }

}
