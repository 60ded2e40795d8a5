// CobolJRProvider: base of the data providers of the JasperReports report screens.
package Talnenor.DataSources;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRDataSourceProvider;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperReport;

/**
 * CobolJRProvider: los datos de una pantalla de informes JasperReports (FrameJasper,
 * FrameMultiJasper, frmJasper). La subclase da el origen de datos (create, casi siempre ella
 * misma, que recorre sus registros con next y da cada campo con getFieldValue), los parámetros
 * del informe (getParametros), y si quiere sus paneles de selección y de seguimiento.
 * Cancelar solo levanta la marca isCancelado, que la subclase mira al recorrer, hasta que se
 * vuelve a la selección (inicializarFrame).
 */
public abstract class CobolJRProvider implements JRDataSourceProvider, JRDataSource {

  /**
   * Created once and returned by getParametros itself, so callers fill it in place and entries
   * stay between fills.
   */
  private HashMap parametros = new HashMap();
  private boolean cancelado = false;

  public abstract JRDataSource create(JasperReport informe) throws JRException;

  public abstract boolean next() throws JRException;

  /**
   * Sin campos: la subclase que es su propio origen de datos da aquí los suyos.
   */
  public Object getFieldValue(JRField campo) throws JRException {
    // With this default every field of every record is null.
    return null;
  }

  public boolean supportsGetFieldsOperation() {
    // Returns false, so the report declares its own fields; getFields always throws.
    return false;
  }

  public JRField[] getFields(JasperReport informe) throws JRException, UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  /**
   * Se llama al acabar cada relleno (con el origen de datos, o null).
   */
  public void dispose(JRDataSource datos) throws JRException {
  }

  /**
   * Los parámetros con los que se rellena el informe.
   */
  public Map getParametros() {
    return parametros;
  }

  /**
   * Al volver a la selección: quita la marca de cancelado.
   */
  public void inicializarFrame() {
    cancelado = false;
  }

  /**
   * Si hay que rellenar otra vez el informe al acabar (un informe por cada proceso).
   */
  public boolean masProcesos() {
    // By default the report is filled once.
    return false;
  }

  /**
   * Si la selección permite pedir el informe; si no, getMensajeSolicitable dice por que.
   */
  public boolean isSolicitable() {
    // By default any selection may be requested, with an empty message.
    return true;
  }

  public String getMensajeSolicitable() {
    return "";
  }

  public void cancelar() {
    cancelado = true;
  }

  public boolean isCancelado() {
    return cancelado;
  }

  public JPanel getDelimitadores() {
    // By default neither a selection panel nor a progress panel is given.
    return null;
  }

  public JPanel getSeguimiento() {
    return null;
  }
}
