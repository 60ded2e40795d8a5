/*
 * Shows a record picker for an indexed COBOL file: a table (sel), a chooser of the file's keys,
 * and a row of search inputs built for the fields of the chosen key. setFichero must be called
 * first, because it binds the file to this panel's Conector, fills the key chooser and loads the
 * field list that key changes read. Choosing a key rebuilds the inputs, and typing in them moves
 * the table to the matching row. Enter or Seleccionar stores column 0 of the selected row and
 * hides the panel, while Escape or Volver clears it. Both paths disconnect the Conector while
 * usarConector is true.
 */
package Talnenor.Paneles;

import Alfa.Beans.CobolBoton;
import Alfa.Beans.CobolKey;
import Alfa.Beans.CobolLabel;
import Alfa.Beans.CobolLayout;
import Alfa.Beans.CobolOptions;
import Alfa.Beans.CobolableEvent;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.OLDUtil;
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

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import usuarios.Origen;

public class PanelSelectorEx extends JPanel {
    /**
     * Used only by the constructor to place and size the panel over this component.
     */
    private JComponent creador = null;
    /**
     * True after a row is chosen, and reset to false when the user goes back without choosing.
     */
    private boolean seleccionado = false;
    private boolean usarConector = true;
    private boolean cancelado = false;
    public SelectorEx sel = new SelectorEx();
    /**
     * Holds the value in column 0 of the chosen row, or null after Volver or Escape.
     */
    protected String codigoSeleccionado;
    /**
     * Each panel owns its own connector, tagged with the container's user and this class name; it
     * connects in setUsarConector(true) or setFichero.
     */
    protected Conector COBOL = new Conector(Origen.getContenedor().getUsuario(), this.getClass().getName());
    CobolOptions coClaves =new CobolOptions();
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
     * Stays null until setFichero runs, so a key change before then would fail on campos.get(0).
     */
    private Vector campos=null;
    JPanel panelTexto = new JPanel();
    CobolLabel etiquetaTexto = new CobolLabel();
    TextoCE inputTexto = new TextoCE();
    BorderLayout borderLayout3 = new BorderLayout();
    /**
     * Alternates between 16 and 0 so neighbouring search panels get lighter and darker shades of
     * the same colour.
     */
    int variacion = 16;
    GridLayout gridLayout1 = new GridLayout();
    private Etiqueta etiqueta = new Etiqueta();
    /**
     * Shares the "records read" display with the table: the table gets a reference to this field
     * and the button bar shows it.
     */
    JTextField cNumReg = new JTextField();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout4 = new BorderLayout();

