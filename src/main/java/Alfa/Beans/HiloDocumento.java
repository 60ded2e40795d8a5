/*
 * Runs the document's proceso off the caller's thread, then shows its previewer, if any, at 1024
 * by 700.
 */
package Alfa.Beans;

public class HiloDocumento extends Thread {
  ImpresionDocumento id;
  public HiloDocumento(ImpresionDocumento id) {
    this.id=id;
  }
  public void run() {
    id.proceso();
    if (id.previewer!=null) {
      id.previewer.setSize(1024,700);
      id.previewer.setVisible(true);
    }
  }
}
