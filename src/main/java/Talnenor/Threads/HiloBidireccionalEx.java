/*
 * Runs a load on its own thread against a BidireccionableEx: run calls activar, then
 * cargarAdelante with pointer, row count and exact flag, or cargarAtras with pointer and row
 * count. The four-argument constructor picks forward loading, the three-argument one backward.
 */
package Talnenor.Threads;

import Talnenor.Interfaces.BidireccionableEx;

public class HiloBidireccionalEx extends Thread{
  private BidireccionableEx bidireccionable;
  private boolean adelante        = false;
  private String puntero;
  private int numeroFilas;
  private boolean exacto 	  = false;
  public HiloBidireccionalEx(BidireccionableEx bid, String punt,
			     int numfilas, boolean exact) {
    bidireccionable= bid;
    adelante         = true;
    puntero          = punt;
    numeroFilas      = numfilas;
    exacto	     = exact;
  }
  public HiloBidireccionalEx(BidireccionableEx bid, String punt,
			     int numfilas) {
    bidireccionable= bid;
    adelante         = false;
    puntero          = punt;
    numeroFilas      = numfilas;
    exacto	     = true;
  }
  public void run() {
    bidireccionable.activar();
    if(adelante) bidireccionable.cargarAdelante(puntero, numeroFilas,
						exacto);
    else bidireccionable.cargarAtras(puntero, numeroFilas);
  }
}
