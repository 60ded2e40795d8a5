/*
 * Keeps a process-wide registry of users and their processes, keyed by login in a static sorted
 * map, and answers questions against it and the access settings. addProceso creates a user entry
 * with its first process and removeProceso drops it with the last one; quienusaeste searches the
 * registry for a file; isTrazable reads trace flags from the access document.
 */
package Alfa.Comunicacion;

import java.util.Iterator;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Controlador{
      /**
       * Field separator between parts of the text messages; message prefixes such as login and LLA
       * are matched as a keyword followed by it.
       */
      public static final String separador = "|@|";
      private static TreeMap users = new TreeMap();
      private Controlador(){}
      public static void addProceso(String user, Proceso p){
        Usuario u ;
        if (users.containsKey(user)){
             u =(Usuario) users.get(user);
        }else{
            u = new Usuario();
            u.setLogin(user);
        }
        u.addProceso(p);
        users.put(user,u);
      }
      public static void removeProceso(String user, Proceso p){
        if (users.containsKey(user)){
             Usuario u =(Usuario) users.get(user);
             u.removeProceso(p);
             // A user with no processes left is removed, and an unknown login is ignored.
             if (!u.hayProcesos()){
                 users.remove(user);
             }
        }
    }
    /**
     * An entry whose id matches and has no user attribute sets a default that later entries can
     * overwrite, while an entry matching both id and user decides and stops the scan. Only the
     * text "true", in any case, gives true. E.g. entries F1=true and F1 with user u1=false give
     * false for u1 and true for anyone else. Any exception, such as an entry without text, ends
     * the scan and returns what was decided so far.
     */
    public static boolean isTrazable(String namefile ,String user){
        boolean siono=false;
        String valor="";
        try{
          Document acceso =Parametros.getAcceso();
          NodeList nl = acceso.getElementsByTagName("trazable");
          for (int i =0; i < nl.getLength(); i++){
                NamedNodeMap estenl = nl.item(i).getAttributes();
                boolean esfile = false;
                boolean tieneuser = false;
                boolean esuser = false;
                for (int j=0; j < estenl.getLength(); j++){
                    if (estenl.item(j).getNodeName().equals("id") && estenl.item(j).getNodeValue().equals(namefile)){
                        esfile = true;
                    }
                    if (estenl.item(j).getNodeName().equals("user")){
                        tieneuser = true;
                        if (estenl.item(j).getNodeValue().equals(user)){
                            esuser = true;
                        }
                    }
                }
                valor = nl.item(i).getFirstChild().getNodeValue();
                if (esfile && !tieneuser){
                     siono = new Boolean(valor).booleanValue();
                }
                if (esfile && esuser){
                     siono =  new Boolean(valor).booleanValue();
                     break;
                }
           }
       }catch (Exception x){
            valor = "";
       }
      return siono;
    }
    public static String quienusaeste(String nom){
        String estos = "";
        Iterator itr = users.values().iterator();
        while (itr.hasNext()){
            Usuario u = (Usuario)itr.next();
            if (u.tienefichero(nom)){
                estos += u.getLogin()+";";
                // Stops at the first user holding the file, so the result is one login followed by
                // ';', or empty.
                break;
            }
        }
        return estos;
    }
    public static String getOs(){
            String es = "desconocido";
            String os = System.getProperty("os.name").toLowerCase();
            // Only the first letter of the lower-cased name decides, e.g. "Linux" gives "l" and so
            // "linux".
            os = os.substring(0,1);
            if (os.equals("w")) es = "windows";
            if (os.equals("l")) es = "linux";
            if (os.equals("o")) es = "openserver";
            return es;
     }


}
