/*
 * A Swing panel bean that draws a titled, coloured frame chosen by two numeric settings, estilo
 * and subEstilo, and can also act as a JTable cell renderer and editor. Each change to estilo,
 * subEstilo, colorBorde or fontTitulo calls ajustarEstilo. That method builds a fresh title
 * border, sets its colours and font, and installs it through setBorder. The colour setters write
 * to a field and also, while a title border exists, to that border; the colour getters read from
 * the border first. Painting fills the panel with a solid or top-to-bottom gradient background
 * before the normal component painting runs.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class CobolPanel extends  frmAyudable implements TableCellEditor,TableCellRenderer {

	/**
	 * Title text. ajustarEstilo passes it to each new border, and setEtiqueta pushes it into the
	 * current border without rebuilding.
	 */
	private String etiqueta;
	
	/**
	 * The title border now installed, or null when there is none (the VACIO style, or after
	 * setBorder with null or an EmptyBorder); the colour setters and getters use it whenever it is
	 * non-null.
	 */
	Titulo bordeTitulo;

	
	/**
	 * Passed as the inner border to the default, oval and bitmap styles.
	 */
	EtchedBorder bordeGrabado;

	
	/**
	 * Values for estilo. ajustarEstilo picks the border class and colours by them, and any other
	 * value keeps the current border.
	 */
	public static final int POR_DEFECTO=0;
	public static final int NORMAL=1;
	public static final int HORIZONTAL=2;
	public static final int HORIZONTAL_DEGRADADO=3;
	public static final int LATERAL=4;
	public static final int LATERAL_DEGRADADO=5;
	public static final int OVALADO=6;
	public static final int BITMAP=7;
	public static final int VACIO=999;
	
	/**
	 * Values for subEstilo, which only the POR_DEFECTO and OVALADO styles read; the three INNER
	 * values make the title adjustable and use the menu font.
	 */
	public static final int PRINCIPAL=0;
	public static final int REDUCIDO=1;
	public static final int INNER_1=2;
	public static final int INNER_2=3;
	public static final int INNER_3=4;


	private int estilo=POR_DEFECTO;
	private int subEstilo=PRINCIPAL;
	private Color colorFondo;
	private Color colorTexto;
	private Color colorBorde=Color.white;
	/**
	 * Read, like colorBorde, only by the NORMAL style, so changing either under another style
	 * rebuilds the border with no visible effect from them.
	 */
	private Font fontTitulo=CobolFormat.fuentePanel;
	/**
	 * Chooses the background fill in paintComponent; setting it does not repaint, so the change
	 * appears on the next paint.
	 */
	private boolean gradiente=false;
	
	
	/**
	 * Builds the panel with the default style, so a Titulo03 border with the PRINCIPAL colours is
	 * installed before the constructor returns; a failure in jbInit is only printed, and styling
	 * still runs.
	 */
	public CobolPanel() {
		
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		ajustarEstilo();
	}


  private void jbInit() throws Exception {
    setLayout(new XYLayout());
    setOpaque(false);
  }


  public void setEtiqueta(String str) {
    etiqueta = str;
    if (bordeTitulo!=null) {	
    	bordeTitulo.setTitle(etiqueta);
    }
  }


  public String getEtiqueta() {
    return etiqueta;
  }


  /**
   * Sets both background colours of the title border to c and gives the title a colour 32 lighter
   * per channel, e.g. (207,207,223) gives (239,239,255). When a channel would pass 255, as with
   * (255,255,207), the Color constructor throws IllegalArgumentException and the title takes c
   * itself.
   */
  public void setColorFondo(Color c) {
	  if (bordeTitulo instanceof Titulo) {
		  Titulo b=bordeTitulo;
		  b.setBackColorO(c);
		  b.setBackColorD(c);
		  try {
			  b.setTitleBackColor(new Color(c.getRed()+32,c.getGreen()+32, c.getBlue()+32));
		  }
		  catch  (Exception ex) {
			  b.setTitleBackColor(c);
		  }
	  }
	  colorFondo=c;
  }


  /**
   * Prefers the border's first background colour, so the result can differ from the last value
   * passed to setColorFondo once the border has been rebuilt or recoloured directly.
   */
  public Color getColorFondo() {
	  if (bordeTitulo instanceof Titulo) {
		  Titulo b=bordeTitulo;
		  return b.getBackColorO();
	  }

	  return colorFondo;
  }
  
	  

  /**
   * Uses one colour for the title text and both title lines; with no title border only the field
   * is kept.
   */
  public void setColorTexto(Color c) {
	  if (bordeTitulo instanceof Titulo) {
		  Titulo b=bordeTitulo;
		  b.setTitleColor(c);
		  b.setTitleLineIColor(c);
		  b.setTitleLineEColor(c);
	  }
	  colorTexto=c;
  }
  


  public Color getColorTexto() {
	  if (bordeTitulo instanceof Titulo) {
		  Titulo b=bordeTitulo;
		  return b.getTitleColor();
	  }
	  return colorTexto;
  }








  /**
   * For the horizontal and lateral styles the minimum size is the border's own minimum, replacing
   * rather than enlarging the inherited one; the cast needs the installed border to be a
   * TitledBorder.
   */
  public Dimension getMinimumSize() {
	  Dimension d= super.getMinimumSize();
	  
	  switch (estilo) {
	  case LATERAL:
	  case LATERAL_DEGRADADO:
		  d=((TitledBorder)getBorder()).getMinimumSize(this);
		  break;
	  case HORIZONTAL:
	  case HORIZONTAL_DEGRADADO:
		  d=((TitledBorder)getBorder()).getMinimumSize(this);
		  break;
	  default:
		  break;
	  }
	  
	  return d;
  }
  
  
  
  public void setPreferredSize(Dimension size) {
	  super.setPreferredSize(size);
  }
  


  /**
   * Grows the inherited preferred size so the title fits: width for the horizontal styles, height
   * for the lateral and oval ones. E.g. a preferred width of 100 with a border needing 140 gives
   * 140.
   */
  public Dimension getPreferredSize() {
	  Dimension d= super.getPreferredSize();
	  
	  switch (estilo) {
	  case HORIZONTAL:
	  case HORIZONTAL_DEGRADADO:
		  d.width=Math.max(((TitledBorder)getBorder()).getMinimumSize(this).width,d.width);
		  break;
	  case LATERAL:
	  case LATERAL_DEGRADADO:
		  d.height=Math.max(((TitledBorder)getBorder()).getMinimumSize(this).height,d.height);
		  break;
	  case OVALADO:
		  d.height=Math.max(((TitledBorder)getBorder()).getMinimumSize(this).height,d.height);
		  break;
	  default:
		  break;
	  }
	  return d;
  }

  /**
   * Rebuilds the border from scratch on every call, so colours set earlier through setColorFondo
   * or setColorTexto are replaced by the style's own values.
   */
  private void  ajustarEstilo() {

	  
	  switch (estilo) { 
	  case POR_DEFECTO:
	  case OVALADO:
		  // The new border is stored before setColorFondo and setColorTexto run, so those calls
		  // colour this border rather than the old one.
		  bordeTitulo=new Titulo03(bordeGrabado,etiqueta);
		  switch  (subEstilo) {
		  case PRINCIPAL:
			  setColorFondo(new Color(207,207,223));
			  setColorTexto(new Color(191,0,0));
			  
			  // Overrides part of what setColorTexto and setColorFondo just set: the title text
			  // and both title lines are set again, and the title background becomes (207,48,0).
			  // Those two calls therefore leave only the two background colours and the field
			  // values.
			  bordeTitulo.setTitleColor(Color.white);
			  bordeTitulo.setTitleBackColor(new Color(207, 48, 0));
			  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
			  bordeTitulo.setTitleLineIColor(Color.white);
			  bordeTitulo.setLineIColor(Color.white);
			  bordeTitulo.setLineEColor(new Color(0, 23, 143));
			  
			  bordeTitulo.setTitle(etiqueta);
			  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
			  break;
		  case REDUCIDO:
			  setColorFondo(new Color(207,207,223));
			  setColorTexto(new Color(191,0,0));
			  
			  bordeTitulo.setTitleColor(Color.white);
			  bordeTitulo.setTitleBackColor(new Color(207, 48, 0));
			  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
			  bordeTitulo.setTitleLineIColor(Color.white);
			  bordeTitulo.setLineIColor(Color.white);
			  bordeTitulo.setLineEColor(new Color(0, 23, 143));
			  
			  bordeTitulo.setTitle(etiqueta);
			  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
			  break;
		  case INNER_1:
			  setColorFondo(new Color(255,255,207));
			  setColorTexto(new Color(191,0,0));

			  bordeTitulo.setTituloAjustable(true);
			  bordeTitulo.setTitleColor(Color.white);
			  bordeTitulo.setTitleBackColor(new Color(255, 146, 79));
			  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
			  bordeTitulo.setTitleLineIColor(Color.white);
			  bordeTitulo.setLineIColor(Color.white);
			  bordeTitulo.setLineEColor(new Color(0, 23, 143));
			  
			  bordeTitulo.setTitle(etiqueta);
			  bordeTitulo.setTitleFont(CobolFormat.fuenteMenus);
			  break;
		  case INNER_2:
			  setColorFondo(new Color(255,255,207));
			  setColorTexto(new Color(191,0,0));

			  bordeTitulo.setTituloAjustable(true);
			  bordeTitulo.setTitleColor(Color.white);
			  bordeTitulo.setTitleBackColor(new Color(207, 48, 0));
			  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
			  bordeTitulo.setTitleLineIColor(Color.white);
			  bordeTitulo.setLineIColor(Color.white);
			  bordeTitulo.setLineEColor(new Color(0, 23, 143));
			  
			  bordeTitulo.setTitle(etiqueta);
			  bordeTitulo.setTitleFont(CobolFormat.fuenteMenus);
			  break;
		  case INNER_3:
			  setColorFondo(new Color(255,255,207));
			  setColorTexto(new Color(191,0,0));

			  bordeTitulo.setTituloAjustable(true);
			  bordeTitulo.setTitleColor(Color.white );
			  bordeTitulo.setTitleBackColor(new Color(207, 48, 0));
			  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
			  bordeTitulo.setTitleLineIColor(Color.white);
			  bordeTitulo.setLineIColor(Color.white);
			  bordeTitulo.setLineEColor(new Color(0, 23, 143));
			  
			  bordeTitulo.setTitle(etiqueta);
			  bordeTitulo.setTitleFont(CobolFormat.fuenteMenus);
			  break;
		  }
		  
		  break;
		  
	  case NORMAL:
		  // The etched border is built from colorBorde and the colorFondo held before this call,
		  // so the grey set just after reaches only the title border and the field.
		  bordeTitulo=new Titulo(new EtchedBorder(EtchedBorder.RAISED,colorBorde,colorFondo),etiqueta);
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(fontTitulo);
		  setColorFondo(new Color(134,134,134));
		  break;
		  
	  case HORIZONTAL:
		  // The horizontal styles centre the title above the top; the DEGRADADO variant differs
		  // only by a lighter second background (223 instead of 191).
		  bordeTitulo=new Titulo01(null,etiqueta);
		  bordeTitulo.setBackColorO(new Color(191,191,191));
		  bordeTitulo.setBackColorD(new Color(191,191,191));
		  bordeTitulo.setTitleBackColor(new Color(0, 47, 143));
		  bordeTitulo.setTitleColor(Color.white);

		  bordeTitulo.setTitleJustification(TitledBorder.CENTER);
		  bordeTitulo.setTitlePosition(TitledBorder.ABOVE_TOP);
		  
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
		  
		  break;
		  
	  case LATERAL:
		  // The lateral styles use Titulo02 with a left-justified title; as with the horizontal
		  // pair, DEGRADADO differs only by the lighter second background.
		  bordeTitulo=new Titulo02(null,etiqueta);
		  bordeTitulo.setBackColorO(new Color(191,191,191));
		  bordeTitulo.setBackColorD(new Color(191,191,191));
		  bordeTitulo.setTitleBackColor(new Color(0, 47, 143));
		  bordeTitulo.setTitleColor(Color.white);
		  bordeTitulo.setTitleJustification(TitledBorder.LEFT);
		  bordeTitulo.setTitlePosition(TitledBorder.ABOVE_TOP);
		  
		  
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
		  break;
		  
	  case LATERAL_DEGRADADO:
		  bordeTitulo=new Titulo02(null,etiqueta);
		  bordeTitulo.setBackColorO(new Color(191,191,191));
		  bordeTitulo.setBackColorD(new Color(223,223,223));
		  bordeTitulo.setTitleBackColor(new Color(0, 47, 143));
		  bordeTitulo.setTitleColor(Color.white);
		  bordeTitulo.setTitleJustification(TitledBorder.LEFT);
		  bordeTitulo.setTitlePosition(TitledBorder.ABOVE_TOP);
		  
		  
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
		  break;
		  
	  case HORIZONTAL_DEGRADADO:
		  bordeTitulo=new Titulo01(null,etiqueta);
		  bordeTitulo.setBackColorO(new Color(191,191,191));
		  bordeTitulo.setBackColorD(new Color(223,223,223));
		  bordeTitulo.setTitleBackColor(new Color(0, 47, 143));
		  bordeTitulo.setTitleColor(Color.white);

		  bordeTitulo.setTitleJustification(TitledBorder.CENTER);
		  bordeTitulo.setTitlePosition(TitledBorder.ABOVE_TOP);
		  
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
		  
		  break;
		  
	  case BITMAP:
		  // Uses the same colours as the default PRINCIPAL style, and also passes an image name
		  // pattern to Titulo04.
		  bordeTitulo=new Titulo04(bordeGrabado,etiqueta);
		  
		  setColorFondo(new Color(207,207,223));
		  setColorTexto(new Color(191,0,0));
		  
		  bordeTitulo.setTitleColor(Color.white);
		  bordeTitulo.setTitleBackColor(new Color(207, 48, 0));
		  bordeTitulo.setTitleLineIColor(Color.white);
		  bordeTitulo.setTitleLineEColor(new Color(0, 23, 143));
		  bordeTitulo.setLineIColor(Color.white);
		  bordeTitulo.setLineEColor(new Color(0, 23, 143));
		  
		  bordeTitulo.setTitle(etiqueta);
		  bordeTitulo.setTitleFont(CobolFormat.fuentePanel);
		  ((Titulo04)bordeTitulo).setImagenes("L2_%V%H.gif");
		  break;
		  
		  
	  case VACIO:
	  		// With no title border, setBorder(null) removes the frame, and the colour accessors
	  		// fall back to the fields.
	  		bordeTitulo=null;
	  		break;

	// An unknown style leaves bordeTitulo as it was, so the previous border is installed again.
	default:
		break;
		  
	  }
	  // Installing goes through the overridden setBorder, and doLayout then lays the children out
	  // again with the new border in place.
	  setBorder(bordeTitulo);
	  doLayout();
  }


  /**
   * Each style setter stores its value and rebuilds at once, so the order of calls matters: a
   * colour set before setEstilo or setSubEstilo is lost.
   */
  public void setEstilo(int  estilo) {
	  this.estilo=estilo;
	  ajustarEstilo();
  }


  public void setColorBorde(Color  c) {
	  this.colorBorde=c;
	  ajustarEstilo();
  }
  
  public void setSubEstilo(int  estilo) {
	  this.subEstilo=estilo;
	  ajustarEstilo();
  }

  public void setFontTitulo(Font  f) {
	  this.fontTitulo=f;
	  ajustarEstilo();
  }


  public int getEstilo() {
	  return estilo;
  }


  public Color getColorBorde() {
	  return colorBorde;
  }


  public int getSubEstilo() {
	  return subEstilo;
  }
  
  public Font getFontTitulo() {
	  return fontTitulo;
  }   
  

