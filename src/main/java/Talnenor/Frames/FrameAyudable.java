package Talnenor.Frames;

import Alfa.Beans.Ayudable;
import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.ColumnaTabla;
import Alfa.CBL.AyudaXML;

import Talnenor.Beans.Tabla.Columna;
import Talnenor.Paneles.PanelEstandar;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>Título: Clase FrameAyudable</p>
 * <p>Descripción: Clase que gestiona las acciones que deben realizarse con todos los paneles de trabajo para implementar la
 * ayuda online (o guardarla en un fichero para hacer el perfil)</p>
 *
 */
public class FrameAyudable extends JPanel{

  protected AyudaXML ayuda=null;
  protected Field[] campos=null;
  
  /**
   * La clase nominal debe llamar a este método cuando se active el atributo Ayudable de los componentes
   * (tanto si son uno o varios), para que se apliquen los datos de ayuda específicos de ese panel
   */
  public void configuraAyuda(boolean priorizarPanel) {
    // Only fields declared by the concrete subclass are looked up, not inherited ones, so a
    // component held in a parent-class field is never matched by name.
    campos=getClass().getDeclaredFields();
    Field.setAccessible(campos, true);
    configuraAyudaCampo(this, priorizarPanel, null);
  }
  
  /**
   * With priorizarPanel false and the name already in the help data, the stored text is pushed to
   * the component; otherwise the component's current label, help and tooltip are written into the
   * help data.
   */
  private void configuraAyudaCampo(Object clase, boolean priorizarPanel, String ParentID, Object campo){
    String nombreCampo;
    String descripcionCampo;
    String nombreAyuda;

    nombreCampo = buscarNombreCampo(clase,(Container) campo);
    //Uno de los campos no existe

    if((nombreCampo == null)||(ayuda == null)){
      return;
    }
    //El campo debe existir ya

    if((ayuda.existeCampo(nombreCampo))&&(!priorizarPanel)){


      if (campo instanceof JComponent){

          if (campo instanceof Ayudable){
            ((Ayudable) campo).setTextoAyuda(ayuda.getCampo(nombreCampo,"ayuda"));
          } // campo es Ayudable

          ((JComponent) campo).setToolTipText(ayuda.getCampo(nombreCampo, "tooltip"));
      } // campo es JComponent
    } // existeCampo
    else {
      descripcionCampo = "";
      // Only Cobolable components and PanelEstandar are recorded; this check comes before the
      // label lookups, so the Columna and ColumnaTabla branches are reached only for classes that
      // are also Cobolable.
      if ((campo instanceof Cobolable)||(campo instanceof PanelEstandar)){ //Crearlo

          if (campo instanceof CobolableEx){
            descripcionCampo =((CobolableEx) campo).getEtiqueta();
          }
          else if(campo instanceof PanelEstandar){
            descripcionCampo=((PanelEstandar) campo).getEtiqueta();
          }
          else if (campo instanceof Columna){
            descripcionCampo =((Columna) campo).getCabecera();
          }
          else if (campo instanceof ColumnaTabla){
            descripcionCampo=((ColumnaTabla) campo).getCabecera();
          }
          else{
            descripcionCampo ="";
          }
          if(campo instanceof Ayudable){
              nombreAyuda=((Ayudable) campo).getTextoAyuda();
          } // campo es Ayudable

          else{
              nombreAyuda="";
          }
          if (campo instanceof JComponent){
            ayuda.setCampo(nombreCampo, ParentID, descripcionCampo, nombreAyuda,((JComponent) campo).getToolTipText());
          } // campo es JComponent

          else
            ayuda.setCampo(nombreCampo, ParentID, descripcionCampo, nombreAyuda,"");
      }
    } //else existe el campo

  } //mC


  /**
   * Walks the whole component tree; a PanelEstandar found inside becomes the ParentID of
   * everything nested in it, and other containers pass their parent on unchanged.
   */
  protected void configuraAyudaCampo(Container contenedor,boolean priorizarPanel, String ParentID){
    Component[] componentes = contenedor.getComponents();

    //Estamos dentro de una capa. Examinar cada uno de los componentes

      for (int Contador = 0; Contador < componentes.length; Contador++){
        Component componente = componentes[Contador];
        if ((componente instanceof Cobolable)||(componente instanceof PanelEstandar)){

          // Always resolved against this panel's fields, however deep the component sits in the
          // tree.
          configuraAyudaCampo(this,priorizarPanel,ParentID,componente);

        } //Cobolable o PanelEstandar

        if (componente instanceof Container){
          if (componente instanceof PanelEstandar){
            configuraAyudaCampo((Container) componente,priorizarPanel,
                                buscarNombreCampo(this,(Container) componente));
          } // PanelEstandar

          else{

            configuraAyudaCampo((Container) componente,priorizarPanel,ParentID);

          } //!PanelEstandar
        }
      }
  }


  /**
   * Obtiene así el nombre de la variable miembro de la clase nominal de trabajo que está manejando el (Panel)Estándar
   * que generó el evento al pulsarse el botón derecho.
   * @param clase Object
   * @param campo Container
   * @return String
   */
  public String buscarNombreCampo(Object clase, Container campo){

    Object objeto;

    // Fills the field cache when configuraAyuda has not run yet, so the lookup also works when
    // called directly.
    if(campos==null){
      campos=getClass().getDeclaredFields();
      Field.setAccessible(campos, true);
    }



    for (int contador=0; contador < campos.length; contador++){
      try {
        // Fields that cannot be read for the given object are skipped instead of ending the
        // search.
        objeto = campos[contador].get(clase);
      }
      catch(Exception ex){
        continue;
      }
      // Compared by identity, so only the exact component instance held in the field matches.
      if (objeto == campo){
        return campos[contador].getName();
      }
    }
    // If no field of this class holds the component, nested FrameAyudable panels are searched
    // next.
    return buscarNombreCampo(clase, getComponents(), campo);
  }

  public String buscarNombreCampo(Object clase, Component[] componentes,
                                  Container campo){
    String nombre = null;
    for(int Contador = 0; Contador < componentes.length; Contador++){
      Component cps = componentes[Contador];
      if (cps instanceof FrameAyudable)
      {
        // A nested FrameAyudable searches its own declared fields, so a name can come from a child
        // panel's class.
        nombre = ( (FrameAyudable) cps).buscarNombreCampo(cps, campo);
      }
      if (nombre != null) return nombre;
      if (cps instanceof Container){
        nombre = buscarNombreCampo(clase, ( (Container) cps).getComponents(),
                                   campo);
      }
      if (nombre != null) return nombre;
    }
    // Null means no field anywhere in the tree holds the component.
    return null;
  }

  
  /**
   * Función para generar el XML con la configuración actual de ayudas de la ventana
   */
  public void grabarAyuda(){
        if (JOptionPane.showConfirmDialog(this,"¿Guardar las ayudas?","Confirmación",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
          // Passing true forces every component's current values to be copied into the help data
          // before it is saved.
          configuraAyuda(true);
          ayuda.guardar();
        }
  }

  
}
