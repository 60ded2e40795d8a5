/*
 * A modal dialog titled "Servidor de Cobol", owned by the container's desktop, that shows an error
 * code, a file name and a value in white on red. Pressing Aceptar or closing the window both drop
 * the connection when it is up and then hide the dialog, so setConector must be called before
 * either can happen.
 */
package Alfa.CBL;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

import usuarios.Origen;

public class HayError extends JDialog {
	private Conector		conector;
	private JLabel			jLabel1					= new JLabel();
	private JLabel			jLabel2					= new JLabel();
	private JButton			jButton1				= new JButton();
	private String			elerror;
	private String			elnombredelfichero;
	private JLabel jLabel3 = new JLabel();

	public HayError() {
		// Dereferences Origen.getContenedor() immediately, so the container must exist; HayE.show
		// checks it for null before building this dialog.
		super(Origen.getContenedor().getDesktop());
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(400, 300);
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		// Centred using the clamped size but always sized 400x300; on a 1024x768 screen that is
		// x=312 and y=234.
		this.setBounds(
				(screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2,
				400,
				300);
		jLabel1.setFont(new java.awt.Font("Dialog", 0, 22));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Se ha producido el error");
		jLabel1.setBounds(new Rectangle(14, 29, 379, 37));
		this.getContentPane().setBackground(Color.red);
		this.setForeground(Color.white);
		// Being modal, show() blocks the calling thread until the dialog is hidden.
		this.setModal(true);
		this.setResizable(false);
		this.setTitle("Servidor de Cobol");
		// Closing from the title bar runs the same disconnect-and-hide path as Aceptar.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				this_windowClosing(e);
			}
		});
		this.getContentPane().setLayout(null);
		jLabel2.setFont(new java.awt.Font("Dialog", 0, 22));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("En el fichero");
		jLabel2.setBounds(new Rectangle(5, 85, 388, 41));
		jButton1.setBounds(new Rectangle(159, 231, 79, 27));
		jButton1.setText("Aceptar");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton1_actionPerformed(e);
			}
		});
		jLabel3.setBounds(new Rectangle(5, 156, 388, 41));
		jLabel3.setText("");
		jLabel3.setForeground(Color.white);
		jLabel3.setFont(new java.awt.Font("Dialog", 0, 22));
		this.getContentPane().add(jLabel1, null);
		this.getContentPane().add(jLabel2, null);
		this.getContentPane().add(jButton1, null);
		this.getContentPane().add(jLabel3, null);
	}

	void jButton1_actionPerformed(ActionEvent e) {
		if (conector.isConectado())
			conector.desconecta();
		this.hide();
	}

	public void setElerror(String elerror) {
		this.elerror = elerror;
		// Requires at least two characters; the second is appended as its numeric char code, for
		// example "9A" shows as "9A/65".
		jLabel1.setText("Se ha producido el error "+ this.elerror+"/"+(int)this.elerror.charAt(1));

	}

	public void setElnombredelfichero(String elnombredelfichero) {
		this.elnombredelfichero = elnombredelfichero;
		jLabel2.setText("En el fichero " + this.elnombredelfichero);
	}
	public void setElvalor(String valor){
		this.jLabel3.setText(valor);
	}
	public void setConector(Conector conector) {
		this.conector = conector;
	}

	void this_windowClosing(WindowEvent e) {
		// The button handler ignores its event, so a synthetic ActionEvent reusing the window
		// event's source and id is enough.
		jButton1_actionPerformed(new ActionEvent(e.getSource(),e.getID(),""));
	}
}