/**
 * A null border or an EmptyBorder also clears bordeTitulo, so colour calls stop reaching a border
 * that is no longer shown. Any other border leaves bordeTitulo unchanged, and the colour setters
 * keep writing to it.
 */
@Override
public void setBorder(Border border) {
	if ((border==null) || (border instanceof EmptyBorder)) {
		bordeTitulo=null;
	}
	super.setBorder(border);
}

  
	@Override
	public void paintComponent(Graphics g) {
		Toolkit.getDefaultToolkit().getImage("PanelImagen.jpg");
		
		Graphics2D g2=(Graphics2D )g;
		
		int w=getWidth() ;
		int h=getHeight() ;
		GradientPaint gradient;
		// With the gradient on, the paint runs vertically from white at y=0 to the background
		// colour at the bottom (x stays 20, so only y varies); otherwise both ends are the
		// background colour, giving a solid fill.
		if (isGradiente()) {
			gradient= new GradientPaint(20,0,Color.white,20,h,getBackground(),false);
		}
		else {
			gradient= new GradientPaint(0,0,getBackground(),0,h,getBackground(),false);			
		}
		g2.setPaint(gradient);
		g2.fillRect(0,0,w,h);
		// The fill comes first so the inherited painting and the children draw on top of it.
		super.paintComponent(g);
	}


	public boolean isGradiente() {
		return gradiente;
	}


	public void setGradiente(boolean gradiente) {
		this.gradiente = gradiente;
	}


	/**
	 * As an editor the panel returns itself; since isCellEditable returns false, JTable does not
	 * start editing through it.
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return this;
	}


	/**
	 * Each cell value must itself be a CobolPanel, and it is returned to be drawn as is; a value
	 * of another type throws ClassCastException. Focus is switched off on this renderer instance,
	 * not on the returned panel.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean isSelected, boolean tieneFoco,int fila, int columna) {
		setFocusable(false);
		setRequestFocusEnabled(false);
		CobolPanel panel=(CobolPanel)valor;
		return panel;
	}


	@Override
	public void cancelCellEditing() {
	}


	/**
	 * Always accepts the stop request; neither cancel nor stop notifies the registered listeners.
	 */
	@Override
	public boolean stopCellEditing() {
		return true;
	}


	/**
	 * Reports the title text as the edited value.
	 */
	@Override
	public Object getCellEditorValue() {
		return getEtiqueta();
	}


	@Override
	public boolean isCellEditable(EventObject anEvent) {
		return false;
	}


	@Override
	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}


	/**
	 * Listeners are kept in the listener list inherited from the Swing component, under the
	 * CellEditorListener type.
	 */
	@Override
	public void addCellEditorListener(CellEditorListener l) {
		listenerList.add(CellEditorListener.class, l);
		
	}


	@Override
	public void removeCellEditorListener(CellEditorListener l) {
		listenerList.remove(CellEditorListener.class, l);	
	}  
}
