/*
 * Turns one actuation detail record (a DetalleActTaxi held in the inherited rep) into named report
 * fields by storing each of its values in the inherited campos map under a fixed key. Most values
 * are copied as they are. Some are added only when their source is set. One field, "tipo", is
 * built as a readable list of the actuation types that are flagged.
 */
package Alfa.informes.listados;

public class LineaActTaxi extends LineaGeneral {

    public LineaActTaxi(Object repe) {
        super(repe);
    }

    @Override
    protected void cerarcampos() {

        // The cast happens outside the try, so a rep that is not a DetalleActTaxi throws to the
        // caller instead of being swallowed.
        DetalleActTaxi det = (DetalleActTaxi) rep;
        // Any exception inside the try stops filling silently, and every key after the failing
        // getter is left out of campos; a null matricula, for example, leaves the map empty.
        try {
            campos.put("matricula", det.getMatricula().getHumanstr());
            campos.put("licencia", det.getLicencia());
            campos.put("tarjeta", det.getTarjeta());
            campos.put("marcav", det.getMarcav());
            campos.put("bastidor", det.getBastidor());
            campos.put("neumatico", det.getNeumatico());
            campos.put("presion", det.getPresion());
            // Trimming removes the joining space when the model or the brand is empty, so "Seat"
            // plus "" gives "Seat" rather than "Seat ".
            campos.put("marca", (det.getMarca() + " " + det.getModelo()).trim());
            campos.put("generador", det.getGenerador());
            campos.put("primer", det.getPrimer());
            campos.put("serie", det.getSerie());

            campos.put("fechaPetAut", det.getFechaPetAut());
            campos.put("fechaConAut", det.getFechaConAut());
            campos.put("anulada", det.getAnulada());
            campos.put("motivoAnula", det.getMotivoAnula());
            // The type is converted to text only when present, because calling getText() on null
            // would abort every field after it.
            if (det.getTipoAnula() != null) {
                campos.put("tipoAnula", det.getTipoAnula().getText());
            }
            campos.put("fechaPetAnula", det.getFechaPetAnula());
            campos.put("fechaConAnula", det.getFechaConAnula());
            if (det.getSolicitante() != null) {
                campos.put("solicitante", det.getSolicitante());
                campos.put("codsolicitante", det.getCodSolicitante());
            }
            if (det.getAsignada() != null) {
                campos.put("asignada", det.getAsignada());
                // verificador starts out as the assigned value and is overwritten further down
                // when a verification date exists.
                campos.put("verificador", det.getAsignada());
            }
            campos.put("contacto", det.getContacto());
            campos.put("fecha", det.getFecha());
            campos.put("fechaver", det.getFechaVer());
            campos.put("motivo", det.getMotivo());

            if (det.getReparador() != null) {
                campos.put("reparador", det.getReparador());
            }
            campos.put("revision", det.getRevision());
            campos.put("solicitada", det.getSolicitada());
            campos.put("tipo1", det.getTipo1());
            campos.put("tipo2", det.getTipo2());
            campos.put("tipo3", det.getTipo3());
            campos.put("tipo4", det.getTipo4());
            campos.put("tipo5", det.getTipo5());
            // One label is appended per true flag, in the fixed order tipo1 to tipo5, each ending
            // in "; ". Flags 1 and 5 set give "Nueva instalación; Cambio de tarifas; ".
            String tipo = "";
            if (det.getTipo1()) {
                tipo += "Nueva instalación; ";
            }
            if (det.getTipo2()) {
                tipo += "Reparación de instalación; ";
            }
            if (det.getTipo3()) {
                tipo += "Reparación de taxímetro; ";
            }
            if (det.getTipo4()) {
                tipo += "Reinstalación de texímetro; ";
            }
            if (det.getTipo5()) {
                tipo += "Cambio de tarifas; ";
            }

            campos.put("tipo", tipo);

            // The verification date decides whether result and verifier are filled; if
            // getResultado() fails here, the three cita fields below are lost as well.
            if (det.getFechav() != null) {
                campos.put("fechav", det.getFechav());
                campos.put("resultado", det.getResultado().getText());
                campos.put("verificador", det.getVerificador());
            }

            campos.put("citadia", det.getCitaDia());
            campos.put("citahora", det.getHora());
            campos.put("citaminuto", det.getMinuto());

        } catch (Exception ex) {
        }


    }
}
