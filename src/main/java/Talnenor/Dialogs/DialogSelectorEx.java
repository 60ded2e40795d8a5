/*
 * Shows the records of an indexed file in a SelectorEx table so the user can pick one, and returns
 * the first column of the chosen row as codigoSeleccionado. setFichero hands the file to the
 * selector, wires and connects the shared Conector when usarConector is on, and fills the coClaves
 * option group with one entry per key. Choosing a key rebuilds the direct-search strip with one
 * labelled input per field inside that key's position range, plus a free-text input. Editing any
 * input builds a padded search string and positions the table on it. Seleccionar or Volver hides
 * the dialog, records the outcome and disconnects the connector when it is in use. The Buscable
 * methods delegate ordering, positioning, font and row counting to the selector's table.
 */
package Talnenor.Dialogs;

import Alfa.Beans.Buscable;
import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolKey;
import Alfa.Beans.CobolLabel;
import Alfa.Beans.CobolLayout;
import Alfa.Beans.CobolOptions;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.Detallable;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.SelectorAdapter;
import Alfa.Beans.SelectorEvent;
import Alfa.CBL.Campo;
import Alfa.CBL.CampoSQL;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.CobolDataSource;
import Alfa.CBL.Conector;
import Alfa.CBL.FR;
import Alfa.Comunicacion.Etiqueta;

import Talnenor.Beans.Campos.TextoCE;
import Talnenor.Beans.Selectores.SelectorEx;
import Talnenor.COBOL.CobolKeyEx;
import Talnenor.Paneles.PanelEstandar;

import com.borland.jbcl.layout.VerticalFlowLayout;

import es.talrelor.util.DialogoBuscar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import usuarios.Origen;

/**
 * Carries the selection state (seleccionado, codigoSeleccionado) that callers read after the
 * dialog is hidden.
 */
public class DialogSelectorEx extends JDialog implements Buscable {
	private javax.swing.JComponent creador=null;
    private boolean seleccionado=false;
    private boolean usarConector=false;
    private boolean cancelado=false;
    
    protected SelectorEx sel = new SelectorEx();
    protected String codigoSeleccionado;
    public DialogoBuscar bus;
    /**
     * One connector per dialog, labelled with this class name; it is only connected when
     * usarConector is true.
     */
    protected Conector COBOL=new Conector(Origen.getContenedor().getUsuario(),this.getClass().getName());
    CobolOptions coClaves = new CobolOptions();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel pBotonera = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    CobolBoton cbSeleccionar = new CobolBoton();
    CobolBoton cbVolver = new CobolBoton();
    JPanel pBusquedaDirecta = new JPanel();
    PanelEstandar cpTextoDirecto = new PanelEstandar();
    JPanel pTextoDirecto = new JPanel();
    VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
    CobolLayout flowLayout3 = new CobolLayout();
    /**
     * Field list of the current file, taken in setFichero; coClaves_valorCambiado and ajustarClave
     * read it, so a file must be set before a key is chosen.
     */
    private Vector campos=null;
    JPanel panelTexto=new JPanel();
    CobolLabel etiquetaTexto =new CobolLabel();
    TextoCE inputTexto =new TextoCE();
    BorderLayout borderLayout3 = new BorderLayout();
    /**
     * Toggled between 16 and 0 for each field panel added, so neighbouring panels alternate
     * between two shades; the free-text panel reuses the value left by the last toggle.
     */
    int variacion=16;
    GridLayout gridLayout1 = new GridLayout();
   private Etiqueta etiqueta = new Etiqueta();
   JTextField cNumReg = new JTextField();
   JLabel jLabel1 = new JLabel();
    /**
     * Exposed through getClave; nothing shown here assigns it.
     */
    public Vector claves;

    /**
     * Uses the application desktop as the owner argument.
     */
    public DialogSelectorEx() {
    	this(Origen.getContenedor().getDesktop());
    }
    
    /**
     * Each constructor only places the selector's scroll table in the centre of the content pane.
     */
    public DialogSelectorEx(boolean nada) {
        getContentPane().add(sel.scTabla, java.awt.BorderLayout.CENTER);
    }

    public DialogSelectorEx(java.awt.Frame creador) {
        getContentPane().add(sel.scTabla, java.awt.BorderLayout.CENTER);
    }
    
    public DialogSelectorEx(javax.swing.JComponent creador) {
        getContentPane().add(sel.scTabla, java.awt.BorderLayout.CENTER);
    }
    
