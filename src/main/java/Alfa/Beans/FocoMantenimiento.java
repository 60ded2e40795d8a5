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
 * Política de recorrido del foco que incluye las tablas en el ciclo y
 * selecciona la pestaña del componente destino cuando éste no es visible.
 */

public class FocoMantenimiento extends LayoutFocusTraversalPolicy{

    /**
     * Reentrancy guard: selecting a tab and calling requestFocus can call back into this policy,
     * and while the flag is set the tab-switching step is skipped.
     */
    private boolean ajustando = false;

    public FocoMantenimiento() {
        //nuevo comparador
        setComparator(new FocoComparador());
    }


    /**
     * Respecto a la política original ha sido modificada para
     * que los JTable (componentes mayores que el JTable si los hubiera
     * como botones, etiquetas, etc) entren en el ciclo de foco.
     * @param raizCiclo raiz del ciclo
     * @param componente componente
     * @return componente siguiente dentro del ciclo
     */
    public Component getComponentAfter(
            Container raizCiclo,
            Component componente) {
        // Ajustamos el comparator
        Comparator comparator = getComparator();
        // Updates the comparator's orientation on every call so the ordering follows right-to-left
        // layouts.
        if (comparator instanceof FocoComparador) {
               ((FocoComparador)comparator).
                   setComponentOrientation(raizCiclo.getComponentOrientation());
        }
        // Calculamos el orden del ciclo y guardamos los componentes iniciales.
        List ciclo = new ArrayList();
        Map iniciales = new HashMap();
        ordenarCiclo(raizCiclo, ciclo, iniciales, true);
        // Also happens when the root is not showing, because ordenarCiclo then leaves the list
        // empty.
        if (ciclo.size() < 1) { // 0 elementos?
            return null;
        }
        int elemento;
        // Buscamos a partir de donde estaba componente
        for (elemento=0; elemento<ciclo.size() && ciclo.get(elemento)!= componente; elemento++);
        // Determinamos si existe un componente inicial que señalar (si ha entrado en un nuevo ciclo).
        Component inicial = (Component)iniciales.get(new Integer(elemento));
        // When the position is a nested focus-cycle root, focus goes down to that root's default
        // component instead of moving on.
        if (inicial != null) {
               return inicial;
        }
        elemento++;
        boolean es_tabla = false;
        // vamos comprobar que no sea un JTable
        Component comp = componente;
        if (comp!=null) {
            // Climbs to the nearest CobolTabla ancestor; if there is none, comp ends up null and
            // es_tabla stays false.
            while (comp.getParent()!=null && !(comp.getParent() instanceof CobolTabla))
                comp = comp.getParent();
            comp = comp.getParent();
            if (comp instanceof CobolTabla)
                es_tabla=true;
        }
        if (elemento >= ciclo.size()) {
            // At the end of the cycle, focus wraps to the first component unless it is inside a
            // CobolTabla, where it returns the table instead of leaving it.
            if (!es_tabla)
                return getFirstComponent(raizCiclo);
            else
                return comp;
        }
        // Vamos a desplegar el padre si el componente destino no es visible.
        if (!ajustando) {
            Component componenteTmp = (Component)ciclo.get(elemento);
            while (componenteTmp.getParent()!=null && componenteTmp!=raizCiclo) {
                Component padre = componenteTmp.getParent();
                // The target is on a hidden tab page, so that tab is selected before focus is
                // given.
                if (padre instanceof JTabbedPane && !componenteTmp.isVisible()) {
                    //vamos a comprobar si ambos estan en diferentes pestanyas
                    if (buscarPestanya((JTabbedPane)padre,raizCiclo,componente,componenteTmp)) {
                        ajustando=true;
                        //seleccionar la pestaña del componente
                        ((JTabbedPane)padre).setSelectedComponent(componenteTmp);
                        //actualizar la disposición del padre
                        padre.doLayout();
                        componenteTmp.requestFocus();
                        break;
                    }
                }
                // Keeps climbing so tabbed panes nested inside other tabbed panes are also
                // handled.
                componenteTmp=padre;
            }
        }
        // Cleared unconditionally, so the guard lasts only through the reentrant calls made while
        // switching tabs.
        ajustando=false;
        // Componente listo para recibir el foco
        if (es_tabla) {
            // If the next component sits inside a CobolTabla, the component itself is returned;
            // otherwise its top-level parent is returned.
            comp = (Component)ciclo.get(elemento);
            if (comp!=null) {
                while (comp.getParent()!=null && !(comp.getParent() instanceof CobolTabla))
                    comp = comp.getParent();
                comp = comp.getParent();
                if (comp instanceof CobolTabla)
                    return (Component)ciclo.get(elemento);
                else
                    return comp;
            } else
                return (Component)ciclo.get(elemento);
        } else
            return (Component)ciclo.get(elemento);
    }

