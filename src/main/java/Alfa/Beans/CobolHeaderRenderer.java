/*
 * Renders table header cells. A String[] value becomes a JList with one row per element, and any
 * other value becomes a stack of centered labels, one per line of its text. A single renderer
 * component is kept and reused. When a call repeats the previous value, that component is returned
 * untouched. Otherwise it is rebuilt or refilled, given the header's colors and font and the
 * look-and-feel header border, and the value is remembered for the next call.
 */
package Alfa.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/** Renderer de cabeceras de tabla que muestra el texto en varias lineas (separadas por "\n")
 */
public class CobolHeaderRenderer
implements TableCellRenderer, Serializable {

	/**
	 * Panel that shows its etiqueta as one JLabel per line, stacked vertically; the font, color
	 * and alignment setters pass their values down to those labels.
	 */
	class MultiLabel extends JPanel{
		VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();	  
		private String etiqueta = "";
		private String[] textos=null;
		private int horizontalAlignment=SwingConstants.CENTER ;

		public MultiLabel(){
			super();
			try {
				jbInit();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public MultiLabel(String etq){
			super();
			this.setEtiqueta(etq);
			try {
				jbInit();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Rebuilds the children from scratch each time. For example, "Fecha\nAlta" gives two
		 * labels, while split drops trailing empty parts, so "A\n" gives one label and "" gives
		 * one empty label.
		 */
		private void acomodarTextos(){
			textos=etiqueta.split("\n");
			this.removeAll();
			for(int cont=0;cont<textos.length;cont++){
				JLabel comp=new JLabel(textos[cont]);
				comp.setHorizontalAlignment(SwingConstants.CENTER);
				this.add(comp);
			}
			
		}
		
		private void jbInit() throws Exception{
		    // Zero gaps stack the lines with no spacing between labels.
		    this.verticalFlowLayout1.setHgap(0);
		    this.verticalFlowLayout1.setVgap(0);
		    this.verticalFlowLayout1.setAlignment(2);
		    this.setMaximumSize(new Dimension(32767, 32767));
		    this.setLayout(verticalFlowLayout1);
		}

		/**
		 * Only labels present at call time are updated, so font and colors must be set after
		 * setEtiqueta; the renderer below does this.
		 */
		public void setFont(Font fuente){
			super.setFont(fuente);
			Component[] componentes=this.getComponents();
			for(int cont=0;cont<componentes.length;cont++)
				if (componentes[cont] instanceof JLabel)
					((JLabel)componentes[cont]).setFont(fuente);
		}
		public void setForeground(Color color){
			super.setForeground(color);
			Component[] componentes=this.getComponents();
			for(int cont=0;cont<componentes.length;cont++)
				if(componentes[cont] instanceof JLabel)
					((JLabel)componentes[cont]).setForeground(color);
		}
		public void setBackground(Color color){
			super.setBackground(color);
			Component[] componentes=this.getComponents();
			for(int cont=0;cont<componentes.length;cont++)
				if(componentes[cont] instanceof JLabel)
					((JLabel)componentes[cont]).setBackground(color);			
		}
		public void setHorizontalAlignment(int alineacion){
			this.horizontalAlignment=alineacion;
			Component[] componentes=this.getComponents();
			for(int cont=0;cont<componentes.length;cont++)
				if(componentes[cont] instanceof JLabel)
					((JLabel)componentes[cont]).setHorizontalAlignment(alineacion);
		}
		public int getHorizontalAlignment(){return horizontalAlignment;}

		public void setEtiqueta(String cad){
			this.etiqueta=cad;
			acomodarTextos();
		}
	}

	/**
	 * These are transient, so they reset after deserialization and the first call after that
	 * rebuilds the renderer.
	 */
	private transient boolean alreadyInitialized = false;
    transient JComponent renderer;
    transient Object previousValue;

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column) {

    	    // Cache hit when the value equals the last one, with two nulls counting as equal; the
    	    // flag keeps a first null value from matching the initial null previousValue.
    	    if (alreadyInitialized && (previousValue == null ? value == null : previousValue.equals(value)))
    	      return renderer;
    	    if (value == null){
    	    	if(renderer==null || !(renderer instanceof MultiLabel)){
    	    		renderer=new MultiLabel();
    	    	}
    	    	else
    	    		((MultiLabel)renderer).setEtiqueta("");
    	    }
    	    else if (value instanceof String[]) {
    	      if(renderer==null || !(renderer instanceof JList)){
    	    	  // A JList is reused for later arrays through setListData; its visible row count
    	    	  // follows the array length, so three strings show three rows.
    	    	  renderer=new JList<>((String[])value);
    	      }
    	      else
    	    	  ((JList)renderer).setListData((String[])value);
    	      ((JList)renderer).setVisibleRowCount(((String[])value).length);
    	    }
    	    else{
    	    	// Any non-null value that is not a String[] always gets a fresh MultiLabel,
    	    	// replacing whatever component was kept.
    	    	renderer=new MultiLabel(value.toString());
    	    }
    	    if (table != null) {
    	      JTableHeader header = table.getTableHeader();
    	      if (header != null) {
    	        renderer.setForeground(header.getForeground());
    	        renderer.setBackground(header.getBackground());
    	        renderer.setFont(header.getFont());
    	      }
    	      if(renderer instanceof MultiLabel)
    	      	((MultiLabel)renderer).setHorizontalAlignment(SwingConstants.CENTER);
    	    }
    	    renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    	    // Opaque, so the background copied from the header is actually painted.
    	    renderer.setOpaque(true);
    	    previousValue = value;
    	    alreadyInitialized = true;
    	    return renderer;
    }
}
