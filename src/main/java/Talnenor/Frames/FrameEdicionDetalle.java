/*
 * Drives an editing frame whose unit of work is a group of consecutive indexed-file records that
 * share the key reported by getClaveGrupo. The navigation handlers position the inherited fichero
 * and store the group key in claveGrupoActual. They then call registroLeido for each record until
 * isGrupoCambiado turns true or the file reports an invalid key, and step back one record so the
 * cursor rests inside the group. Reads are wrapped in before, read and after events, and a
 * listener that marks the event personalized skips the built-in file access. Saving deletes the
 * stored group through borrar and then writes each row that guardarRegistro prepares.
 */
package Talnenor.Frames;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.MantenimientoEvent;
import Alfa.Beans.OLDUtil;
import Alfa.Beans.pulsosEvent;
import Alfa.CBL.Campo;
import Alfa.CBL.CobolCampo;
import Alfa.CBL.FR;

import Talnenor.Beans.NavegadorEdicion;
import Talnenor.COBOL.CobolKeyEx;

import usuarios.Origen;

public abstract class FrameEdicionDetalle extends FrameEdicionAbstracto{

	private NavegadorEdicion navegador= new NavegadorEdicion();
	/**
	 * Group key of the group currently loaded. It starts empty and is compared with getClaveGrupo
	 * to find where a group ends.
	 */
	protected String claveGrupoActual="";
	
	public FrameEdicionDetalle() 
	{
		super();
		try 
		{
			// Exceptions from setup are printed and swallowed, so the frame is still built if
			// installing the navigator fails.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	private void jbInit() throws Exception
	{
		this.setNavegador(navegador);
		navegador.setOpaque(false);
	}
	
	/**
	 * Read loops call this after every file move and compare the result with claveGrupoActual, so
	 * it should reflect the record the file is on.
	 */
	public abstract String getClaveGrupo();
	/**
	 * Called once per record of the group: in file order for forward reads, and in reverse order
	 * for the previous and last buttons.
	 */
	public abstract void registroLeido();
	/**
	 * guardar calls this with rows 0, 1, 2 and so on, writing the record after each true return
	 * and stopping at the first false.
	 */
	public abstract boolean guardarRegistro(int fila);
	
	/**
	 * An empty stored key counts as changed against any non-empty group key.
	 */
	public boolean isGrupoCambiado()
	{
		return !claveGrupoActual.equals(getClaveGrupo());
	}
	
	//gestion de eventos
	
	protected void nav_botonprimero(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			setLeyendo(true);
			fireAntesDeLeer(evento);
			if (!evento.isCancelado())
			{
				fireLeer(evento);
				if (!evento.isPersonalizado())
				{
					// Clears every key field so the start finds the lowest key; a CobolKeyEx key
					// has several fields, a plain key one, and hyphens in field names become
					// underscores for lookup.
					CobolKey clave= fichero.getClaveActual();
					if (clave instanceof CobolKeyEx)
					{
						CobolKeyEx claveEx= (CobolKeyEx) clave;
						for (int numeroCampo=0; numeroCampo <claveEx.getCountCampos();numeroCampo++)
						{
							CobolCampo campo= fichero.getCampo(OLDUtil.replaceAll(claveEx.getCampo(numeroCampo), "-", "_"));
							if (campo instanceof Campo)
							{
								((Campo) campo).set("");
							}
						}
					}						
					else
					{
						CobolCampo campo= fichero.getCampo(OLDUtil.replaceAll(clave.getCampo(), "-", "_"));
						if (campo instanceof Campo)
						{
							((Campo) campo).set("");
						}
					}
					// A false return is taken as a successful start, after which NEXT reads the
					// first record.
					if (!fichero.START_NO_MENOR(fichero.getCualkey()))
					{
						fichero.NEXT();
						claveGrupoActual=getClaveGrupo();
						// The loop stops one read past the group, so the trailing PREVIOUS leaves
						// the cursor on the group's last record.
						do
						{
							registroLeido();
							fichero.NEXT();
						}
						while (!fichero.getInvalidkey() && !isGrupoCambiado());
						fichero.PREVIOUS();
					}
				}
				fireDespuesDeLeer(evento);
			}
			setLeyendo(false);
			// State 4 is set whether or not the start found a record.
			setEstadoRegistro(4);	
		}
	}
	
	protected void nav_botonanterior(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			setLeyendo(true);
			fireAntesDeLeer(evento);
			if (!evento.isCancelado())
			{
				fireLeer(evento);
				if (!evento.isPersonalizado())
				{
					// After a forward read the cursor is on the group's last record, so stepping
					// back until the key differs lands on the last record of the preceding group.
					do
					{
						fichero.PREVIOUS();
					}
					while (!fichero.getInvalidkey() && !isGrupoCambiado());
					if (!fichero.getInvalidkey())
					{
						claveGrupoActual=getClaveGrupo();
						// Reads backward, so registroLeido sees the group in reverse order; the
						// NEXT afterwards returns to the group's first record.
						do
						{
							registroLeido();
							fichero.PREVIOUS();
						}
						while (!fichero.getInvalidkey() && !isGrupoCambiado());
						fichero.NEXT();
						fireDespuesDeLeer(evento);
					}
					else
					{
						// Reaching the start of the file cancels the event, which sets state 1
						// below.
						evento.cancelar();
					}
				}
			}
			setLeyendo(false);
			if (evento.isCancelado())
				setEstadoRegistro(1);
			else
				setEstadoRegistro(4);
		}
	}
	