    private boolean buscarPestanya(JTabbedPane pestanyas, Container raizCiclo, Component tieneFoco, Component nuevaPestanya) {
        Component componenteTmp = tieneFoco;
        while (componenteTmp.getParent() != null && componenteTmp != raizCiclo) {
            if (componenteTmp.getParent() == pestanyas) {
                if (componenteTmp==nuevaPestanya)
                    return false;
            }
            componenteTmp = componenteTmp.getParent();
        }
        return true;
    }

    /**
     * Devuelve el componente anterior dentro del ciclo, seleccionando su
     * pestaña si no es visible.
     * @param raizCiclo raiz del ciclo
     * @param componente componente
     * @return componente
     */
    public Component getComponentBefore(
            Container raizCiclo,
            Component componente) {
        // Ajustamos el comparator
        Comparator comparator = getComparator();
        if (comparator instanceof FocoComparadorINTER) {
           ((FocoComparadorINTER)comparator).
               setComponentOrientation(raizCiclo.getComponentOrientation());
        }
 
        // Calculamos el orden del ciclo y guardamos los componentes iniciales.
        List ciclo = new ArrayList();
        Map iniciales = new HashMap();
        ordenarCiclo(raizCiclo, ciclo, iniciales, true);
        if (ciclo.size() < 1) { // 0 elementos?
            return null;
        }
        int elemento;
 
        // Buscamos a partir de donde estaba componente
        for (elemento=0; elemento<ciclo.size() && ciclo.get(elemento)!= componente; elemento++);
       
        // Determinamos si existe un componente inicial que señalar (si ha entrado en un nuevo ciclo).
        Component inicial = (Component)iniciales.get(new Integer(elemento));
        if (inicial != null) {
               return inicial;
        }
        elemento--;
        // Moving back from the first element wraps to the last component.
        if (elemento < 0) {
            return getLastComponent(raizCiclo);
        }
               // Vamos a desplegar el padre si el componente destino no es visible.
        if (!ajustando) {
            Component componenteTmp = (Component)ciclo.get(elemento);
            while (componenteTmp.getParent()!=null && componenteTmp!=raizCiclo) {
                Component padre = componenteTmp.getParent();
                if (padre instanceof JTabbedPane && !componenteTmp.isVisible()) {
                    //vamos a comprobar si ambos estan en diferentes pestanyas
                    if (buscarPestanya((JTabbedPane)padre,raizCiclo,componente,componenteTmp)) {
                        ajustando=true;
                        //seleccionar la pestaña del componente
                        ((JTabbedPane)padre).setSelectedComponent(componenteTmp);
                        //actualizar la disposición del padre
                        padre.doLayout();
                        componenteTmp.requestFocus();
                        break;
                    }
                }
                componenteTmp=padre;
            }
        }
        ajustando=false;
       
        // Componente listo para recibir el foco
        return (Component)ciclo.get(elemento);
    }

    /**
     * Devuelve el último componente que pudiera recibir el foco en el contenedor hijo
     * @param raizCiclo hijo
     * @return último componente
     */
    public Component getLastComponent(Container raizCiclo) {
        // Calculamos el orden del ciclo y guardamos los componentes iniciales.
        List ciclo = new ArrayList();
        Map iniciales = new HashMap();
        ordenarCiclo(raizCiclo, ciclo, iniciales, true);
        if (ciclo.size() < 1) { // 0 elementos?
            return null;
        }
        int elemento = ciclo.size()-1;
        // Vamos a desplegar el padre si el componente destino no es visible.
        if (!ajustando) {
            Component componenteTmp = (Component)ciclo.get(elemento);
            while (componenteTmp.getParent()!=null && componenteTmp!=raizCiclo) {
                Component padre = componenteTmp.getParent();
                // Unlike the forward and backward cases, the tab is switched without checking
                // where the current focus is.
                if (padre instanceof JTabbedPane && !componenteTmp.isVisible()) {
                   //seleccionar la pestaña del componente
                   ajustando=true;
                   ((JTabbedPane)padre).setSelectedComponent(componenteTmp);
                   //actualizar la disposición del padre
                   padre.doLayout();
                   componenteTmp.requestFocus();
                   break;
                }
                componenteTmp=padre;
            }
        }
        ajustando=false;
        return (Component)ciclo.get(elemento);
    }

