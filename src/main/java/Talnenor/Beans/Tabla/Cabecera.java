/*
 * A table header cell renderer that turns a header value into one shared, cached component. A null
 * value or any non-array value becomes a MultiLabel, which splits its text on newlines into
 * stacked, centred labels. A String[] value becomes a JList. The component is rebuilt only on the
 * first call or when the value differs from the previous one. Header font, centring, a small empty
 * border and opacity are then applied.
 */
package Talnenor.Beans.Tabla;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class Cabecera implements TableCellRenderer {
    /**
     * The three fields form a single cache shared by every column that uses this renderer, so
     * columns with different values rebuild it in turn.
     */
    private transient boolean alreadyInitialized = false;
    transient Object  previousValue;
    transient JComponent renderer;

    class MultiLabel extends JPanel {
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        private String etiqueta="";
        private String[] textos=null;
        private int horizontalAlignment=SwingConstants.CENTER;

        public MultiLabel() {
            try {
                jbInit();
             }
             catch (Exception e) {
                 e.printStackTrace();
             }
        }
        public MultiLabel(String label) {
            setEtiqueta(label);
            try {
                jbInit();
             }
             catch (Exception e) {
                 e.printStackTrace();
             }
        }
        /**
         * Rebuilds the children from scratch. "Fecha\nAlta" gives two labels, and "" still gives
         * one empty label. The minimum width only grows, since it is the max of the previous
         * minimum and each label's preferred width.
         */
        private void acomodarTextos() {
            textos=etiqueta.split("\n");
            removeAll();
            for(int i=0;i<textos.length;i++) {
                JLabel label=new JLabel(textos[i]);
                label.setHorizontalAlignment(SwingConstants.CENTER);
                label.setOpaque(true);
                label.setBackground(new Color(92,122,186));
            	label.setForeground(Color.white);
                add(label);
                setMinimumSize(new Dimension(Math.max(getMinimumSize().width,label.getPreferredSize().width),getMinimumSize().height));
            }
        }
        /**
         * Zero gaps with fill in both directions make the labels touch and share the panel's full
         * width and height.
         */
        private void jbInit() throws Exception {
            verticalFlowLayout1.setHgap(0);
            verticalFlowLayout1.setVgap(0);
            verticalFlowLayout1.setHorizontalFill(true);
            verticalFlowLayout1.setVerticalFill(true);
            verticalFlowLayout1.setAlignment(2);
            setMaximumSize(new Dimension(32767, 32767));
            setLayout(verticalFlowLayout1);
        }
        /**
         * This setter and the colour setters reach only the labels present now; labels made later
         * by acomodarTextos get the fixed blue background and white text again.
         */
        public void setFont(Font font) {
            super.setFont(font);
            Component[] components=getComponents();
            for(int i=0;i<components.length;i++) {
                if(components[i] instanceof JLabel) {
                    ((JLabel)components[i]).setFont(font);
                }
            }
        }
        public void setForeground(Color color) {
            super.setForeground(color);
            Component[] components=getComponents();
            for(int i=0;i<components.length;i++) {
                if(components[i] instanceof JLabel) {
                    ((JLabel)components[i]).setForeground(color);
                }
            }
        }
        public void setBackground(Color color) {
            super.setBackground(color);
            Component[] components=getComponents();
            for(int i=0;i<components.length;i++) {
                if(components[i] instanceof JLabel) {
                    ((JLabel)components[i]).setBackground(color);
                }
            }
        }
        /**
         * Stored value is applied to existing labels, but acomodarTextos always centres new ones.
         */
        public void setHorizontalAlignment(int horizontalAlignment) {
            this.horizontalAlignment = horizontalAlignment;
            Component[] components=getComponents();
            for(int i=0;i<components.length;i++) {
                if(components[i] instanceof JLabel) {
                    ((JLabel)components[i]).setHorizontalAlignment(horizontalAlignment);
                }
            }
        }
        public int getHorizontalAlignment() {
            return this.horizontalAlignment;
        }
        public void setEtiqueta(String value) {
            etiqueta=value;
            acomodarTextos();
        }
    }
  public Component
     getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

    // Null-safe equality. For String[] values this is array identity, so a new array with equal
    // contents still triggers a rebuild.
    if ((!alreadyInitialized) || (!(previousValue == null ? value == null : previousValue.equals (value)))) { //Really do the compare
       if(value == null) {
                // A null value reuses an existing MultiLabel by clearing its text, otherwise a
                // blank MultiLabel is created.
                if (!(renderer instanceof MultiLabel)) {
                        renderer = new MultiLabel();
               } else {
                  ((MultiLabel)renderer).setEtiqueta("");
               }
        }
        else if(value instanceof String[]) {
            if (!(renderer instanceof JList)) {
               renderer = new JList((String[])value);
            } else {
                ((JList)renderer).setListData((String[])value);
            }
            ((JList)renderer).setVisibleRowCount(((String[])value).length);
        }
        else {
             // Non-null, non-array values always get a fresh MultiLabel built from toString, even
             // if the cached renderer is already one.
             renderer = new MultiLabel(value.toString());
        }
        if(table != null) {
            JTableHeader header = table.getTableHeader();
            if(header != null) {
                renderer.setFont(header.getFont());
            }
            // Centring is reapplied after creation because setHorizontalAlignment only reaches
            // labels that already exist.
            if(renderer instanceof MultiLabel) ((MultiLabel)renderer).setHorizontalAlignment(SwingConstants.CENTER);
        }
        renderer.setBorder(BorderFactory.createEmptyBorder(2, 1, 2, 1));
        renderer.setOpaque(true);
        // Recorded last, after the component is fully configured, so the next call can skip all of
        // this for an equal value.
        previousValue = value;
        alreadyInitialized = true;
     }
     return renderer;
  }

}
