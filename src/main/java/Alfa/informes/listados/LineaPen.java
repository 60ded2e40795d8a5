/*
 * Builds one line of the pending-work report from two sources, a Taximetro (rep) and an Actuacion
 * (ac), and fills campos with the vehicle's identity, its technical data and the actuation's dates
 * and contact.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Actuacion;
import Alfa.entidades.taximetros.Taximetro;

import java.util.HashMap;

public class LineaPen extends LineaGeneral {

    /**
     * Second source for the line, kept as Object and cast to Actuacion in cerarcampos.
     */
    Object ac;

    /**
     * Both sources and the map are set before cerarcampos runs, because it reads rep and ac and
     * writes into campos.
     */
    public LineaPen(Object repe, Object acc) {
        rep = repe;
        ac = acc;
        campos = new HashMap();
        cerarcampos();
    }

    @Override
    protected void cerarcampos() {

        Taximetro taximetro = (Taximetro) rep;
        Actuacion actuacion = (Actuacion) ac;

        // The identity fields sit outside the try, so a taxímetro without an id or a plate throws
        // to the caller.
        campos.put("matricula", taximetro.getId().getMatricula().getHumanstr());
        campos.put("licencia", taximetro.getId().getLicencia().getLicencia());
        campos.put("tarjeta", taximetro.getId().getTarjeta());


        // Vehicle and actuation data are optional: the first failure, such as a missing vehicle,
        // silently drops that field and all the ones after it.
        try {
            campos.put("marcav", taximetro.getVehiculo().getMarca().trim());
            campos.put("bastidor", taximetro.getVehiculo().getBastidor());
            campos.put("neumatico", taximetro.getVehiculo().getDimNeumatico());
            campos.put("presion", taximetro.getVehiculo().getPresionInflado());

            campos.put("marca", (taximetro.getMarcaTaxi() + " " + taximetro.getModeloTaxi()).trim());
            campos.put("generador", taximetro.getNumGenerador());
            campos.put("primer", taximetro.getPrimerVeri());
            campos.put("serie", taximetro.getSerie());
            campos.put("fecha", actuacion.getFecha());
            campos.put("limite", actuacion.getFechaVer());
            campos.put("contacto", actuacion.getContacto());
            campos.put("tel", actuacion.getTelContacto());
            campos.put("mail", actuacion.getEmailContacto());

        } catch (Exception ex) {
        }

    }
}
