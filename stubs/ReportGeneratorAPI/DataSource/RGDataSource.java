// Stand-in for the report generator's RGDataSource (not served by any registry): the named views and fields a report reads, saved to and read from a plain text file.
package ReportGeneratorAPI.DataSource;

import ReportGeneratorAPI.RGException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The data a report reads: named views of fields. save() writes its definition (views and fields,
 * not their values) as UTF-8 text, one "vista|name|type" line per view followed by one
 * "campo|name|type" line per field of it; open() reads such a file back.
 */
public class RGDataSource implements java.io.Serializable {
  private String name;
  private List vistas = new ArrayList();

  public RGDataSource(String name) {
    this.name = name;
  }

  public RGAPIView createView(String nombre, int tipo) throws RGException {
    if (buscarVista(nombre) != null) throw new RGException("La vista " + nombre + " ya existe en " + name);
    RGAPIView vista = new RGAPIView(nombre, tipo);
    vistas.add(vista);
    return vista;
  }

  private RGAPIView buscarVista(String nombre) {
    for (int i = 0; i < vistas.size(); i++) {
      if (((RGAPIView) vistas.get(i)).getName().equals(nombre)) return (RGAPIView) vistas.get(i);
    }
    return null;
  }

  public RGAPIView getView(String nombre) throws RGException {
    RGAPIView vista = buscarVista(nombre);
    if (vista == null) throw new RGException("No existe la vista " + nombre + " en " + name);
    return vista;
  }

  public int countViews() {
    return vistas.size();
  }

  public RGAPIView getViewAt(int indice) {
    return (RGAPIView) vistas.get(indice);
  }

  /** The field of that name in any of the views. */
  public RGAPIField getField(String nombre) throws RGException {
    for (int i = 0; i < vistas.size(); i++) {
      RGAPIField campo = ((RGAPIView) vistas.get(i)).getField(nombre);
      if (campo != null) return campo;
    }
    throw new RGException("No existe el campo " + nombre + " en " + name);
  }

  public static void save(RGDataSource datos, String fichero) throws RGException {
    File f = new File(fichero);
    if (f.getAbsoluteFile().getParentFile() != null) f.getAbsoluteFile().getParentFile().mkdirs();
    try {
      PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8"));
      try {
        out.println("datasource|" + datos.name);
        for (int i = 0; i < datos.vistas.size(); i++) {
          RGAPIView vista = (RGAPIView) datos.vistas.get(i);
          out.println("vista|" + vista.getName() + "|" + vista.getType());
          for (int j = 0; j < vista.countFields(); j++) {
            out.println("campo|" + vista.getFieldAt(j).getNameID() + "|" + vista.getFieldAt(j).getType());
          }
        }
      } finally {
        out.close();
      }
      if (out.checkError()) throw new IOException("error al escribir");
    } catch (IOException ex) {
      throw new RGException("No se puede guardar " + fichero + ": " + ex.getMessage(), ex);
    }
  }

  public static RGDataSource open(String fichero) throws RGException {
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(fichero), "UTF-8"));
      try {
        RGDataSource datos = null;
        RGAPIView vista = null;
        for (String linea = in.readLine(); linea != null; linea = in.readLine()) {
          if (linea.trim().length() == 0) continue;
          String[] partes = linea.split("\\|", -1);
          if (partes[0].equals("datasource") && datos == null) {
            datos = new RGDataSource(partes[1]);
          } else if (partes[0].equals("vista") && datos != null && partes.length == 3) {
            vista = datos.createView(partes[1], Integer.parseInt(partes[2]));
          } else if (partes[0].equals("campo") && vista != null && partes.length == 3) {
            vista.addField(new RGAPIField(partes[1], Integer.parseInt(partes[2])));
          } else {
            throw new RGException("Línea no válida en " + fichero + ": " + linea);
          }
        }
        if (datos == null) throw new RGException("Fichero de datos vacío: " + fichero);
        return datos;
      } finally {
        in.close();
      }
    } catch (IOException ex) {
      throw new RGException("No se puede abrir " + fichero + ": " + ex.getMessage(), ex);
    } catch (NumberFormatException ex) {
      throw new RGException("Tipo no numérico en " + fichero + ": " + ex.getMessage(), ex);
    }
  }
}
