package Alfa.CBL.PR;

import Alfa.Beans.CobolKey;
import Alfa.Beans.Cobolable;
import Alfa.Beans.KeysEvent;
import Alfa.Beans.Navegable;
import Alfa.Beans.OLDUtil;
import Alfa.CBL.Campo;
import Alfa.CBL.FR;
import Alfa.CBL.moviregEvent;
import Alfa.CBL.moviregListener;

import java.util.Vector;

import javax.swing.JTextField;

/**
 * <p>
 * Title: Archivo RPRREPE
 * </p>
 */
public class FPRREPE extends FR {

	/**
	 * Index of the active key: 0 selects RPRREPE-CLA and 1 selects RPRREPE-NOM, the order in which
	 * jbInit registers them with addClave.
	 */
	private int cualkey = 0;
	/**
	 * Number of keys registered in jbInit; setCualkey accepts only values from 0 to nkeys - 1, so
	 * this must change whenever a key is added or removed.
	 */
	private int nkeys = 2;
	/**
	 * Cleared by a listener through setControlgraba(false) to cancel one write, rewrite or delete;
	 * each of those operations sets it back to true afterwards.
	 */
	private boolean controlgraba = true;

	/**
	 * Stays null until setNavegador runs, so traercambios checks for null before it refreshes the
	 * box.
	 */
	private JTextField tn; // caja de texto del navegador que maneja las keys

	private CobolKey ckRPRREPE_CLA = new CobolKey( "RPRREPE-CLA", null );
	private CobolKey ckRPRREPE_NOM = new CobolKey( "RPRREPE-NOM", null );

	/**
	 * Whole record of 174 positions, the same length as setLongitudRegistro; the fields below are
	 * views at fixed offsets inside it.
	 */
	public Campo RPRREPE = new Campo( this, "RPRREPE", false, 174, 0, false, 0, 174, "" );
	/**
	 * Key group at offset 0 with length 19, overlapping RPRREPE_EMP (0 to 4) and RPRREPE_DNI (5 to
	 * 18): 5 + 14 = 19.
	 */
	public Campo RPRREPE_CLA = new Campo( this, "RPRREPE_CLA", false, 19, 0, false, 0, 19, "" );
	public Campo RPRREPE_EMP = new Campo( this, "RPRREPE_EMP", false, 5, 0, false, 0, 5, "X" );
	public Campo RPRREPE_DNI = new Campo( this, "RPRREPE_DNI", false, 14, 0, false, 5, 14, "X" );
	public Campo RPRREPE_NOM = new Campo( this, "RPRREPE_NOM", false, 40, 0, false, 19, 40, "X" );
	/**
	 * Offsets 59 to 66 are shared with FPO_A (59, 4), FPO_M (63, 2) and FPO_D (65, 2); 4 + 2 + 2 =
	 * 8, so writing any part also changes FPO.
	 */
	public Campo RPRREPE_FPO = new Campo( this, "RPRREPE_FPO", false, 8, 0, false, 59, 8, "" );
	public Campo RPRREPE_FPO_A = new Campo( this, "RPRREPE_FPO_A", true, 4, 0, false, 59, 4, "9" );
	public Campo RPRREPE_FPO_M = new Campo( this, "RPRREPE_FPO_M", true, 2, 0, false, 63, 2, "9" );
	public Campo RPRREPE_FPO_D = new Campo( this, "RPRREPE_FPO_D", true, 2, 0, false, 65, 2, "9" );
	/**
	 * The fields end at 67 + 30 = 97 while the record is 174 long, so positions 97 to 173 are
	 * reached only through RPRREPE.
	 */
	public Campo RPRREPE_NOT = new Campo( this, "RPRREPE_NOT", false, 30, 0, false, 67, 30, "X" );

	/**
	 * Default constructor
	 */
	public FPRREPE ()
	{
		super();
		try {
			jbInit();
		}
		catch( Exception ex ) {
			// A failure in jbInit is only printed, and the object is still built without its name,
			// record length or keys.
			ex.printStackTrace();
		}
	}

