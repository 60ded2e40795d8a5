package Talnenor.DataSources;

import Alfa.Beans.CobolField;
import Alfa.CBL.CobolDataSource;

import Talnenor.Beans.Campos.FechaEnlazable;
import Talnenor.Beans.Campos.Texto;
import Talnenor.Beans.Delimitadores.Delimitador;

import ReportGeneratorAPI.RGReport;

import java.awt.Component;

import javax.swing.JComponent;

/** Esta clase es un filtro de datos para imprimir listados con el generador de informes optimal.
 *
 */

public class OptimalDataSource extends CobolDataSource {

  public OptimalDataSource(String dataSource) {
    super(dataSource);
  }


  /** Recorre los campos de un componenteContenedor, recogiendo el valor de los componentes
   * de tipo Texto, CobolField, FechaEnlazable y Delimitador y enviándolos como parámetros al informe.
   * Los contenedores anidados se recorren recursivamente.
   *
   * @param componenteContenedor JComponent Contenedor de los componentes a filtrar
   */
  public void enviarOpciones(JComponent componenteContenedor) {
    // previewer is inherited and must already hold a loaded report; if it is null the call throws
    // before the loop and no parameter is sent.
    RGReport report=previewer.getReport();
    for (int contador=0;contador<componenteContenedor.getComponentCount();contador++) {
      // Each component is handled on its own, so an exception from one field, such as a variable
      // the report does not define, skips only that field and the loop goes on.
      try {
        Component componente=componenteContenedor.getComponent(contador);
        if (componente instanceof Texto) {
          Texto cf=(Texto)componente;
          report.getEnvVar("$"+cf.getNombre()).setValue(cf.asString());
          if (cf.getCampoDescripcion().length()>0) {
            // The "_D" suffix carries the description and is only sent when the field has a
            // description field configured.
            report.getEnvVar("$"+cf.getNombre()+"_D").setValue(cf.getDescripcion());
          }
        } else if (componente instanceof CobolField) {
          CobolField cf=(CobolField)componente;
          report.getEnvVar("$"+cf.getNombre()).setValue(cf.asString());
          if (cf.getCampoDescripcion().length()>0) {
            report.getEnvVar("$"+cf.getNombre()+"_D").setValue(cf.getDescripcion());
          }
        } else if (componente instanceof FechaEnlazable) {
          FechaEnlazable cf=(FechaEnlazable)componente;
          report.getEnvVar("$"+cf.getNombre()).setValue(cf.asString());
        } else if (componente instanceof Delimitador) {
          Delimitador cd=(Delimitador)componente;
          // A Delimitador sends its range as two variables, "_D" for desde and "_H" for hasta; its
          // own name alone is never sent.
          report.getEnvVar("$"+cd.getNombre()+"_D").setValue(cd.getDesde());
          report.getEnvVar("$"+cd.getNombre()+"_H").setValue(cd.getHasta());
        } else if (componente instanceof JComponent) {
          enviarOpciones((JComponent)componente);
        }
      } catch (Exception ex) {

      }
    }
  }


}
