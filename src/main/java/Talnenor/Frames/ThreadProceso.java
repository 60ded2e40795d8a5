/*
 * Runs one step of a FrameProceso workflow off the event thread: preProceso when the panel is in
 * PREPROCESANDO, and proceso for any other state. Afterwards it sets SELECCIONANDO if the run was
 * cancelled, POSTSELECCIONANDO after preProceso, and PROCESADO otherwise.
 */
package Talnenor.Frames;

class ThreadProceso extends Thread {
    FrameProceso fp;

    public ThreadProceso(FrameProceso fp) {
        this.fp=fp;
    }

    public void run() {
        fp.setCancelado(false);
        switch (fp.getEstado()) {
        case FrameProceso.PREPROCESANDO:
            fp.preProceso();
            break;

        case FrameProceso.PROCESANDO:
        default:
            fp.proceso();
            break;
        }
        if (fp.isCancelado()) {
            fp.setEstado(FrameProceso.SELECCIONANDO);
        } else {
            switch(fp.getEstado()) {
            case FrameProceso.PREPROCESANDO:
                fp.setEstado(FrameProceso.POSTSELECCIONANDO);
                break;
            default:
                fp.setEstado(FrameProceso.PROCESADO);
                break;
            }
        }
    }
}