    /**
     * Builds the full layout: buttons and the read-count field at the bottom, selector in the
     * centre, key options and direct-search panels at the top. coClaves is given "|" and ";" as
     * separators, which setFichero relies on when it builds the option string.
     */
    private void jbInit() throws Exception {
		setModal(true);
		addWindowListener(new DialogSelectorEx_this_windowAdapter(this));
        addComponentListener(new DialogSelectorEx_this_componentAdapter(this));
        getContentPane().setLayout(borderLayout2);
        coClaves.setEtiqueta("Búsqueda Ordenada por...");
        coClaves.setSeparadorCampos("|");
        coClaves.setSeparadorOpciones(";");
        coClaves.addCobolableListener(new DialogSelectorEx_coClaves_cobolableAdapter(this));
        coClaves.setLayout(gridLayout1);
        sel.addSelectorListener(new DialogSelectorEx_sel_selectorAdapter(this));
        sel.scTabla.setAlturaFila(15);
        pBotonera.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        flowLayout1.setHgap(20);
        flowLayout1.setVgap(2);
        cbSeleccionar.setText("Seleccionar");
        cbSeleccionar.addActionListener(new DialogSelectorEx_cbSeleccionar_actionAdapter(this));
        cbVolver.setText("Volver");
        cbVolver.addActionListener(new DialogSelectorEx_cbVolver_actionAdapter(this));
        pBusquedaDirecta.setOpaque(false);
        pBusquedaDirecta.setLayout(verticalFlowLayout2);
        cpTextoDirecto.setEtiqueta("Datos a buscar...");
        cpTextoDirecto.setLayout(borderLayout3);
        pTextoDirecto.setLayout(flowLayout3);
        verticalFlowLayout2.setHgap(0);
        verticalFlowLayout2.setVgap(0);
        flowLayout3.setAlignment(FlowLayout.LEFT);
        flowLayout3.setHgap(0);
        flowLayout3.setHorizontalFill(true);
        flowLayout3.setVgap(0);
        gridLayout1.setColumns(5);
        gridLayout1.setRows(0);
        // The blank text gives the read-count field its initial width.
        cNumReg.setText("                              ");
        jLabel1.setText("Registros leídos:");
        getContentPane().add(pBotonera, java.awt.BorderLayout.SOUTH);
        pBotonera.add(jLabel1, null);
        pBotonera.add(cNumReg, null);
        pBotonera.add(cbSeleccionar);
        pBotonera.add(cbVolver);
        getContentPane().add(sel, java.awt.BorderLayout.CENTER);
        
        getContentPane().add(pBusquedaDirecta, java.awt.BorderLayout.NORTH);
        pBusquedaDirecta.add(coClaves, null);
        pBusquedaDirecta.add(cpTextoDirecto, null);
        panelTexto.setBorder(new EmptyBorder(0,0,0,0));
        panelTexto.setLayout(new VerticalFlowLayout(0,0,0,true,true));
        etiquetaTexto.setEtiqueta(" Texto ");
        etiquetaTexto.setFont(new java.awt.Font("Lucida Console", 0, 12));
        etiquetaTexto.setHorizontalAlignment(SwingConstants.CENTER);
        etiquetaTexto.setBorder(new EmptyBorder(0,0,0,0));
        etiquetaTexto.setOpaque(true);
        inputTexto.setEtiqueta("Texto");
        inputTexto.setFont(new java.awt.Font("Lucida Console", Font.BOLD, 12));
        inputTexto.setBorder(new EmptyBorder(0,0,0,0));
        inputTexto.setColumnasVisibles(30);
        inputTexto.addCobolableListener(new DialogSelectorEx_input_cobolableAdapter(this));
        panelTexto.add(etiquetaTexto, null);
        panelTexto.add(inputTexto, null);
        cpTextoDirecto.add(pTextoDirecto, BorderLayout.CENTER);
    }

    /**
     * Turning it on points the connector at the tag "conector", index 0, and connects at once;
     * turning it off does not disconnect.
     */
    public void setUsarConector(boolean usarConector) {
        this.usarConector = usarConector;
        if (isUsarConector()) {
            etiqueta.setNombre("conector");
            etiqueta.setIndice(0);
            COBOL.setPordonde(etiqueta);
            COBOL.conecta();
        }
    }

    public boolean isUsarConector() {
        return usarConector;
    }

    public String getCodigoSeleccionado() {
        return codigoSeleccionado;
    }

