/*
 * Shows a red panel with absolute layout that reports a "data locked" error. The error code and
 * file name go into the top labels, and a semicolon-separated list of possible locking users
 * appears one per line in a scrolling text area. A 5000 ms Swing timer hides the panel once and
 * wakes any thread waiting on the panel's monitor; the caller must start it through the public
 * esperando field. The other handlers either just hide the panel or, for the second button, drop
 * the connection and close the selected tab of each CobolTabbedPane, exiting the process when
 * there is no desktop.
 */
package Alfa.CBL;

import Alfa.Beans.CobolTabbedPane;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

import usuarios.Origen;

public class HayBloqueoPanel extends JPanel {
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private String elerror;
	private String elnombredelfichero;
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextArea jTextArea1 = new JTextArea();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	private int tiempo;
	private Conector conector;
	/**
	 * Created in jbInit but never started in this class; whoever starts it gets one
	 * hide-and-notify after tiempo milliseconds.
	 */
	public Timer esperando;
	JOptionPane optionPane;
	public HayBloqueoPanel() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		tiempo=5000;
		esperando=new Timer(tiempo,null);
		esperando.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				esperando_actionPerformed(e);
			}
		});
		this.invalidate();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = new Dimension(400, 500);
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		// The position uses the clamped size but the bounds always stay 400x500; on a 1024x768
		// screen this gives x=(1024-400)/2=312 and y=(768-500)/2=134.
		this.setBounds((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2, 400, 500);
		jLabel1.setFont(new java.awt.Font("Dialog", 0, 22));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Se ha producido el error");
		jLabel1.setBounds(new Rectangle(10, 10, 379, 37));

		this.setBackground(Color.red);
		this.setForeground(Color.white);
		// With a null layout every child relies on the fixed Rectangle bounds set here, so moving
		// one means editing its numbers by hand.
		this.setLayout(null);
		jLabel2.setFont(new java.awt.Font("Dialog", 0, 22));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("En el fichero");
		jLabel2.setBounds(new Rectangle(10, 43, 388, 41));
		jScrollPane1.setBounds(new Rectangle(20, 149, 366, 195));
		jTextArea1.setText("jTextArea1");
		jLabel3.setBounds(new Rectangle(10, 89, 388, 21));
		jLabel3.setText("Este error es \"Datos bloqueados\".");
		jLabel3.setForeground(Color.white);
		jLabel3.setFont(new java.awt.Font("Dialog", 0, 15));
		jLabel4.setFont(new java.awt.Font("Dialog", 0, 15));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Los posibles usuarios que los bloquean son:");
		jLabel4.setBounds(new Rectangle(10, 122, 388, 21));
		this.add(jLabel2, null);
		this.add(jScrollPane1, null);
		this.add(jLabel3, null);
		this.add(jLabel4, null);
		this.add(jLabel1, null);
		jScrollPane1.getViewport().add(jTextArea1, null);

	}



	void jButton1_actionPerformed(ActionEvent e) {
		this.hide();
	}

	public void setElerror(String elerror) {
		this.elerror = elerror;
		// Needs at least two characters, else charAt(1) throws StringIndexOutOfBoundsException;
		// the second character is appended as its numeric char code, so "9A" gives "Se ha
		// producido el error 9A/65".
		jLabel1.setText("Se ha producido el error " + this.elerror + "/"
				+ (int) this.elerror.charAt(1));
	}

	public void setElnombredelfichero(String elnombredelfichero) {
		this.elnombredelfichero = elnombredelfichero;
		jLabel2.setText("En el fichero " + this.elnombredelfichero);
	}
	public void setEntrada(String entrada){
		// Each ';' becomes a line break, so "u1;u2" shows as two lines in the text area.
		String este=entrada.replace(';','\n');
		jTextArea1.setText(este);
	}

	public void setConector(Conector conector) {
		this.conector = conector;
	}

	void this_windowClosing(WindowEvent e) {
		this.hide();
	}

	void jButton2_actionPerformed(ActionEvent e) {
		// setConector must have been called first, or this throws NullPointerException.
		if (conector.isConectado())
			conector.desconecta();
		// Without a desktop the JVM exits with status -1 instead of closing tabs.
		if (Origen.getContenedor().getDesktop() == null)
			System.exit(-1);
		Container jp = Origen.getContenedor().getPestanyas();
		// Only CobolTabbedPane children are touched, and each must have a selected tab, since a
		// null selection would make setVisible throw.
		for (int i = 0; i < jp.getComponentCount(); i++)
			if (jp.getComponent(i) instanceof CobolTabbedPane) {
				CobolTabbedPane com = (CobolTabbedPane) jp.getComponent(i);
				com.getSelectedComponent().setVisible(false);
				com.remove(com.getSelectedComponent());

			}
		this.hide();
	}
void esperando_actionPerformed(ActionEvent e){
	this.hide();
	// Swing timers repeat by default; stopping here makes each start fire only once.
	esperando.stop();

	// notifyAll requires holding this monitor, otherwise it throws IllegalMonitorStateException;
	// it releases threads blocked in wait() on this panel.
	synchronized (this) {
		notifyAll();
	}

}
}