    /**
     * Calcula el orden del ciclo de foco del contenedor y, si procede,
     * guarda los componentes iniciales de los ciclos anidados.
     * @param raizCiclo contenedor raiz del ciclo
     * @param ciclo lista donde se guardan los componentes ordenados
     * @param iniciales mapa de posiciones a componentes iniciales
     * @param soloVisibles si sólo se consideran contenedores visibles
     */
    private void ordenarCiclo(Container raizCiclo, List ciclo, Map iniciales, boolean soloVisibles) {
        List raicesIniciales = null;
 
        // A root that is not showing gives an empty cycle, and callers then return null.
        if (soloVisibles && !raizCiclo.isShowing()) {
            return;
        }
       
        // Obtiene la enumeración del contenedor
        enumerarCiclo(raizCiclo, ciclo);

        // ¿Gestionaremos los componentes iniciales?
        boolean anadirIniciales = (iniciales != null && getImplicitDownCycleTraversal());
        if (anadirIniciales) {
            raicesIniciales = new ArrayList();
            Iterator iter = ciclo.iterator();
            while (iter.hasNext()) {
                Component componenteTmp = (Component)iter.next();
                if (componenteTmp instanceof Container && ((Container)componenteTmp).isFocusCycleRoot()) {
                    raicesIniciales.add(componenteTmp);
                }
            }
            // Sorted so that the binary search below can find the position of each root.
            Collections.sort(raicesIniciales, getComparator());
        }
 
        // Recorremos la lista y eliminamos los componentes que no acepta la política.
        Iterator iter = ciclo.iterator();
        // Filtering happens after the roots are collected, so a root that the policy rejects can
        // still provide an initial component.
        while (iter.hasNext()) {
            Component componenteTmp = (Component)iter.next();
            if (!accept(componenteTmp)) {
                iter.remove();
            }
        }
 
        // Ordenamos la lista
        Collections.sort(ciclo, getComparator());
 
        // Añadimos los iniciales
        if (anadirIniciales) {
            // Walks the roots in reverse order; if two map to the same index, the earlier root's
            // entry wins.
            ListIterator raicesInicialesIter = raicesIniciales.listIterator(raicesIniciales.size());
            while (raicesInicialesIter.hasPrevious()) {
                Container raiz = (Container)raicesInicialesIter.previous();
                Component componenteInicial = raiz.getFocusTraversalPolicy().getDefaultComponent(raiz);
                if (componenteInicial != null && componenteInicial.isShowing()) {
                       int elemento = Collections.binarySearch(ciclo, raiz, getComparator());
                    if (elemento < 0) {
                        // A root that was removed by accept maps to the element before its
                        // insertion point; for example, insertion point 3 gives -(-4)-2 = 2.
                        elemento = -elemento - 2;
                    }
                    iniciales.put(new Integer(elemento), componenteInicial);
                }
            }
        }
    }
    private void enumerarCiclo(Container contenedor, List ciclo) {
        // Las páginas de un CobolTabbedPane se recorren aunque no estén visibles
        if (!(contenedor.getParent() instanceof CobolTabbedPane)
                && (!contenedor.isVisible() || !contenedor.isDisplayable())) {
            return;
        }
        ciclo.add(contenedor);
        Component[] componentes = contenedor.getComponents();
        for (int elemento=0; elemento<componentes.length; elemento++) {
            Component componenteTmp = componentes[elemento];
            // Only plain containers are opened up; focus-cycle roots and components that manage
            // their own focus are added as single entries.
            if ((componenteTmp instanceof Container) && !((Container)componenteTmp).isFocusCycleRoot() &&
                (!(componenteTmp instanceof JComponent) || !((JComponent)componenteTmp).isManagingFocus())) {
                enumerarCiclo((Container)componenteTmp, ciclo);
            } else {
                ciclo.add(componenteTmp);
            }
        }
    }
}
