/*
 * Wraps a CobolComboBox (ccb) in a transparent panel with a label before it and a help button
 * after it. Its value, format and state accessors pass through to ccb, and return an empty or zero
 * value when ccb is null. Change and verify events from ccb come in through an adapter and are
 * re-fired to listeners registered on this panel, so outside code treats the composite as one
 * field. setEtiqueta, setEstilo, setAnchoEtiqueta and setRemarcado each change their own input and
 * then call ajustarEtiqueta to rebuild the label border.
 */
package Alfa.Beans;

import Alfa.CBL.Campo;
import Alfa.CBL.FR;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class CobolComboBoxE extends JPanel
	implements CobolableEx, Editable, Ayudable {

	/**
	 * Stays at -1 until a width is set, and then style 1 gives the label no fixed width; a value
	 * of 0 or more pads the label on the left so that it takes that many pixels.
	 */
	private int anchoEtiqueta = -1;
	/**
	 * In setEstilo, 1 selects the horizontal flow layout and 2 the vertical one with a blue
	 * rounded border; any other value keeps the current layout and leaves the label with no
	 * border.
	 */
	private int estilo;
	private String textoAyuda;
	private boolean remarcado = false;

	/**
	 * Transient, so after deserialization this is null; the add and fire methods both handle null.
	 * Adding replaces the vector with a modified copy instead of changing it in place.
	 */
	private transient Vector cobolableListeners = new Vector();

	FlowLayout flowLayout1 = new FlowLayout();
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	JLabel etiqueta = new JLabel();
	CobolComboBox ccb = new CobolComboBox();
	JButton bAyuda = new JButton();
	/**
	 * The icon is looked up among the CobolField class's resources.
	 */
	ImageIcon iayud = new ImageIcon(CobolField.class.getResource("ayuda12.gif"));
	AyudaPopup ayuda = new AyudaPopup();
	private String mensajeRequerido = null;

	public CobolComboBoxE() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The components are added as label, combo, button, so the left-aligned gapless FlowLayout
	 * places them in that order. setTextoAyuda("") hides the button until real help text arrives,
	 * and setEstilo(1) then sets the style-1 font and label border.
	 */
	private void jbInit() throws Exception {
		this.setLayout(flowLayout1);
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(0);
		flowLayout1.setVgap(0);
		bAyuda.setMinimumSize(new Dimension(8, 8));
		bAyuda.setFocusable(false);
		bAyuda.addActionListener(new CobolComboBoxE_bAyuda_actionAdapter(this));
		bAyuda.setRequestFocusEnabled(false);
		bAyuda.setMargin(new Insets(0, 0, 0, 0));
		bAyuda.setText("");
		bAyuda.setToolTipText("¿Que debo entrar aquí?");
		bAyuda.setIcon(iayud);
		etiqueta.setFont(CobolFormat.fuenteEtiqueta);
		etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
		this.setOpaque(false);
		ccb.addCobolableListener(new CobolComboBoxE_ccb_cobolableAdapter(this));
		this.add(etiqueta, null);
		this.add(ccb, null);
		this.add(bAyuda, null);
		setTextoAyuda("");
		setEstilo(1);
	}
	/**
	 * The popup is given the current label and help text and laid out first, so its bounds are
	 * known before OLDUtil.buscarPosicion picks a point from the combo's screen rectangle.
	 * getLocationOnScreen needs the combo to be showing on screen.
	 */
	void bAyuda_actionPerformed(ActionEvent e) {
		ayuda.setEtiqueta(getEtiqueta());
		ayuda.setTextoAyuda(getTextoAyuda());
		ayuda.doLayout();
		Rectangle areaInvocador = new Rectangle(ccb.getLocationOnScreen(), ccb.getSize());
		
		Point p = OLDUtil.buscarPosicion(areaInvocador, areaInvocador, ayuda.getBounds());
		ayuda.show(ccb, p.x, p.y);
	}

	/**
	 * The button shows only for non-blank text; null, "" and "   " all hide it.
	 */
	public void setTextoAyuda(String ayuda) {
		this.textoAyuda = ayuda;
		if (ayuda != null) {
			if (ayuda.trim().length() > 0)
				bAyuda.setVisible(true);
			else
				bAyuda.setVisible(false);
		}
		else
			bAyuda.setVisible(false);
	}

	public String getTextoAyuda() {
		return this.textoAyuda;
	}

	/**
	 * The tooltip is kept on the combo, not on the panel, so it appears when hovering the combo
	 * itself.
	 */
	public void setToolTipText(String toolTipText) {
		ccb.setToolTipText(toolTipText);
	}

	public String getToolTipText() {
		return ccb.getToolTipText();
	}

	/**
	 * Synchronized copy-then-swap: a listener already in the list is not added again, and a null
	 * list is rebuilt with room for 2.
	 */
	public synchronized void addCobolableListener(CobolableListener l) {
		Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			cobolableListeners = v;
		}//if
	}
	public void setCobolText(String cobolText) {
		if (ccb != null)
			ccb.setCobolText(cobolText);
	}
	public String getCobolText() {
		if (ccb != null)
			return ccb.getCobolText();
		else
			return "";
	}
	public boolean hacambiado() {
		if (ccb != null)
			return ccb.hacambiado();
		else
			return false;
	}
	public void setCambiado(boolean cambiado) {
		if (ccb != null)
			ccb.setCambiado(cambiado);
	}
	public void setClave(boolean clave) {
		if (ccb != null)
			ccb.setClave(clave);
	}
	public boolean isClave() {
		if (ccb != null)
			return ccb.isClave();
		else
			return false;
	}
	/**
	 * Informed means the string value is non-blank once trimmed, so a value of "   " counts as not
	 * informed.
	 */
	public boolean isInformado() {
		if (ccb != null)
			return ccb.asString().trim().length() != 0;
		else
			return false;
	}
	public void setRequerido(boolean requerido) {
		if (ccb != null)
			ccb.setRequerido(requerido);
	}
	public boolean isRequerido() {
		if (ccb != null)
			return ccb.isRequerido();
		else
			return false;
	}
	public void setColumns(int columns) {
		if (ccb != null)
			ccb.setColumns(columns);
	}
	public int getColumns() {
		if (ccb != null)
			return ccb.getColumns();
		else
			return 0;
	}
	public void setConsigno(boolean consigno) {
		if (ccb != null)
			ccb.setConsigno(consigno);
	}
	public boolean isConsigno() {
		if (ccb != null)
			return ccb.isConsigno();
		else
			return false;
	}
	public void setDecimales(int decimales) {
		if (ccb != null)
			ccb.setDecimales(decimales);
	}
	public int getDecimales() {
		if (ccb != null)
			return ccb.getDecimales();
		else
			return 0;
	}
	public void setEnteros(int enteros) {
		if (ccb != null)
			ccb.setEnteros(enteros);
	}
	public int getEnteros() {
		if (ccb != null)
			return ccb.getEnteros();
		else
			return 0;
	}
	public void setNumerico(boolean numerico) {
		if (ccb != null)
			ccb.setNumerico(numerico);
	}
	public boolean isNumerico() {
		if (ccb != null)
			return ccb.isNumerico();
		else
			return false;
	}
	/**
	 * The border is cleared first so that getPreferredSize measures only the text, not the old
	 * padding. For example, with anchoEtiqueta 120 and a text width of 80, the left inset is 40
	 * and the right one 5.
	 */
	public void ajustarEtiqueta() {
		etiqueta.setBorder(null);
		if (estilo == 1) {
			if (anchoEtiqueta > -1) {
				etiqueta.setBorder(new EmptyBorder(0, anchoEtiqueta - etiqueta.getPreferredSize().width, 0, 5));
			}
			else {
				etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
			}
		}
		if (estilo == 2) {
			etiqueta.setBorder(new EmptyBorder(0, 0, 0, 5));
		}
		// Lays the children out again at once so that the new label size takes effect.
		this.doLayout();
	}
	public void setEtiqueta(String etiqueta) {
		if (this.etiqueta != null)
			this.etiqueta.setText(etiqueta);
		ajustarEtiqueta();
	}

	public String getEtiqueta() {
		if (this.etiqueta != null)
			return this.etiqueta.getText();
		else
			return null;
	}
	/**
	 * Editable is mapped onto the combo's enabled state, so a non-editable field is disabled.
	 */
	public void setEditable(boolean editable) {
		ccb.setEnabled(editable);
	}
	public boolean isEditable() {
		return ccb.isEnabled();
	}

	/**
	 * The style is stored before the switch, because ajustarEtiqueta reads it to choose the
	 * padding.
	 */
	public void setEstilo(int estilo) {
		this.estilo = estilo;
		switch (estilo) {
			case 1 :
				this.setLayout(flowLayout1);
				etiqueta.setFont(CobolFormat.fuenteEtiquetaE1);
				this.setBorder(null);
				break;
			case 2 :
				this.setLayout(verticalFlowLayout1);
				etiqueta.setFont(CobolFormat.fuenteEtiquetaE2);
				// Style 2 frames the whole panel and removes the combo's own border so that only
				// one outline shows.
				this.setBorder(new LineBorder(Color.blue,1,true));
				this.ccb.setBorder(null);
				break;
		}
		ajustarEtiqueta();
	}
	public int getEstilo() {
		return estilo;
	}
	public void setAnchoEtiqueta(int anchoEtiqueta) {
		this.anchoEtiqueta = anchoEtiqueta;
		ajustarEtiqueta();
	}
	public int getAnchoEtiqueta() {
		return anchoEtiqueta;
	}
	/**
	 * The font changes the label's preferred width, so the padding is worked out again afterwards.
	 */
	public void setRemarcado(boolean remarcado) {
		this.remarcado = remarcado;
		if (this.remarcado)
			etiqueta.setFont(CobolFormat.fuenteEtiquetaR);
		else
			etiqueta.setFont(CobolFormat.fuenteEtiqueta);
		ajustarEtiqueta();
	}
	public boolean isRemarcado() {
		return remarcado;
	}
	public void set(BigDecimal valor) {
		if (ccb != null)
			ccb.set(valor);
	}
	public BigDecimal asBigDecimal() {
		if (ccb != null)
			return ccb.asBigDecimal();
		else
			return new BigDecimal(0);
	}
	public void set(double valor) {
		if (ccb != null)
			ccb.set(valor);
	}
	public double asDouble() {
		if (ccb != null)
			return ccb.asDouble();
		else
			return 0.0d;
	}
	public void set(long valor) {
		if (ccb != null)
			ccb.set(valor);
	}
	public long asLong() {
		if (ccb != null)
			return ccb.asLong();
		else
			return 0;
	}
	public void set(String valor) {
		if (ccb != null)
			ccb.set(valor);
	}
	public String asString() {
		if (ccb != null)
			return ccb.asString();
		else
			return "";
	}
	public void validar() {
		if (ccb != null)
			ccb.validar();
	}
	public String getStringAnterior() {
		if (ccb != null)
			return ccb.getStringAnterior();
		else
			return null;
	}
	public void setConCeros(boolean conCeros) {
		if (ccb != null)
			ccb.setConCeros(conCeros);
	}
	public boolean isConCeros() {
		if (ccb != null)
			return ccb.isConCeros();
		else
			return false;
	}
	public void setOpciones(String opciones) {
		if (ccb != null)
			ccb.setOpciones(opciones);
	}
	public String getOpciones() {
		if (ccb != null)
			return ccb.getOpciones();
		else
			return "";
	}
	/**
	 * Resets codigo to "", then reads records while START_NO_MENOR and each NEXT return false, and
	 * builds "code-description,code" entries joined by ';'. Commas inside the values become
	 * periods so they can't break the separators: codigo "A1" with descripcion "Alta, baja" gives
	 * "A1-Alta. baja,A1". The string is only returned, and setOpciones is not called here.
	 */
	public String cargarOpciones(FR fichero, Campo codigo, Campo descripcion) {
		String opciones = "";
		codigo.set("");
		if (!fichero.START_NO_MENOR()) {
			while (!fichero.NEXT()) {
				opciones += OLDUtil.replaceAll(codigo.asString() + "-" + descripcion.asString(), ",", ".") + "," + OLDUtil.replaceAll(codigo.asString(), ",", ".") + ";";
			}
		}
		// If no records were read, "" is returned, since there is no trailing ';' to cut.
		if (opciones.length() == 0)
			return opciones;
		// quita el ';' final
		return opciones.substring(0, opciones.length() - 1);
	}
	public void setMensajeRequerido(String mensajeRequerido) {
		this.mensajeRequerido = mensajeRequerido;
	}
	/**
	 * With no message set, a default is built from the current label text each time it is asked
	 * for.
	 */
	public String getMensajeRequerido() {
		if (mensajeRequerido == null)
			return "El dato " + getEtiqueta() + " es obligariorio y debe ser informado.";
		else
			return mensajeRequerido;
	}
	/**
	 * Reached through CobolComboBoxE_ccb_cobolableAdapter when ccb fires; the same event object is
	 * passed on unchanged.
	 */
	void ccb_verificarValor(CobolableEvent e) {
		fireVerificarValor(e);
	}
	void ccb_valorCambiado(CobolableEvent e) {
		fireValorCambiado(e);
	}
	/**
	 * Listeners are called in the order they were registered. The field is read again on each
	 * step, so a listener added during the loop is also reached.
	 */
	private void fireValorCambiado(CobolableEvent e) {
		int Contador;
		if (cobolableListeners != null) {
			for (Contador = 0; Contador < cobolableListeners.size(); Contador++) {
				((CobolableListener) cobolableListeners.elementAt(Contador)).valorCambiado(e);
			}//for
		}//if
	}
	private void fireVerificarValor(CobolableEvent e) {
		int Contador;
		if (cobolableListeners != null) {
			for (Contador = 0; Contador < cobolableListeners.size(); Contador++) {
				((CobolableListener) cobolableListeners.elementAt(Contador)).verificarValor(e);
			}//for
		}//if
	}

}//public class CobolComboBoxE extends JPanel implements CobolableEx