    protected void sel_cancelar(java.awt.event.ActionEvent e) {
    	cbVolver_actionPerformed(e);
    }

    /**
     * The event is not read, so null is accepted; the code comes from column 0 of the selected
     * table row.
     */
    protected void sel_seleccionar(SelectorEvent e) {
        seleccionado=true;
        codigoSeleccionado = (String)sel.getValueAt(sel.scTabla.getSelectedRow(),0);
        setVisible(false);
        if (usarConector) {
            COBOL.desconecta();
        }
    }
	public void setSeleccionado(boolean seleccionado)
	{
	  this.seleccionado = seleccionado;
	}
    public boolean isSeleccionado()
    {
        return this.seleccionado;
    }
    public void setCancelado(boolean cancelado)
    {
      this.cancelado =cancelado;
    }
    public boolean isCancelado(){
      return this.cancelado;
    }
    /**
     * Wires the file to the connector before it reaches the selector, and reconnects if an earlier
     * close left it disconnected.
     */
    public void setFichero(FR fichero) {
		String opciones="";
		String nombreClave;
    	
    	if (isUsarConector()) {
        fichero.setConector(COBOL);
    	}
    	if (!COBOL.isConectado() && isUsarConector()) {
        etiqueta.setNombre("conector");
        etiqueta.setIndice(0);
        COBOL.setPordonde(etiqueta);
        COBOL.conecta();
    	}
    	
		sel.setFicheroPrincipal(fichero);
		this.campos=fichero.getCampos();
		
		for (int Contador=0;Contador<fichero.getClavesCount();Contador++) {
			// A null name falls back to "CLAVE PRINCIPAL" for key 0 or "CLAVE n" for the others.
			nombreClave=fichero.getClave(Contador).toString();

			if (nombreClave==null)
				if (Contador==0)
					nombreClave="CLAVE PRINCIPAL";
				else
					nombreClave="CLAVE "+Contador;
			
			// Each key adds ";name|index", with commas removed so they cannot clash with the
			// option syntax. Keys "CODIGO" and "NOMBRE, APELLIDO" give ";CODIGO|0;NOMBRE
			// APELLIDO|1".
			opciones += ";"+nombreClave.replaceAll(",","")+"|"+Contador;
		}
		
		// Rows are the key count halved and rounded up; columns are the count divided by rows. For
		// 5 keys: rows 3, columns 1; for 4 keys: rows 2, columns 2.
		gridLayout1.setRows(((fichero.getClavesCount()-1)/2)+1);
        gridLayout1.setColumns(fichero.getClavesCount()/gridLayout1.getRows());
        // substring(1) drops the leading ";". With no keys the string is empty and this call
        // throws.
        coClaves.setOpciones(opciones.substring(1));
        // Selecting option 0 fires valorCambiado, which builds the search inputs for the first
        // key.
        coClaves.set(0L);
        coClaves.doLayout();
    }

    /**
     * Clears both the flag and the code, so a caller sees no selection after Volver.
     */
    public void cbVolver_actionPerformed(ActionEvent e) {
        seleccionado=false;
        codigoSeleccionado = null;
        setVisible(false);
        if (usarConector) { COBOL.desconecta(); }
        
    }

    /**
     * Called whenever the key option changes. It switches the selector's key and rebuilds
     * pTextoDirecto from scratch, so inputs from the previous key never remain.
     */
    public void coClaves_valorCambiado(CobolableEvent e) {
        sel.setClave((int)e.asLong());
        pTextoDirecto.removeAll();
        ((CobolCampo) campos.get(0)).setFormato(inputTexto);
        CobolKey clave = sel.getFicheroPrincipal().getClaveActual();
		
        // A composite key adds the fields of each of its parts in turn; a plain key has a single
        // range.
        if (clave instanceof CobolKeyEx) {
        	CobolKeyEx claveEx = (CobolKeyEx)clave;
        	int primero, ultimo;
        	for (int contador=0; contador<claveEx.getCountCampos(); contador++) {
        		primero=claveEx.getCobolCampo(sel.getFicheroPrincipal(),contador).getInicio();
        		// The range is inclusive: a part starting at 1 with length 10 covers 1 to 10.
        		ultimo=primero+claveEx.getCobolCampo(sel.getFicheroPrincipal(),contador).getLongitud()-1;
        		ajustarClave(primero, ultimo);
        	}
        }        	
        else {
        	int primero, ultimo;
	        primero=clave.getCobolCampo(sel.getFicheroPrincipal()).getInicio();
	        ultimo=primero+clave.getCobolCampo(sel.getFicheroPrincipal()).getLongitud()-1;
			ajustarClave(primero, ultimo);
        }
		
		etiquetaTexto.setBackground( new Color(191+variacion,191+variacion,223+variacion) );
        inputTexto.setBackground( new Color(207+variacion,207+variacion,239+variacion) );
		// The free-text panel is always added last; input_valorCambiado skips the last component
		// for that reason.
		pTextoDirecto.add( panelTexto, null );
		pTextoDirecto.updateUI();
		((JComponent)pTextoDirecto.getComponent( 0 )).getComponent( 1 ).requestFocus();
	}

