/*
 * Drives a record-maintenance frame whose navigator buttons go to the first, previous, next or
 * last record, search, start a new record, edit, save and delete. Each action builds a
 * MantenimientoEvent and passes it through before, main and after listener hooks. A cancel stops
 * the rest of the chain, and a personalised event skips the built-in fichero call while the hooks
 * still run. Key strings are built from campoIndice, so setCampoIndice must be called before
 * first, last or new are used.
 */
package Talnenor.Frames;

import Alfa.Beans.Cobolable;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.MantenimientoEvent;
import Alfa.Beans.pulsosEvent;
import Alfa.CBL.moviregEvent;

import Talnenor.Beans.NavegadorEdicion;

import usuarios.Origen;

public class FrameEdicionRelativo extends FrameEdicionAbstracto {
  private NavegadorEdicion navegador = new NavegadorEdicion ();
  /**
   * Index field name used in every key string below; if it is never set, string concatenation
   * writes the text null into the key.
   */
  private String campoIndice;

  /**
   * Creates a new <code>FrameEdicionRelativo</code> object.
   */
  public FrameEdicionRelativo () {
      try {
        jbInit();
       } catch (Exception e) {
         e.printStackTrace();
       }
  }

  private void
  jbInit ()
     throws Exception {
    setNavegador (navegador);
    navegador.setOpaque(false);
  } 

  /**
   * Sets the indexing field and where do I get number in a "new" action
   *
   * @param c a <code>String</code> value with the name of the indexing field (in the
   *     current record)
   */
  public void setCampoIndice (String c) {
    campoIndice = c;
  }

  /**
   * Returns the indexing field name previously set
   *
   * @return a <code>String</code> value
   */
  public String getCampoIndice () {
    return campoIndice;
  }

    /**
     * Saves only when no required field is missing, and otherwise returns false without firing any
     * event; listeners can cancel before or during the save, and a personalised event leaves the
     * writing to them.
     */
    public boolean guardar () {
    if (!faltanRequeridos()) {
      MantenimientoEvent me = new MantenimientoEvent(this);
      fireAntesDeGuardar(me);
      if (!me.isCancelado()) {
        fireGuardar(me);
        if (!me.isCancelado()) {
          if (!me.isPersonalizado()) {
            // A true result from REWRITE is followed by WRITE on the same record.
            if (fichero.REWRITE())
               fichero.WRITE();
          }
          fireDespuesDeGuardar(me);
          if (mensajeGuardado.length() != 0)
            Origen.getContenedor().informar(titulo,mensajeGuardado);
        }
      }
      return !me.isCancelado();
    }
    return false;
  }

  public boolean borrar () {
    if (Origen.getContenedor().preguntar(titulo,mensajeBorrar)) {
    MantenimientoEvent me = new MantenimientoEvent(this);
      fireAntesDeBorrar(me);
      if (!me.isCancelado()) {
        fireBorrar(me);
        if (!me.isPersonalizado()) {
          fichero.DELETE();
        }
        fireDespuesDeBorrar(me);
        setEstadoRegistro(1);
      }
      return !me.isCancelado();
    }
    return false;
  }

