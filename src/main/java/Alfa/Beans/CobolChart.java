package Alfa.Beans;

import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartRenderingInfo;
import com.jrefinery.chart.ChartUtilities;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.chart.entity.StandardEntityCollection;
import com.jrefinery.data.CategoryDataset;
import com.jrefinery.data.DefaultCategoryDataset;
import com.jrefinery.data.DefaultPieDataset;
import com.jrefinery.data.PieDataset;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel showing a chart image with a type selector below it; the chart is redrawn only when
 * ajustando is false.
 */
public class CobolChart extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel lGrafico = new JLabel();
  CobolOptions coTipo = new CobolOptions();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Starts true so that setting categories, series and values in any order does not redraw a
   * half-filled chart.
   */
  private boolean ajustando=true;
  private String leyenda="";
  private String categoria="";
  private String serie="";
  private String[] categorias=null;
  private String[] series=null;
  private Number[][] valores=null;

  public CobolChart() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Builds the panel: chart label and chart type selector
   */
   private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    coTipo.setEstilo(7);
    coTipo.setEtiqueta("Tipo de Grafico");
    // Option codes B, L, A and T are the values compared in ajustarGrafico and guardarGrafico.
    coTipo.setOpciones("Barras,B;Lineas,L;Area,A;Tarta,T");
    coTipo.set("B");
    coTipo.addCobolableListener(new CobolChart_coTipo_cobolableAdapter(this));
    coTipo.setLayout(flowLayout1);
    lGrafico.setOpaque( false);
    lGrafico.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        if (!ajustando) {
          ajustarGrafico();
        }
      }
    });
    setOpaque(false);
    this.add(lGrafico, BorderLayout.CENTER);
    this.add(coTipo, BorderLayout.SOUTH);
  }
  /**
   * Set the leyend property
   * <p><code>leyenda</code> < new String </p>
   */

  public void setLeyenda(String leyenda) { this.leyenda=leyenda;}
  /**
   * Get the leyend property
   * <p><code>Return value < leyend </p> String
   */

  public String getLeyenda() { return this.leyenda;}
  /**
   * Set the categoria property
   * <p><code>categoria</code> < new String </p>
   */

  public void setCategoria(String categoria) {
    this.categoria=categoria;
    if (!ajustando) {
      ajustarGrafico();
    }
  }
  /**
   * Get the categoria property
   * <p><code>Return value < categoria </p> String
   */

  public String getCategoria() { return this.categoria;}
  /**
   * Set the serie property
   * <p><code>serie</code> < new String </p>
   */

  public void setSerie(String serie) {
    this.serie=serie;
    if (!ajustando) {
      ajustarGrafico();
    }
  }
  /**
   * Get the serie property
   * <p><code>Return value < serie </p> String
   */

  public String getSerie() { return this.serie;}
  /**
   * Set the categorias property
   * <p><code>categorias</code> < new String array </p>
   */

  public void setCategorias(String[] categorias) {
    this.categorias=categorias;
    // Setting both name arrays discards any existing values and allocates an empty matrix sized
    // categories by series, for example 3 categories and 2 series give a 3x2 array of nulls.
    if (this.categorias !=null && this.series!=null) {
      this.valores=new Number[categorias.length][series.length];
    }
    if (!ajustando) {
      ajustarGrafico();
    }
  }

  /**
   * Set the series property
   * <p><code>series</code> < new String </p>
   */

  public void setSeries(String[] series) {
    this.series=series;
    // Same reallocation as in setCategorias, so values must be set after both name arrays, or
    // earlier values are lost.
    if (this.categorias !=null && this.series!=null) {
      this.valores=new Number[categorias.length][series.length];
    }
    if (!ajustando) {
      ajustarGrafico();
    }
  }

  /**
   * Set the valores property
   * <p><code>valores</code> < new java.lang.Number array <p>
   */

  public void setValores(Number[][] valores) {
    // Replaces the matrix without checking that its size matches the categories and series.
    this.valores = valores;
    if (!ajustando) {
      ajustarGrafico();
    }
  }
  /**
   * Set the ajustando property
   * <p><code>ajustando</code> < boolean <p>
   * While true, the chart is not redrawn on each change; setting it
   * to false redraws the chart
   */

  public void setAjustando(boolean ajustando)
  {
    // Switching to false redraws immediately, which needs categories, series and values already
    // set.
    this.ajustando = ajustando;
    if (!ajustando) {
      ajustarGrafico();
    }
  }

  /**
   * Get the valores property
   * <p><code>Return value < valores </p> java.lang.NUmber array
   */

  public Number[][] getValores()
  {
    return valores;
  }
  /**
   * Get the ajustando property
   * <p><code>Return value < ajustando </p> boolean
   */

  public boolean isAjustando()
  {
    return ajustando;
  }
  /**
   * Set one single value
   */

  public void setValor(int categoria, int serie, Number valor) {
    // Indexes are category first, then series; the matrix must exist, meaning categories and
    // series were set or setValores was called, or this throws.
    this.valores[categoria][serie]=valor;
    if (!ajustando) {
      ajustarGrafico();
    }
  }

  void coTipo_valorCambiado(CobolableEvent e)
  {
    // A type change while adjusting is ignored until ajustando is set to false.
    if (!this.ajustando)
    {
        ajustarGrafico();
     }
  }

  /**
   * Rebuilds the chart from the current data and renders it at the label's current size.
   */
  public void ajustarGrafico() {
    JFreeChart grafico=null;
    if (coTipo.asString().equals("B")) {
      CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
      grafico=ChartFactory.createVerticalBarChart3D(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("L")) {
       CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
       grafico=ChartFactory.createLineChart(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("A")) {
       CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
       grafico=ChartFactory.createAreaChart(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("T")) {
      // The pie chart uses only the first row of values, that of the first category, one slice per
      // series.
      PieDataset datos = new DefaultPieDataset(valores[0]);
      grafico = ChartFactory.createPie3DChart(leyenda, datos, true);
    }
    else { // por defecto grafico de barras
      CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
      grafico=ChartFactory.createVerticalBarChart3D(leyenda, categoria, serie, datos, true);
    }
    // If the label has not been laid out yet, its size is zero and the chart is drawn once it is
    // resized.
    if (lGrafico.getWidth() <= 0 || lGrafico.getHeight() <= 0) {
      return;
    }
    lGrafico.setIcon(new ImageIcon(grafico.createBufferedImage(this.lGrafico.getSize().width, this.lGrafico.getSize().height)));
  }
  /**
   * Guardar el grafico en un fichero
   */
  public void guardarGrafico(String nombre) {
    JFreeChart grafico=null;
    ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
    File file1 = new File(nombre);
    if (coTipo.asString().equals("B")) {
      CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
      grafico=ChartFactory.createVerticalBarChart3D(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("L")) {
       CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
       grafico=ChartFactory.createLineChart(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("A")) {
       CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
       grafico=ChartFactory.createAreaChart(leyenda, categoria, serie, datos, true);
    }
    else if (coTipo.asString().equals("T")) {
      PieDataset datos = new DefaultPieDataset(valores[0]);
      grafico = ChartFactory.createPie3DChart(leyenda, datos, true);
    }
    else { // por defecto grafico de barras
      CategoryDataset datos = new DefaultCategoryDataset(categorias,series,valores);
      grafico=ChartFactory.createVerticalBarChart3D(leyenda, categoria, serie, datos, true);
    }
    try {
      ChartUtilities.saveChartAsPNG(file1, grafico, 600, 400, info);
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
