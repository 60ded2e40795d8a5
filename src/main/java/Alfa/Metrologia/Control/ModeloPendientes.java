/*
 * Swing table model listing verifications that may be sent, each row showing a summary text, a
 * send checkbox and the moment it was sent. Three parallel lists hold these columns, so index i in
 * each list belongs to row i. setLista rebuilds all three from VerificacionMetro entities,
 * starting every row as marked, and notifies the registered listeners; after that the user can
 * change only the checkbox column.
 */
package Alfa.Metrologia.Control;

import Alfa.Metrologia.Entidades.VerificacionMetro;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ModeloPendientes implements TableModel {

    /**
     * Parallel lists: listaPen, listaMarcas and listaCuando must keep the same length, because
     * getValueAt reads all three for every row.
     */
    private List<String> listaPen=new ArrayList();
    private List<Boolean> listaMarcas=new ArrayList();
    private List<Date> listaCuando=new ArrayList();
    String[] cabecera = {"Verificación","Enviar","Cuando"};
    Class[] clases = {String.class,Boolean.class,Date.class};
    
    public int getRowCount() {
        return listaPen.size();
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
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the Enviar column can be edited.
        if (columnIndex !=1) return false;
        return true;
    }
    
    public Object getValueAt(int rowIndex, int columnIndex) {
        String pen = listaPen.get(rowIndex);
        Boolean res = listaMarcas.get(rowIndex);
        Date dat = listaCuando.get(rowIndex);
        switch(columnIndex) {
            case 0: return pen;
            case 1: return res;
            case 2: return dat;
        }
        return null;
    }
    
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        switch(columnIndex) {
            case 0:
                listaPen.set(rowIndex,(String)aValue);
                break;
            case 1:
                listaMarcas.set(rowIndex,(Boolean)aValue);
                break;
            case 2:
                listaCuando.set(rowIndex,(Date)aValue);
                break;
        }
        // Every cell change is reported as an INSERT of the last row, with column -1 standing for
        // all columns.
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
    /**
     * Registered listeners, notified in the order they were added.
     */
    private LinkedList suscriptores= new LinkedList();
    /**
     * Gives the model's live list, not a copy.
     */
    public List<String> getLista() {
        return listaPen;
    }
    
    /**
     * Replaces all three lists with new ones, so lists obtained earlier from the getters no longer
     * belong to the model.
     */
    public void setLista(List<VerificacionMetro> lista) {
        listaPen=new ArrayList();
        listaCuando=new ArrayList();
        listaMarcas=new ArrayList();
        // Any exception while building the summary text, such as a missing actuación or taximeter,
        // drops that entity from the table without a message.
        for(VerificacionMetro s:lista) {
            try {
                // the text is built first so a failing entry leaves the three lists aligned
                String texto=s.getId()+"/"+ s.getVeri().getActuacion().getTaxi().getId().getMatricula().getHumanstr()+"/"+s.getVeri().getResultado().getText()+"/"+s.getVeri().getFecha();
                // Every loaded row starts marked for sending.
                listaMarcas.add(true);
                listaCuando.add(s.getMomentoEnviado());
                listaPen.add(texto);
            } catch (Exception ex) {
            }
        }
        TableModelEvent evento = new TableModelEvent(this,getRowCount()-1,getRowCount()-1,-1,TableModelEvent.INSERT);
        for (int i=0;i<suscriptores.size();i++) {
            ((TableModelListener)suscriptores.get(i)).tableChanged(evento);
        }
    }

    public List<Date> getListaCuando() {
        return listaCuando;
    }

    /**
     * Replaces only the date column; the new list must have as many entries as listaPen or
     * getValueAt fails for the missing rows.
     */
    public void setListaCuando(List<Date> listaCuando) {
        this.listaCuando = listaCuando;
    }
    
    
}
