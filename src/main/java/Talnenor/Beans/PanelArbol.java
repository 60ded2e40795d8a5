/*
 * Lays out a tree in a scrolling west column, a card stack of node editors in the center and a row
 * of Subir, Borrar and Bajar buttons at the bottom. ajustarArbol builds one AlmacenPanel entry per
 * class gathered by arbol.recopilaAlmacenes, and it must run before the first selection event,
 * because arbol_valueChanged walks that array. On each selection change the adapter calls
 * arbol_valueChanged. That method writes the open editor back into the previously selected node,
 * shows the editor whose entry class equals the new node's exact class, recomputes which buttons
 * are enabled, and loads the new node into that editor.
 */
package Talnenor.Beans;

import Alfa.Beans.Editable;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeCellRenderer;

public class PanelArbol extends JPanel implements Editable {
	/**
	 * Pairs one node class (almacen) with the editor panel shown for it and with the three buttons
	 * whose enabled state arbol_valueChanged recomputes on every selection.
	 */
	public class AlmacenPanel {
		Class almacen;
		Class[] almacenes;
		PanelNodo panel;
		BotonTeclaEx crear;
		BotonTeclaEx insertar;
		BotonTeclaEx anadir;
	}

	/**
	 * Draws each tree row with the default label and icon, then swaps in the node's own icon when
	 * it returns one; rows without one keep the default leaf or folder icon. Every tree value is
	 * cast to Nodo, so the model must hold only Nodo instances.
	 */
	class NodoRenderer extends DefaultTreeCellRenderer {
		public java.awt.Component getTreeCellRendererComponent(JTree tree,
				Object value, boolean sel, boolean expanded, boolean leaf,
				int row, boolean hasFocus) {
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
					row, hasFocus);
			Icon icono = ((Nodo) value).getIcon();
			if (icono != null)
				setIcon(icono);
			return this;
		}
	}

	BorderLayout borderLayout1 = new BorderLayout();
	JPanel pEditores = new JPanel();
	JScrollPane sp1 = new JScrollPane();
	Arbol arbol = new Arbol();
	JPanel pBotonera = new JPanel();
	BotonTeclaEx btSubir = new BotonTeclaEx();
	BotonTeclaEx btBajar = new BotonTeclaEx();
	JPanel jPanel3 = new JPanel();
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	GridLayout gridLayout1 = new GridLayout();

	AlmacenPanel[] almacenesPanel;

	CardLayout cardLayout1 = new CardLayout();

	BotonTeclaEx btBorrar = new BotonTeclaEx();
	/**
	 * Node whose data the current editor shows; arbol_valueChanged saves the editor into it before
	 * it is replaced.
	 */
	Nodo nodo = null;
	/**
	 * Entry for the editor card tied to nodo; it is null when the selected node's class has no
	 * entry, and then both the save and the load steps are skipped.
	 */
	AlmacenPanel almacenPanelActual = null;
	
	public PanelArbol() {
		try {
			// Failures while building the layout are printed and construction goes on, so the
			// renderer below is installed either way.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		arbol.setCellRenderer(new NodoRenderer());
	}

	private void jbInit() throws Exception {
		this.setOpaque(false);
		this.setLayout(borderLayout1);
		pEditores.setLayout(cardLayout1);
		pEditores.setOpaque(false);
		pBotonera.setOpaque(false);
		pBotonera.setLayout(gridLayout1);
		btSubir.setGestorTeclado(this);
		btSubir.setEtiqueta("Subir");
		// Subir, Bajar and Borrar each get their own key with the same modifier.
		btSubir.setTecla(KeyEvent.VK_UP, KeyEvent.ALT_MASK);
		btBajar.setGestorTeclado(this);
		btBajar.setEtiqueta("Bajar");
		btBajar.setTecla(KeyEvent.VK_DOWN, KeyEvent.ALT_MASK);
		arbol
				.addTreeSelectionListener(new Talnenor.Beans.PanelArbol_arbol_treeSelectionAdapter(
						this));
		jPanel3.setLayout(verticalFlowLayout1);
		verticalFlowLayout1.setHgap(0);
		verticalFlowLayout1.setVgap(0);
		verticalFlowLayout1.setVerticalFill(true);
		// Fixes the tree's preferred width at 200 pixels, which the west column of the
		// BorderLayout uses to size the scroll pane.
		arbol.setPreferredSize(new Dimension(200, 20));
		btBorrar.setEtiqueta("Borrar");
		btBorrar.setGestorTeclado(this);
		this.add(pEditores, BorderLayout.CENTER);
		this.add(sp1, BorderLayout.WEST);
		this.add(pBotonera, BorderLayout.SOUTH);
		pBotonera.add(jPanel3, null);
		jPanel3.add(btSubir, null);
		jPanel3.add(btBorrar, null);
		jPanel3.add(btBajar, null);
		sp1.getViewport().add(arbol, null);
		btBorrar.setTecla(KeyEvent.VK_DELETE, KeyEvent.ALT_MASK);
	}

	public void setEditable(boolean value) {
		// Enables the tree and the button panel together, while isEditable reports only the tree's
		// flag.
		arbol.setEnabled(value);
		arbol.setEditable(value);
		pBotonera.setEnabled(value);
	}

	public boolean isEditable() {
		return arbol.isEditable();
	}

	public Arbol getArbol() {
		return arbol;
	}

	/**
	 * The constraint becomes the card name. arbol_valueChanged shows cards by the editor's class
	 * name, so callers must pass panel.getClass().getName() for the card to be reachable.
	 */
	public void addPanel(Component panel, Object object) {
		pEditores.add(panel, object);
	}

	public void registraAlmacen(Class almacen) {
		arbol.registrarAlmacen(almacen);
	}

	/**
	 * Rebuilds almacenesPanel from scratch, replacing any earlier array, with one entry per class
	 * in the order recopilaAlmacenes adds them; only almacen is set on each new entry here.
	 */
	protected void ajustarArbol() {
		// Obtnener la lista de almacenes
		Vector alm = new Vector();
		arbol.recopilaAlmacenes(alm);
		// Generar la lista de almacenes-panel
		almacenesPanel = new AlmacenPanel[alm.size()];
		for (int ca = 0; ca < alm.size(); ca++) {
			almacenesPanel[ca] = new AlmacenPanel();
			almacenesPanel[ca].almacen = (Class) alm.get(ca);
		}

		for (int ac = 0; ac < almacenesPanel.length; ac++) {
			Class almacen = almacenesPanel[ac].almacen;
		}
	}

	/**
	 * Runs on every selection change, including a cleared one. The old editor is saved into the
	 * previous nodo before nodo is reassigned; swapping these steps would write the old editor's
	 * contents into the newly selected node.
	 */
	void arbol_valueChanged(TreeSelectionEvent e) {
		// Preservamos el almacén antiguo
		if (almacenPanelActual!=null && nodo != null)
			almacenPanelActual.panel.panelANodo(nodo);
		
		// Obtenemos el nuevo nodo
		nodo = (Nodo) arbol.getLastSelectedPathComponent();

		// Desabilitamos los botones
		for (int c = 0; c < almacenesPanel.length; c++) {
			// Every entry's create, insert and add buttons are first disabled, so only those
			// re-enabled below stay active for this node.
			almacenesPanel[c].crear.setEnabled(false);
			almacenesPanel[c].insertar.setEnabled(false);
			almacenesPanel[c].anadir.setEnabled(false);
		}
		// A null selection (for example after clearing) leaves the move and delete buttons disabled.
		if (nodo == null) {
			btSubir.setEnabled(false);
			btBorrar.setEnabled(false);
			btBajar.setEnabled(false);
			return;
		}
		// Subir needs a leaf before this node and Bajar one after it; Borrar is offered only on
		// leaves, so a node with children cannot be deleted from here.
		btSubir.setEnabled(nodo.getPreviousLeaf() != null);
		btBorrar.setEnabled(nodo.isLeaf());
		btBajar.setEnabled(nodo.getNextLeaf() != null);
		
		// Buscamos el panel asociado al nodo notificado.
		almacenPanelActual = null;
		// Matching is by exact class identity, so a node whose class is a subclass of a listed
		// class finds no entry, and the first match wins. If none matches, the previous card stays
		// visible and almacenPanelActual stays null.
		for (int ac = 0; ac < almacenesPanel.length; ac++)
			if (almacenesPanel[ac].almacen == nodo.getClass()) {
				almacenPanelActual = almacenesPanel[ac];
				cardLayout1.show(pEditores, almacenesPanel[ac].panel.getClass()
						.getName());
				break;
			}

		// Activamos los que tenemos que activar por NODO!!!
		Class[] almacenes = nodo.getAlmacenes(nodo.getClass());
		// Crear is enabled for each class nodo reports for its own class. A root that reports null
		// falls back to arbol.getAlmacenes, so a root with no list of its own can create any class
		// in that tree-wide list.
		if (almacenes == null && nodo.isRoot())
			almacenes = arbol.getAlmacenes();
		if (almacenes != null) {
			for (int ca = 0; ca < almacenes.length; ca++) { // Procesamos todos
				// los almacenes
				for (int c = 0; c < almacenesPanel.length; c++)
					if (almacenesPanel[c].almacen == almacenes[ca]) {
						almacenesPanel[c].crear.setEnabled(true);
					}
			}
		}

		// Activamos los que tenemos que activar por PADRE!!!
		if (!nodo.isRoot()) {
			Nodo padre = (Nodo) nodo.getParent();
			// Insertar and anadir act at sibling level, so they are enabled from the classes nodo
			// reports for its parent's class, with the same tree-wide fallback when the parent is
			// the root.
			almacenes = nodo.getAlmacenes(nodo.getParent().getClass());
			if (almacenes == null && ((Nodo) nodo.getParent()).isRoot())
				almacenes = arbol.getAlmacenes();
			if (almacenes != null) {
				for (int ca = 0; ca < almacenes.length; ca++) { // Procesamos
					// los hermanos
					// deseados
					for (int c = 0; c < almacenesPanel.length; c++)
						if (almacenesPanel[c].almacen == almacenes[ca]) {
							almacenesPanel[c].insertar.setEnabled(true);
							almacenesPanel[c].anadir.setEnabled(true);
						}
				}
			}
		}
		
		// Loading comes last, after the card switch, so the visible editor shows the node just
		// selected.
		if (almacenPanelActual!=null && nodo != null)
			almacenPanelActual.panel.nodoAPanel(nodo);
	}
}
