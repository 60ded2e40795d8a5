/*
 * Builds one report out of several report sources. addProvider queues a data source with its
 * report name and parameter source. proceso fills each queued entry in that order, merges the
 * filled prints into one, and then shows, prints or exports the result according to the frame's
 * current state. The inner pool provider acts as the frame's own provider and passes panel and
 * readiness queries on to the queued sources.
 */
package Talnenor.Frames;

import Talnenor.Beans.JasperPrintMerger;
import Talnenor.DataSources.CobolJRProvider;

import java.util.Vector;

import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.view.JRViewer;

import usuarios.Origen;

public class FrameMultiJasper extends FrameJasper
{
  /**
   * Holds InformeProvider entries in the order they were added, which is also the page order of
   * the merged report.
   */
  Vector providers=new Vector();
  
  public FrameMultiJasper()
  {
    super();
    // The pool provider has no data of its own; it answers the frame's queries by asking the
    // providers queued here.
    this.setProvider(new CobolJRPoolProvider());
  }
  
  /**
   * The second provider supplies only the parameter map for the report, while the first supplies
   * the rows.
   */
  public void addProvider(String nombreInforme, CobolJRProvider provider, CobolJRProvider parametros)
  {
    providers.add(new InformeProvider(provider,nombreInforme, parametros));
  }
  
  public void proceso()
  {
    try
    {
      // Clears any previous result so that merging starts fresh; if every fill fails, the report
      // stays null.
      setInforme(null);
      for (int numeroInforme=0;numeroInforme<providers.size();numeroInforme++)
      {
        InformeProvider ip=(InformeProvider)providers.get(numeroInforme);
        // A failed fill is only printed and leaves subInforme null, so that report is skipped.
        if (ip.fill()==null) continue;
        // The first successful fill becomes the base, and each later one is appended. For example,
        // with reports A, B and C where B fails, the result is A merged with C.
        if (getInforme()==null) setInforme(ip.subInforme);
        else
        {
          setInforme(JasperPrintMerger.mergePrints(getInforme(),ip.subInforme));
        }
      }
      if (getEstado()==PROCESANDO)
      {
        getVisor().removeAll();
        getVisor().add(new JRViewer(getInforme()),null);
      }
      if (getEstado()==IMPRIMIENDO)
      {
        JasperPrintManager.printReport(getInforme(),isImpresoraSeleccionable());
      }    
      if (getEstado()==GENERANDO_PDF)
      {
        JasperExportManager.exportReportToPdfFile(getInforme(),getNombreFichero());
        Origen.getContenedor().informar("Fichero PDF Generado","El fichero PDF ha sido correctamente generado en \n"+getNombreFichero());
      }
      if (getEstado()==GENERANDO_EXCEL)
      {
        JRXlsExporter exporter=new JRXlsExporter();
        exporter.setParameter(JRExporterParameter.JASPER_PRINT,getInforme());
        exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME,getNombreFichero());
        exporter.exportReport();
        Origen.getContenedor().informar("Fichero Excel Generado","El fichero Excel ha sido correctamente generado en \n"+getNombreFichero());
      }
    }
    catch (JRException ex) { ex.printStackTrace(); }
    // Runs even after a JRException, so the state always advances: PROCESANDO becomes EN_CONSULTA,
    // and IMPRIMIENDO, GENERANDO_PDF and GENERANDO_EXCEL return to SELECCIONANDO.
    switch(getEstado())
    {
      case PROCESANDO:
        setEstado(EN_CONSULTA);
        break;
      case IMPRIMIENDO:
      case GENERANDO_PDF:
      case GENERANDO_EXCEL:
        setEstado(SELECCIONANDO);
        break;
        default:
    }
  }
  
  /**
   * Works for the frame as a provider made from the queued providers; its own create and next give
   * no data.
   */
  class CobolJRPoolProvider extends CobolJRProvider
  {
    public JRDataSource create(JasperReport jasperReport) throws JRException
    {
      return null;
    }

    public boolean next() throws JRException
    {
      return false;
    }

    /**
     * Returns the first non-null panel in the order the providers were added, or null when none
     * has one or the list is empty.
     */
    public JPanel getDelimitadores()
    {
      for (int contador=0;contador<providers.size();contador++)
      {
        JPanel p=((InformeProvider)providers.get(contador)).provider.getDelimitadores();
        if (p!=null) return p;
      }
      return null;
    }

    public JPanel getSeguimiento()
    {
      for (int contador=0;contador<providers.size();contador++)
      {
        JPanel p=((InformeProvider)providers.get(contador)).provider.getSeguimiento();
        if (p!=null) return p;
      }
      return null;
    }
    
    public void inicializarFrame()
    {
      for (int contador=0;contador<providers.size();contador++)
      {
        ((InformeProvider)providers.get(contador)).provider.inicializarFrame();
      }
    }
    
    /**
     * True only when every queued provider is ready; with no providers it stays true.
     */
    public boolean isSolicitable()
    {
      boolean solicitable=true;
      for (int contador=0;contador<providers.size();contador++)
      {
        solicitable=solicitable && ((InformeProvider)providers.get(contador)).provider.isSolicitable();
      }
      return solicitable;
    }
    
  }
  
  class InformeProvider
  {
      private CobolJRProvider provider;
      private String nombreInforme;
      private CobolJRProvider parametros;
      private JasperPrint subInforme;
      
      public InformeProvider(CobolJRProvider provider,String nombreInforme,CobolJRProvider parametros)
      {
        this.provider=provider;
        this.nombreInforme=nombreInforme;
        this.parametros=parametros;
      }
    
      /**
       * Returns the filled print, or null when creating the data source, loading the report or
       * filling it throws.
       */
      public JasperPrint fill()
      {
        try
        {
          // Reset first so that a failure on this call is not masked by a print kept from an
          // earlier call.
          subInforme=null;
          JRDataSource dataSource=null;
          dataSource=provider.create(null);
          // A name starting with "/" is read as an absolute classpath resource; any other name is
          // passed to JasperFillManager as a file name of a compiled report.
          if (nombreInforme.startsWith("/"))
          {
            // The FrameJasper class is looked up once and then kept in the static field for later
            // calls.
            subInforme=JasperFillManager.fillReport((frameJasperClass==null? frameJasperClass=classForName("Talnenor.Frames.FrameJasper"):frameJasperClass).
                    getResourceAsStream(nombreInforme),
                parametros.getParametros(),dataSource);
          }
          else
          {
            subInforme=JasperFillManager.fillReport(nombreInforme,parametros.getParametros(),dataSource);
          }
          // Disposal goes through the frame's provider, normally the pool provider, and is reached
          // only when the fill did not throw.
          getProvider().dispose(dataSource);
        }
        catch (Exception ex) { ex.printStackTrace(); }
        return subInforme;
      }    
  }
    
static Class frameJasperClass;

static Class classForName(String className)
{
    try
	{
            return Class.forName(className);
	}
        catch(ClassNotFoundException ex)
        {
            // A missing class is turned into an unchecked error, with the original exception kept
            // as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
}

}