    protected void nav_botonprimero (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    // comprobar must agree before pending changes are dropped and the fields reset; if it refuses,
    // nothing is read.
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      fireAntesDeLeer(me);
      if (!me.isCancelado()) {
        fireLeer(me);
        if (!me.isPersonalizado()) {
          // With campoIndice NUM this builds SNUM|@||@|, giving the index field an empty value
          // before positioning.
          fichero.F("S"+campoIndice+"|@|"+""+"|@|");
          // A false result from START_NO_MENOR is followed by NEXT.
          if (!fichero.START_NO_MENOR()) {
            fichero.NEXT();
          }
        }
        // Unlike previous and next, the after-read hook fires here even for a personalised event.
        fireDespuesDeLeer(me);
      }
    }
  }

  protected void nav_botonanterior (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      fireAntesDeLeer(me);
      if (!me.isCancelado()) {
        fireLeer(me);
        if (!me.isPersonalizado()) {
          // A false result fires the after-read hook, while a true one sets record state 1
          // instead; next below follows the same rule, and a personalised event fires neither.
          if (!fichero.PREVIOUS())
             fireDespuesDeLeer(me);
          else
             setEstadoRegistro(1);
        }
      }
    }
  }

    protected void nav_botonsiguiente (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      fireAntesDeLeer(me);
      if (!me.isCancelado()) {
        fireLeer(me);
        if (!me.isPersonalizado()) {
          if(!fichero.NEXT())
            fireDespuesDeLeer(me);
          else
            setEstadoRegistro(1);
        }
      }
    }
  }

    protected void nav_botonultimo (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      fireAntesDeLeer(me);
      if (!me.isCancelado()) {
        fireLeer(me);
        if (!me.isPersonalizado()) {
          // With campoIndice NUM this builds SNUM|@|99999|@|; START_NO_MAYOR then positions from
          // that value, and a false result is followed by PREVIOUS.
          fichero.F("S"+campoIndice+"|@|"+"99999"+"|@|");
          if (!fichero.START_NO_MAYOR()) {
            fichero.PREVIOUS();
          }
        }
        fireDespuesDeLeer(me);
      }
    }
  }

  protected void nav_botonbuscar (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      // The search hook runs before any read and can cancel it, after inicializar has already run.
      fireBuscar(me);
      if (!me.isCancelado()) {
        fireAntesDeLeer(me);
        if (!me.isCancelado()) {
          fireLeer(me);
          if (!me.isPersonalizado()) {
            fichero.READ();
          }
          fireDespuesDeLeer(me);
        }
      }
    }
  }

    /**
     * Numbering listeners fill the identifiers, each of which must be informed; the first one is
     * then looked up by key, and a missing key sets record state 2.
     */
    protected void nav_botonnuevo (pulsosEvent e) {
    // Outside state 1 the pending-change check and reset run first; in state 1 the else branch
    // numbers the fields as they stand.
    if (getEstadoRegistro()!=1) {
      MantenimientoEvent me = new MantenimientoEvent(this);
      if (comprobar()) {
        cancelarCambios();
        inicializar();
        fireNumerar(me);
        if (!me.isCancelado()) {
          // The loop does not stop at the first gap, so mensajeNuevo is shown once per uninformed
          // identifier, and informed ones are flagged as changed.
          for (int i=0;i<identificadores.size();i++)
            if (!((Cobolable)identificadores.get(i)).isInformado()) {
              Origen.getContenedor().informar(titulo,mensajeNuevo);
              me.cancelar();
            }
            else
              ((Cobolable)identificadores.get(i)).setCambiado(true);
        }
        if (!me.isCancelado()) {
          // Only the first identifier forms the key, so identificadores must hold at least one
          // CobolableEx; if it gives 12, the string is SNUM|@|12|@|.
          fichero.F("S"+campoIndice+"|@|"+""+((CobolableEx)identificadores.get(0)).asString()+"|@|");
          if (!fichero.EXISTE())
             setEstadoRegistro(2);
          else {
            if (Origen.getContenedor().preguntar("\u00a1\u00a1\u00a1ATENCION!!!",mensajeModificar)) {
              fireAntesDeLeer(me);
              if (!me.isCancelado()) {
                fireLeer(me);
                if (!me.isPersonalizado()) {
                  fichero.READ();
                }
                fireDespuesDeLeer(me);
              }
            }
          }
        }
      }
    }
    else {
      MantenimientoEvent me = new MantenimientoEvent(this);
      fireNumerar(me);
      if (!me.isCancelado()) {
        for (int i=0;i<identificadores.size();i++)
          if (!((Cobolable)identificadores.get(i)).isInformado()) {
            Origen.getContenedor().informar(titulo,mensajeNuevo);
            me.cancelar();
          }
          else
            ((Cobolable)identificadores.get(i)).setCambiado(true);
      }
      if (!me.isCancelado()) {
        fichero.F("S"+campoIndice+"|@|"+""+((CobolableEx)identificadores.get(0)).asString()+"|@|");
        if (!fichero.EXISTE())
           setEstadoRegistro(2);
        else {
          if (Origen.getContenedor().preguntar("\u00a1\u00a1\u00a1ATENCION!!!",mensajeModificar)) {
            fireAntesDeLeer(me);
            if (!me.isCancelado()) {
              fireLeer(me);
              if (!me.isPersonalizado()) {
                fichero.READ();
              }
              fireDespuesDeLeer(me);
            }
          }
        }
      }
    }
  }

  protected void nav_botonborrar (pulsosEvent e) {
    borrar();
  }

  /**
   * Rereads the current record with setLeyendo true around the hooks, without asking comprobar,
   * and sets record state 3 even if a listener cancelled.
   */
  protected void nav_botoneditar (pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    inicializar();
    setLeyendo(true);
    fireAntesDeLeer(me);
    if (!me.isCancelado()) {
      fireLeer(me);
      if (!me.isPersonalizado()) {
        fichero.READ();
      }
      fireDespuesDeLeer(me);
    }
    setLeyendo(false);
    setEstadoRegistro(3);
  }

  protected void nav_botonguardar (pulsosEvent e) {
    guardar();
  }
  
  /**
   * A moviregEvent routed here marks the record state as 3, the same state edit leaves.
   */
  void fichero_leidoreg(moviregEvent e) {
    setEstadoRegistro (3);
  }

    /**
     * The current key is told of the text change, then START_NO_MENOR positions on the key chosen
     * by getCualkey, and a false result is followed by NEXT.
     */
    protected void nav_textoCambiado(pulsosEvent e) {
    MantenimientoEvent me = new MantenimientoEvent(this);
    if (comprobar()) {
      cancelarCambios();
      inicializar();
      fireAntesDeLeer(me);
      if (!me.isCancelado()) {
        fireLeer(me);
        if (!me.isPersonalizado()) {
          fichero.getClaveActual().fireTextocambiado(new KeysEvent(this));
          if (!fichero.START_NO_MENOR(fichero.getCualkey()))
            fichero.NEXT();
        }
        fireDespuesDeLeer(me);
      }
    }
  }
}
