/*
 * Builds a Swing focus traversal policy in which components inside unselected JTabbedPane tabs
 * still belong to the traversal order, and moving focus onto one of them selects its tab.
 * getComponentAfter, getComponentBefore and getLastComponent each rebuild the cycle through
 * ordenarCiclo. That method gathers components with enumerarCiclo, drops those accept rejects and
 * sorts the rest with the comparator installed by the constructor. The chosen neighbour's parents
 * are then walked towards the root; on reaching a hidden tab page, that tab is selected, laid out
 * and given a focus request before the neighbour is returned. The ajustando flag, shared by the
 * three methods, stops a call made during that step from switching tabs again.
 */
package Alfa.Beans;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * <p>Politica de foco para las JTabbedPane: el contenido de las pestañas no visibles tambien
 * forma parte del orden de transferencia del foco.<br>
 * Se recorre el foco en orden creciente hacia adelante o descendente hacia atras por las areas
 * de texto o campos de texto empleados para la entrada o consulta de datos<br>
 * El orden es el que marca el FocoComparadorINTER<br>
 * Cuando el foco pasa a un componente de una pestaña no visible, esa pestaña se selecciona de
 * manera automatica. </p>
 */
public class FocoMantenimientoINTER extends LayoutFocusTraversalPolicy{
    /**
     * Set to true just before a tab is selected and focus is requested, and reset to false before
     * the three traversal methods return a neighbour. While it is true, a call into
     * getComponentAfter, getComponentBefore or getLastComponent skips the tab-switching walk and
     * only returns its neighbour.
     */
    private boolean ajustando = false;

    /**
     * The comparator fixes the order of the whole cycle. ordenarCiclo both sorts and
     * binary-searches with getComparator, so both steps see this same ordering.
     */
    public FocoMantenimientoINTER(){
        super();
        setComparator(new FocoComparadorINTER());
    }

    /**
     * Returns the entry after aComponent in sorted order. It returns null when the cycle is empty
     * and wraps to getFirstComponent past the last entry.
     */
    public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
        Comparator comparator = getComparator();
        if (comparator instanceof FocoComparadorINTER) {
            ((FocoComparadorINTER)comparator).setComponentOrientation(
                                focusCycleRoot.getComponentOrientation());
        }
        List cycle = new ArrayList();
        Map determinadaPorActual = new HashMap();
        // delivarIn is true, so a root that is not showing yields an empty cycle and the method
        // returns null.
        ordenarCiclo(focusCycleRoot, cycle, determinadaPorActual, true);
        if (cycle.size() < 1) {
            return null;
        }
        // Identity search: if aComponent is not in the cycle, the loop ends with index equal to
        // the size. The increment then takes the wrap branch; for example, a 5-entry cycle gives
        // index 5, then 6, and the first component is returned.
        int index;
        for (index = 0; index < cycle.size(); index++) {
            if (cycle.get(index) == aComponent) {
                break;
            }
        }
        // The map holds, at the position of a nested focus cycle root (or of the entry just before
        // where that root would sort), the root's default component. When such an entry exists, it
        // is returned instead of the next sorted entry.
        Component determinada =
            (Component) determinadaPorActual.get(new Integer(index));
        if (determinada != null) {
            return determinada;
        }
        index++;
        boolean es_tabla=false;

        Component comp = aComponent;

