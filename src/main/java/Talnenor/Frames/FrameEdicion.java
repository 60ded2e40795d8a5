package Talnenor.Frames;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.MantenimientoEvent;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.pulsosEvent;
import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.Conector;
import Alfa.CBL.FR;

import Talnenor.Beans.NavegadorEdicion;
import Talnenor.COBOL.CobolKeyEx;

import java.util.Vector;

import usuarios.Origen;

/**
 * <p>Título: FrameEdicion</p>
 * <p>Descripción: Esta clase implementa la gestión del navegador de edición
 * utilizando el paquete COBOL</p>
 */
public class FrameEdicion extends FrameEdicionAbstracto {

  private NavegadorEdicion navegador=new NavegadorEdicion();

  public FrameEdicion() {
    try{
      // Setup errors are only printed, so the frame is still built even if the navigator could not
      // be installed.
      jbInit();
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    //Primero, sustituimos el generado y ponemos el extendido
    this.setNavegador(navegador);
    //Ponemos el panel transparente
    navegador.setOpaque(false);
  }

  /**
   * Pattern shared by all reads: check pending changes, discard them, clear fields, then let
   * listeners cancel or take over before the COBOL file is read.
   */
  protected void nav_botonprimero(pulsosEvent e) {
    CobolKeyEx claveEx;
    CobolKey clave;
    CobolCampo campo;
    Campo campoCobol;
    MantenimientoEvent evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      setLeyendo(true);
      fireAntesDeLeer(evento);
      if(!evento.isCancelado()){
        fireLeer(evento);
        if(!evento.isPersonalizado()){
          //La gestión COBOL es muy simple: ponemos la clave a vacío y leemos
          clave = fichero.getClaveActual();
          if (clave instanceof CobolKeyEx){
            claveEx=(CobolKeyEx)clave;
            for (int numeroCampo = 0; numeroCampo < claveEx.getCountCampos();numeroCampo++){
              // Key field names use hyphens, while file fields are looked up with underscores.
              campo=fichero.getCampo(OLDUtil.replaceAll(claveEx.getCampo(numeroCampo), "-", "_"));
              if (campo instanceof Campo){
                campoCobol=(Campo)campo;
                campoCobol.set("");
              }
            }
          }
          else{
            campo=fichero.getCampo(OLDUtil.replaceAll(clave.getCampo(),"-","_"));
            if (campo instanceof Campo){
              campoCobol=(Campo)campo;
              campoCobol.set("");
            }
          }
          // Positions on the first key not lower than the empty key, then reads it; the NEXT runs
          // only when START returns false.
          if (!fichero.START_NO_MENOR(fichero.getCualkey())){
            fichero.NEXT();
          }
        }
        fireDespuesDeLeer(evento);
      }
      setLeyendo(false);
      setEstadoRegistro(4);
    }
  }

