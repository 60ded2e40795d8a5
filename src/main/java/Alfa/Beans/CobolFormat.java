package Alfa.Beans;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CobolFormat {
	public static Font fuenteEtiqueta = new Font("Verdana", Font.PLAIN, 12);
	public static Font fuenteEtiquetaE1 = new Font("Verdana", Font.PLAIN, 12);
    public static Font fuenteEtiquetaE2 = new Font("Verdana", Font.PLAIN, 9);
	public static Font fuenteEtiquetaR = new Font("Verdana", Font.BOLD, 13);
	public static Font fuenteCampo = new Font("Verdana", Font.PLAIN, 12);
	public static Font fuenteDescripcion = new Font("Verdana", Font.BOLD, 12);
	public static Font fuentePanel = new Font("Verdana", Font.BOLD, 12);
	public static Font fuentePestanya = new Font("Verdana",Font.BOLD,14);
	public static Font fuenteMenus = new Font("Tahoma",Font.BOLD, 12);
	public static Color colorProcesos = new Color(223,255,223);

	public static Vector estilos = new Vector();

	// ------------------------------------------------------------------------------------//
	private static Document documento;

	/**
	 * External entities are switched off before parsing. Every Estilo element except "general"
	 * becomes an entry in estilos, and "general" sets the static defaults. Any exception only
	 * prints a trace, leaving the current values in place.
	 */
	public static void fromXML(String nombreFichero){
        File fichero=new File(nombreFichero);

        try{
            DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance();
            // no resolver entidades externas
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db=dbf.newDocumentBuilder();
            documento=db.parse(fichero);
            Node versionNodo=documento.getDocumentElement();
            NodeList lista=versionNodo.getChildNodes();
            String ID;
            int contador;
            Node nodo;
            for(contador=0; contador<lista.getLength(); contador++){
                nodo=lista.item(contador);
                if (nodo.getNodeName().equals("Estilo")){
                    // An Estilo node without an ID attribute throws, and that ends the whole load.
                    ID=nodo.getAttributes().getNamedItem("ID").getNodeValue();
                    if(!ID.equals("general")){
                    	Estilo estilo=new Estilo();

                    	estilo.fuenteEtiqueta=getFuente(ID+".Etiqueta");
                    	estilo.fuenteEtiquetaE1=getFuente(ID+".EtiquetaE1");
                    	estilo.fuenteEtiquetaE2=getFuente(ID+".EtiquetaE2");
                    	estilo.fuenteEtiquetaR=getFuente(ID+".EtiquetaRemarcada");
                    	estilo.fuenteCampo=getFuente(ID+".Campo");
                    	estilo.fuenteDescripcion=getFuente(ID+".Descripcion");
                    	estilo.fuentePanel=getFuente(ID+".Panel");
                    	estilo.fuentePestanya=getFuente(ID+".Pestanya");
                    	estilos.add(estilo);
                    }

                }
            }

            fuenteEtiqueta=getFuente("general.Etiqueta");
            fuenteEtiquetaE1=getFuente("general.EtiquetaE1");
            fuenteEtiquetaE2=getFuente("general.EtiquetaE2");
            fuenteEtiquetaR=getFuente("general.EtiquetaRemarcada");
            fuenteCampo=getFuente("general.Campo");
            fuenteDescripcion=getFuente("general.Descripcion");
            fuentePanel=getFuente("general.Panel");
            fuentePestanya=getFuente("general.Pestanya");
            fuenteMenus = getFuente("general.Menus");
            colorProcesos = getColor("general.procesos");

        }catch(Exception ex) {ex.printStackTrace();}
    }
	/**
	 * Lookup uses getElementById, so it finds elements only when the document declares ID
	 * attributes; without that it returns null. Requires fromXML to have run first.
	 */
	public static String getCampo(String ID, String atributo){
        Element campo;

        campo=documento.getElementById(ID);

        if (campo!=null)
            return campo.getAttribute(atributo);
        else
            return null;
    }
	/**
	 * An unknown or missing style gives plain, and a missing or non-numeric size gives 10.
	 */
	public static Font getFuente(String ID){
		String fuente="";
		String estiloTmp="";
		int estilo=0;

        fuente=getCampo(ID,"Fuente");
        estiloTmp=getCampo(ID,"Estilo");

        if (estiloTmp==null)
            estiloTmp="regular";

        if(estiloTmp.toLowerCase().equals("regular")){
            estilo=Font.PLAIN;
        }else if(estiloTmp.toLowerCase().equals("negrita")){
            estilo=Font.BOLD;
        }else if(estiloTmp.toLowerCase().equals("cursiva")){
            estilo=Font.ITALIC;
        }else if(estiloTmp.toLowerCase().equals("negrita cursiva")){
            estilo=Font.BOLD+Font.ITALIC;
        }

         int tamanyo=10;
         try{
             tamanyo=Integer.parseInt(getCampo(ID,"Tamano"));
         }catch(Exception x){}

        return new Font(fuente, estilo, tamanyo);
	}
	/**
	 * The ID is ignored and black is always returned.
	 */
	public static Color getColor(String ID){
        Color color= Color.black;

        return color;
	}
}
