package Talnenor.Dialogs;

import Talnenor.Frames.FrameProceso;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;

import usuarios.Origen;

/** Esta clase muestra un diálogo con un frame de tipo FrameProceso como contenido.
 *
 */

public class DialogProceso extends JDialog {
  FrameProceso frame=null;

  public DialogProceso() {
    super(Origen.getContenedor().getDesktop());
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // frame is still null here, so the dialog is only shown once setFrame receives one.
    if (frame!=null) {
      setFrame(frame);
    }
    setModal(true);
  }

  /**
   * Puts the frame in as content, hooks its exit button and shows the dialog. Because the dialog
   * is modal, this call blocks until it closes.
   */
  public void setFrame(FrameProceso frame) {
    this.frame=frame;
    if (this.frame!=null) {
      setContentPane(this.frame);
      this.frame.setOpaque(true);
      this.frame.cbSalir.addActionListener(new Talnenor.Dialogs.DialogProceso_cbSalir_actionAdapter(this));
    }
    pack();
    setLocationRelativeTo(Origen.getContenedor().getDesktop());
    setVisible(true);
  }

  public FrameProceso getFrame() {
    return frame;
  }

  void cbSalir_actionPerformed(ActionEvent e) {
    setVisible(false);
    dispose();
  }
}
