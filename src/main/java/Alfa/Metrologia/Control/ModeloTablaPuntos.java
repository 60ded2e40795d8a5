/*
 * Swing table model for a verification's checklist, one row per ResultadoPunto, sorted by the
 * point's orden. The default layout shows Correcto, Incorrecto and No Aplica; the offline layout
 * shows Leve, Grave, Cumple, No Cumple and No Aplica. In both layouts columns 1 and 2 map to
 * favorable and desfavorable. Edits are written straight into the ResultadoPunto objects of the
 * list given to setLista, clearing any competing flags, and then every listener is notified.
 */
package Alfa.Metrologia.Control;

import Alfa.Metrologia.Entidades.ResultadoPunto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ModeloTablaPuntos implements TableModel {

    private List<ResultadoPunto> lista=new ArrayList();
    String[] cabecera = {"Descripción","Correcto","Incorrecto","No Aplica"};
    Class[] clases = {String.class,Boolean.class,Boolean.class,Boolean.class};
    /**
     * Chooses the column layout; the no-argument constructor keeps the default layout of four
     * columns.
     */
    Boolean sinConexion=false;
    
    public ModeloTablaPuntos() {
        
    }
    
    /**
     * True switches headers and classes to the six-column layout; false keeps the default layout.
     */
    public ModeloTablaPuntos(Boolean sinConexion) {
        this.sinConexion=sinConexion;
        if (sinConexion) {
            String[] auxcabecera = {"Descripción","Leve","Grave","Cumple","No Cumple","No Aplica"};
            cabecera=auxcabecera;
            Class[] auxclases = {String.class,Boolean.class,Boolean.class,Boolean.class,Boolean.class,Boolean.class};
            clases=auxclases;
        }
        
    }
    
    public int getRowCount() {
        return lista.size();
    }
    
    public int getColumnCount() {
        return cabecera.length;
    }
    
    public String getColumnName(int columnIndex) {
        return cabecera[columnIndex];
    }
    
    public Class<?> getColumnClass(int columnIndex) {
        return clases[columnIndex];
    }
    
    /**
     * Together the two tests make only the description column read-only, in either layout.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (sinConexion &&  columnIndex ==0) return false;
        if (!sinConexion &&  columnIndex ==0) return false;
        return true;
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) {
        ResultadoPunto res = lista.get(rowIndex);
        switch(columnIndex) {
            // Wrapping the text in html tags makes Swing's label renderer treat it as HTML.
            case 0: return "<html>"+res.getPunto().getTexto()+"</html>";
            case 1: return res.isFavorable();
            case 2: return res.isDesfavorable();
            // Column 3 means No Aplica in the default layout and Cumple in the offline one.
            case 3:
                if (!sinConexion) return res.isNoAplica();
                return res.getCumpleSi();
            case 4: return res.getCumpleNo();
            case 5: return res.isNoAplica();

        }
        return null;
    }
    
    /**
     * Checking a box clears its rivals, while unchecking Correcto or Incorrecto clears only that
     * box; for example, checking Incorrecto on a favorable row sets desfavorable true and both
     * favorable and noAplica false.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        ResultadoPunto res = lista.get(rowIndex);
        Boolean valor;
        switch(columnIndex) {
            // This cell is never editable, so only a direct call changes the point's text.
            case 0: 
                res.getPunto().setTexto((String)aValue);
                break;
            case 1:
                valor=(Boolean) aValue;
                res.setFavorable((Boolean)aValue);
                if(valor.booleanValue()) {
                    res.setNoAplica(!(Boolean)aValue);
                    res.setDesfavorable(!(Boolean)aValue);
                }
                break;
            case 2: 
                valor=(Boolean) aValue;
                res.setDesfavorable((Boolean)aValue);
                if(valor.booleanValue()) {
                    res.setNoAplica(!(Boolean)aValue);
                    res.setFavorable(!(Boolean)aValue);
                }
                break;
            case 3:
                valor=(Boolean) aValue;
                if (!sinConexion) {
                    res.setNoAplica(valor);
                    if(valor.booleanValue()) {
                        res.setDesfavorable(!valor);
                        res.setFavorable(!valor);
                    }
                    break;
                }
                // In the offline layout Cumple and No Cumple are always set opposite, so
                // unchecking Cumple checks No Cumple.
                res.setCumpleSi((Boolean)aValue);
                res.setCumpleNo(!(Boolean)aValue);
                if(valor.booleanValue()) {
                    res.setNoAplica(!(Boolean)aValue);
                }
                break;
            case 4:
                valor=(Boolean) aValue;
                // Mirrors column 3: unchecking No Cumple checks Cumple.
                res.setCumpleNo((Boolean)aValue);
                res.setCumpleSi(!(Boolean)aValue);
                if(valor.booleanValue()) {
                    res.setNoAplica(!(Boolean)aValue);
                }
                break;
            // Checking No Aplica clears favorable, desfavorable and cumpleNo; cumpleSi is set to
            // the opposite value either way, so unchecking No Aplica checks Cumple.
            case 5:
                valor=(Boolean) aValue;
                res.setNoAplica((Boolean)aValue);
                if(valor.booleanValue()) {
                    res.setDesfavorable(!(Boolean)aValue);
                    res.setFavorable(!(Boolean)aValue);
                    res.setCumpleNo(!valor);
                }
                res.setCumpleSi(!valor);
                break;
        }
        // As in the other models, the change is reported as an INSERT of the last row across all
        // columns.
        TableModelEvent evento = new TableModelEvent(this,getRowCount()-1,getRowCount()-1,-1,TableModelEvent.INSERT);
        for (int i=0;i<suscriptores.size();i++) {
            ((TableModelListener)suscriptores.get(i)).tableChanged(evento);
        }
    }
    public void addTableModelListener(TableModelListener l) {
        suscriptores.add(l);
    }
    
    public void removeTableModelListener(TableModelListener l) {
        suscriptores.remove(l);
    }
    private LinkedList suscriptores= new LinkedList();
    
    /**
     * Gives the live list, so the owner sees every edit made through the table.
     */
    public List<ResultadoPunto> getLista() {
        return this.lista;
    }
    
    /**
     * Keeps the caller's list itself and sorts it in place, so the caller's order changes too;
     * null becomes an empty list.
     */
    public void setLista(List<ResultadoPunto> lista) {
        this.lista=lista;
        if (lista==null) this.lista=new ArrayList();
        else Collections.sort(lista,new ActuCodSort());
        TableModelEvent evento = new TableModelEvent(this,getRowCount()-1,getRowCount()-1,-1,TableModelEvent.INSERT);
        for (int i=0;i<suscriptores.size();i++) {
            ((TableModelListener)suscriptores.get(i)).tableChanged(evento);
        }
    }
    /**
     * Orders rows by ascending point orden: orden 3 against 7 gives -4, so the point with orden 3
     * comes first.
     */
    class ActuCodSort implements Comparator<ResultadoPunto> {
        public int compare(ResultadoPunto one, ResultadoPunto two) {
            int uno=one.getPunto().getOrden();
            int dos=two.getPunto().getOrden();
            int valor=uno-dos;
            return valor;
        }
    }

    
    
    
}
