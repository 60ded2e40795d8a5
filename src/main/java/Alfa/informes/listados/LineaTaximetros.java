/*
 * Fills a report line's campos from a single Taximetro, with plate, licence, zone and card first,
 * then vehicle and meter data.
 */
package Alfa.informes.listados;

import Alfa.entidades.taximetros.Taximetro;

public class LineaTaximetros extends LineaGeneral {

    public LineaTaximetros(Object repe) {
        super(repe);
    }

    @Override
    protected void cerarcampos() {

        Taximetro taximetro = (Taximetro) rep;

        // These four fields are read outside the try, so a missing id, licence or licence area
        // throws instead of leaving the line partly filled.
        campos.put("matricula", taximetro.getId().getMatricula().getHumanstr());
        campos.put("licencia", taximetro.getId().getLicencia().getLicencia());
        campos.put("zona", taximetro.getId().getLicencia().getArea().getNombre());
        campos.put("tarjeta", taximetro.getId().getTarjeta());
        // A taxímetro without a vehicle stops here, and its brand, generator, first verification
        // and serial are left out.
        try {
            campos.put("marcav", taximetro.getVehiculo().getMarca().trim());
            campos.put("bastidor", taximetro.getVehiculo().getBastidor());
            campos.put("neumatico", taximetro.getVehiculo().getDimNeumatico());
            campos.put("presion", taximetro.getVehiculo().getPresionInflado());

            campos.put("marca", (taximetro.getMarcaTaxi() + " " + taximetro.getModeloTaxi()).trim());
            campos.put("generador", taximetro.getNumGenerador());
            campos.put("primer", taximetro.getPrimerVeri());
            campos.put("serie", taximetro.getSerie());
        } catch (Exception ex) {
        }

    }
}
