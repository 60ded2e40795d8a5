/*
 * Links the components of a form panel to an AyudaXML help store through the names of the Java
 * fields that hold them, found by reflection. configuraAyuda walks the component tree and handles
 * each Cobolable or CobolPanel held in a field. It either applies the stored help and tooltip, or,
 * when the store has none or panel priority is asked for, passes the component's label, help and
 * tooltip to the store. With a null store every component is skipped.
 */
package Alfa.Beans;

import Alfa.CBL.AyudaXML;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//Incluye las funciones de recepción de Ayudas
public class frmAyudable extends JPanel{
    protected AyudaXML ayuda=null;

    /**
     * Declared fields of the runtime subclass, made accessible once and shared by configuraAyuda
     * and buscarNombreCampo.
     */
    protected Field campos[]=null;

    //Configura el formulario en el modo ayuda
    public void configuraAyuda(boolean priorizarPanel) {
    	campos=this.getClass().getDeclaredFields();
        Field.setAccessible(campos,true);
        configuraAyudaCampo(this,priorizarPanel,null);
    }

    private void configuraAyudaCampo(Object clase,boolean priorizarPanel, String ParentID, Object campo) {
        //Buscar Nombre
        String nombreCampo=buscarNombreCampo(clase,(Container)campo);

        // A component not held in any field gets no help and records nothing.
        if (nombreCampo==null || ayuda==null) return;

        // With priorizarPanel true the recording branch is always taken, so the panel's current
        // texts go to setCampo even for names the store already knows.
        if (ayuda.existeCampo(nombreCampo) && priorizarPanel==false) {
            if (campo instanceof JComponent) {
            	if (campo instanceof Ayudable) {
            		((Ayudable)campo).setTextoAyuda(ayuda.getCampo(nombreCampo,"ayuda"));
            	}
                ((JComponent)campo).setToolTipText(ayuda.getCampo(nombreCampo,"tooltip"));
            }
        }
        else {
            String etiqueta="";
            if (campo instanceof Cobolable || campo instanceof CobolPanel) {
                // The label comes from CobolableEx first, then CobolPanel, then a ColumnaTabla
                // header; anything else records an empty label.
                if (campo instanceof CobolableEx) etiqueta=((CobolableEx)campo).getEtiqueta();
                else if (campo instanceof CobolPanel) etiqueta=((CobolPanel)campo).getEtiqueta();
                else if (campo instanceof ColumnaTabla) etiqueta=((ColumnaTabla)campo).getCabecera();
                else etiqueta="";
                String textoAyuda;
            	if (campo instanceof Ayudable) textoAyuda=((Ayudable)campo).getTextoAyuda();
            	else textoAyuda="";
            	if (campo instanceof JComponent) ayuda.setCampo(nombreCampo,ParentID,etiqueta,textoAyuda,((JComponent)campo).getToolTipText());
            	else ayuda.setCampo(nombreCampo,ParentID,etiqueta,textoAyuda,"");
            }
        }
    }

    // Recorre los componentes del contenedor configurando su ayuda,
    // y si es un contenedor busca dentro de él

    protected void configuraAyudaCampo(Container contenedor,boolean priorizarPanel, String ParentID) {
        Component componentes[] = contenedor.getComponents();
        for (int Contador = 0; Contador < componentes.length; Contador++) {
            Component componente = componentes[Contador];
            if (componente instanceof Cobolable || componente instanceof CobolPanel) {
                configuraAyudaCampo(this,priorizarPanel,ParentID,componente);
            }
            // A component that both carries help and is a container is handled above and then
            // searched. Children of a CobolPanel get that panel's field name as ParentID;
            // elsewhere the current ParentID passes down unchanged.
            if (componente instanceof Container) {
                if (componente instanceof CobolPanel) {
                    configuraAyudaCampo((Container)componente,priorizarPanel,buscarNombreCampo(this,(Container)componente));
                }
                else {
                    configuraAyudaCampo((Container)componente,priorizarPanel,ParentID);
                }
            }
        }
    }

    public String buscarNombreCampo(Object clase, Container campo) {
        if (campos==null) {
            campos=this.getClass().getDeclaredFields();
            Field.setAccessible(campos,true);
        }
        //Buscar en los campos de las clases
        for (int x=0;x<campos.length;x++) {
            Object objeto=null;
			try {
				// Each field is read from clase; a field that cannot be read from that object is
				// skipped.
				objeto=campos[x].get(clase);
			} catch (Exception ex) {
				//No se hace nada
                continue;
			}
            // Matching is by reference, so only the exact instance stored in a field yields that
            // field's name. With no match, the search falls back to this panel's child components.
            if (objeto==campo)
                return campos[x].getName();
        }

        //Y si no se encuentra, se busca dentro de los componentes...
        return buscarNombreCampo(clase,this.getComponents(),campo);
    }

    public String buscarNombreCampo(Object clase, Component[] componentes,Container campo) {
        String nombre=null;
        for (int Contador = 0; Contador < componentes.length; Contador++) {
            Component componente = componentes[Contador];
                //Si es un frmAyudable buscar en 1º lugar dentro de sus campos
                if (componente instanceof frmAyudable) {
                  // A nested frmAyudable searches its own fields first, so a component held by a
                  // sub-form is named after that sub-form's field.
                  nombre=((frmAyudable)componente).buscarNombreCampo(componente,campo);
                }
                if (nombre!=null) return nombre;

                //Buscar entre los componentes
                if (componente instanceof Container) {
                    // Otherwise the search goes depth-first into each container and returns the
                    // first name found, or null when nothing matches.
                    nombre=buscarNombreCampo(clase,((Container)componente).getComponents(),campo);
                }
                if (nombre!=null) return nombre;
        }
        return null;
    }

    public void grabarAyuda() {
        // Only on Yes: configuraAyuda(true) pushes every component's current texts into the store
        // before guardar writes it.
        if (JOptionPane.showConfirmDialog(this,"\u00BFGuardar las ayudas?","Confirmaci\u00F3n",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
            configuraAyuda(true);
            ayuda.guardar();
        }
    }

    /**
     * Devuelve el módulo de ayudas
     * @return AyudaXML Manejador de ayudas
     */
    public AyudaXML getAyuda() {
        return ayuda;
    }
    /**
     * Asigna el módulo de ayudas
     * @param ayuda Manejador de ayudas
     */
    public void setAyuda(AyudaXML ayuda) {
        this.ayuda=ayuda;
    }

}
