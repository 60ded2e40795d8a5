/*
 * Base for printable documents that holds a CobolDataSource and a report name and builds the
 * previewer from them, with the optimizado flag, once both are set.
 */
package Alfa.Beans;

import Alfa.CBL.CobolDataSource;

import ReportGeneratorPreviewer.ReportPreviewerFrame;

public abstract class ImpresionDocumento implements Procesable {
  private CobolDataSource cds=null;
  private String nombreInforme;
  private boolean optimizado=true;
  public ReportPreviewerFrame previewer;

  private void ajustarInforme() {
    previewer = cds.prepararPara(nombreInforme,optimizado);
  }

  public void setDataSource(CobolDataSource cds) {
    this.cds=cds;
    // A non-null source is opened as soon as it is set, before any previewer is built.
    if(cds!=null)
      cds.abrir();
    if(cds!=null && nombreInforme!=null)
      ajustarInforme();
  }
  public CobolDataSource getDataSource() {
    return cds;
  }

  public void setInforme(String informe) {
    nombreInforme=informe;
    // Either setter may come first, and whichever one completes the pair builds the previewer;
    // optimizado counts only at that build.
    if(cds!=null)
      ajustarInforme();
  }
  public String getInforme() {
    return nombreInforme;
  }

  public void setOptimizado(boolean optimizado) {
    this.optimizado=optimizado;
  }
  public boolean isOptimizado() {
    return optimizado;
  }
}
