/*
 * Runs a Procesable's proceso() on a thread of its own once started.
 */
package Alfa.Beans;

public class HiloProcesable extends Thread {
    Procesable procesable;

    public HiloProcesable(Procesable procesable) {
       this.procesable=procesable;
    }
    public void run() {
      procesable.proceso();
    }
}