	/**
	 * Adds a panel for each field lying wholly inside primero..ultimo that is either a date or a
	 * leaf whose parent is not a date, so a date's subfields are never shown separately. With
	 * range 1..10, a field at 5 of length 6 ends at 10 and is kept; length 7 ends at 11 and is
	 * skipped.
	 */
	private void ajustarClave( int primero, int ultimo ){
        CobolCampo campo;
		CobolCampo padre;
		// Shading restarts for every call, so each part of a composite key starts with the lighter
		// shade.
		variacion=16;
		boolean fecha, padreFecha;

        for
		(int numeroCampo=0;numeroCampo<campos.size();numeroCampo++) {
			fecha=false;
			padreFecha=false;
			campo=(CobolCampo)campos.get(numeroCampo);
			padre=campo.getPadre();
			// 91 y 90 son los tipos de campo fecha
			fecha=campo.getTipo()==CobolDataSource.DATE||campo.getTipo()==CobolDataSource.DATEI;
			if (padre!=null) padreFecha=padre.getTipo()==CobolDataSource.DATE||padre.getTipo()==CobolDataSource.DATEI;
			if
				( ( ( !padreFecha && campo.getHijos()==0 ) || fecha ) && campo.getInicio()>=primero && (campo.getInicio()+campo.getLongitud()-1)<=ultimo ) {
					JPanel panel=new JPanel();
					panel.setBorder(new EmptyBorder(0,0,0,0));
					panel.setLayout(new VerticalFlowLayout(0,0,0,true,true));
					CobolLabel etiqueta=new CobolLabel();
					etiqueta.setEtiqueta(" "+campo.getCabecera()+" ");
					etiqueta.setFont(new java.awt.Font("Lucida Console", 0, 12));
					etiqueta.setHorizontalAlignment(SwingConstants.CENTER);
					etiqueta.setBorder(new EmptyBorder(0,0,0,0));
					etiqueta.setBackground( new Color(191+variacion,223+variacion,191+variacion) );
					etiqueta.setOpaque(true);
					// Label is child 0 and input is child 1; input_valorCambiado reads child 1 by
					// position.
					panel.add(etiqueta, null);
					
					if (fecha) {
						TextoCE input=new TextoCE();
						input.setEtiqueta(campo.getCabecera());
						input.setFont(new java.awt.Font("Lucida Console", Font.BOLD, 12));
						input.setBorder(new EmptyBorder(0,0,0,0));
						input.setBackground( new Color(207+variacion,239+variacion,207+variacion) );
						campo.setFormato(input);
						input.addCobolableListener(new DialogSelectorEx_input_cobolableAdapter(this));
						panel.add(input, null);
					}
					else {
						TextoCE input=new TextoCE();
						input.setEtiqueta(campo.getCabecera());
						input.setFont(new java.awt.Font("Lucida Console", Font.BOLD, 12));
						input.setBorder(new EmptyBorder(0,0,0,0));
						input.setBackground( new Color(207+variacion,239+variacion,207+variacion) );
						campo.setFormato(input);
						input.addCobolableListener(new DialogSelectorEx_input_cobolableAdapter(this));
						panel.add(input, null);
					}
					pTextoDirecto.add( panel, null );
					
					if (variacion==0) variacion=16; else variacion=0;
			}
		}
	}

