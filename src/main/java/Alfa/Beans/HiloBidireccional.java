/*
 * Runs one load on a Bidireccionable in its own thread: forward from a pointer with an exactness
 * flag, or backward from it. The constructor chosen fixes the direction.
 */
package Alfa.Beans;

public class HiloBidireccional extends Thread {
  private Bidireccionable bidireccionable;
  private boolean adelante;
  private String puntero;
  private int numeroFilas;
  private boolean exacto;

  public HiloBidireccional(Bidireccionable bidireccionable,String puntero,int numeroFilas,boolean exacto) {
    this.bidireccionable=bidireccionable;
    adelante=true;
    this.puntero=puntero;
    this.numeroFilas=numeroFilas;
    this.exacto=exacto;
  }
  /**
   * Backward loading takes no exactness argument, so exacto is just set to true here.
   */
  public HiloBidireccional(Bidireccionable bidireccionable,String puntero,int numeroFilas) {
    this.bidireccionable=bidireccionable;
    adelante=false;
    this.puntero=puntero;
    this.numeroFilas=numeroFilas;
    exacto=true;
  }
  public void run() {
    if (adelante) bidireccionable.cargarAdelante(puntero,numeroFilas,exacto);
    else bidireccionable.cargarAtras(puntero,numeroFilas);
  }
}