        if (index >= cycle.size()) {
            if (!es_tabla){
                return getFirstComponent(focusCycleRoot);
            } else {
                return comp;
            }
        } else {
            // Skipped while a tab switch is already in progress, as tracked by ajustando.
            if (!ajustando){
                //Establece la pestaña adelante
                Component tabbedPaneComponent = (Component) cycle.get(index);

                // Climbs from the next component towards the root. JTabbedPane keeps unselected
                // pages invisible, so an invisible child of a JTabbedPane means the target sits on
                // a hidden tab.
                while(tabbedPaneComponent.getParent() != null && tabbedPaneComponent != focusCycleRoot){
                    Component padre = tabbedPaneComponent.getParent();
                    if (padre instanceof JTabbedPane){
                        // Mira si la pestaña esta visible si no esta visible toma los elementos guardados anteriormente en el
                        // bucle para el foco,evitando desplazar el foco furtivamente
                        if ((!tabbedPaneComponent.isVisible() && buscarPestanya((JTabbedPane)padre,focusCycleRoot,aComponent,tabbedPaneComponent))){

                            // A false result from buscarPestanya means aComponent already lies
                            // inside this page, so no tab switch is made. The flag is raised
                            // before the selection, so any call back into this policy while the
                            // tab changes skips this block.
                            ajustando = true;
                            ((JTabbedPane)padre).setSelectedComponent(tabbedPaneComponent);
                            // Lays out the tabbed pane at once so the newly selected page has its
                            // bounds before it is asked for focus.
                            padre.doLayout();
                            tabbedPaneComponent.requestFocus();
                            break;
                        }
                    }
                    // Keeps climbing, so when the inner page is visible an enclosing JTabbedPane
                    // higher up is still checked.
                    tabbedPaneComponent = padre;
                }
            }
            // Cleared on every non-wrapping return, including the call that ran while the flag was
            // true.
            ajustando = false;
            return (Component) cycle.get(index);
        }
    }

    ////**********************************************************************
    //Recorre las pestañas desde el componente en focus; devuelve false si ya esta dentro de nuevaPestanya

    private boolean buscarPestanya(JTabbedPane selector,Container focusCycleRoot, Component tieneFoco, Component nuevaPestanya) {
            // Returns false only when the ancestor of tieneFoco that is a direct child of selector
            // is nuevaPestanya, that is, when focus is already inside that page. If tieneFoco is
            // not under selector at all, the walk reaches the root and returns true.
            Component componente = tieneFoco;

            while(componente.getParent() != null && componente != focusCycleRoot){
                Component padre =componente.getParent();
                if (padre == selector){
                    if (componente == nuevaPestanya) {
                        return false;
                    }
                }
                componente = padre;
            }
            return true;
    }

    /**
     * Mirror of getComponentAfter: returns null on an empty cycle and wraps to getLastComponent
     * before the first entry.
     */
    public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
        Comparator comparator = getComparator();
        if (comparator instanceof FocoComparadorINTER) {
            ((FocoComparadorINTER)comparator).setComponentOrientation(
                            focusCycleRoot.getComponentOrientation());
        }
        List cycle = new ArrayList();
        Map determinadaPorActual = new HashMap();
        ordenarCiclo(focusCycleRoot, cycle, determinadaPorActual, true);
        if (cycle.size() < 1) {
            return null;
        }
        int index;
        for (index = 0; index < cycle.size(); index++) {
            if (cycle.get(index) == aComponent) {
                break;
            }
        }
        Component determinada =
            (Component) determinadaPorActual.get(new Integer(index));
        if (determinada != null) {
            return determinada;
        }
        // An aComponent missing from the cycle leaves index at the size, so the decrement selects
        // the last entry; for example, 5 entries give 5, then 4.
        --index;

        // Wrapping defers to getLastComponent, which performs its own tab selection.
        if (index < 0) {
            return getLastComponent(focusCycleRoot);
        } else {
            if (!ajustando){
                //Establece la pestaña
                Component tabbedPaneComponent = (Component) cycle.get(index);

                while(tabbedPaneComponent.getParent() != null && tabbedPaneComponent != focusCycleRoot){
                    Component padre = tabbedPaneComponent.getParent();
                    if (padre instanceof JTabbedPane){
                        // Mira si la pestaña esta visible si no esta visible toma los elementos guardados anteriormente en el
                        // bucle para el foco,evitando desplazar el foco furtivamente
                        if ((!tabbedPaneComponent.isVisible() && buscarPestanya((JTabbedPane)padre,focusCycleRoot,aComponent,tabbedPaneComponent))){
                            ajustando = true;
                            ((JTabbedPane)padre).setSelectedComponent(tabbedPaneComponent);
                            padre.doLayout();
                            tabbedPaneComponent.requestFocus();
                            break;
                        }
                    }
                    tabbedPaneComponent = padre;
                }
            }
            ajustando = false;
            return (Component) cycle.get(index);
        }
    }


    ////**********************************************************************

    public Component getLastComponent(Container focusCycleRoot) {
        // Unlike the neighbour methods, this selects the tab of the last entry without checking
        // where focus currently is.
        List cycle = new ArrayList();
        Map determinadaPorActual = new HashMap();
        ordenarCiclo(focusCycleRoot, cycle, determinadaPorActual, true);
        if (cycle.size() < 1) {
            return null;
        }
        int index = cycle.size() - 1;

        if (!ajustando){
            //Establece la pestaña
            Component tabbedPaneComponent = (Component) cycle.get(index);

            while(tabbedPaneComponent.getParent() != null && tabbedPaneComponent != focusCycleRoot){
                Component padre =tabbedPaneComponent.getParent();
                // With no buscarPestanya check here, the first hidden page found on the way up is
                // selected.
                if (padre instanceof JTabbedPane && !tabbedPaneComponent.isVisible()){
                    ajustando = true;
                    ((JTabbedPane)padre).setSelectedComponent(tabbedPaneComponent);
                    padre.doLayout();
                    tabbedPaneComponent.requestFocus();
                    break;
                }
                tabbedPaneComponent = padre;
            }
        }
        ajustando = false;
        return (Component) cycle.get(index);
    }

    /**
     * Fills ciclo with the sorted, accepted components of the root. When determinadaPorActual is
     * given and implicit down-cycle traversal is on, it also records the default components of
     * nested focus cycle roots, keyed by cycle position.
     */
    private void ordenarCiclo(Container focusCycleRoot, List ciclo,
                                Map determinadaPorActual, boolean delivarIn)
    {
        List iniciales = null;

        if (delivarIn && !focusCycleRoot.isShowing()) {
            return;
        }
        enumerarCiclo(focusCycleRoot, ciclo);

        // Nested roots are gathered before the accept filter runs, so roots that accept removes
        // from ciclo still get an entry.
        boolean anadirDeterminadaPorActual = determinadaPorActual != null && getImplicitDownCycleTraversal();

        if (anadirDeterminadaPorActual) {
            iniciales = new ArrayList();
            Iterator iter = ciclo.iterator();
            while (iter.hasNext()) {
                Component aComponent = (Component) iter.next();
               if (aComponent instanceof Container &&
                    ((Container)aComponent).isFocusCycleRoot()) {
                    iniciales.add(aComponent);
                }
            }
            Collections.sort(iniciales, getComparator());
        }
        Iterator iter = ciclo.iterator();
        while (iter.hasNext()) {
            Component aComponent = (Component) iter.next();
            if (!accept(aComponent)) {
                iter.remove();
            }
        }
        // This sort is a precondition for the binary search below, which needs ciclo ordered by
        // the same comparator.
        Collections.sort(ciclo, getComparator());

        if (anadirDeterminadaPorActual) {
            ListIterator inicialesIter =
                iniciales.listIterator(iniciales.size());
            // Walks the roots from last to first, so when two roots map to the same position, the
            // earlier one in sort order is stored last and wins.
            while (inicialesIter.hasPrevious()) {
                Container root = (Container) inicialesIter.previous();
                Component componenteDeterminado =
                    root.getFocusTraversalPolicy().getDefaultComponent(root);
                if (componenteDeterminado != null && componenteDeterminado.isShowing()) {
                    int index = Collections.binarySearch(ciclo, root,
                                                         getComparator());
                    if (index < 0) {
                        // A root missing from ciclo yields minus its insertion point minus one.
                        // This turns that into the insertion point minus one, the entry just
                        // before where the root would sort; for example, -4 becomes 2.
                        index = -index - 2;
                    }
                    determinadaPorActual.put(new Integer(index), componenteDeterminado);
                }
            }
        }
    }

    /**
     * Adds the container itself, then descends into it. A page of a JTabbedPane is kept even when
     * invisible, which is how the contents of unselected tabs enter the cycle; any other invisible
     * or undisplayable container is skipped together with its whole subtree.
     */
    private void enumerarCiclo(Container container, List list) {
        if (container.getParent() instanceof JTabbedPane
            || (container.isVisible() && container.isDisplayable())) {
            list.add(container);
        } else {
            return;
        }

        Component [] componentes = container.getComponents();

        for (int i = 0; i < componentes.length; i++) {
            Component componente = componentes[i];
           // Nested focus cycle roots and components that manage their own focus are added as
           // single entries without descending into them.
           if (componente instanceof Container && (!((Container) componente)
                .isFocusCycleRoot() && !(componente instanceof JComponent
                  && ((JComponent)componente).isManagingFocus()))) {
                enumerarCiclo((Container)componente, list);
            } else {
                list.add(componente);
            }
        }
    }
}