	/**
	 * Sends the free text to the selector, then joins every field input padded to its column
	 * width, in panel order, and positions the table on the result. A 5-column numeric field
	 * holding 42 adds "00042".
	 */
	public void input_valorCambiado(CobolableEvent e) {
        String texto="";
        sel.setTexto(inputTexto.asString());
        for (int contador=0; contador<pTextoDirecto.getComponentCount()-1; contador++) {
        	JComponent panel=(JComponent)pTextoDirecto.getComponent(contador);
        	CobolableEx input=(CobolableEx)panel.getComponent(1);
        	if (!input.isNumerico()) {
        		texto+=OLDUtil.rellenar(input.asString(),input.getColumns());
			}
        	else { // Relleno con 0 por la izquierda
                texto+=OLDUtil.rellenar(input.asString(),input.getColumns(),'0',true);
			}
        }
        sel.scTabla.localizar(texto);
    }

    public void addBusquedaEditada(javax.swing.JComponent panel) {
        pBusquedaDirecta.add(panel,null);
    }

    /**
     * Uses the same path as a table selection, with no event.
     */
    void cbSeleccionar_actionPerformed(ActionEvent e) {
        sel_seleccionar(null);
    }

    /**
     * Showing the dialog readjusts the table; hiding or closing it stops the table's background
     * thread.
     */
    void this_componentShown(ComponentEvent e) {
        sel.scTabla.ajustarComponentes();
    }

    void this_componentHidden(ComponentEvent e) {
        sel.scTabla.pararHilo();
    }

    void this_windowClosed(WindowEvent e) {
        sel.scTabla.pararHilo();
    }

	public void addCampoSql(Campo campo, String funcion, String enlace) {
		CampoSQL campo_sql = new CampoSQL(campo);
		campo_sql.setFuncion(funcion);
		campo_sql.setEnlace(enlace);
		sel.scTabla.addSqlCampo(campo_sql);
	}

	public void addCampoSql(Campo campo, String funcion, String enlace, String valor_final) {
		CampoSQL campo_sql = new CampoSQL(campo);
		campo_sql.setFuncion(funcion);
		campo_sql.setEnlace(enlace);
		campo_sql.setValor_final(valor_final);
		sel.scTabla.addSqlCampo(campo_sql);
	}

	/**
	 * Replaces Dialog.show: builds a DialogoBuscar with this dialog and its title, then records
	 * the current row as the selection and hides.
	 */
	public void show() {
		bus = new DialogoBuscar(this, this.getTitle());
		this.sel_seleccionar(null);
	}
	
	/**
	 * Forwards selector events: seleccionar records the chosen row, cancelar behaves like Volver.
	 */
	class DialogSelectorEx_sel_selectorAdapter extends SelectorAdapter {
        DialogSelectorEx adaptee;

        DialogSelectorEx_sel_selectorAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void seleccionar(SelectorEvent e) {
            adaptee.sel_seleccionar(e);
        }

        public void cancelar(ActionEvent e) {
        	
            adaptee.sel_cancelar(e);
        }
    }
    // Metodos de la interfaz Buscable
    public void inicio () {
         sel.scTabla.ajustarComponentes();
     }
     
    public JTable getTabla() {
        return sel.scTabla.getTabla();
    }
    
    /**
     * Every key is put with an empty value; only the key set is meant to be read. Null names
     * become "CLAVE PRINCIPAL" or "Clave n".
     */
    public Map getIndices() {
		Map indices=new HashMap();
		FR ficheroPrincipal=sel.scTabla.getFicheroPrincipal();
		for (int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++) {
			String nombreClave = ficheroPrincipal.getClave(Contador).getEltexto();
			if (nombreClave==null)
				if (Contador==0)
					nombreClave="CLAVE PRINCIPAL";
				else 
					nombreClave="Clave "+Integer.toString(Contador);
				indices.put(nombreClave,"");
		}
		return indices;
    }
    
    /**
     * Rebuilds the same names as getIndices, mapped to key indexes, and switches the table to the
     * named key. A name not in that set gives null and intValue throws.
     */
    public void setOrden(String orden) {
		Map indices=new HashMap();
		FR ficheroPrincipal=sel.scTabla.getFicheroPrincipal();
		for (int Contador=0;Contador<ficheroPrincipal.getClavesCount();Contador++) {
			String nombreClave = ficheroPrincipal.getClave(Contador).getEltexto();
			if (nombreClave==null)
				if (Contador==0)
					nombreClave="CLAVE PRINCIPAL";
				else 
					nombreClave="Clave "+Integer.toString(Contador);
					indices.put(nombreClave,new Integer(Contador));
		}
        sel.scTabla.cambiarClave(((Integer)indices.get(orden)).intValue());
    }
    public void setInicio(String inicio) {
        sel.scTabla.localizar(inicio);
    }

