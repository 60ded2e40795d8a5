package rallelor.servicios;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para tipoVia.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <pre>
 * &lt;simpleType name="tipoVia"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ALQUERIA"/&gt;
 *     &lt;enumeration value="ALTO"/&gt;
 *     &lt;enumeration value="ANDADOR"/&gt;
 *     &lt;enumeration value="ARCO"/&gt;
 *     &lt;enumeration value="ARRABAL"/&gt;
 *     &lt;enumeration value="ATAJO"/&gt;
 *     &lt;enumeration value="ATZUCAC"/&gt;
 *     &lt;enumeration value="AUZOA"/&gt;
 *     &lt;enumeration value="AVINGUDA"/&gt;
 *     &lt;enumeration value="ETORBIDEA"/&gt;
 *     &lt;enumeration value="HIRIBIDEA"/&gt;
 *     &lt;enumeration value="BAJADA"/&gt;
 *     &lt;enumeration value="BAIXADA"/&gt;
 *     &lt;enumeration value="BARRANC"/&gt;
 *     &lt;enumeration value="BARRIADA"/&gt;
 *     &lt;enumeration value="AUZUNEA"/&gt;
 *     &lt;enumeration value="BARRI"/&gt;
 *     &lt;enumeration value="BLOC"/&gt;
 *     &lt;enumeration value="BLOQUES"/&gt;
 *     &lt;enumeration value="BLOCS"/&gt;
 *     &lt;enumeration value="CARRER"/&gt;
 *     &lt;enumeration value="KALE"/&gt;
 *     &lt;enumeration value="CALLEPAR"/&gt;
 *     &lt;enumeration value="CALEXON"/&gt;
 *     &lt;enumeration value="CALLEJONES"/&gt;
 *     &lt;enumeration value="CALLEJUELA"/&gt;
 *     &lt;enumeration value="CALZADA"/&gt;
 *     &lt;enumeration value="CAMIN"/&gt;
 *     &lt;enumeration value="CAMINET"/&gt;
 *     &lt;enumeration value="BIDE"/&gt;
 *     &lt;enumeration value="BIDEXKA"/&gt;
 *     &lt;enumeration value="CAMI"/&gt;
 *     &lt;enumeration value="CAMIGNO"/&gt;
 *     &lt;enumeration value="IBILBIDEA"/&gt;
 *     &lt;enumeration value="CAMINOVI"/&gt;
 *     &lt;enumeration value="CAMPAE"/&gt;
 *     &lt;enumeration value="CAMPING"/&gt;
 *     &lt;enumeration value="CAMPO"/&gt;
 *     &lt;enumeration value="CANELLA"/&gt;
 *     &lt;enumeration value="KARRERA"/&gt;
 *     &lt;enumeration value="CARRERO"/&gt;
 *     &lt;enumeration value="ERREPIDE"/&gt;
 *     &lt;enumeration value="CASAS"/&gt;
 *     &lt;enumeration value="CHALETS"/&gt;
 *     &lt;enumeration value="CIRCUNVALACION"/&gt;
 *     &lt;enumeration value="COBERTIZO"/&gt;
 *     &lt;enumeration value="CONVENTO"/&gt;
 *     &lt;enumeration value="COOPERATIVA"/&gt;
 *     &lt;enumeration value="CORRALILLO"/&gt;
 *     &lt;enumeration value="CORREDOIRA"/&gt;
 *     &lt;enumeration value="CORREDORCILLO"/&gt;
 *     &lt;enumeration value="CORTIJO"/&gt;
 *     &lt;enumeration value="COSTAE"/&gt;
 *     &lt;enumeration value="COSTERA"/&gt;
 *     &lt;enumeration value="CUADRA"/&gt;
 *     &lt;enumeration value="MALDA"/&gt;
 *     &lt;enumeration value="PUJADA"/&gt;
 *     &lt;enumeration value="RAMPA"/&gt;
 *     &lt;enumeration value="CUEVAS"/&gt;
 *     &lt;enumeration value="EDIFICIOS"/&gt;
 *     &lt;enumeration value="EIRADO"/&gt;
 *     &lt;enumeration value="ENTRADA"/&gt;
 *     &lt;enumeration value="ENTRADAS"/&gt;
 *     &lt;enumeration value="ESCALAS"/&gt;
 *     &lt;enumeration value="ESCALA"/&gt;
 *     &lt;enumeration value="ESCALERAS"/&gt;
 *     &lt;enumeration value="ESPALDA"/&gt;
 *     &lt;enumeration value="ESPIGO"/&gt;
 *     &lt;enumeration value="ESTARTA"/&gt;
 *     &lt;enumeration value="ESTRADA"/&gt;
 *     &lt;enumeration value="EXPLANADA"/&gt;
 *     &lt;enumeration value="ETXALDEA"/&gt;
 *     &lt;enumeration value="GPASSEIG"/&gt;
 *     &lt;enumeration value="GRUP"/&gt;
 *     &lt;enumeration value="GRUPOS"/&gt;
 *     &lt;enumeration value="HORTA"/&gt;
 *     &lt;enumeration value="ISLA"/&gt;
 *     &lt;enumeration value="JARDIE"/&gt;
 *     &lt;enumeration value="LORATEGI"/&gt;
 *     &lt;enumeration value="LORATEGIAK"/&gt;
 *     &lt;enumeration value="XARDIN"/&gt;
 *     &lt;enumeration value="JARDINES"/&gt;
 *     &lt;enumeration value="JARDINS"/&gt;
 *     &lt;enumeration value="NAGUSIA"/&gt;
 *     &lt;enumeration value="KALEXKA"/&gt;
 *     &lt;enumeration value="LOMA"/&gt;
 *     &lt;enumeration value="LEKU"/&gt;
 *     &lt;enumeration value="LLOC"/&gt;
 *     &lt;enumeration value="MALECON"/&gt;
 *     &lt;enumeration value="MASIA"/&gt;
 *     &lt;enumeration value="MERCAT"/&gt;
 *     &lt;enumeration value="MIRADOR"/&gt;
 *     &lt;enumeration value="MOLL"/&gt;
 *     &lt;enumeration value="MONASTERIO"/&gt;
 *     &lt;enumeration value="MENDI"/&gt;
 *     &lt;enumeration value="MUELLE"/&gt;
 *     &lt;enumeration value="KAI"/&gt;
 *     &lt;enumeration value="NAVES"/&gt;
 *     &lt;enumeration value="NUCLEO"/&gt;
 *     &lt;enumeration value="NUDO"/&gt;
 *     &lt;enumeration value="NUS"/&gt;
 *     &lt;enumeration value="PALACIO"/&gt;
 *     &lt;enumeration value="PANTA"/&gt;
 *     &lt;enumeration value="PANTANO"/&gt;
 *     &lt;enumeration value="PARATGE"/&gt;
 *     &lt;enumeration value="PARCELAS"/&gt;
 *     &lt;enumeration value="PARC"/&gt;
 *     &lt;enumeration value="PARKE"/&gt;
 *     &lt;enumeration value="PARTIDA"/&gt;
 *     &lt;enumeration value="PASAJE"/&gt;
 *     &lt;enumeration value="PASARELA"/&gt;
 *     &lt;enumeration value="PASEABIDE"/&gt;
 *     &lt;enumeration value="IBILTOKIA"/&gt;
 *     &lt;enumeration value="PASEALEKUA"/&gt;
 *     &lt;enumeration value="PASSEIG"/&gt;
 *     &lt;enumeration value="PASEOMAR"/&gt;
 *     &lt;enumeration value="PASILLO"/&gt;
 *     &lt;enumeration value="PASO"/&gt;
 *     &lt;enumeration value="PAS"/&gt;
 *     &lt;enumeration value="PATIO"/&gt;
 *     &lt;enumeration value="PATI"/&gt;
 *     &lt;enumeration value="PLA"/&gt;
 *     &lt;enumeration value="PLAYA"/&gt;
 *     &lt;enumeration value="ENPARANTZA"/&gt;
 *     &lt;enumeration value="PLACA"/&gt;
 *     &lt;enumeration value="PRAZA"/&gt;
 *     &lt;enumeration value="PLAZOLETA"/&gt;
 *     &lt;enumeration value="PLACETA"/&gt;
 *     &lt;enumeration value="PRACIGNA"/&gt;
 *     &lt;enumeration value="PRAZUELA"/&gt;
 *     &lt;enumeration value="POLIGONOIND"/&gt;
 *     &lt;enumeration value="PORTAL"/&gt;
 *     &lt;enumeration value="PORTICO"/&gt;
 *     &lt;enumeration value="PORTILLO"/&gt;
 *     &lt;enumeration value="PUEBLO"/&gt;
 *     &lt;enumeration value="PONT"/&gt;
 *     &lt;enumeration value="ZUBI"/&gt;
 *     &lt;enumeration value="PORTA"/&gt;
 *     &lt;enumeration value="RACO"/&gt;
 *     &lt;enumeration value="RAMAL"/&gt;
 *     &lt;enumeration value="RAMBLETA"/&gt;
 *     &lt;enumeration value="RAVAL"/&gt;
 *     &lt;enumeration value="REPLACETA"/&gt;
 *     &lt;enumeration value="RESIDENCIAL"/&gt;
 *     &lt;enumeration value="RIBERA"/&gt;
 *     &lt;enumeration value="ERRIBERE"/&gt;
 *     &lt;enumeration value="RIERA"/&gt;
 *     &lt;enumeration value="RONDIN"/&gt;
 *     &lt;enumeration value="RUA"/&gt;
 *     &lt;enumeration value="RUEIRO"/&gt;
 *     &lt;enumeration value="RUELA"/&gt;
 *     &lt;enumeration value="SANTUARIO"/&gt;
 *     &lt;enumeration value="SENDERO"/&gt;
 *     &lt;enumeration value="TORRENT"/&gt;
 *     &lt;enumeration value="TRANSITO"/&gt;
 *     &lt;enumeration value="TRAVESA"/&gt;
 *     &lt;enumeration value="TRAVESSERA"/&gt;
 *     &lt;enumeration value="TUNEL"/&gt;
 *     &lt;enumeration value="VIADUCTO"/&gt;
 *     &lt;enumeration value="VIADUCTE"/&gt;
 *     &lt;enumeration value="VIAL"/&gt;
 *     &lt;enumeration value="VIVIENDAS"/&gt;
 *     &lt;enumeration value="ACCE"/&gt;
 *     &lt;enumeration value="ACEQUIA"/&gt;
 *     &lt;enumeration value="ACERA"/&gt;
 *     &lt;enumeration value="ADARRA"/&gt;
 *     &lt;enumeration value="ALAM"/&gt;
 *     &lt;enumeration value="ALAMZ"/&gt;
 *     &lt;enumeration value="ALDAPA"/&gt;
 *     &lt;enumeration value="ALDEA"/&gt;
 *     &lt;enumeration value="APTOS"/&gt;
 *     &lt;enumeration value="ARROY"/&gt;
 *     &lt;enumeration value="AUTOP"/&gt;
 *     &lt;enumeration value="AUTOV"/&gt;
 *     &lt;enumeration value="AVDA"/&gt;
 *     &lt;enumeration value="BARRA"/&gt;
 *     &lt;enumeration value="BARO"/&gt;
 *     &lt;enumeration value="BLQUE"/&gt;
 *     &lt;enumeration value="BULEV"/&gt;
 *     &lt;enumeration value="CALLE"/&gt;
 *     &lt;enumeration value="CALJA"/&gt;
 *     &lt;enumeration value="CALJN"/&gt;
 *     &lt;enumeration value="CMNO"/&gt;
 *     &lt;enumeration value="CAMPA"/&gt;
 *     &lt;enumeration value="CANAL"/&gt;
 *     &lt;enumeration value="CANTO"/&gt;
 *     &lt;enumeration value="CANAD"/&gt;
 *     &lt;enumeration value="CARRE"/&gt;
 *     &lt;enumeration value="CTRA"/&gt;
 *     &lt;enumeration value="CARRI"/&gt;
 *     &lt;enumeration value="CASER"/&gt;
 *     &lt;enumeration value="CERRO"/&gt;
 *     &lt;enumeration value="CHLET"/&gt;
 *     &lt;enumeration value="CSRIO"/&gt;
 *     &lt;enumeration value="COL"/&gt;
 *     &lt;enumeration value="COMPL"/&gt;
 *     &lt;enumeration value="CONJU"/&gt;
 *     &lt;enumeration value="COSTA"/&gt;
 *     &lt;enumeration value="CUSTA"/&gt;
 *     &lt;enumeration value="DISEM"/&gt;
 *     &lt;enumeration value="EDIFC"/&gt;
 *     &lt;enumeration value="ESCAL"/&gt;
 *     &lt;enumeration value="ESTAC"/&gt;
 *     &lt;enumeration value="ESTAD"/&gt;
 *     &lt;enumeration value="EXTRA"/&gt;
 *     &lt;enumeration value="FINCA"/&gt;
 *     &lt;enumeration value="FUENTE"/&gt;
 *     &lt;enumeration value="GALER"/&gt;
 *     &lt;enumeration value="GTA"/&gt;
 *     &lt;enumeration value="GRANV"/&gt;
 *     &lt;enumeration value="GRUPO"/&gt;
 *     &lt;enumeration value="GRVP"/&gt;
 *     &lt;enumeration value="JARDI"/&gt;
 *     &lt;enumeration value="LUGAR"/&gt;
 *     &lt;enumeration value="MERC"/&gt;
 *     &lt;enumeration value="MONTE"/&gt;
 *     &lt;enumeration value="MONUM"/&gt;
 *     &lt;enumeration value="PARAJ"/&gt;
 *     &lt;enumeration value="PQUE"/&gt;
 *     &lt;enumeration value="PARTIC"/&gt;
 *     &lt;enumeration value="PASAD"/&gt;
 *     &lt;enumeration value="PSAJE"/&gt;
 *     &lt;enumeration value="PASEO"/&gt;
 *     &lt;enumeration value="PISTA"/&gt;
 *     &lt;enumeration value="PLAZA"/&gt;
 *     &lt;enumeration value="PLAZU"/&gt;
 *     &lt;enumeration value="PBDO"/&gt;
 *     &lt;enumeration value="POLIG"/&gt;
 *     &lt;enumeration value="PROL"/&gt;
 *     &lt;enumeration value="PUENT"/&gt;
 *     &lt;enumeration value="PUETA"/&gt;
 *     &lt;enumeration value="PUETO"/&gt;
 *     &lt;enumeration value="RBLA"/&gt;
 *     &lt;enumeration value="RINCO"/&gt;
 *     &lt;enumeration value="RINCA"/&gt;
 *     &lt;enumeration value="RIO"/&gt;
 *     &lt;enumeration value="ROND"/&gt;
 *     &lt;enumeration value="ROTON"/&gt;
 *     &lt;enumeration value="SALID"/&gt;
 *     &lt;enumeration value="SECTO"/&gt;
 *     &lt;enumeration value="SENDA"/&gt;
 *     &lt;enumeration value="SITIO"/&gt;
 *     &lt;enumeration value="SUBID"/&gt;
 *     &lt;enumeration value="TRANS"/&gt;
 *     &lt;enumeration value="TRASE"/&gt;
 *     &lt;enumeration value="TRVA"/&gt;
 *     &lt;enumeration value="URB"/&gt;
 *     &lt;enumeration value="VERED"/&gt;
 *     &lt;enumeration value="VIA"/&gt;
 *     &lt;enumeration value="ZONA"/&gt;
 *     &lt;enumeration value="CENTRO"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "tipoVia")