  protected void nav_botonanterior(pulsosEvent e) {
    MantenimientoEvent evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      setLeyendo(true);
      fireAntesDeLeer(evento);
      if(!evento.isCancelado()){
        fireLeer(evento);
        if(!evento.isPersonalizado()){
          // A true result from PREVIOUS is treated as a failed read, which cancels the event and
          // sends the record back to the neutral state 1.
          if (!fichero.PREVIOUS()){
            //La lectura se hizo correctamente
            fireDespuesDeLeer(evento);

          }
          else{
            evento.cancelar();
          }
        }
      }
      setLeyendo(false);
      if (evento.isCancelado()){
        //No hay que permitir que continúe la edición en este caso
        setEstadoRegistro(1);
      }
      else{
        setEstadoRegistro(4);
      }
    }
  }

  protected void nav_botonsiguiente(pulsosEvent e) {
    MantenimientoEvent evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      setLeyendo(true);
      fireAntesDeLeer(evento);
      if(!evento.isCancelado()){
        fireLeer(evento);
        if(!evento.isPersonalizado()){
          if (!fichero.NEXT()){
            //La lectura se hizo correctamente
            fireDespuesDeLeer(evento);

          }
          else{
            evento.cancelar();
          }
        }
      }
      setLeyendo(false);
      if (evento.isCancelado()){
        //No hay que permitir que continúe la edición en este caso
        setEstadoRegistro(1);
      }
      else{
        setEstadoRegistro(4);
      }
    }
  }

  protected void nav_botonultimo(pulsosEvent e){
    CobolKeyEx claveEx;
    CobolKey clave;
    CobolCampo campo;
    Campo campoCobol;
    MantenimientoEvent evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      setLeyendo(true);
      fireAntesDeLeer(evento);
      if(!evento.isCancelado()){
        fireLeer(evento);
        if(!evento.isPersonalizado()){
          //Ponemos la clave al valor máximo y leemos hacia atrás
          clave = fichero.getClaveActual();
          if (clave instanceof CobolKeyEx){
            claveEx=(CobolKeyEx)clave;
            for (int numeroCampo = 0; numeroCampo < claveEx.getCountCampos();numeroCampo++){
              campo=fichero.getCampo(OLDUtil.replaceAll(claveEx.getCampo(numeroCampo), "-", "_"));
              if (campo instanceof Campo){
                campoCobol=(Campo)campo;
                // Every key part is set to FR.ultimo, so START_NO_MAYOR followed by PREVIOUS lands
                // on the last record.
                campoCobol.set(FR.ultimo.toString());
              }
            }
          }
          else{
            campo=fichero.getCampo(OLDUtil.replaceAll(clave.getCampo(),"-","_"));
            if (campo instanceof Campo){
              campoCobol=(Campo)campo;
              campoCobol.set(FR.ultimo.toString());
            }
          }
          if (!fichero.START_NO_MAYOR(fichero.getCualkey())){
            fichero.PREVIOUS();
          }
        }
        // Unlike the previous and next buttons, a failed read here does not cancel, so the state
        // is set to 4 anyway.
        fireDespuesDeLeer(evento);
      }
      setLeyendo(false);
      setEstadoRegistro(4);
    }
    
  }

  
  /**
   * Gestiona el botón "nuevo" del panel
   * @param e pulsosEvent
   */
  protected void nav_botonnuevo(pulsosEvent e) {

    MantenimientoEvent evento;
    // State 1 is neutral with nothing to check, so the other branch skips comprobar and
    // cancelarCambios.
    if(getEstadoRegistro()!=1){
      evento=new MantenimientoEvent(this);
      if(comprobar()){
        cancelarCambios();
        inicializar(); //Borramos los (Panel)Estandares
        fireNumerar(evento);
        if(!evento.isCancelado()){
          //Verificamos si los datos transferidos para la clave son correctos
          //Aplicamos automáticamente la cobertura de los requeridos y verificación
          //de los existentes
          for (int clave=0;clave<identificadores.size();clave++){
            // Each key part that is not filled in shows the message and cancels; the loop keeps
            // going, so the message can appear once per missing part.
            if (!((Cobolable)identificadores.get(clave)).isInformado()){
              Origen.getContenedor().informar(titulo,mensajeNuevo);
              evento.cancelar();
            }
            else{
              //Se activa el valor cambiado
              ((Cobolable)identificadores.get(clave)).setCambiado(true);
            }
          }
        }
        if(!evento.isCancelado()){
          // A key that does not exist yet opens a new record in state 2; an existing one is read
          // and edited in state 3 only if the user agrees.
          if(!fichero.EXISTE()){
            //Estado nuevo
            setEstadoRegistro(2);
            return;
          }
          else{
            if(Origen.getContenedor().preguntar("¡¡¡ATENCION!!!",mensajeModificar)){
              setLeyendo(true);
              fireAntesDeLeer(evento);
              if(!evento.isCancelado()){
                fireLeer(evento);
                if(!evento.isPersonalizado()){
                  fichero.READ();
                }
                fireDespuesDeLeer(evento);
              }
              setLeyendo(false);
              if (evento.isCancelado()){
                //Se volvió al estado neutro al estar el evento cancelado
                setEstadoRegistro(1);
              }
              else{
                setEstadoRegistro(3);
              }
            }
          }
        }
      }
    }
    else{
      //En estado neutro no hay cambios que comprobar
      evento=new MantenimientoEvent(this);
      fireNumerar(evento);
      if(!evento.isCancelado()){
        //Verificamos si los datos transferidos para la clave son correctos
        //Aplicamos automáticamente la cobertura de los requeridos y verificación
        //de los existentes
        for (int clave=0;clave<identificadores.size();clave++){
          if (!((Cobolable)identificadores.get(clave)).isInformado()){
            Origen.getContenedor().informar(titulo,mensajeNuevo);
            evento.cancelar();
          }
          else{
          //Se activa el valor cambiado
            ((Cobolable)identificadores.get(clave)).setCambiado(true);
          }
        }
      }
      if(!evento.isCancelado()){
        if(!fichero.EXISTE()){
          //Estado nuevo
          setEstadoRegistro(2);
          return;
        }
        else{
          if(Origen.getContenedor().preguntar("¡¡¡ATENCION!!!",mensajeModificar)){
            setLeyendo(true);
            fireAntesDeLeer(evento);
            if(!evento.isCancelado()){
              fireLeer(evento);
              if(!evento.isPersonalizado()){
                fichero.READ();
              }
              fireDespuesDeLeer(evento);
            }
            setLeyendo(false);
          if (evento.isCancelado()){
            //Se volvió al estado neutro al estar el evento cancelado
            setEstadoRegistro(1);
          }
          else{
              setEstadoRegistro(3);
            }
          }
        }
      }
    }
  }

  protected void nav_botoneditar(pulsosEvent e) {
    MantenimientoEvent evento=new MantenimientoEvent(this);
    // Editing neither checks nor discards pending changes, and it ends in state 3 even when a
    // listener cancels the read.
    inicializar(); //Borramos los (panel)Estandares
    setLeyendo(true);
    fireAntesDeLeer(evento);
    if(!evento.isCancelado()){
      fireLeer(evento);
      if(!evento.isPersonalizado()){
        fichero.READ();
      }
      fireDespuesDeLeer(evento);
    }
    setLeyendo(false);
    setEstadoRegistro(3);
  }

  /**
   * <p><b>Descripcion:</b><br>Grabar la información del estándar</p>
   */
  protected boolean guardar(){
        if (!faltanRequeridos()){
          cancelarEdiciones();
          MantenimientoEvent evento=new MantenimientoEvent(this);
          fireAntesDeGuardar(evento);
          if(!evento.isCancelado()){
          fireGuardar(evento);
          if(!evento.isCancelado()){
            if(!evento.isPersonalizado()){
              // Tries REWRITE first and falls back to WRITE when it returns true, so the same save
              // updates an existing record or creates a new one.
              if(fichero.REWRITE()){
                fichero.WRITE();
              }
            }
            fireDespuesDeGuardar(evento);
            // Nothing is shown if mensajeGuardado is empty; otherwise a print question takes the
            // place of the saved message when preguntaImpresion is set.
            if(mensajeGuardado.length()!=0)
              if(preguntaImpresion.length()!=0){
                if(Origen.getContenedor().preguntar(titulo, preguntaImpresion))
                  fireImprimirDocumento(evento);
              }
              else
                Origen.getContenedor().informar(titulo, mensajeGuardado);
          }              
          }
          return(!evento.isCancelado());
        }
        else
          return(false);
  }

  protected void nav_botonguardar(pulsosEvent e) {


    // Every file on the shared connector is unlocked, not only this one, and only after a
    // successful save.
    if(guardar()){
      //Desbloquear todos los ficheros
      Conector conector = fichero.getConector();
      Vector fichs = conector.getFicheros();
      FR fich;
      for (int i = 0;i<fichs.size();i++){
        fich = (FR)fichs.elementAt(i);
        fich.UNLOCK();
      }
      setEstadoRegistro(4);
    }


  }

  /**
   * <p><b>Descripcion:</b><br>
   * Borra el registro</p>
   */
  
  protected boolean borrar(){
        MantenimientoEvent evento=new MantenimientoEvent(this);
        fireAntesDeBorrar(evento);
        if(!evento.isCancelado()){
          fireBorrar(evento);
          if(!evento.isPersonalizado()){
            fichero.DELETE();
          }
          fireDespuesDeBorrar(evento);
          // State goes back to neutral even if a listener customises the delete.
          setEstadoRegistro(1);
        }
        return(!evento.isCancelado());
  }

  protected void nav_botonborrar(pulsosEvent e) {
    if(Origen.getContenedor().preguntar(titulo, mensajeBorrar))
      borrar();
  }

  protected void nav_botonbuscar(pulsosEvent e) {
    MantenimientoEvent evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      fireBuscar(evento);
      if(!evento.isCancelado()){
        //El método que trae el formulario para búsqueda ya se encarga de rellenar convenientemente lo que haya que hacer
        //así que se hace justo justo una lectura
        setLeyendo(true);
        fireAntesDeLeer(evento);
        if(!evento.isCancelado()){
          fireLeer(evento);
          if(!evento.isPersonalizado()){
            fichero.READ();
          }
          fireDespuesDeLeer(evento);
        }
        setLeyendo(false);
        if (evento.isCancelado()){
          //Se volvió al estado neutro al estar el evento cancelado
          setEstadoRegistro(1);
        }
        else{
          setEstadoRegistro(4);
        }
      }
    }

  }

  protected void nav_textoCambiado(pulsosEvent e) {
    MantenimientoEvent evento;
    evento=new MantenimientoEvent(this);
    if(comprobar()){
      cancelarCambios();
      inicializar(); //Borramos los (Panel)Estandares
      setLeyendo(true);
      fireAntesDeLeer(evento);
      if(!evento.isCancelado()){
        fireLeer(evento);
        if(!evento.isPersonalizado()){
          // Reads the first record whose key is not lower than the key typed in, using the current
          // key index.
          if (!fichero.START_NO_MENOR(fichero.getCualkey())){
            fichero.NEXT();
          }
        }
        fireDespuesDeLeer(evento);
      }
      setLeyendo(false);
      if (evento.isCancelado()){
        //No hay que permitir que continúe la edición en este caso
        setEstadoRegistro(1);
      }
      else{
        setEstadoRegistro(4);
      }
    }
  }
}
