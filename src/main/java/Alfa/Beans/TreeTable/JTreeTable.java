package Alfa.Beans.TreeTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * Implementa un JTable en cuya primera columna un JTree. Se debe crear una clase que herede
 * a AbstractTreeTableModel declarando cuantas columnas tendrá con getColumnCount, el nombre
 * de las columnas con getColumnName, el tipo de las columnas con getColumnClass y todos los
 * métodos de TreeTableModel. Esta clase se puede usar también con herencia.
 * 
 * Se debe tener cuidado con el alto de las filas.
 */
 
public class JTreeTable extends JTable {
    private TreeTableCellRenderer tree = new TreeTableCellRenderer();
    private AbstractTreeTableModel modelo = new DefaultTreeTableModel();
    private Color colorfoco = Color.red;     
    private DefaultTreeCellRenderer treecellrenderer = new DefaultTreeCellRenderer() {
        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object value,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf, int row,
                                                      boolean hasFocus) {
           
            // A new label is built on every call and nothing else of the default renderer is
            // reused. A selected cell that has focus is painted in colorfoco.
            JLabel mia = new JLabel();
            mia.setFont(tree.getFont());
            mia.setText(value.toString());
            if (sel) {
                mia.setOpaque(true);
                mia.setForeground(getTextSelectionColor());
                mia.setBackground(super.getBackgroundSelectionColor());
                if (hasFocus) {
                    mia.setBackground(colorfoco);
                }
            } else {
                mia.setForeground(getTextNonSelectionColor());
                mia.setBackground(tree.getBackground());
                mia.setOpaque(tree.isOpaque());
           }           
           
           if(!tree.isEnabled()) {
               mia.setEnabled(false);
               if (leaf) {
                   mia.setDisabledIcon(getLeafIcon());
           } else if (expanded) {
               mia.setDisabledIcon(getOpenIcon());
           } else {
               mia.setDisabledIcon(getClosedIcon());
           }
           } else {
               mia.setEnabled(true);
               if (leaf) {
                   mia.setIcon(getLeafIcon());
           } else if (expanded) {
               mia.setIcon(getOpenIcon());
           } else {
               mia.setIcon(getClosedIcon());
           }
           }
           
           mia.setComponentOrientation(tree.getComponentOrientation());
           // Keeps the inherited selected flag in line with the last cell drawn.
           selected = sel;
           
           return mia;
        }
    };
    private ImageIcon imagen = null;
    
    public JTreeTable() {
        try {
            jbInit();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     *      funcion que se llama al crear una clase JTreeTable(AbstractTreeTableModel
     * con un modelo, que es normalmente otra clase que herede a DefaultTreeTableModel
     * con un nuevo modelo a editarse.
     */
    public JTreeTable(AbstractTreeTableModel modelo) {
        // This constructor does not call jbInit, but it registers the same property listener that
        // syncs the tree. Opaque is also left at the tree's default.
        this.setModelo(modelo);
        this.addPropertyChangeListener(new JTreeTable_this_propertyChangeAdapter(
                this));
    }
    
    private void jbInit() throws Exception {
        this.addPropertyChangeListener(new JTreeTable_this_propertyChangeAdapter(
                this));
        modelo.setTree(tree);
        super.setModel(modelo); // modelo de la clase que espera en el super un TableModel
        tree.setModel(modelo); // el modelo del arbol es igualmente el mismo que de la tabla                
        /* Para hackear la necesidad de separar esto en una clase interna
         * que se puede poner aparte hago una nueva clase anonima y heredo 
         * directamente en el mismo lugar.
         */
        tree.setSelectionModel(new DefaultTreeSelectionModel() {
            { setSelectionModel(listSelectionModel);
                 listSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
             } 
        });// modo de seleccion single
        // El truco del renderer, estoy recibiendo el tipo que quiero como final en la tabla
        // en este caso TreeTableModel, pero no lo veo porque tengo que usar un renderer
        setDefaultRenderer(TreeTableModel.class, tree); // lo asocio como renderer al tipo
                                                        // TreeTableModel y con esto elso valores
                                                        // en la tabla son editados como en el tree                                                    
        // y el editor para el mismo tipo
        setDefaultEditor(TreeTableModel.class,new TreeTableCellEditor());
        
        // normal arbol no texto
        tree.setEditable(true);
        tree.setShowsRootHandles(true);
        /**
         * @todo setear al color defult
         */
        tree.setCellRenderer(treecellrenderer);
        // The tree is transparent so the table background, or a tiled image, shows through.
        tree.setOpaque(false); 
    }
    
    /* En la columna del árbol devuelve -1 para que la tabla siga
     * pintando el árbol en lugar de un editor.
     */
    public int getEditingRow() {
        // While the tree column is being edited this reports no editing row, so the table keeps
        // painting the renderer in that cell instead of hiding it behind an editor.
        return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;  
    }
    
    /**
     *      Renderer que pinta el JTree dentro de las celdas de la tabla
     */
    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {
       
        // Fila visible para este renderer
        private int visibleRow;
       
        //constructor por defecto
        public TreeTableCellRenderer() {
            super();
        }

        /** \brief Esta función esta para que las posiciones y tamaños por defecto queden como queda el renderizador
         * @param int el valor dado de la posición x
         * @param int el valor dado de la posición y en este caso se ignora
         * @param int el valor dado del ancho
         * @param int el valor dado del alto en este caso se ignora, se usa el alto de la tabla
         */
        public void setBounds(int x, int y, int w, int h) {
            // The tree is always given the table's full height at y 0, so that paint() can reach
            // any row by translating the origin.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        /** \brief Traslada el origen a -visibleRow * heightRow para que se
                   pinte solo la fila visible.
         * @param Graphics las pinturas del objeto
         */
        public void paint(Graphics g) {
            // Every cell shares this one tree, so the origin is shifted up by visibleRow rows to
            // bring that row's part of the tree into the cell. Row 3 at height 16 translates by
            // -48.
            g.translate(0, -visibleRow*getRowHeight());
            super.paint(g);
            
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus, int row, int column) {

            if(isSelected) {
                setOpaque(true);
                setBackground(table.getSelectionBackground());
                // Focus colour overrides the table selection colour only for the focused, selected
                // cell.
                if(hasFocus)
                    setBackground(colorfoco);
            } else {
                setBackground(table.getBackground());
                setOpaque(table.isOpaque());
            }
            // The row is stored for paint(), which is called after this returns.
            visibleRow = row;          
            return this; // Returns this as is the TreeCellRenderer
        }
    }

    /**
     *      Editor mínimo para la columna que contiene los objetos de
     * la jtree
     */
    private class TreeTableCellEditor implements CellEditor, TableCellEditor {
        protected EventListenerList listenerList = new EventListenerList();
        
        public TreeTableCellEditor() {
            super();
        }
        
        /**
         * Editing can always stop, and nothing is ever committed.
         */
        public boolean stopCellEditing() {
            return true;
        }
        
        public void cancelCellEditing() { }
        
        /**
         * Forwards mouse events to the tree so it can expand and collapse
         * nodes; the cell itself is never edited.
         *
         * @param anEvent     the event that may start editing
         * @return            always false
         */
         public boolean isCellEditable(EventObject anEvent) {
             // A mouse event is re-sent to the tree with x made relative to the tree column, so
             // clicks on the handles expand or collapse nodes. False is always returned, so an
             // editor never opens.
             if (anEvent instanceof MouseEvent) {
                 // Only the first column whose class is TreeTableModel, searching from the right,
                 // gets the event.
                 for (int counter = getColumnCount() - 1; counter >= 0; counter--) {
                     if (getColumnClass(counter) == TreeTableModel.class) {
                         MouseEvent me=(MouseEvent)anEvent;
                         MouseEvent newME=new MouseEvent
                             (tree, me.getID(), me.getWhen(),
                             me.getModifiers(),
                             me.getX()-getCellRect
                             (0, counter, true).x, me.getY(),
                             me.getClickCount(), me.isPopupTrigger());
                         tree.dispatchEvent(newME);
                         break;
                     }
                 }
                 return false;
             }
             return false;
         }
         
         public Object getCellEditorValue() {
             return null;
         }
         
         public boolean shouldSelectCell(EventObject anEvent) {
             return false;
         }
         
         public void addCellEditorListener(CellEditorListener l) {
             listenerList.add(CellEditorListener.class, l);
         }
         
         public void removeCellEditorListener(CellEditorListener l) {
             listenerList.remove(CellEditorListener.class, l);
         }
         
         protected void fireEditingStopped() {
             // Guaranteed to return a non-null array
             Object[] listeners = listenerList.getListenerList();
             // Process the listeners last to first, notifying
             // those that are interested in this event
             for (int i = listeners.length-2; i>=0; i-=2) {
                 if (listeners[i]==CellEditorListener.class) {
                     ((CellEditorListener)listeners[i+1]).editingStopped(new ChangeEvent(this));
                 }
             }
         }
         
         protected void fireEditingCanceled() {
             // Guaranteed to return a non-null array
             Object[] listeners = listenerList.getListenerList();
             // Process the listeners last to first, notifying
             // those that are interested in this event
             for (int i = listeners.length-2; i>=0; i-=2) {
                 if (listeners[i]==CellEditorListener.class) {
                     ((CellEditorListener)listeners[i+1]).editingCanceled(new ChangeEvent(this));
                 }
             }
         }
        
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int r, int c) {
            return tree;
        }

    }

    public AbstractTreeTableModel getModelo() {
        return modelo;
    }

    public Color getColorfoco() {
        return colorfoco;
    }

    /**
     * A new renderer tree is built and fully wired before super.setModel, so the table never sees
     * the new model paired with the old tree. The structure change at the end makes the table
     * rebuild its columns.
     */
    public void setModelo(AbstractTreeTableModel modelo) {        
        tree = new TreeTableCellRenderer();
        this.modelo = modelo;
        modelo.setTree(tree);
        tree.setModel(modelo); // el modelo del arbol es igualmente el mismo que de la tabla                
        tree.setSelectionModel(new DefaultTreeSelectionModel() {
            { setSelectionModel(listSelectionModel);
                 listSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
             } 
        });// modo de seleccion single
        setDefaultRenderer(TreeTableModel.class, tree); // lo asocio como renderer al tipo
                                                        // TreeTableModel y con esto elso valores
                                                        // en la tabla son editados como en el tree                                                    
        // y el editor para el mismo tipo
        setDefaultEditor(TreeTableModel.class,new TreeTableCellEditor());
        
        // normal arbol no texto
        tree.setEditable(true);
        tree.setShowsRootHandles(true);
        // Copies the table's row height, font and colours, because the property listener only
        // reacts to later changes.
        tree.setRowHeight(super.getRowHeight());
        tree.setFont(super.getFont());
        tree.setForeground(super.getForeground());
        tree.setBackground(super.getBackground());
        tree.setCellRenderer(treecellrenderer);
        super.setModel(modelo); // modelo de la clase que espera en el super un TableModel
        modelo.fireTableStructureChanged();
    }

    public void setColorfoco(Color colorfoco) {
        this.colorfoco = colorfoco;
    }

    /**
     * Keeps the renderer tree in step with the table's look. A changed row height matters most,
     * since paint() uses the tree's row height to line rows up with the table's.
     */
    void this_propertyChange(PropertyChangeEvent e) {
        if(e.getPropertyName().equals("rowHeight")) {
            tree.setRowHeight(super.getRowHeight());
        }
        if(e.getPropertyName().equals("font")) {
            tree.setFont(super.getFont());
        }
        if(e.getPropertyName().equals("foreground")) {
            tree.setForeground(super.getForeground());
        }
        if(e.getPropertyName().equals("background")) {
            tree.setBackground(super.getBackground());
        }
        if(e.getPropertyName().equals("opaque")) {
            tree.setOpaque(super.isOpaque());
        }
    }
    
    /**
     * When an image is set it is tiled from the origin until it covers the whole component before
     * the table is painted on top. E.g. width 250 with a 100-wide icon gives 3 columns of tiles,
     * the last one partly clipped.
     */
    public void paint(Graphics g) {
        int iconw,iconh;
        int vecesw = 1;
        int vecesh = 1;
        
        if(imagen == null) {
            super.paint(g);
        } else {
            iconw = imagen.getIconWidth();
            iconh = imagen.getIconHeight();
            if(this.getWidth() > iconw) {
                vecesw = this.getWidth() / iconw;
                if(this.getWidth()%iconw != 0)
                    vecesw++;
            }
            if(this.getHeight() > iconh) {
                vecesh = this.getHeight() / iconh;
                if(this.getHeight()%iconh != 0)
                    vecesh++;
            }
            for(int i=0;i<vecesh;i++) {
                for(int j=0;j<vecesw;j++) {
                    g.drawImage(imagen.getImage(),j * iconw,i * iconh,iconw,iconh,this);
                }
            }
            super.paint(g);
        }

    }
    
    /**
     * Row indexes are tree rows, which match table rows only while the tree and table stay
     * aligned.
     */
    public void collapse(int row) {
        tree.collapseRow(row);
    }
    
    /**
     * The argument is a tree row index despite its name.
     */
    public void expand(int col) {
        tree.expandRow(col);
    }
    
    public void setRootVisible(boolean sino) {
        tree.setRootVisible(sino);
    }  
    
    public boolean isRootVisible() {
        return tree.isRootVisible();
    }
    
    public boolean isExpanded(int row) {
        return tree.isExpanded(row);
    }
    
    public boolean isCollapsed(int row) {
        return tree.isCollapsed(row);
    }

    public ImageIcon getImagen() {
        return imagen;
    }

    public void setImagen(ImageIcon imagen) {
        this.imagen = imagen;
    }
}