	protected void nav_botonsiguiente(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			setLeyendo(true);
			fireAntesDeLeer(evento);
			if (!evento.isCancelado())
			{
				fireLeer(evento);
				if (!evento.isPersonalizado())
				{
					// Skips past the rest of the current group to the first record of the next
					// one.
					do
					{
						fichero.NEXT();
					}
					while (!fichero.getInvalidkey() && !isGrupoCambiado());
					
					if (!fichero.getInvalidkey())
					{
						claveGrupoActual=getClaveGrupo();
						do
						{
							registroLeido();
							fichero.NEXT();
						}
						while (!fichero.getInvalidkey() && !isGrupoCambiado());
						fichero.PREVIOUS();
						fireDespuesDeLeer(evento);
					}
					else
					{
						evento.cancelar();
					}
				}
			}
			// Runs even when the event was cancelled, so the stored key follows whatever record
			// the cursor is on.
			claveGrupoActual=getClaveGrupo();
			setLeyendo(false);
			if (evento.isCancelado())
				setEstadoRegistro(1);
			else
				setEstadoRegistro(4);
		}
	}
	
	protected void nav_botonultimo(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			setLeyendo(true);
			fireAntesDeLeer(evento);
			if (!evento.isCancelado())
			{
				fireLeer(evento);
				if (!evento.isPersonalizado())
				{
					// Same key-field walk as the first button, but each field gets FR.ultimo's
					// text, and START_NO_MAYOR positions from that value downward.
					CobolKey clave= fichero.getClaveActual();
					if (clave instanceof CobolKeyEx)
					{
						CobolKeyEx claveEx= (CobolKeyEx) clave;
						for (int numeroCampo=0; numeroCampo <claveEx.getCountCampos();numeroCampo++)
						{
							CobolCampo campo= fichero.getCampo(OLDUtil.replaceAll(claveEx.getCampo(numeroCampo), "-", "_"));
							if (campo instanceof Campo)
							{
								((Campo) campo).set(FR.ultimo.toString());								
							}
						}
					}						
					else
					{
						CobolCampo campo= fichero.getCampo(OLDUtil.replaceAll(clave.getCampo(), "-", "_"));
						if (campo instanceof Campo)
						{
							((Campo) campo).set(FR.ultimo.toString());							
						}
					}
					if (!fichero.START_NO_MAYOR(fichero.getCualkey()))
					{
						// The backward loop ends with NEXT, leaving the cursor on the group's
						// first record.
						fichero.PREVIOUS();
						claveGrupoActual=getClaveGrupo();		
						do
						{
							registroLeido();
							fichero.PREVIOUS();
						}
						while (!fichero.getInvalidkey() && !isGrupoCambiado());
						fichero.NEXT();
					}
				}
				fireDespuesDeLeer(evento);
			}
			claveGrupoActual=getClaveGrupo();
			setLeyendo(false);
			setEstadoRegistro(4);
		}

	}
	
	protected void nav_botonnuevo(pulsosEvent e)
	{
		// In state 1 the pending-change check, the cancellation and the reset are skipped;
		// otherwise both branches run the same numbering and lookup.
		if (getEstadoRegistro()!=1)
		{
			MantenimientoEvent evento= new MantenimientoEvent(this);
			if (comprobar())
			{
				cancelarCambios();
				inicializar();
				fireNumerar(evento);
				if(!evento.isCancelado())
				{
					// Each identifier must be filled in after numbering. Every empty one shows
					// mensajeNuevo and cancels the event, so several empty ones give several
					// messages.
					for (int clave=0;clave<identificadores.size();clave++)
					{
						if (((Cobolable) identificadores.get(clave)).isInformado())
						{
							((Cobolable) identificadores.get(clave)).setCambiado(true);
						}
						else
						{
							Origen.getContenedor().informar(titulo,mensajeNuevo);
							evento.cancelar();
						}
					}
				}
				if (!evento.isCancelado())
				{
					// Clears the record, copies the frame's values into it and starts at that key
					// to see whether the group already exists.
					fichero.initAll();
					fichero.llevarcambios();
					claveGrupoActual=getClaveGrupo();
					if (!fichero.START_NO_MENOR())
					{
						// NEXT returning false with an unchanged key means a stored record has
						// this group key, and the user is asked whether to load it.
						if (!fichero.NEXT() && !isGrupoCambiado())
						{
							// If the user declines, the record state is left as it was.
							if (Origen.getContenedor().preguntar("¡¡¡ATENCION!!!",mensajeModificar))
							{
								setLeyendo(true);
								fireAntesDeLeer(evento);
								if (!evento.isCancelado())
								{
									fireLeer(evento);
									if (!evento.isPersonalizado())
									{
										do
										{
											registroLeido();
											fichero.NEXT();
										}
										while (!fichero.getInvalidkey() && !isGrupoCambiado());
										fichero.PREVIOUS();
									}
									fireDespuesDeLeer(evento);
								}
								setLeyendo(false);
								if (evento.isCancelado())
									setEstadoRegistro(1);
								else
									setEstadoRegistro(3);
							}
						}
						else
						{
							// No stored record has this group key, so state 2 is set.
							setEstadoRegistro(2);
						}
					}
					else
					{
						setEstadoRegistro(2);
					}
				}
			}
		}
		else
		{ 
			MantenimientoEvent evento= new MantenimientoEvent(this);
			fireNumerar(evento);
			if(!evento.isCancelado())
			{
				for (int clave=0;clave<identificadores.size();clave++)
				{
					if (((Cobolable) identificadores.get(clave)).isInformado())
					{
						((Cobolable) identificadores.get(clave)).setCambiado(true);
					}
					else
					{
						Origen.getContenedor().informar(titulo,mensajeNuevo);
						evento.cancelar();
					}
				}
			}
			if (!evento.isCancelado())
			{
				fichero.initAll();
				fichero.llevarcambios();
				claveGrupoActual=getClaveGrupo();
				if (!fichero.START_NO_MENOR())
				{
					// Same existing-group check as the other branch.
					if (!fichero.NEXT() && !isGrupoCambiado())
					{
						if (Origen.getContenedor().preguntar("¡¡¡ATENCION!!!",mensajeModificar))
						{
							setLeyendo(true);
							fireAntesDeLeer(evento);
							if (!evento.isCancelado())
							{
								fireLeer(evento);
								if (!evento.isPersonalizado())
								{
									do
									{
										registroLeido();
										fichero.NEXT();
									}
									while (!fichero.getInvalidkey()&&!isGrupoCambiado());
									fichero.PREVIOUS();
								}
								fireDespuesDeLeer(evento);
							}
							setLeyendo(false);
							if (evento.isCancelado())
								setEstadoRegistro(1);
							else
								setEstadoRegistro(3);
						}
					}
					else
					{
						setEstadoRegistro(2);
					}
				}
				else
				{
					setEstadoRegistro(2);
				}
			}
		}
	}

	public boolean guardar()
	{		
		// Returns false without firing any event when a required value is missing.
		if (!faltanRequeridos())
		{
			cancelarEdiciones();
			MantenimientoEvent evento= new MantenimientoEvent(this);
			fireAntesDeGuardar(evento);
			if (!evento.isCancelado())
			{
				fireGuardar(evento);
				if (!evento.isCancelado())
				{
					if (!evento.isPersonalizado())
					{
						// The stored group is removed first and the result ignored, so rows
						// dropped from the frame do not survive the save. For three rows,
						// guardarRegistro(0) to (2) return true and (3) false, giving three
						// writes.
						borrar();
						int fila=0;
						while (guardarRegistro(fila++))
						{
							// si la reescritura falla, se da de alta el registro
							if(fichero.REWRITE())
							{
								fichero.WRITE();
							}
						}
					}
					fireDespuesDeGuardar(evento);
					// With an empty saved message nothing is shown; otherwise a non-empty print
					// question replaces the plain message and may fire the print event.
					if (mensajeGuardado.length()!=0)
					{
						if (preguntaImpresion.length()!=0)
						{
							if (Origen.getContenedor().preguntar(titulo,preguntaImpresion))
							{
								fireImprimirDocumento(evento);
							}
						}
						else
						{
							Origen.getContenedor().informar(titulo,mensajeGuardado);
						}
					}
				}
			}
			// Also true when a personalized listener handled the save.
			return (!evento.isCancelado());
		}
		else
		{
			return false;
		}

	}
	
	//boton guardar
	protected void nav_botonguardar(pulsosEvent e)
	{
		// The file is unlocked only when guardar() returned true.
		if (guardar())
		{
			fichero.UNLOCK();
			setEstadoRegistro(4);
		}
	}
	
	//boton editar
	protected void nav_botoneditar(pulsosEvent e)
	{
		// No pending-change check or cancellation happens first, and state 3 is set even when the
		// read is cancelled.
		MantenimientoEvent evento= new MantenimientoEvent(this);
		inicializar();
		setLeyendo(true);
		fireAntesDeLeer(evento);
		if (!evento.isCancelado())
		{
			fireLeer(evento);
			if (!evento.isPersonalizado())
			{
				// The group is located from the key values currently in the frame.
				fichero.initAll();
				fichero.llevarcambios();
				claveGrupoActual=getClaveGrupo();
				if (!fichero.START_NO_MENOR())
				{
					if (!fichero.NEXT() && !isGrupoCambiado())
					{
						do
						{
							registroLeido();
							fichero.NEXT();
						}
						while (!fichero.getInvalidkey()&&!isGrupoCambiado());
						fichero.PREVIOUS();
					}
				}
			}
			fireDespuesDeLeer(evento);
		}
		setLeyendo(false);
		setEstadoRegistro(3);
	}

	protected boolean borrar()
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		fireAntesDeBorrar(evento);
		if (!evento.isCancelado())
		{
			fireBorrar(evento);
			if (!evento.isPersonalizado())
			{
				fichero.initAll();
				fichero.llevarcambios();
				claveGrupoActual=getClaveGrupo();
				if (!fichero.START_NO_MENOR())
				{
					if (!fichero.NEXT() && !isGrupoCambiado())
					{
						// The record buffer is saved before deleting and restored afterwards,
						// because each NEXT overwrites it; the restored buffer is then passed on
						// with traercambios.
						String registro= fichero.getCache();
						do
						{
							// Deletes from the group's first record forward until the key changes
							// or the file ends.
							fichero.DELETE();
							fichero.NEXT();
						}
						while (!fichero.getInvalidkey()&&!isGrupoCambiado());
						fichero.setCache(registro);
						fichero.traercambios();
					}
				}
			}
			fireDespuesDeBorrar(evento);
		}
		// True unless a listener cancelled, even when no stored record was found.
		return (!evento.isCancelado());
	}
	
	//boton borrar
	protected void nav_botonborrar(pulsosEvent e)
	{
		if (Origen.getContenedor().preguntar(titulo,mensajeBorrar))
		{
			if (borrar())
				setEstadoRegistro(1);
		}
	}
	
	//boton buscar
	protected void nav_botonbuscar(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			// The search event runs first; if it is cancelled, no read happens and the state is
			// unchanged.
			fireBuscar(evento);
			if (!evento.isCancelado())
			{
				setLeyendo(true);
				fireAntesDeLeer(evento);
				if (!evento.isCancelado())
				{
					fireLeer(evento);
					if (!evento.isPersonalizado())
					{
						// Starts from the values already in the key fields, whereas the first
						// button clears them.
						if (!fichero.START_NO_MENOR(fichero.getCualkey()))
						{
							fichero.NEXT();
							claveGrupoActual=getClaveGrupo();						
							do
							{
								registroLeido();
								fichero.NEXT();
							}
							while (!fichero.getInvalidkey() && !isGrupoCambiado());
							fichero.PREVIOUS();
						}
					}
					fireDespuesDeLeer(evento);
				}
				setLeyendo(false);
				if (evento.isCancelado())
					setEstadoRegistro(1);
				else
					setEstadoRegistro(4);
			}
		}
	}
	
	/*
		Esta función detecta los cambios en el TextField de búsqueda y lee el grupo del registro
		insertado en él, o del siguiente si no existe.
	*/

	protected void nav_textoCambiado(pulsosEvent e)
	{
		MantenimientoEvent evento= new MantenimientoEvent(this);
		if (comprobar())
		{
			cancelarCambios();
			inicializar();
			setLeyendo(true);
			fireAntesDeLeer(evento);
			if (!evento.isCancelado())
			{
				fireLeer(evento);
				if (!evento.isPersonalizado())
				{
					// If the start fails, the loop below still runs once and reads the current
					// record into the frame.
					if (!fichero.START_NO_MENOR(fichero.getCualkey()))
					{						
						fichero.NEXT();
					}
					claveGrupoActual=getClaveGrupo();
					do
					{
						registroLeido();
						fichero.NEXT();
					}
					while (!fichero.getInvalidkey() && !isGrupoCambiado());
					fichero.PREVIOUS();
					}
					fireDespuesDeLeer(evento);
				}
			setLeyendo(false);
			if (evento.isCancelado())
				setEstadoRegistro(1);
			else
				setEstadoRegistro(4);

			}
	}
}
