package Alfa.Comunicacion;

import java.io.File;
import java.io.IOException;

/**
 * Comunicador:
 * Se trata de la clase que fisicamente contacta con bajo nivel, para
 *  realizar la comunicacion con los diferentes interpretes.
 * Se ayuda de una libreria nativa cargada segun el sistema operativo.
 */
public class Comunicador{
   // para obtener la ruta de la libreria
  static Etiqueta etiqueta1= new Etiqueta();

  // numero de comunicador actual
  int cual=0;    // el de este objeto
  int otra=0;
 // ===============================================================
 // funciones y procedimientos nativos de la libreria de comunicacion
 // ===============================================================
 private native        int Crear(String nombre,        int cual);
 private native        void Init(String nombre,        int cual);
 private native        void Desconecta(                int cual);
 private native        void Destruction(               int cual);
 private native        char[] Leer(                    int cual);
 private native        byte[] Error(                   int cual);
 private native        void ParaError(                 int cual);  // para el hilo de leer errores
 private native        void ParaLector(                int cual);  // para el hilo lector
 private native        int Estado(                     int cual);
 private native        void Numero( int numero,        int cual); // para enviar un parametro
 private native        void Escribir(String texto, int cuantos,    int cual);
  // ===============================================================
   public Comunicador(){
         // new File("") resolves to the working directory, so the library path is the working
         // directory plus the name that etiqueta1 gives for this OS.
         File f= new File ("");
         etiqueta1.setIndice(0);
         etiqueta1.setNombre("libreria");
         // The library name depends on getOs(), so an unrecognised system gets the "desconocido"
         // id.
         etiqueta1.setId(Controlador.getOs());
         // carga la libreria desde el directorio de trabajo
         System.load(new StringBuffer().append(f.getAbsolutePath()).append(File.separator).append(etiqueta1.getValor()).toString());
      }
     public int getCual()                {return cual;}
     /**
      * Every wrapper copies the handle number cual and passes it to the native call, so all calls
      * from one object reach the same native communicator.
      */
     public int  Mi_Crear(String nombre) {int cuale=cual;int mem=Crear(nombre,cuale); return mem;}
     public void Mi_Init(String nombre)  {int cuale=cual;Init(nombre,cuale) ;}
     public void Mi_ParaError(  )        {int cuale=cual;ParaError(cuale) ;}
     public void Mi_ParaLector(  )       {int cuale=cual;ParaLector(cuale) ;}
     public void Mi_Desconecta(  )       {int cuale=cual;Desconecta(cuale) ;}
      public void Mi_Destruction(  )      {int cuale=cual;Destruction(cuale) ;}
     public String  Mi_Leer() throws IOException {
       String cadena="";
       int lon=0;
       int cuale=cual;
       char[] mia=Leer(cuale);
       cadena=new String (mia);
       lon=cadena.length();
       if (lon > 0 ){
        if (cadena.charAt(lon-1)== '\uCCCC'  ) cadena="";
      }
      else cadena="";
       return cadena;
      }
     public byte[] Mi_Error(  )          {int cuale=cual;return Error(cuale);}
     public void Mi_Escribir(String escribir, int cuantos ) { int cuale=cual;Escribir(escribir, cuantos, cuale);}
     public int Mi_Estado(  )            {int cuale=cual;return Estado(cuale);}
};
