/*
 * Thread that calls destroy on a connector every half second until the connector stops reporting
 * that it is connected.
 */
package Alfa.CBL;

class ParaConec extends Thread {
  Conector conect;
  
  ParaConec(Conector conec) {
    conect=conec;
  }
  
  public void run() {
    while(conect.isConectado()) {
      try {
        Thread.sleep(500);
        conect.destroy();
      }
      catch (Exception ex) {
        
      }
    }
  }
}