	/**
	 * Component initialization
	 * 
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception
	{
		setQuien( "FPRREPE" );
		setNombre( "dir/PR/FPRREPE" );
		setLongitudRegistro( 174 );

		// Keys are added in the same order as the cualkey indexes 0 and 1.
		addClave( ckRPRREPE_CLA );

		addClave( ckRPRREPE_NOM );

	}

	/**
	 * Asociar bean navegador con esta fichero
	 * 
	 * @param navegador
	 *            objeto que implemnta el interface Navegable
	 */
	public void setNavegador( Navegable navegador )
	{
		super.setNavegador( navegador );
		navegador.addCobolKey( ckRPRREPE_CLA );
		ckRPRREPE_CLA.addKeysListener( new FPRREPE_ckRPRREPE_CLA_keysAdapter( this ) );
		navegador.addCobolKey( ckRPRREPE_NOM );
		ckRPRREPE_NOM.addKeysListener( new FPRREPE_ckRPRREPE_NOM_keysAdapter( this ) );

		// The navigator's search box holds the text of the active key, moved in by llevatn and
		// shown by traetn.
		tn = navegador.getPabuscar();
	}

	/**
	 * Obtener conector subyacente para RPRREPE
	 */
	public Cobolable getConectorRPRREPE()
	{
		return RPRREPE.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE
	 */
	public void setConectorRPRREPE( Cobolable conector )
	{
		RPRREPE.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_CLA
	 */
	public Cobolable getConectorRPRREPE_CLA()
	{
		return RPRREPE_CLA.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_CLA
	 */
	public void setConectorRPRREPE_CLA( Cobolable conector )
	{
		RPRREPE_CLA.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_EMP
	 */
	public Cobolable getConectorRPRREPE_EMP()
	{
		return RPRREPE_EMP.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_EMP
	 */
	public void setConectorRPRREPE_EMP( Cobolable conector )
	{
		RPRREPE_EMP.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_DNI
	 */
	public Cobolable getConectorRPRREPE_DNI()
	{
		return RPRREPE_DNI.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_DNI
	 */
	public void setConectorRPRREPE_DNI( Cobolable conector )
	{
		RPRREPE_DNI.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_NOM
	 */
	public Cobolable getConectorRPRREPE_NOM()
	{
		return RPRREPE_NOM.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_NOM
	 */
	public void setConectorRPRREPE_NOM( Cobolable conector )
	{
		RPRREPE_NOM.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_FPO
	 */
	public Cobolable getConectorRPRREPE_FPO()
	{
		return RPRREPE_FPO.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_FPO
	 */
	public void setConectorRPRREPE_FPO( Cobolable conector )
	{
		RPRREPE_FPO.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_FPO_A
	 */
	public Cobolable getConectorRPRREPE_FPO_A()
	{
		return RPRREPE_FPO_A.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_FPO_A
	 */
	public void setConectorRPRREPE_FPO_A( Cobolable conector )
	{
		RPRREPE_FPO_A.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_FPO_M
	 */
	public Cobolable getConectorRPRREPE_FPO_M()
	{
		return RPRREPE_FPO_M.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_FPO_M
	 */
	public void setConectorRPRREPE_FPO_M( Cobolable conector )
	{
		RPRREPE_FPO_M.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_FPO_D
	 */
	public Cobolable getConectorRPRREPE_FPO_D()
	{
		return RPRREPE_FPO_D.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_FPO_D
	 */
	public void setConectorRPRREPE_FPO_D( Cobolable conector )
	{
		RPRREPE_FPO_D.setConector( conector );
	}

	/**
	 * Obtener conector subyacente para RPRREPE_NOT
	 */
	public Cobolable getConectorRPRREPE_NOT()
	{
		return RPRREPE_NOT.getConector();
	}

	/**
	 * Aplicar conector subyacente para RPRREPE_NOT
	 */
	public void setConectorRPRREPE_NOT( Cobolable conector )
	{
		RPRREPE_NOT.setConector( conector );
	}

	/**
	 * Obtener el contenido completo del registro
	 */
	public String getAll()
	{
		// The reply from the connector, read back by R(), is the full record text that the callers
		// store as the cache.
		F( "GETALL|@|" );
		return R();
	}

	/**
	 * Enviar el cache del registro
	 */
	public void flush()
	{
		// Sends the current cache ahead of a command so that the far side searches with the key
		// values held here.
		F( new StringBuffer().append( "SRPRREPE|@|" ).append( getCache() ).append( "|@|" ).toString() );
	}

	/**
	 * Obtener RPRREPE como string
	 */
	public String getRPRREPE()
	{
		return RPRREPE.asString().trim();
	}

	/**
	 * Obtener RPRREPE como string coherente con su pic
	 */
	public String getSRPRREPE()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE.asString(), RPRREPE.getEnteros(), RPRREPE.getDecimales(),
				RPRREPE.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE y hacerla coherente con su Pic
	 */
	public void setSRPRREPE( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE.getEnteros(), RPRREPE.getDecimales(), RPRREPE.isConSigno(), '.' );
		RPRREPE.set( s );
	}

	/**
	 * Aplicar s a RPRREPE
	 */
	public void setRPRREPE( String s )
	{
		RPRREPE.set( s );
	}

	/**
	 * Inicializar RPRREPE De acuerdo a su pic
	 */
	public void initRPRREPE()
	{
		RPRREPE.init();
	}

	/**
	 * Obtener RPRREPE_CLA como string
	 */
	public String getRPRREPE_CLA()
	{
		return RPRREPE_CLA.asString().trim();
	}

	/**
	 * Obtener RPRREPE_CLA como string coherente con su pic
	 */
	public String getSRPRREPE_CLA()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_CLA.asString(), RPRREPE_CLA.getEnteros(), RPRREPE_CLA.getDecimales(),
				RPRREPE_CLA.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_CLA y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_CLA( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_CLA.getEnteros(), RPRREPE_CLA.getDecimales(), RPRREPE_CLA.isConSigno(),
				'.' );
		RPRREPE_CLA.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_CLA
	 */
	public void setRPRREPE_CLA( String s )
	{
		RPRREPE_CLA.set( s );
	}

	/**
	 * Inicializar RPRREPE_CLA De acuerdo a su pic
	 */
	public void initRPRREPE_CLA()
	{
		RPRREPE_CLA.init();
	}

	/**
	 * Obtener RPRREPE_EMP como string
	 */
	public String getRPRREPE_EMP()
	{
		return RPRREPE_EMP.asString().trim();
	}

	/**
	 * Obtener RPRREPE_EMP como string coherente con su pic
	 */
	public String getSRPRREPE_EMP()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_EMP.asString(), RPRREPE_EMP.getEnteros(), RPRREPE_EMP.getDecimales(),
				RPRREPE_EMP.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_EMP y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_EMP( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_EMP.getEnteros(), RPRREPE_EMP.getDecimales(), RPRREPE_EMP.isConSigno(),
				'.' );
		RPRREPE_EMP.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_EMP
	 */
	public void setRPRREPE_EMP( String s )
	{
		RPRREPE_EMP.set( s );
	}

	/**
	 * Inicializar RPRREPE_EMP De acuerdo a su pic
	 */
	public void initRPRREPE_EMP()
	{
		RPRREPE_EMP.init();
	}

	/**
	 * Obtener RPRREPE_DNI como string
	 */
	public String getRPRREPE_DNI()
	{
		return RPRREPE_DNI.asString().trim();
	}

	/**
	 * Obtener RPRREPE_DNI como string coherente con su pic
	 */
	public String getSRPRREPE_DNI()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_DNI.asString(), RPRREPE_DNI.getEnteros(), RPRREPE_DNI.getDecimales(),
				RPRREPE_DNI.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_DNI y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_DNI( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_DNI.getEnteros(), RPRREPE_DNI.getDecimales(), RPRREPE_DNI.isConSigno(),
				'.' );
		RPRREPE_DNI.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_DNI
	 */
	public void setRPRREPE_DNI( String s )
	{
		RPRREPE_DNI.set( s );
	}

	/**
	 * Inicializar RPRREPE_DNI De acuerdo a su pic
	 */
	public void initRPRREPE_DNI()
	{
		RPRREPE_DNI.init();
	}

	/**
	 * Obtener RPRREPE_NOM como string
	 */
	public String getRPRREPE_NOM()
	{
		return RPRREPE_NOM.asString().trim();
	}

	/**
	 * Obtener RPRREPE_NOM como string coherente con su pic
	 */
	public String getSRPRREPE_NOM()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_NOM.asString(), RPRREPE_NOM.getEnteros(), RPRREPE_NOM.getDecimales(),
				RPRREPE_NOM.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_NOM y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_NOM( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_NOM.getEnteros(), RPRREPE_NOM.getDecimales(), RPRREPE_NOM.isConSigno(),
				'.' );
		RPRREPE_NOM.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_NOM
	 */
	public void setRPRREPE_NOM( String s )
	{
		RPRREPE_NOM.set( s );
	}

	/**
	 * Inicializar RPRREPE_NOM De acuerdo a su pic
	 */
	public void initRPRREPE_NOM()
	{
		RPRREPE_NOM.init();
	}

	/**
	 * Obtener RPRREPE_FPO como string
	 */
	public String getRPRREPE_FPO()
	{
		return RPRREPE_FPO.asString().trim();
	}

	/**
	 * Obtener RPRREPE_FPO como string coherente con su pic
	 */
	public String getSRPRREPE_FPO()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_FPO.asString(), RPRREPE_FPO.getEnteros(), RPRREPE_FPO.getDecimales(),
				RPRREPE_FPO.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_FPO y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_FPO( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_FPO.getEnteros(), RPRREPE_FPO.getDecimales(), RPRREPE_FPO.isConSigno(),
				'.' );
		RPRREPE_FPO.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_FPO
	 */
	public void setRPRREPE_FPO( String s )
	{
		RPRREPE_FPO.set( s );
	}

	/**
	 * Inicializar RPRREPE_FPO De acuerdo a su pic
	 */
	public void initRPRREPE_FPO()
	{
		RPRREPE_FPO.init();
	}

	/**
	 * Obtener RPRREPE_FPO_A como string
	 */
	public String getRPRREPE_FPO_A()
	{
		return RPRREPE_FPO_A.asString().trim();
	}

	/**
	 * Obtener RPRREPE_FPO_A como string coherente con su pic
	 */
	public String getSRPRREPE_FPO_A()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_FPO_A.asString(), RPRREPE_FPO_A.getEnteros(),
				RPRREPE_FPO_A.getDecimales(), RPRREPE_FPO_A.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_A y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_FPO_A( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_FPO_A.getEnteros(), RPRREPE_FPO_A.getDecimales(),
				RPRREPE_FPO_A.isConSigno(), '.' );
		RPRREPE_FPO_A.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_A
	 */
	public void setRPRREPE_FPO_A( String s )
	{
		RPRREPE_FPO_A.set( s );
	}

	/**
	 * Inicializar RPRREPE_FPO_A De acuerdo a su pic
	 */
	public void initRPRREPE_FPO_A()
	{
		RPRREPE_FPO_A.init();
	}

	/**
	 * Obtener RPRREPE_FPO_M como string
	 */
	public String getRPRREPE_FPO_M()
	{
		return RPRREPE_FPO_M.asString().trim();
	}

	/**
	 * Obtener RPRREPE_FPO_M como string coherente con su pic
	 */
	public String getSRPRREPE_FPO_M()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_FPO_M.asString(), RPRREPE_FPO_M.getEnteros(),
				RPRREPE_FPO_M.getDecimales(), RPRREPE_FPO_M.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_M y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_FPO_M( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_FPO_M.getEnteros(), RPRREPE_FPO_M.getDecimales(),
				RPRREPE_FPO_M.isConSigno(), '.' );
		RPRREPE_FPO_M.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_M
	 */
	public void setRPRREPE_FPO_M( String s )
	{
		RPRREPE_FPO_M.set( s );
	}

	/**
	 * Inicializar RPRREPE_FPO_M De acuerdo a su pic
	 */
	public void initRPRREPE_FPO_M()
	{
		RPRREPE_FPO_M.init();
	}

	/**
	 * Obtener RPRREPE_FPO_D como string
	 */
	public String getRPRREPE_FPO_D()
	{
		return RPRREPE_FPO_D.asString().trim();
	}

	/**
	 * Obtener RPRREPE_FPO_D como string coherente con su pic
	 */
	public String getSRPRREPE_FPO_D()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_FPO_D.asString(), RPRREPE_FPO_D.getEnteros(),
				RPRREPE_FPO_D.getDecimales(), RPRREPE_FPO_D.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_D y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_FPO_D( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_FPO_D.getEnteros(), RPRREPE_FPO_D.getDecimales(),
				RPRREPE_FPO_D.isConSigno(), '.' );
		RPRREPE_FPO_D.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_FPO_D
	 */
	public void setRPRREPE_FPO_D( String s )
	{
		RPRREPE_FPO_D.set( s );
	}

	/**
	 * Inicializar RPRREPE_FPO_D De acuerdo a su pic
	 */
	public void initRPRREPE_FPO_D()
	{
		RPRREPE_FPO_D.init();
	}

	/**
	 * Obtener RPRREPE_NOT como string
	 */
	public String getRPRREPE_NOT()
	{
		return RPRREPE_NOT.asString().trim();
	}

	/**
	 * Obtener RPRREPE_NOT como string coherente con su pic
	 */
	public String getSRPRREPE_NOT()
	{
		return OLDUtil.fromStringCOBOL( RPRREPE_NOT.asString(), RPRREPE_NOT.getEnteros(), RPRREPE_NOT.getDecimales(),
				RPRREPE_NOT.isConSigno(), '.' );
	}

	/**
	 * Aplicar s a RPRREPE_NOT y hacerla coherente con su Pic
	 */
	public void setSRPRREPE_NOT( String s )
	{
		s = OLDUtil.toStringCOBOL( s, RPRREPE_NOT.getEnteros(), RPRREPE_NOT.getDecimales(), RPRREPE_NOT.isConSigno(),
				'.' );
		RPRREPE_NOT.set( s );
	}

	/**
	 * Aplicar s a RPRREPE_NOT
	 */
	public void setRPRREPE_NOT( String s )
	{
		RPRREPE_NOT.set( s );
	}

	/**
	 * Inicializar RPRREPE_NOT De acuerdo a su pic
	 */
	public void initRPRREPE_NOT()
	{
		RPRREPE_NOT.init();
	}

	/**
	 * Leer registro por su clave activa
	 */
	public boolean READ()
	{
		super.READ();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg( new moviregEvent( this ) );
		}
		// Returns true when the read failed, which is the opposite of a success flag; listeners
		// are told only about a successful read.
		return getInvalidkey();
	}

	/**
	 * Grabar registro
	 */
	public boolean WRITE()
	{
		boolean r = false;
		// When manual is set, the fields are not copied to the record, so the caller must already
		// have filled the record.
		if ( !manual ) {
			llevarcambios();
		}
		// Listeners run before the write and may call setControlgraba(false) to stop it; in that
		// case the method returns false.
		fireAgrabarreg( new moviregEvent( this ) );
		if ( controlgraba ) {
			r = super.WRITE();
		}
		// Turns the guard back on so that a cancellation affects only this one operation.
		setControlgraba( true );
		return r;
	}

	/**
	 * Regrabar registro (REWRITE)
	 */
	public boolean REWRITE()
	{
		boolean r = false;
		if ( !manual ) {
			llevarcambios();
		}
		fireAgrabarreg( new moviregEvent( this ) );
		if ( controlgraba ) {
			r = super.REWRITE();
		}
		setControlgraba( true );
		return r;
	}

	/**
	 * Borrar registro
	 */
	public boolean DELETE()
	{
		boolean r = false;
		if ( !manual ) {
			llevarcambios();
		}
		// Delete sends its own event, aborrarreg, but the guard works the same way as in WRITE.
		fireAborrarreg( new moviregEvent( this ) );
		if ( controlgraba ) {
			r = super.DELETE();
		}
		setControlgraba( true );
		return r;
	}

	/**
	 * Controla si la siguiente operacion de grabacion se ejecuta
	 */
	public void setControlgraba( boolean siono )
	{
		controlgraba = siono;
	}

	/**
	 * Leer registro secuencial
	 */
	public boolean NEXT()
	{
		super.NEXT();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg( new moviregEvent( this ) );
		}
		return getInvalidkey();
	}

	/**
	 * Leer registro anterior
	 */
	public boolean PREVIOUS()
	{
		super.PREVIOUS();
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg( new moviregEvent( this ) );
		}
		return getInvalidkey();
	}

	public boolean READ_KEY_IS_RPRREPE_NOM()
	{
		// The cache is sent first so that the read uses the RPRREPE-NOM value currently in the
		// record.
		flush();
		F( "REAKRPRREPE_NOM" );
		setInvalidkey( stob( R() ) );
		registroActivo = !getInvalidkey();
		if ( registroActivo ) {
			// Only a successful read replaces the cache with the whole record; both caches then
			// hold the same text, so hacambiado starts from no changes.
			setCache( getAll() );
			setBufcache( getCache() );
		}
		if ( !getInvalidkey() ) {
			traercambios();
			fireLeidoreg( new moviregEvent( this ) );
		}
		return getInvalidkey();
	}

	public boolean START_MENOR_KEY_IS_RPRREPE_NOM()
	{

		flush();
		F( "ST<KRPRREPE_NOM" );
		setInvalidkey( stob( R() ) );
		registroActivo = !getInvalidkey();
		// A START only positions the file and brings back no record, so only the buffer cache is
		// reset from the current cache.
		setBufcache( getCache() );
		return getInvalidkey();
	}

	public boolean START_MAYOR_KEY_IS_RPRREPE_NOM()
	{

		flush();
		F( "ST>KRPRREPE_NOM" );
		setInvalidkey( stob( R() ) );
		registroActivo = !getInvalidkey();
		setBufcache( getCache() );
		return getInvalidkey();
	}

	public boolean START_NO_MENOR_KEY_IS_RPRREPE_NOM()
	{

		flush();
		F( "STN<KRPRREPE_NOM" );
		setInvalidkey( stob( R() ) );
		registroActivo = !getInvalidkey();
		setBufcache( getCache() );
		return getInvalidkey();
	}

	public boolean START_NO_MAYOR_KEY_IS_RPRREPE_NOM()
	{

		flush();
		F( "STN>KRPRREPE_NOM" );
		setInvalidkey( stob( R() ) );
		registroActivo = !getInvalidkey();
		setBufcache( getCache() );
		return getInvalidkey();
	}

	/**
	 * Traer los cambios y actualizar la caja de texto del navegador
	 */
	public void traercambios()
	{
		super.traercambios();
		if ( tn != null ) {
			traetn();
		}
	}

	/**
	 * Indica si hay cambios pendientes
	 */
	public boolean hacambiado()
	{
		boolean cambiado = false;

		// Fields are copied to the record first; without this, edits made in the fields would not
		// count as changes.
		llevarcambios();
		cambiado = super.hacambiado();

		return cambiado;
	}

	/**
	 * Inicializar el registro completo
	 */
	public void initAll()
	{

		// Only the whole record is initialised; the subfields are views over the same bytes.
		initRPRREPE();

	}

	void ckRPRREPE_CLA_seleccionado( KeysEvent e )
	{
		setCualkey( 0 );
	}

	void ckRPRREPE_NOM_seleccionado( KeysEvent e )
	{
		setCualkey( 1 );
	}

	/**
	 * Obtener posición clave activa
	 */
	public int getCualkey()
	{
		return cualkey;
	}

	/**
	 * Activar clave por su número
	 * 
	 * @param key
	 *            el número de la clave que queremos activar
	 */
	public void setCualkey( int key )
	{
		// Values outside 0 to nkeys - 1 are ignored without error and leave the active key
		// unchanged.
		if ( key > -1 && key < nkeys ) {
			cualkey = key;
			// A key change checks again whether the file is at its last record; if it is, the
			// position moves to the end.
			ctrsig();
			if ( enultimo ) {
				alultimo();
			}
		}
	}

	private void llevatn()
	{
		// Only the text before the caret or selection start is kept, so the search matches a
		// prefix while the user types.
		String s = tn.getText().substring( 0, tn.getSelectionStart() );
		switch( cualkey ) {
		case 0 : {
			setRPRREPE_CLA( s );
			break;
		}
		case 1 : {
			setRPRREPE_NOM( s );
			break;
		}
		}
	}

	private void traetn()
	{
		switch( cualkey ) {
		case 0 : {
			tn.setText( getRPRREPE_CLA() );
			break;
		}
		case 1 : {
			tn.setText( getRPRREPE_NOM() );
			break;
		}
		}

	}

	void ckRPRREPE_CLA_textocambiado( KeysEvent e )
	{
		llevatn();
		ctrsig();
		if ( enultimo ) {
			alultimo();

		}
	}

	void ckRPRREPE_NOM_textocambiado( KeysEvent e )
	{
		llevatn();
		ctrsig();
		if ( enultimo ) {
			alultimo();

		}
	}

	/**
	 * Poner en in principio de la key activa
	 */
	public void alprimero()
	{
		switch( cualkey ) {
		case 0 : {
			setRPRREPE_CLA( "" );
			break;
		}
		case 1 : {
			setRPRREPE_NOM( "" );
			break;
		}
		}
		ctrsig();
	}

	/**
	 * Poner en el final de la key activa
	 */
	public void alultimo()
	{
		switch( cualkey ) {
		case 0 : {
			// Moves to the end of the active key using the value of ultimo, then ctrant works out
			// the first and last flags.
			setRPRREPE_CLA( ultimo.toString() );
			break;
		}
		case 1 : {
			setRPRREPE_NOM( ultimo.toString() );
			break;
		}
		}
		ctrant();
	}

	/**
	 * Both flags start as true and enprimero is cleared only when START NOT GREATER and PREVIOUS
	 * both succeed. Because of this double negation, a file that cannot be positioned counts as
	 * being at both ends.
	 */
	private void ctrant()
	{
		if ( conectado ) {
			// Controlar estar al principio del índice del fichero
			enprimero = true;
			enultimo = true;
			switch( cualkey ) {
			case 0 : {
				if ( !START_NO_MAYOR() ) {

					if ( !PREVIOUS() ) {

						enprimero = false;
					}

				}

				break;
			}

			case 1 : {
				if ( !START_NO_MAYOR_KEY_IS_RPRREPE_NOM() ) {

					if ( !PREVIOUS() ) {
						// posible fin de fichero o error en el mismo
						enprimero = false;
					}

				}

				break;
			}
			}
		}

	}

	/**
	 * This mirrors ctrant: enultimo becomes false only when a record exists at or after the
	 * current key value.
	 */
	private void ctrsig()
	{
		if ( conectado ) {
			// Controlar estar al final del índice del fichero
			enprimero = true;
			enultimo = true;
			switch( cualkey ) {
			case 0 : {

				if ( !START_NO_MENOR() ) { // se colocó al superior

					if ( !NEXT() ) { // posible fin de fichero
						// o error en el mismo

						enultimo = false;

					}
				}

				break;
			}
			case 1 : {
				if ( !START_NO_MENOR_KEY_IS_RPRREPE_NOM() ) { // se colocó al superior

					if ( !NEXT() ) { // posible fin de fichero o error
						// en el mismo

						enultimo = false;
					}

				}

				break;
			}
			}
		}

	}

	/**
	 * Copy on write: add and remove swap in a new Vector, so the fire methods can loop over a
	 * snapshot without locking while a listener changes the list.
	 */
	private transient Vector moviregListeners;

	public synchronized void removemoviregListener( moviregListener l )
	{
		if ( moviregListeners != null && moviregListeners.contains( l ) ) {
			Vector v = ( Vector ) moviregListeners.clone();
			v.removeElement( l );
			moviregListeners = v;
		}
	}

	public synchronized void addmoviregListener( moviregListener l )
	{
		// A listener that is already present is not added a second time, so each listener is
		// notified once per event.
		Vector v = moviregListeners == null ? new Vector( 2 ) : ( Vector ) moviregListeners.clone();
		if ( !v.contains( l ) ) {
			v.addElement( l );
			moviregListeners = v;
		}
	}

	protected void fireLeidoreg( moviregEvent e )
	{
		if ( moviregListeners != null ) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for ( int i = 0; i < count; i++ )
				( ( moviregListener ) listeners.elementAt( i ) ).leidoreg( e );
		}
	}

	protected void fireAgrabarreg( moviregEvent e )
	{
		if ( moviregListeners != null ) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for ( int i = 0; i < count; i++ )
				( ( moviregListener ) listeners.elementAt( i ) ).agrabarreg( e );
		}
	}

	protected void fireAborrarreg( moviregEvent e )
	{
		if ( moviregListeners != null ) {
			Vector listeners = moviregListeners;
			int count = listeners.size();
			for ( int i = 0; i < count; i++ )
				( ( moviregListener ) listeners.elementAt( i ) ).aborrarreg( e );
		}
	}

}
