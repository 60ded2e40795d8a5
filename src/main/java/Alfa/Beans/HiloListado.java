package Alfa.Beans;

import Alfa.CBL.CobolDataSource;
import Alfa.Generadores.frmJasper;

import java.awt.print.PrinterException;

import usuarios.Origen;

/**
 * Runs a report job off the calling thread: for a frmReport the whole job; for a frmJasper its
 * proceso(), whose generator tells the screen (generador_terminado) how the job ended.
 */
public class HiloListado extends Thread {
    frmReport fr;
    frmJasper jfr;

        public HiloListado(frmReport fr) {
            this.fr=fr;
        }

        public HiloListado(frmJasper jfr) {
                this.jfr=jfr;
         }
    public void run() {
            if (jfr!=null) {
                jfr.setCancelado(false);
                jfr.proceso();
                return;
            }
            fr.setCancelado(false);
            fr.proceso();

            CobolDataSource cds=fr.getDataSource();

            if (fr.isCancelado()) {
                fr.setEstado(0);
            } else if (!cds.isInformado()) {
                Origen.getContenedor().informar(cds.getInforme(),"No se han seleccionado datos para imprimir en el informe");
                fr.setEstado(0);
            } else if (fr.getEstado() == 3) {
                try {
                    cds.previewer.print(true);
                } catch (PrinterException ex) {
                    ex.printStackTrace();
                }
                fr.setEstado(0);
            } else if (fr.getEstado() == 5) {
                fr.setEstado(0);
                fr.msaccess();
            } else {
                fr.setEstado(2);
            }
        }
    }
