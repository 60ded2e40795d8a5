// Stand-in for the report generator's ReportPreviewerFrame (not served by any registry): shows a report's rows in a plain Swing table, prints them and writes them to PDF with iText.
package ReportGeneratorPreviewer;

import OptimalMiddleware.Variant;

import ReportGeneratorAPI.DataSource.RGAPIField;
import ReportGeneratorAPI.DataSource.RGAPIView;
import ReportGeneratorAPI.DataSource.RGDataSource;
import ReportGeneratorAPI.RGData;
import ReportGeneratorAPI.RGDetail;
import ReportGeneratorAPI.RGDetailFormat;
import ReportGeneratorAPI.RGEntity;
import ReportGeneratorAPI.RGEnvVar;
import ReportGeneratorAPI.RGException;
import ReportGeneratorAPI.RGHF;
import ReportGeneratorAPI.RGLabel;
import ReportGeneratorAPI.RGReport;
import ReportGeneratorAPI.RGSection;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Previewer of a report: the layout (setReportLayout), the data source of each section, and the
 * view of the result. The rows are those of the first section's data source; its first detail
 * band's data elements, left to right, are the columns (none: every field of the data source),
 * each titled by the page header label at its left edge. The window is made only when shown, so
 * a previewer can be filled and exported to PDF on a machine without a display.
 */
public class ReportPreviewerFrame {
  private RGReport report = RGReport.vacio("");
  private JFrame ventana;
  private boolean imprimible = false;
  private int ancho = 800;
  private int alto = 600;

  public ReportPreviewerFrame() {
  }

  /**
   * Reads the layout file (see RGReport). When it can't be read the report is left empty, named
   * after the file, and the reason is thrown.
   */
  public void setReportLayout(String fichero) throws PropertyVetoException {
    File f = new File(fichero);
    try {
      report = RGReport.leer(f);
    } catch (RGException ex) {
      String nombre = f.getName();
      if (nombre.lastIndexOf('.') > 0) nombre = nombre.substring(0, nombre.lastIndexOf('.'));
      report = RGReport.vacio(nombre);
      throw new PropertyVetoException(ex.getMessage(),
                                      new PropertyChangeEvent(this, "reportLayout", null, fichero));
    }
  }

  public RGReport getReport() {
    return report;
  }

  public void setSectionDatasource(int seccion, RGDataSource datos) {
    report.getSectionAt(seccion).setDataSource(datos);
  }

  public void enablePrintButton() {
    imprimible = true;
  }

  public void setSize(int ancho, int alto) {
    this.ancho = ancho;
    this.alto = alto;
    if (ventana != null) ventana.setSize(ancho, alto);
  }