    /**
     * Sets the contains filter, then restarts the table from the beginning.
     */
    public void setContiene(String contiene) {
        sel.scTabla.cambiarTexto(contiene);
        sel.scTabla.inicio();
    }
    
    public String getLeidos() {
        return "" + sel.scTabla.getFila();
    }
    /**
     * Non-numeric text throws NumberFormatException.
     */
    public void setLeidos(String i) {
        sel.scTabla.setFila(Integer.parseInt(i));
    }
    public int getFuente() {
        return sel.scTabla.getTabla().getFont().getSize();
    }
    /**
     * Keeps the font name and style, changing only the size; row height is size plus 4, so 12
     * gives 16.
     */
    public void setFuente(int tamaño) {
        Font fuente=sel.scTabla.getTabla().getFont();
        fuente = new Font(fuente.getFontName(),fuente.getStyle(),tamaño);
        sel.scTabla.getTabla().setFont(fuente);
        sel.scTabla.getTabla().setRowHeight(tamaño + 4);
    }
    
    /**
     * The component must be a JTextField or the cast fails; the table then writes its record count
     * there.
     */
    public void setComponente(JComponent texto) {
        sel.scTabla.numreg = (JTextField)texto;
        
    }

    public JComponent getComponente() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void parar() {
        sel.scTabla.pararHilo();
    }

    public Detallable getDetalle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void refrescar() {
        this.repaint();
    }
	
	/**
	 * Only value changes are handled; verificarValor does nothing.
	 */
	class DialogSelectorEx_coClaves_cobolableAdapter implements CobolableListener {
        private DialogSelectorEx adaptee;
        DialogSelectorEx_coClaves_cobolableAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void verificarValor(CobolableEvent e) {
        }

        public void valorCambiado(CobolableEvent e) {
            adaptee.coClaves_valorCambiado(e);
        }
    }

    class DialogSelectorEx_cbVolver_actionAdapter implements java.awt.event.ActionListener {
        private DialogSelectorEx adaptee;
        DialogSelectorEx_cbVolver_actionAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.cbVolver_actionPerformed(e);
        }
    }

    /**
     * Dispatches on the action command: "seleccionar" builds a SelectorEvent from the source and
     * id, "cancelar" goes to sel_cancelar, and any other command is ignored.
     */
    class DialogSelectorEx_this_actionListener implements java.awt.event.ActionListener {
        DialogSelectorEx adaptee;
        DialogSelectorEx_this_actionListener(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            if (e.getActionCommand().equals("seleccionar"))
                adaptee.sel_seleccionar(new SelectorEvent((java.awt.Component)e.getSource(),e.getID()));
            if (e.getActionCommand().equals("cancelar"))
                adaptee.sel_cancelar(e);
            
        }
    }

    /**
     * Shared by the free-text input and every field input, so any edit triggers a new search.
     */
    class DialogSelectorEx_input_cobolableAdapter implements CobolableListener { 
        private DialogSelectorEx adaptee;
        DialogSelectorEx_input_cobolableAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void verificarValor(CobolableEvent e) {
        }

        public void valorCambiado(CobolableEvent e) {
            adaptee.input_valorCambiado(e);
        }
    }

    class DialogSelectorEx_cbSeleccionar_actionAdapter implements java.awt.event.ActionListener {
        DialogSelectorEx adaptee;
        DialogSelectorEx_cbSeleccionar_actionAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e) {
            adaptee.cbSeleccionar_actionPerformed(e);
        }
    }

    /**
     * Links the dialog's show and hide events to the table adjustment and the thread stop.
     */
    class DialogSelectorEx_this_componentAdapter extends java.awt.event.ComponentAdapter {
        DialogSelectorEx adaptee;
        DialogSelectorEx_this_componentAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void componentShown(ComponentEvent e) {
            adaptee.this_componentShown(e);
        }

        public void componentHidden(ComponentEvent e) {
            adaptee.this_componentHidden(e);
        }
    }
    class DialogSelectorEx_this_windowAdapter extends WindowAdapter {
        DialogSelectorEx adaptee;
        DialogSelectorEx_this_windowAdapter(DialogSelectorEx adaptee) {
            this.adaptee = adaptee;
        }

        public void windowClosed(WindowEvent e) {
            adaptee.this_windowClosed(e);
        }
    }
	public Vector getClave(){
		return claves;
	}
   }
