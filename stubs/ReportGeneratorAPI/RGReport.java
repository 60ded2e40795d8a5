// Stand-in for the report generator's RGReport (not served by any registry): a report layout (page bands, sections, variables) read from a plain XML file.
package ReportGeneratorAPI;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A report layout: its name, page format, page header and footer, sections and environment
 * variables. A new one has a single section, "Main Section", with one empty detail band.
 * <p>{@link #leer(File)} reads a layout written in this stand-in's own plain XML form:</p>
 * <pre>
 * &lt;report name="Clientes" width="539" height="786"&gt;
 *   &lt;var name="$EMPRESA"/&gt;
 *   &lt;pageHeader&gt;&lt;label name="C1" left="0" top="0" width="80" height="12" caption="Código"/&gt;&lt;/pageHeader&gt;
 *   &lt;pageFooter/&gt;
 *   &lt;section name="Main Section"&gt;
 *     &lt;detail&gt;&lt;data name="D1" left="0" width="80" height="12" source="#CODIGO" align="0"/&gt;&lt;/detail&gt;
 *     &lt;group&gt;&lt;header/&gt;&lt;footer/&gt;&lt;/group&gt;
 *   &lt;/section&gt;
 * &lt;/report&gt;
 * </pre>
 * Positions and sizes are in points; a line is &lt;line name left top width height/&gt;.
 */
public class RGReport implements java.io.Serializable {
  private String name;
  private RGPageFormat pageFormat = new RGPageFormat();
  private RGHF pageHeader = new RGHF();
  private RGHF pageFooter = new RGHF();
  private List secciones = new ArrayList();
  private Map variables = new LinkedHashMap();

  public RGReport(String name) {
    this.name = name;
  }

  /** A report with one "Main Section" holding one empty detail band. */
  public static RGReport vacio(String name) {
    RGReport report = new RGReport(name);
    RGSection seccion = new RGSection("Main Section");
    seccion.addDetail(new RGDetail());
    report.addSection(seccion);
    return report;
  }

  public String getName() {
    return name;
  }

  public RGPageFormat getPageFormat() {
    return pageFormat;
  }

  public RGHF getPageHeader() {
    return pageHeader;
  }

  public RGHF getPageFooter() {
    return pageFooter;
  }

  public void addSection(RGSection seccion) {
    secciones.add(seccion);
  }

  public int countSections() {
    return secciones.size();
  }

  public RGSection getSectionAt(int indice) {
    return (RGSection) secciones.get(indice);
  }

  /** The section of that name, or null. */
  public RGSection getSection(String nombre) {
    for (int i = 0; i < secciones.size(); i++) {
      if (getSectionAt(i).getName().equals(nombre)) return getSectionAt(i);
    }
    return null;
  }

  public void addEnvVar(RGEnvVar variable) {
    variables.put(variable.getName(), variable);
  }

  /** The variable of that name the layout declares, or null. */
  public RGEnvVar getEnvVar(String nombre) {
    return (RGEnvVar) variables.get(nombre);
  }

  /** Reads a layout file in the form shown above. */
  public static RGReport leer(File fichero) throws RGException {
    Element raiz;
    try {
      raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(fichero).getDocumentElement();
    } catch (Exception ex) {
      throw new RGException("No se puede leer el diseño " + fichero + ": " + ex.getMessage(), ex);
    }
    String nombre = raiz.getAttribute("name");
    if (nombre.length() == 0) {
      nombre = fichero.getName();
      if (nombre.lastIndexOf('.') > 0) nombre = nombre.substring(0, nombre.lastIndexOf('.'));
    }
    RGReport report = new RGReport(nombre);
    Dimension tamanyo = report.pageFormat.getPrintSize();
    report.pageFormat.setPrintSize(new Dimension(entero(raiz, "width", tamanyo.width),
                                                 entero(raiz, "height", tamanyo.height)));
    for (Node n = raiz.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      String tag = e.getTagName();
      if (tag.equals("var")) {
        RGEnvVar variable = new RGEnvVar(e.getAttribute("name"));
        variable.setValue(e.getAttribute("value"));
        report.addEnvVar(variable);
      } else if (tag.equals("pageHeader")) {
        leerBanda(e, report.pageHeader);
      } else if (tag.equals("pageFooter")) {
        leerBanda(e, report.pageFooter);
      } else if (tag.equals("section")) {
        RGSection seccion = new RGSection(e.getAttribute("name"));
        for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling()) {
          if (!(m instanceof Element)) continue;
          Element s = (Element) m;
          if (s.getTagName().equals("detail")) {
            RGDetail detalle = new RGDetail();
            leerBanda(s, detalle);
            seccion.addDetail(detalle);
          } else if (s.getTagName().equals("group")) {
            RGGroup grupo = new RGGroup();
            for (Node g = s.getFirstChild(); g != null; g = g.getNextSibling()) {
              if (!(g instanceof Element)) continue;
              if (((Element) g).getTagName().equals("header")) leerBanda((Element) g, grupo.getHeader());
              else if (((Element) g).getTagName().equals("footer")) leerBanda((Element) g, grupo.getFooter());
            }
            seccion.addGroup(grupo);
          }
        }
        report.addSection(seccion);
      }
    }
    return report;
  }

  private static void leerBanda(Element banda, RGHF destino) throws RGException {
    for (Node n = banda.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) continue;
      Element e = (Element) n;
      RGEntity elemento;
      if (e.getTagName().equals("label")) {
        RGLabel etiqueta = new RGLabel(e.getAttribute("name"));
        etiqueta.setCaption(e.getAttribute("caption"));
        RGTextProp texto = new RGTextProp();
        texto.setAlignment(entero(e, "align", 0));
        etiqueta.setTextProp(texto);
        elemento = etiqueta;
      } else if (e.getTagName().equals("data")) {
        RGData dato = new RGData(e.getAttribute("name"));
        dato.setControlSource(e.getAttribute("source"));
        dato.setCaption(e.getAttribute("source"));
        dato.getTextProp().setAlignment(entero(e, "align", 0));
        elemento = dato;
      } else if (e.getTagName().equals("line")) {
        elemento = new RGLine(e.getAttribute("name"));
      } else {
        throw new RGException("Elemento desconocido en el diseño: " + e.getTagName());
      }
      elemento.setLeft(entero(e, "left", 0));
      elemento.setTop(entero(e, "top", 0));
      elemento.setWidth(entero(e, "width", 0));
      elemento.setHeight(entero(e, "height", 0));
      destino.addElement(elemento);
    }
  }

  private static int entero(Element e, String atributo, int defecto) throws RGException {
    String valor = e.getAttribute(atributo).trim();
    if (valor.length() == 0) return defecto;
    try {
      return Integer.parseInt(valor);
    } catch (NumberFormatException ex) {
      throw new RGException("Valor no numérico en " + e.getTagName() + "." + atributo + ": " + valor);
    }
  }
}