    public PanelSelectorEx() {
        try {
            // The table must hold the counter field before jbInit puts the field into the button
            // bar.
            sel.scTabla.numreg = cNumReg;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // The Enter and Escape bindings fire whenever focus is anywhere inside the table. Both
        // send their action command to one listener class, which uses the command to choose
        // between selecting and cancelling.
        this.sel.scTabla.registerKeyboardAction(new PanelSelectorEx_this_actionListener(this),
                "seleccionar",
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         this.sel.scTabla.registerKeyboardAction(new PanelSelectorEx_this_actionListener(this),
                "cancelar",
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    public PanelSelectorEx(JComponent creador) {
        this.creador=creador;
        if(creador!=null) {
            // The panel sits inset by a twentieth of the creator's size and takes nine tenths of
            // its size. For example, a 800x600 creator at screen (100,50) gives a panel at
            // (140,80) sized 720x540. getLocationOnScreen needs the creator to be showing on
            // screen.
            this.setLocation(creador.getLocationOnScreen().x+creador.getWidth()/20,
                    creador.getLocationOnScreen().y+creador.getHeight()/20);
            this.setSize(new Dimension(creador.getWidth()*9/10,
                    creador.getHeight()*9/10));
        }
        try {
            sel.scTabla.numreg = cNumReg;
            jbInit();
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
        this.sel.scTabla.registerKeyboardAction(new PanelSelectorEx_this_actionListener(this),
                "seleccionar",
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         this.sel.scTabla.registerKeyboardAction(new PanelSelectorEx_this_actionListener(this),
                "cancelar",
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    private void jbInit() throws Exception {
        coClaves.setEtiqueta("Búsqueda Ordenada por...");
        // The option string that setFichero builds must follow these separators: "|" splits a
        // label from its value and ";" splits one option from the next, as in "CLAVE
        // PRINCIPAL|0;CLAVE 1|1".
        coClaves.setSeparadorCampos("|");
        coClaves.setSeparadorOpciones(";");
        coClaves.addCobolableListener(new PanelSelectorEx_coClaves_cobolableAdapter(this));
        coClaves.setLayout(gridLayout1);
        sel.addSelectorListener(new PanelSelectorEx_sel_selectorAdapter(this));
        sel.scTabla.setAlturaFila(15);
        pBotonera.setLayout(flowLayout1);
        flowLayout1.setAlignment(FlowLayout.RIGHT);
        flowLayout1.setHgap(20);
        flowLayout1.setVgap(2);
        cbSeleccionar.setText("Seleccionar");
        cbSeleccionar.addActionListener(new PanelSelectorEx_cbSeleccionar_actionAdapter(this));
        cbVolver.setText("Volver");
        cbVolver.addActionListener(new PanelSelectorEx_cbVolver_actionAdapter(this));
        pBusquedaDirecta.setOpaque(false);
        pBusquedaDirecta.setLayout(verticalFlowLayout2);
        cpTextoDirecto.setEtiqueta("Datos a buscar...");
        cpTextoDirecto.setLayout(borderLayout3);
        pTextoDirecto.setLayout(flowLayout3);
        verticalFlowLayout2.setHgap(0);
        verticalFlowLayout2.setVgap(0);
        flowLayout3.setAlignment(0);
        flowLayout3.setHgap(0);
        flowLayout3.setHorizontalFill(true);
        flowLayout3.setVgap(0);
        gridLayout1.setColumns(5);
        // With zero rows, GridLayout lays out by the five columns; setFichero later replaces both
        // counts.
        gridLayout1.setRows(0);
        this.setLayout(borderLayout4);
        this.add(pBotonera, BorderLayout.SOUTH);
        pBotonera.add(jLabel1, null);
        pBotonera.add(cNumReg, null);
        pBotonera.add(cbSeleccionar, null);
        pBotonera.add(cbVolver, null);
        this.add(sel, BorderLayout.CENTER);
        this.add(pBusquedaDirecta, BorderLayout.NORTH);
        pBusquedaDirecta.add(coClaves, null);
        pBusquedaDirecta.add(cpTextoDirecto, null);
        panelTexto.setBorder(new EmptyBorder(0, 0, 0, 0));
        panelTexto.setLayout(new VerticalFlowLayout(0,0,0,true,true));
        etiquetaTexto.setEtiqueta(" Texto ");
        etiquetaTexto.setFont(new java.awt.Font("Lucida Console", 0, 12));
        etiquetaTexto.setHorizontalAlignment(SwingConstants.CENTER);
        etiquetaTexto.setBorder(new EmptyBorder(0, 0, 0, 0));
        etiquetaTexto.setOpaque(true);
        inputTexto.setEtiqueta("Texto");
        inputTexto.setFont(new java.awt.Font("Lucida Console", 1, 12));
        inputTexto.setBorder(new EmptyBorder(0, 0, 0, 0));
        inputTexto.setColumnasVisibles(30);
        inputTexto.addCobolableListener(new PanelSelectorEx_input_cobolableAdapter(this));
        panelTexto.add(etiquetaTexto, null);
        panelTexto.add(inputTexto, null);
        cpTextoDirecto.add(pTextoDirecto, BorderLayout.CENTER);
        // Thirty blanks give the counter field a starting width before the table writes any count
        // into it.
        cNumReg.setText("                              ");
        jLabel1.setText("Registros leídos:");
    }
    /**
     * Passing true connects at once through the "conector" label at index 0. Passing false leaves
     * the connection untouched, and it also stops Volver and selection from disconnecting.
     */
    public void setUsarConector(boolean usarConector) {
        this.usarConector=usarConector;
        if(isUsarConector()) {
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
    protected void sel_cancelar(ActionEvent e) {
        cbVolver_actionPerformed(e);
    }
    /**
     * The event argument is never read, so the Seleccionar button can pass null. The panel hides
     * before it disconnects.
     */
    protected void sel_seleccionar(SelectorEvent e) {
        seleccionado=true;
        codigoSeleccionado=(String)sel.getValueAt(sel.scTabla.getSelectedRow(),0);
        setVisible(false);
        if(usarConector) {
            COBOL.desconecta();
        }
    }
    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado=seleccionado;
    }
    public boolean isSeleccionado() {
        return seleccionado;
    }
    public void setCancelado(boolean cancelado) {
        this.cancelado=cancelado;
    }
    public boolean isCancelado() {
        return cancelado;
    }
    /**
     * Ties the file to this panel's connector and connects if needed, then builds the key options
     * and the grid that holds them. The file is expected to have at least one key: with none, the
     * option string stays empty and substring(1) throws.
     */
    public void setFichero(FR fichero) {
        fichero.setConector(COBOL);
        if(!COBOL.isConectado()) {
            etiqueta.setNombre("conector");
            etiqueta.setIndice(0);
            COBOL.setPordonde(etiqueta);
            COBOL.conecta();
        }
        sel.setFicheroPrincipal(fichero);
        campos=fichero.getCampos();
        String opciones="";
        for(int Contador=0;Contador<fichero.getClavesCount();Contador++) {
            String nombreClave=fichero.getClave(Contador).toString();
            // A key that has no name gets a default label: "CLAVE PRINCIPAL" for key 0 and "CLAVE
            // n" for the others.
            if(nombreClave==null) {
                if(Contador==0) {
                    nombreClave="CLAVE PRINCIPAL";
                }
                else {
                    nombreClave="CLAVE "+Contador;
                }
            }
            // Commas are stripped from the label, and each option is prefixed with ";", the
            // leading one being cut off by substring(1) below.
            opciones+=";"+nombreClave.replaceAll(",","")+"|"+Contador;
        }
        // The rows are the key count halved, rounded up, so 4 keys give 2x2 and 5 keys give 3
        // rows. Because the row count is nonzero, GridLayout works out the columns itself whatever
        // is set here.
        gridLayout1.setRows((fichero.getClavesCount()-1)/2+1);
        gridLayout1.setColumns((fichero.getClavesCount()/gridLayout1.getRows()));
        coClaves.setOpciones(opciones.substring(1));
        coClaves.set(0L);
        coClaves.doLayout();
    }
    /**
     * Escape reaches this method too, through sel_cancelar.
     */
    public void cbVolver_actionPerformed(ActionEvent e) {
        seleccionado=false;
        codigoSeleccionado=null;
        setVisible(false);
        if(usarConector) {
            COBOL.desconecta();
        }
    }
    /**
     * Switches the table to the chosen key, whose value is the option index. It then rebuilds the
     * search row: one input for each field inside that key's byte range, plus the free-text panel
     * added last. Focus then goes to the first input.
     */
    public void coClaves_valorCambiado(CobolableEvent e) {
        sel.setClave((int)e.asLong());
        pTextoDirecto.removeAll();
        ((CobolCampo)campos.get(0)).setFormato(inputTexto);
        CobolKey clave=sel.getFicheroPrincipal().getClaveActual();
        // A CobolKeyEx key can span several fields, and each field's range is scanned on its own;
        // a plain key has a single range.
        if(clave instanceof CobolKeyEx) {
            CobolKeyEx claveEx=(CobolKeyEx)clave;
            for(int contador=0;contador<claveEx.getCountCampos();contador++) {
                int primero=claveEx.getCobolCampo(sel.getFicheroPrincipal(),contador).getInicio();
                // The end position is inclusive: a field starting at 10 with length 5 covers
                // 10..14.
                int ultimo=primero+claveEx.getCobolCampo(sel.getFicheroPrincipal(),contador).getLongitud()-1;
                this.ajustarClave(primero,ultimo);
            }
        }
        else {
            int primero=clave.getCobolCampo(sel.getFicheroPrincipal()).getInicio();
            int ultimo=primero+clave.getCobolCampo(sel.getFicheroPrincipal()).getLongitud()-1;
            this.ajustarClave(primero,ultimo);
        }
        // After ajustarClave, variacion holds the shade for the next panel, so the free-text panel
        // contrasts with the last key panel.
        etiquetaTexto.setBackground(new Color(191+variacion,191+variacion,223+variacion));
        inputTexto.setBackground(new Color(207+variacion,207+variacion,239+variacion));
        pTextoDirecto.add(panelTexto, null);
        pTextoDirecto.updateUI();
        ((JComponent)pTextoDirecto.getComponent(0)).getComponent(1).requestFocus();
    }
    /**
     * Adds a label and input panel for each field that lies wholly inside primero..ultimo. Such a
     * field is either a date, or an elementary field whose parent is not a date, so a date group
     * shows as one input instead of its parts. For the range 10..14, a field covering 12..14 is
     * added and one covering 13..15 is not. variacion restarts at 16 on each call.
     */
    private void ajustarClave(int primero,int ultimo) {
        variacion=16;
        for(int numeroCampo=0;numeroCampo<campos.size();numeroCampo++) {
            CobolCampo campo=(CobolCampo)campos.get(numeroCampo);
            CobolCampo padre=campo.getPadre();
            // tipos 90 y 91: campos de fecha
            boolean fecha=(campo.getTipo()==CobolDataSource.DATE||campo.getTipo()==CobolDataSource.DATEI);
            boolean padreFecha=false;
            if(padre!=null) {
                padreFecha=(padre.getTipo()==CobolDataSource.DATE||padre.getTipo()==CobolDataSource.DATEI);
            }
            // && binds tighter than ||, so a date field qualifies even if it has children or a
            // date parent.
            if(!padreFecha && campo.getHijos()==0 || fecha) {
                if(campo.getInicio()>=primero && campo.getInicio()+campo.getLongitud()-1<=ultimo) {
                    JPanel panel=new JPanel();
                    panel.setBorder(new EmptyBorder(0, 0, 0, 0));
                    panel.setLayout(new VerticalFlowLayout(0,0,0,true,true));
                    CobolLabel etiqueta=new CobolLabel();
                    etiqueta.setEtiqueta(" "+campo.getCabecera()+" ");
                    etiqueta.setFont(new java.awt.Font("Lucida Console", 0, 12));
                    etiqueta.setHorizontalAlignment(SwingConstants.CENTER);
                    etiqueta.setBorder(new EmptyBorder(0, 0, 0, 0));
                    etiqueta.setBackground(new Color(191+variacion,223+variacion,191+variacion));
                    etiqueta.setOpaque(true);
                    panel.add(etiqueta, null);
                    if(fecha) {
                        TextoCE input=new TextoCE();
                        input.setEtiqueta(campo.getCabecera());
                        input.setFont(new java.awt.Font("Lucida Console", 1, 12));
                        input.setBorder(new EmptyBorder(0, 0, 0, 0));
                        input.setBackground(new Color(207+variacion,239+variacion,207+variacion));
                        // The field takes this input as its format, and the input reports its
                        // changes back to input_valorCambiado.
                        campo.setFormato(input);
                        input.addCobolableListener(new PanelSelectorEx_input_cobolableAdapter(this));
                        panel.add(input, null);
                    }
                    else {
                        TextoCE input=new TextoCE();
                        input.setEtiqueta(campo.getCabecera());
                        input.setFont(new java.awt.Font("Lucida Console", 1, 12));
                        input.setBorder(new EmptyBorder(0, 0, 0, 0));
                        input.setBackground(new Color(207+variacion,239+variacion,207+variacion));
                        campo.setFormato(input);
                        input.addCobolableListener(new PanelSelectorEx_input_cobolableAdapter(this));
                        panel.add(input, null);
                    }
                    pTextoDirecto.add(panel, null);
                    if(variacion==0) {
                        variacion=16;
                    }
                    else {
                        variacion=0;
                    }
                }
            }
        }
    }

    /**
     * Passes the free text to the selector, then joins the values of all key inputs, each brought
     * to its column width with OLDUtil.rellenar (numeric inputs use the '0' variant), and asks the
     * table to locate that string.
     */
    public void input_valorCambiado(CobolableEvent e) {
        JComponent panel;
        CobolableEx input;
        String texto="";
        sel.setTexto(inputTexto.asString());
        // The last child is panelTexto, so the loop skips it and only key inputs go into the
        // located string.
        for(int contador=0;contador<pTextoDirecto.getComponentCount()-1;contador++) {
            panel=(JComponent)pTextoDirecto.getComponent(contador);
            // Each key panel holds its label at index 0 and its input at index 1.
            input=(CobolableEx)panel.getComponent(1);
            if(!input.isNumerico()) {
                texto+=OLDUtil.rellenar(input.asString(),input.getColumns());
            }
            else {
                texto+=OLDUtil.rellenar(input.asString(),input.getColumns(),'0',true);
            }
        }
        sel.scTabla.localizar(texto);
    }

    /**
     * Extra search panels stack below the key chooser and the free-text area in the top strip.
     */
    public void addBusquedaEditada(JComponent panel) {
        pBusquedaDirecta.add(panel,null);
    }

    void cbSeleccionar_actionPerformed(ActionEvent e) {
        sel_seleccionar(null);
    }

    /**
     * Showing the panel re-adjusts the table's parts, and hiding it or closing its window calls
     * pararHilo on the table.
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
    /**
     * Wraps the field with its funcion and enlace and adds it to the table's SQL fields; the
     * overload below also sets valor_final.
     */
    public void addCampoSql(Campo campo, String funcion, String enlace) 
    {
        CampoSQL campo_sql= new CampoSQL(campo);
        campo_sql.setFuncion(funcion);
        campo_sql.setEnlace(enlace);
        sel.scTabla.addSqlCampo(campo_sql);
        
    }
    public void addCampoSql(Campo campo, String funcion, String enlace,String valor_final) 
    {
        CampoSQL campo_sql= new CampoSQL(campo);
        campo_sql.setFuncion(funcion);
        campo_sql.setEnlace(enlace);
        campo_sql.setValor_final(valor_final);
        sel.scTabla.addSqlCampo(campo_sql);
        
    }
}
