/*
 * Runs preProceso when the state is 1, or proceso otherwise, off the calling thread.
 */
package Alfa.Beans;

public class HiloProceso extends Thread {
    frmProceso fp;

    public HiloProceso(frmProceso fp) {
       this.fp=fp;
    }
    public void run() {
      fp.setCancelado(false);

      if (fp.getEstado()==1)
        fp.preProceso();
      else
        fp.proceso();

      // The state records the outcome: cancelled gives 0, a state still at 1 gives 2, and anything
      // else gives 4.
      if (fp.isCancelado())
        fp.setEstado(0);
      else if (fp.getEstado() == 1)
        fp.setEstado(2);
      else
        fp.setEstado(4);

    }
}