@XmlEnum
public enum TipoVia {

    /**
     * Every constant name is exactly its XML text, so renaming one breaks the wire format for that
     * value. Nothing in this type relies on the declaration order. Values that look like the same
     * kind of road in different spellings, such as CALLE, KALE, CARRER and RUA, are separate
     * constants. A round trip keeps the exact spelling that was received, and each new schema
     * value needs its own constant here.
     */
    ALQUERIA,
    ALTO,
    ANDADOR,
    ARCO,
    ARRABAL,
    ATAJO,
    ATZUCAC,
    AUZOA,
    AVINGUDA,
    ETORBIDEA,
    HIRIBIDEA,
    BAJADA,
    BAIXADA,
    BARRANC,
    BARRIADA,
    AUZUNEA,
    BARRI,
    BLOC,
    BLOQUES,
    BLOCS,
    CARRER,
    KALE,
    CALLEPAR,
    CALEXON,
    CALLEJONES,
    CALLEJUELA,
    CALZADA,
    CAMIN,
    CAMINET,
    BIDE,
    BIDEXKA,
    CAMI,
    CAMIGNO,
    IBILBIDEA,
    CAMINOVI,
    CAMPAE,
    CAMPING,
    CAMPO,
    CANELLA,
    KARRERA,
    CARRERO,
    ERREPIDE,
    CASAS,
    CHALETS,
    CIRCUNVALACION,
    COBERTIZO,
    CONVENTO,
    COOPERATIVA,
    CORRALILLO,
    CORREDOIRA,
    CORREDORCILLO,
    CORTIJO,
    COSTAE,
    COSTERA,
    CUADRA,
    MALDA,
    PUJADA,
    RAMPA,
    CUEVAS,
    EDIFICIOS,
    EIRADO,
    ENTRADA,
    ENTRADAS,
    ESCALAS,
    ESCALA,
    ESCALERAS,
    ESPALDA,
    ESPIGO,
    ESTARTA,
    ESTRADA,
    EXPLANADA,
    ETXALDEA,
    GPASSEIG,
    GRUP,
    GRUPOS,
    HORTA,
    ISLA,
    JARDIE,
    LORATEGI,
    LORATEGIAK,
    XARDIN,
    JARDINES,
    JARDINS,
    NAGUSIA,
    KALEXKA,
    LOMA,
    LEKU,
    LLOC,
    MALECON,
    MASIA,
    MERCAT,
    MIRADOR,
    MOLL,
    MONASTERIO,
    MENDI,
    MUELLE,
    KAI,
    NAVES,
    NUCLEO,
    NUDO,
    NUS,
    PALACIO,
    PANTA,
    PANTANO,
    PARATGE,
    PARCELAS,
    PARC,
    PARKE,
    PARTIDA,
    PASAJE,
    PASARELA,
    PASEABIDE,
    IBILTOKIA,
    PASEALEKUA,
    PASSEIG,
    PASEOMAR,
    PASILLO,
    PASO,
    PAS,
    PATIO,
    PATI,
    PLA,
    PLAYA,
    ENPARANTZA,
    PLACA,
    PRAZA,
    PLAZOLETA,
    PLACETA,
    PRACIGNA,
    PRAZUELA,
    POLIGONOIND,
    PORTAL,
    PORTICO,
    PORTILLO,
    PUEBLO,
    PONT,
    ZUBI,
    PORTA,
    RACO,
    RAMAL,
    RAMBLETA,
    RAVAL,
    REPLACETA,
    RESIDENCIAL,
    RIBERA,
    ERRIBERE,
    RIERA,
    RONDIN,
    RUA,
    RUEIRO,
    RUELA,
    SANTUARIO,
    SENDERO,
    TORRENT,
    TRANSITO,
    TRAVESA,
    TRAVESSERA,
    TUNEL,
    VIADUCTO,
    VIADUCTE,
    VIAL,
    VIVIENDAS,
    ACCE,
    ACEQUIA,
    ACERA,
    ADARRA,
    ALAM,
    ALAMZ,
    ALDAPA,
    ALDEA,
    APTOS,
    ARROY,
    AUTOP,
    AUTOV,
    AVDA,
    BARRA,
    BARO,
    BLQUE,
    BULEV,
    /**
     * CALLE is a separate constant from KALE and CARRER. Comparisons must name each spelling they
     * want to match.
     */
    CALLE,
    CALJA,
    CALJN,
    CMNO,
    CAMPA,
    CANAL,
    CANTO,
    CANAD,
    CARRE,
    CTRA,
    CARRI,
    CASER,
    CERRO,
    CHLET,
    CSRIO,
    COL,
    COMPL,
    CONJU,
    COSTA,
    CUSTA,
    DISEM,
    EDIFC,
    ESCAL,
    ESTAC,
    ESTAD,
    EXTRA,
    FINCA,
    FUENTE,
    GALER,
    GTA,
    GRANV,
    GRUPO,
    GRVP,
    JARDI,
    LUGAR,
    MERC,
    MONTE,
    MONUM,
    PARAJ,
    PQUE,
    PARTIC,
    PASAD,
    PSAJE,
    PASEO,
    PISTA,
    PLAZA,
    PLAZU,
    PBDO,
    POLIG,
    PROL,
    PUENT,
    PUETA,
    PUETO,
    RBLA,
    RINCO,
    RINCA,
    RIO,
    ROND,
    ROTON,
    SALID,
    SECTO,
    SENDA,
    SITIO,
    SUBID,
    TRANS,
    TRASE,
    TRVA,
    URB,
    VERED,
    VIA,
    ZONA,
    CENTRO;

    /**
     * Returns the constant name, which here is the same as the schema value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and matches exact names only. Lowercase or unknown text throws
     * IllegalArgumentException, and null throws NullPointerException. Callers handling free-text
     * input must normalise it or catch the exception.
     */
    public static TipoVia fromValue(String v) {
        return valueOf(v);
    }

}