  /** Shows the window with the report as it is now, or hides it. */
  public void setVisible(boolean visible) {
    if (!visible) {
      if (ventana != null) ventana.setVisible(false);
      return;
    }
    if (ventana == null) {
      ventana = new JFrame();
      ventana.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    }
    ventana.getContentPane().removeAll();
    ventana.setTitle(report.getName());
    JToolBar barra = new JToolBar();
    barra.setFloatable(false);
    JButton bImprimir = new JButton("Imprimir");
    bImprimir.setEnabled(imprimible);
    bImprimir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          print(true);
        } catch (PrinterException ex) {
          JOptionPane.showMessageDialog(ventana, ex.getMessage(), report.getName(), JOptionPane.ERROR_MESSAGE);
        }
      }
    });
    barra.add(bImprimir);
    barra.addSeparator();
    barra.add(new JLabel(cabecera()));
    ventana.getContentPane().add(barra, BorderLayout.NORTH);
    ventana.getContentPane().add(new JScrollPane(tabla()), BorderLayout.CENTER);
    ventana.getContentPane().add(new JLabel(pie(1, 1), SwingConstants.CENTER), BorderLayout.SOUTH);
    ventana.setSize(ancho, alto);
    ventana.setVisible(true);
  }

  /** Prints the rows, asking for the printer first when dialogo is true and there is a display. */
  public void print(boolean dialogo) throws PrinterException {
    JTable tabla = tabla();
    tabla.setSize(tabla.getPreferredSize());
    tabla.getTableHeader().setSize(tabla.getTableHeader().getPreferredSize());
    boolean pantalla = !GraphicsEnvironment.isHeadless();
    tabla.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(report.getName().replaceAll("'", "''")),
                new MessageFormat("{0}"), dialogo && pantalla, null, pantalla);
  }

  /**
   * Writes the report to a PDF file: the page header's texts, then the rows as a table, with the
   * page footer evaluated at the foot of each page. padre: the window the export is asked from
   * (the callers pass none); a failure is thrown.
   */
  public void exportAsPDF(String fichero, Component padre) {
    try {
      // First pass only counts the pages, for &numOfPages in the footer.
      ByteArrayOutputStream prueba = new ByteArrayOutputStream();
      int paginas = escribirPDF(prueba, 0);
      OutputStream out = new FileOutputStream(fichero);
      try {
        escribirPDF(out, paginas);
      } finally {
        out.close();
      }
    } catch (Exception ex) {
      throw new RuntimeException("No se puede exportar " + fichero + ": " + ex.getMessage(), ex);
    }
  }

  private int escribirPDF(OutputStream out, final int paginas) throws Exception {
    List columnas = columnas();
    Rectangle pagina = columnas.size() > 6 ? PageSize.A4.rotate() : PageSize.A4;
    Document documento = new Document(pagina, 28, 28, 28, 40);
    PdfWriter writer = PdfWriter.getInstance(documento, out);
    final Font letraPie = new Font(Font.HELVETICA, 8);
    final int[] hechas = {0};
    writer.setPageEvent(new PdfPageEventHelper() {
      public void onEndPage(PdfWriter w, Document d) {
        hechas[0] = w.getPageNumber();
        String texto = pie(w.getPageNumber(), paginas);
        if (texto.length() > 0) {
          Rectangle r = d.getPageSize();
          ColumnText.showTextAligned(w.getDirectContent(), Element.ALIGN_CENTER,
                                     new Phrase(texto, letraPie), (r.getLeft() + r.getRight()) / 2, 20, 0);
        }
      }
    });
    documento.open();
    documento.addTitle(report.getName());
    documento.add(new Paragraph(report.getName(), new Font(Font.HELVETICA, 14, Font.BOLD)));
    String cabecera = cabecera();
    if (cabecera.length() > 0) documento.add(new Paragraph(cabecera, new Font(Font.HELVETICA, 9)));
    documento.add(new Paragraph(" "));
    PdfPTable tabla = new PdfPTable(Math.max(columnas.size(), 1));
    tabla.setWidthPercentage(100);
    if (columnas.size() > 0) {
      float[] anchos = new float[columnas.size()];
      for (int i = 0; i < anchos.length; i++) anchos[i] = ((Columna) columnas.get(i)).ancho;
      tabla.setWidths(anchos);
    }
    tabla.setHeaderRows(1);
    Font negrita = new Font(Font.HELVETICA, 8, Font.BOLD);
    Font letra = new Font(Font.HELVETICA, 8);
    for (int i = 0; i < columnas.size(); i++) {
      PdfPCell celda = new PdfPCell(new Phrase(((Columna) columnas.get(i)).titulo, negrita));
      celda.setGrayFill(0.85f);
      tabla.addCell(celda);
    }
    RGDetailFormat formato = formato();
    int filas = filas();
    for (int fila = 0; fila < filas; fila++) {
      for (int i = 0; i < columnas.size(); i++) {
        Columna c = (Columna) columnas.get(i);
        PdfPCell celda = new PdfPCell(new Phrase(evaluar(c.expresion, fila, 0, 0), letra));
        celda.setBackgroundColor(formato.getLineColor(fila));
        celda.setHorizontalAlignment(c.alineacion == 1 ? Element.ALIGN_CENTER
                                     : c.alineacion == 2 ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);
        if (formato.isHorizontalGrid()) {
          celda.setBorderColor(formato.getGridLineColor());
          celda.setBorderWidth(formato.getGridLineThickness() / 2f);
        } else {
          celda.setBorder(Rectangle.NO_BORDER);
        }
        tabla.addCell(celda);
      }
    }
    if (columnas.size() == 0) tabla.addCell("");
    documento.add(tabla);
    documento.close();
    return hechas[0];
  }

  /** A column of the view: its title, the expression of its cells, its width and alignment. */
  private static class Columna {
    String titulo;
    String expresion;
    float ancho;
    int alineacion;

    Columna(String titulo, String expresion, float ancho, int alineacion) {
      this.titulo = titulo;
      this.expresion = expresion;
      this.ancho = ancho > 0 ? ancho : 1;
      this.alineacion = alineacion;
    }
  }

  private RGDataSource datos() {
    return report.countSections() > 0 ? report.getSectionAt(0).getDataSource() : null;
  }

  private RGDetail detalle() {
    RGSection seccion = report.countSections() > 0 ? report.getSectionAt(0) : null;
    return seccion != null && seccion.getDetailCount() > 0 ? seccion.getDetailAt(0) : null;
  }

  private RGDetailFormat formato() {
    RGDetail detalle = detalle();
    return detalle != null && detalle.getDetailFormat() != null ? detalle.getDetailFormat() : new RGDetailFormat();
  }

  private static List visibles(RGHF banda, Class clase) {
    List lista = new ArrayList();
    for (int i = 0; banda != null && i < banda.countElements(); i++) {
      RGEntity e = banda.elementAt(i);
      if (e.isVisible() && clase.isInstance(e)) lista.add(e);
    }
    Collections.sort(lista, new Comparator() {
      public int compare(Object a, Object b) {
        RGEntity x = (RGEntity) a, y = (RGEntity) b;
        if (x.getTopX() != y.getTopX()) return x.getTopX() < y.getTopX() ? -1 : 1;
        return x.getLeftX() < y.getLeftX() ? -1 : (x.getLeftX() == y.getLeftX() ? 0 : 1);
      }
    });
    return lista;
  }

  /** The page header label starting at that left edge, or null. */
  private RGLabel titulo(int leftX) {
    List etiquetas = visibles(report.getPageHeader(), RGLabel.class);
    for (int i = 0; i < etiquetas.size(); i++) {
      if (((RGLabel) etiquetas.get(i)).getLeftX() == leftX) return (RGLabel) etiquetas.get(i);
    }
    return null;
  }

  private List columnas() {
    List columnas = new ArrayList();
    List elementos = visibles(detalle(), RGData.class);
    Collections.sort(elementos, new Comparator() {
      public int compare(Object a, Object b) {
        int x = ((RGEntity) a).getLeftX(), y = ((RGEntity) b).getLeftX();
        return x < y ? -1 : (x == y ? 0 : 1);
      }
    });
    for (int i = 0; i < elementos.size(); i++) {
      RGData dato = (RGData) elementos.get(i);
      RGLabel etiqueta = titulo(dato.getLeftX());
      columnas.add(new Columna(etiqueta != null ? etiqueta.getCaption() : dato.getName(), dato.getControlSource(),
                               dato.getWidthX(), dato.getTextProp().getAlignment()));
    }
    RGDataSource datos = datos();
    if (columnas.isEmpty() && datos != null) {
      for (int v = 0; v < datos.countViews(); v++) {
        RGAPIView vista = datos.getViewAt(v);
        for (int i = 0; i < vista.countFields(); i++) {
          String nombre = vista.getFieldAt(i).getNameID();
          columnas.add(new Columna(nombre, "#" + nombre, 1, 0));
        }
      }
    }
    return columnas;
  }

  private int filas() {
    RGDataSource datos = datos();
    int filas = 0;
    for (int v = 0; datos != null && v < datos.countViews(); v++) {
      filas = Math.max(filas, datos.getViewAt(v).countRecords());
    }
    return filas;
  }

  /** The page header's texts that title no column, top to bottom and left to right. */
  private String cabecera() {
    List columnas = visibles(detalle(), RGData.class);
    StringBuffer texto = new StringBuffer();
    List elementos = visibles(report.getPageHeader(), RGEntity.class);
    for (int i = 0; i < elementos.size(); i++) {
      RGEntity e = (RGEntity) elementos.get(i);
      String parte = null;
      if (e instanceof RGLabel) {
        boolean titulo = false;
        for (int j = 0; j < columnas.size() && !titulo; j++) {
          titulo = ((RGEntity) columnas.get(j)).getLeftX() == e.getLeftX();
        }
        if (!titulo && !((RGLabel) e).getCaption().equals(report.getName())) parte = ((RGLabel) e).getCaption();
      } else if (e instanceof RGData) {
        parte = evaluar(((RGData) e).getControlSource(), -1, 1, 1);
      }
      if (parte != null && parte.length() > 0) {
        if (texto.length() > 0) texto.append("   ");
        texto.append(parte);
      }
    }
    return texto.toString();
  }

  /** The page footer's texts for that page. */
  private String pie(int pagina, int paginas) {
    StringBuffer texto = new StringBuffer();
    List elementos = visibles(report.getPageFooter(), RGEntity.class);
    for (int i = 0; i < elementos.size(); i++) {
      RGEntity e = (RGEntity) elementos.get(i);
      String parte = null;
      if (e instanceof RGLabel) parte = ((RGLabel) e).getCaption();
      else if (e instanceof RGData) parte = evaluar(((RGData) e).getControlSource(), -1, pagina, paginas);
      if (parte != null && parte.length() > 0) {
        if (texto.length() > 0) texto.append("   ");
        texto.append(parte);
      }
    }
    return texto.toString();
  }

  /**
   * The text of an expression for a row (see RGData): numbers alone are added up, anything else is
   * joined as text. An unknown field or variable gives an empty text; &numOfPages of 0 gives "?".
   */
  String evaluar(String expresion, int fila, int pagina, int paginas) {
    List terminos = new ArrayList();
    StringBuffer actual = new StringBuffer();
    boolean comillas = false;
    for (int i = 0; i < expresion.length(); i++) {
      char c = expresion.charAt(i);
      if (c == '"') comillas = !comillas;
      if (c == '+' && !comillas) {
        terminos.add(actual.toString().trim());
        actual.setLength(0);
      } else {
        actual.append(c);
      }
    }
    terminos.add(actual.toString().trim());
    List valores = new ArrayList();
    boolean numeros = true;
    for (int i = 0; i < terminos.size(); i++) {
      Object v = valor((String) terminos.get(i), fila, pagina, paginas);
      numeros = numeros && v instanceof Number;
      valores.add(v);
    }
    if (numeros && valores.size() > 1) {
      BigDecimal suma = BigDecimal.ZERO;
      for (int i = 0; i < valores.size(); i++) suma = suma.add(new BigDecimal(valores.get(i).toString()));
      return texto(suma);
    }
    StringBuffer resultado = new StringBuffer();
    for (int i = 0; i < valores.size(); i++) resultado.append(texto(valores.get(i)));
    return resultado.toString();
  }

  private Object valor(String termino, int fila, int pagina, int paginas) {
    if (termino.startsWith("\"")) {
      return termino.length() > 1 && termino.endsWith("\"") ? termino.substring(1, termino.length() - 1) : termino.substring(1);
    }
    if (termino.startsWith("#")) {
      RGDataSource datos = datos();
      if (datos == null || fila < 0) return "";
      try {
        RGAPIField campo = datos.getField(termino.substring(1));
        Variant v = campo.getValue(fila);
        return v == null || v.getObject() == null ? "" : v.getObject();
      } catch (RGException ex) {
        return "";
      }
    }
    if (termino.startsWith("$")) {
      RGEnvVar variable = report.getEnvVar(termino);
      return variable == null ? "" : variable.getValue();
    }
    if (termino.equals("&pageNumber")) return new Integer(pagina);
    if (termino.equals("&numOfPages")) return paginas > 0 ? (Object) new Integer(paginas) : "?";
    try {
      return new BigDecimal(termino);
    } catch (NumberFormatException ex) {
      return termino;
    }
  }

  private static String texto(Object valor) {
    if (valor instanceof Double || valor instanceof Float) {
      double d = ((Number) valor).doubleValue();
      if (Double.isNaN(d) || Double.isInfinite(d)) return valor.toString();
      valor = new BigDecimal(valor.toString());
    }
    if (valor instanceof BigDecimal) {
      BigDecimal b = ((BigDecimal) valor).stripTrailingZeros();
      return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }
    return valor == null ? "" : valor.toString();
  }

  private JTable tabla() {
    final List columnas = columnas();
    final int filas = filas();
    final RGDetailFormat formato = formato();
    JTable tabla = new JTable(new AbstractTableModel() {
      public int getRowCount() {
        return filas;
      }

      public int getColumnCount() {
        return columnas.size();
      }

      public String getColumnName(int columna) {
        return ((Columna) columnas.get(columna)).titulo;
      }

      public Object getValueAt(int fila, int columna) {
        return evaluar(((Columna) columnas.get(columna)).expresion, fila, 1, 1);
      }
    });
    tabla.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
      public Component getTableCellRendererComponent(JTable t, Object valor, boolean seleccionado,
                                                     boolean foco, int fila, int columna) {
        super.getTableCellRendererComponent(t, valor, seleccionado, foco, fila, columna);
        int alineacion = ((Columna) columnas.get(t.convertColumnIndexToModel(columna))).alineacion;
        setHorizontalAlignment(alineacion == 1 ? CENTER : alineacion == 2 ? RIGHT : LEFT);
        if (!seleccionado) setBackground(formato.getLineColor(fila));
        return this;
      }
    });
    tabla.setShowVerticalLines(false);
    tabla.setShowHorizontalLines(formato.isHorizontalGrid());
    tabla.setGridColor(formato.getGridLineColor());
    tabla.setEnabled(false);
    return tabla;
  }
}
