/*
 * Edits one matrícula value as a Swing panel that also serves as a JTable cell renderer and cell
 * editor, keeping the value itself in an OLDMatricula and using the text fields and combo boxes
 * only as views of it. The type combo offers eight formats; setTipo and jcbTipo_actionPerformed
 * translate between its index and the codes "1" to "7" and "X", and establececampos then shows,
 * hides and places the sub-fields for that type and copies the stored parts back into them.
 * Focus-lost handlers push each sub-field into the OLDMatricula, and key handlers move focus on
 * Enter or once a field holds as many characters as its column count. The en_letra flag gates
 * stopCellEditing, so table editing ends only after the last field of the format has been left.
 * The Cobol text exchanged with tables and listeners is the type character followed by the body
 * from getCobolstr.
 */
package Alfa.Beans.IT;

import Alfa.Beans.CobolFormat;
import Alfa.Beans.CobolableEx;
import Alfa.Beans.CobolableListener;
import Alfa.Beans.OLDUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class OLDPrumat extends JPanel implements CobolableEx,TableCellEditor,TableCellRenderer{
  JPanel jpTipo = new JPanel();
  JComboBox jcbTipo = new JComboBox();
  JLabel jlbTipo = new JLabel();
  JPanel jpDatos = new JPanel();
  public JLabel jlbMat = new JLabel();
  JTextField provincias = new JTextField();
  JTextField numeros = new JTextField();
  JTextField letras = new JTextField();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Holds the value being edited; every getter of this panel reads from it, and the sub-fields are
   * refreshed from it by establececampos.
   */
  OLDMatricula mimat = new OLDMatricula();
  FlowLayout flowLayout3 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  JPanel jpCampos = new JPanel();
  /**
   * tipopp, tipo5 and tipo7 all share bounds (0,0,50,22) in jpCampos; establececampos makes at
   * most one of them visible for a given type.
   */
  JComboBox tipopp = new JComboBox();
  JComboBox tipo5 = new JComboBox();
  JComboBox tipo7 = new JComboBox();

  /**
   * Copy-on-write list: add and remove replace the Vector instead of changing it, so
   * fireDatoValido can walk the reference it read without locking.
   */
  private transient Vector validarListeners;
  private boolean usaTabla = false;
  protected transient ChangeEvent changeEvent = null;
  /**
   * The JTable that asked for the editor component; stopCellEditing casts it back to give focus to
   * the table and restore the row height.
   */
  private JComponent invocador = null;
  private boolean editable = true;
  private transient Vector cobolableListeners = new Vector();
  /**
   * Value captured by the last getCobolText call; hacambiado and getStringAnterior compare against
   * it.
   */
  private String antCobolText;
  private boolean clave = false;
  private boolean requerido = false;
  private String etiqueta = "";
  /**
   * Row height the table had before this editor enlarged its row; 0 means no editing session has
   * recorded one yet.
   */
  private int altura = 0;
  /**
   * True only while the entry is at its final field (letras, or numeros for type 1);
   * stopCellEditing refuses to finish while it is false.
   */
  boolean en_letra = true;
  /**
   * Set when letras is left by Enter or by filling it, so letras_focusLost does not move focus a
   * second time.
   */
  boolean sw_letra = false;
  boolean en_numero = true;
  boolean sw_numero = false;
  /**
   * Any exception from building the layout is printed and swallowed, so the panel can come back
   * partly set up.
   */
  public OLDPrumat() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Lays out the type selector and the value fields, fills the fixed code lists and ends by
   * selecting type "4". The listeners are registered before the setTipo call, so that call already
   * runs the type combo's action handler.
   */
  void jbInit() throws Exception {
    this.setLayout(flowLayout3);
    this.setSize(new Dimension(330, 80));
    this.addFocusListener(new OLDPrumat_this_focusAdapter(this));
    this.setMinimumSize(new Dimension(330, 80));
    this.setPreferredSize(new Dimension(330, 80));
    jpTipo.setLayout(flowLayout1);
    jpTipo.setMinimumSize(new Dimension(120, 60));
    jpTipo.setPreferredSize(new Dimension(120, 60));
    jpDatos.setLayout(flowLayout2);
    jpDatos.setMinimumSize(new Dimension(150, 60));
    jpDatos.setPreferredSize(new Dimension(150, 60));
    jpCampos.setMinimumSize(new Dimension(150, 25));
    jpCampos.setPreferredSize(new Dimension(150, 25));
    // Null layout: the value sub-fields are placed only by the absolute bounds set here and in
    // establececampos.
    jpCampos.setLayout(null);
    jlbTipo.setMinimumSize(new Dimension(120, 22));
    jlbTipo.setPreferredSize(new Dimension(120, 22));
    jlbTipo.setText("Tipo de matrícula:");
    jcbTipo.setMinimumSize(new Dimension(120, 22));
    jcbTipo.setPreferredSize(new Dimension(120, 22));
    jcbTipo.addKeyListener(new OLDPrumat_jcbTipo_keyAdapter(this));
    jcbTipo.addActionListener(new OLDPrumat_jcbTipo_actionAdapter(this));
    // The order of these eight items is the index mapping used by setTipo and
    // jcbTipo_actionPerformed; index 7 is the "X" type.
    jcbTipo.addItem("PP-NNNNNN");
    jcbTipo.addItem("PP-NNNNN-LL");
    jcbTipo.addItem("PP-NNNN-LL");
    jcbTipo.addItem("NNNN-LLL");
    jcbTipo.addItem("L-NNNN-LLL");
    jcbTipo.addItem("PP-NNNN-RNN");
    jcbTipo.addItem("LLL-NNNNNN-LL");
    jcbTipo.addItem("OTRAS");

    jlbMat.setMinimumSize(new Dimension(110, 22));
    jlbMat.setPreferredSize(new Dimension(110, 22));
    jlbMat.setText("Matrícula:");
    provincias.setText("");
    provincias.setColumns(3);
    provincias.setBounds(new Rectangle(0, 0, 33, 22));
    provincias.addActionListener(new OLDPrumat_provincias_actionAdapter(this));
    provincias.addFocusListener(new OLDPrumat_provincias_focusAdapter(this));
    provincias.addKeyListener(new OLDPrumat_provincias_keyAdapter(this));

    numeros.setText("");
    numeros.setColumns(6);
    numeros.setHorizontalAlignment(JTextField.TRAILING);
    numeros.setBounds(new Rectangle(50, 0, 70, 22));
    numeros.addFocusListener(new OLDPrumat_numeros_focusAdapter(this));
    numeros.addKeyListener(new OLDPrumat_numeros_keyAdapter(this));

    letras.setCaretPosition(0);
    letras.setText("");
    letras.setColumns(3);
    letras.setBounds(new Rectangle(120, 0, 33, 22));
    letras.addFocusListener(new OLDPrumat_letras_focusAdapter(this));
    letras.addKeyListener(new OLDPrumat_letras_keyAdapter(this));
    tipopp.setBounds(new Rectangle(0, 0, 50, 22));
    tipopp.addActionListener(new OLDPrumat_tipopp_actionAdapter(this));
    tipopp.addKeyListener(new OLDPrumat_tipopp_keyAdapter(this));
    tipopp.addFocusListener(new OLDPrumat_tipopp_focusAdapter(this));
    tipo5.setBounds(new Rectangle(0, 0, 50, 22));
    tipo5.addActionListener(new OLDPrumat_tipo5_actionAdapter(this));
    tipo5.addKeyListener(new OLDPrumat_tipo5_keyAdapter(this));
    tipo5.addFocusListener(new OLDPrumat_tipo5_focusAdapter(this));
    tipo7.setBounds(new Rectangle(0, 0, 50, 22));
    tipo7.addKeyListener(new OLDPrumat_tipo7_keyAdapter(this));
    tipo7.addFocusListener(new OLDPrumat_tipo7_focusAdapter(this));
    // The one-letter entries carry a trailing space, so a stored part has to match that
    // two-character form exactly to be selected.
    tipopp.addItem("A ");
    tipopp.addItem("AB");
    tipopp.addItem("AL");
    tipopp.addItem("AV");
    tipopp.addItem("B ");
    tipopp.addItem("BA");
    tipopp.addItem("BI");
    tipopp.addItem("BU");
    tipopp.addItem("C ");
    tipopp.addItem("CA");
    tipopp.addItem("CE");
    tipopp.addItem("CC");
    tipopp.addItem("CO");
    tipopp.addItem("CR");
    tipopp.addItem("CS");
    tipopp.addItem("CU");
    tipopp.addItem("GC");
    tipopp.addItem("GE");
    tipopp.addItem("GR");
    tipopp.addItem("GU");
    tipopp.addItem("H ");
    tipopp.addItem("HU");
    tipopp.addItem("J ");
    tipopp.addItem("L ");
    tipopp.addItem("LE");
    tipopp.addItem("LO");
    tipopp.addItem("LU");
    tipopp.addItem("M ");
    tipopp.addItem("MA");
    tipopp.addItem("ML");
    tipopp.addItem("MU");
    tipopp.addItem("NA");
    tipopp.addItem("O ");
    tipopp.addItem("OR");
    tipopp.addItem("P ");
    tipopp.addItem("PM");
    tipopp.addItem("PO");
    tipopp.addItem("S ");
    tipopp.addItem("SA");
    tipopp.addItem("SE");
    tipopp.addItem("SG");
    tipopp.addItem("SO");
    tipopp.addItem("SS");
    tipopp.addItem("T ");
    tipopp.addItem("TE");
    tipopp.addItem("TF");
    tipopp.addItem("TO");
    tipopp.addItem("V ");
    tipopp.addItem("VA");
    tipopp.addItem("VI");
    tipopp.addItem("Z ");
    tipopp.addItem("ZA");
    tipopp.addItem("GI");
    tipopp.addItem("IB");
    tipopp.addItem("OU");
    tipo5.addItem("C");
    tipo5.addItem("E");
    tipo5.addItem("H");
    tipo5.addItem("P");
    tipo5.addItem("R");
    tipo5.addItem("S");
    tipo5.addItem("T");
    tipo7.addItem("ET ");
    tipo7.addItem("FN ");
    tipo7.addItem("EA ");
    tipo7.addItem("MF ");
    tipo7.addItem("MOP");
    tipo7.addItem("PMM");
    tipo7.addItem("PGC");
    tipo7.addItem("DGP");
    tipo7.addItem("PME");
    tipo7.addItem("MMA");
    tipo7.addItem("CAT");
    jpTipo.add(jlbTipo);
    jpTipo.add(jcbTipo);
    jpDatos.add(jlbMat);
    jpCampos.add(provincias, null);
    jpCampos.add(numeros, null);
    jpCampos.add(letras, null);
    jpCampos.add(tipopp, null);
    jpDatos.add(jpCampos);
    add(jpTipo, null);
    add(jpDatos, null);
    jpCampos.add(tipo5, null);
    jpCampos.add(tipo7, null);
    // Sets the default type and, through establececampos, the initial visibility of the
    // sub-fields.
    setTipo("4");
  }

  public String getCobolstr(){
    return mimat.getCobolstr();
  }

    /**
     * Stores the body and immediately redraws the sub-fields from the stored value.
     */
    public void setCobolstr(final String matricula) {
        mimat.setCobolstr(matricula);
        establececampos();
    }

  public String getTipo(){
    return mimat.getTipo();
  }

  /**
   * Maps the type normalised by mimat to a combo index, for example "5" to index 4. Selecting an
   * index fires the combo's action listener, so jcbTipo_actionPerformed sets the same type again;
   * for a code outside "1" to "7" and "X" the selection is left as it was.
   */
  public void setTipo(final String tipo){
    mimat.setTipo(tipo);
    String t = mimat.getTipo();
    if(t.equals("1"))
      jcbTipo.setSelectedIndex(0);
    if(t.equals("2"))
      jcbTipo.setSelectedIndex(1);
    if(t.equals("3"))
      jcbTipo.setSelectedIndex(2);
    if(t.equals("4"))
      jcbTipo.setSelectedIndex(3);
    if(t.equals("5"))
      jcbTipo.setSelectedIndex(4);
    if(t.equals("6"))
      jcbTipo.setSelectedIndex(5);
    if(t.equals("7"))
      jcbTipo.setSelectedIndex(6);
    if(t.equals("X"))
      jcbTipo.setSelectedIndex(7);
    establececampos();
  }

  public String getHumanstr(final String separador){
    return mimat.getHumanstr(separador);
  }

  public String getHumanstr(){
    return mimat.getHumanstr();
  }

  public String getProvincia(){
    return mimat.getProvincia();
  }

    /**
     * Applies the current type to the sub-fields with one if-block per code. Every branch hides
     * each field the format does not use and sets the column counts that the key handlers use as
     * maximum lengths. The final two lines copy the numbers and letters parts for every type,
     * including one with no matching block.
     */
    private void establececampos() {
        String t = mimat.getTipo();
        if (t.equals("1")) {
            provincias.setVisible(false);
            tipopp.setVisible(true);
            tipopp.setBounds(new Rectangle(0, 0, 50, 22));
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(6);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(false);
            // On this non-editable combo, a part that is not in the list leaves the previous
            // selection in place and mimat keeps its own value.
            tipopp.setSelectedItem(mimat.getProvincia());
        }
        if (t.equals("2")) {
            provincias.setVisible(false);
            tipopp.setVisible(true);
            tipopp.setBounds(new Rectangle(0, 0, 50, 22));
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(5);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(2);
            letras.setBounds(new Rectangle(120, 0, 33, 22));
            tipopp.setSelectedItem(mimat.getProvincia());
        }
        if (t.equals("3")) {
            provincias.setVisible(false);
            tipopp.setVisible(true);
            tipopp.setBounds(new Rectangle(0, 0, 50, 22));
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(4);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(2);
            letras.setBounds(new Rectangle(120, 0, 33, 22));
            tipopp.setSelectedItem(mimat.getProvincia());
        }
        if (t.equals("4")) {
            provincias.setVisible(false);
            tipopp.setVisible(false);
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(4);
            numeros.setBounds(new Rectangle(0, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(3);
            letras.setBounds(new Rectangle(70, 0, 33, 22));
        }
        if (t.equals("5")) {
            provincias.setVisible(false);
            tipopp.setVisible(false);
            tipo5.setVisible(true);
            tipo5.setBounds(new Rectangle(0, 0, 50, 22));
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(4);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(3);
            letras.setBounds(new Rectangle(120, 0, 33, 22));
            // Unlike the other types, the combo's selection is written back into mimat, so a part
            // missing from tipo5's list is replaced. Example: a stored "X" is not an item, the
            // selection stays at its earlier item (first "C"), and mimat's part becomes "C".
            tipo5.setSelectedItem(mimat.getProvincia());
            mimat.setProvincia((String) tipo5.getSelectedItem());
        }
        if (t.equals("6")) {
            provincias.setVisible(false);
            tipopp.setVisible(true);
            tipopp.setBounds(new Rectangle(0, 0, 50, 22));
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(true);
            numeros.setColumns(4);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(3);
            letras.setBounds(new Rectangle(120, 0, 33, 22));
            tipopp.setSelectedItem(mimat.getProvincia());
        }
        if (t.equals("7")) {
            provincias.setVisible(false);
            tipopp.setVisible(false);
            tipo5.setVisible(false);
            tipo7.setVisible(true);
            tipo7.setBounds(new Rectangle(0, 0, 50, 22));
            numeros.setVisible(true);
            numeros.setColumns(6);
            numeros.setBounds(new Rectangle(50, 0, 70, 22));
            letras.setVisible(true);
            letras.setColumns(2);
            letras.setBounds(new Rectangle(120, 0, 33, 22));
            tipo7.setSelectedItem(mimat.getProvincia());
        }
        // Free format: only provincias is shown, widened to 11 columns, and it holds the whole
        // stored part as text.
        if (t.equals("X")) {
            provincias.setVisible(true);
            provincias.setColumns(11);
            provincias.setBounds(new Rectangle(0, 0, 100, 22));
            tipopp.setVisible(false);
            tipo5.setVisible(false);
            tipo7.setVisible(false);
            numeros.setVisible(false);
            letras.setVisible(false);
            provincias.setText(mimat.getProvincia());
        }
        numeros.setText(mimat.getNumeros());
        letras.setText(mimat.getLetras());
    }

    /**
     * Turns the chosen combo index back into a type code, index 0 to "1" up to index 7 to "X", and
     * rebuilds the sub-fields. No index being selected (-1) leaves the type unchanged but still
     * redraws.
     */
    void jcbTipo_actionPerformed(ActionEvent e) {
        int ind = jcbTipo.getSelectedIndex();
        switch (ind) {
        case 0:
            mimat.setTipo("1");
            break;
        case 1:
            mimat.setTipo("2");
            break;
        case 2:
            mimat.setTipo("3");
            break;
        case 3:
            mimat.setTipo("4");
            break;
        case 4:
            mimat.setTipo("5");
            break;
        case 5:
            mimat.setTipo("6");
            break;
        case 6:
            mimat.setTipo("7");
            break;
        case 7:
            mimat.setTipo("X");
            break;
        default:
            break;
        }

        establececampos();
    }

  /**
   * Typing here means the entry is not at its last field. On reaching the column count the text is
   * cut to that length and focus moves on; with 11 columns for type X, a paste of 14 characters
   * keeps the first 11.
   */
  void provincias_keyReleased(KeyEvent e) {
              en_letra = false;
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          provincias.transferFocus();
      } else {
          String cual = provincias.getText();
          if (cual.length() >= provincias.getColumns()) {
              provincias.setText(cual.substring(0, provincias.getColumns()));
              provincias.transferFocus();
          }
      }
  }

    /**
     * Same cut-and-advance rule as provincias; with type 2's 5 columns, the fifth digit moves
     * focus to the next field. sw_numero records that the field was left this way.
     */
    void numeros_keyReleased(KeyEvent e) {
        en_letra = false;
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            sw_numero = true;
            numeros.transferFocus();
        } else {
            String cual = numeros.getText();
            if (cual.length() >= numeros.getColumns()) {
                numeros.setText(cual.substring(0, numeros.getColumns()));
                sw_numero = true;
                numeros.transferFocus();
            }
        }
    }

  /**
   * Leaving by Enter or by filling the field sets sw_letra before the focus move, which is read by
   * letras_focusLost.
   */
  void letras_keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          sw_letra = true;
          letras.transferFocus();
      } else {
          String cual = letras.getText();
          if (cual.length() >= letras.getColumns()) {
              letras.setText(cual.substring(0, letras.getColumns()));
              sw_letra = true;
              letras.transferFocus();
          }
      }
  }

  /**
   * Passes the text through mimat and shows it back in the form mimat stores.
   */
  void provincias_focusLost(FocusEvent e){
      mimat.setProvincia(provincias.getText());
      provincias.setText(mimat.getProvincia());
  }

  /**
   * Stores the numbers part and shows it back as mimat keeps it.
   */
  void numeros_focusLost(FocusEvent e) {
	  mimat.setNumeros(numeros.getText());
      numeros.setText(mimat.getNumeros());
      // Type 1 has no letters field, so numbers is the last field: en_letra is set so
      // stopCellEditing can finish the edit.
      if (this.getTipo().equals("1")) {
          sw_numero = false;
          en_letra = true;
          stopCellEditing();
      }
  }

  /**
   * Stores the letters part and shows it back as mimat keeps it, then checks it with
   * mimat.isBuenaletra.
   */
  void letras_focusLost(FocusEvent e) {
	  mimat.setLetras(letras.getText());
      letras.setText(mimat.getLetras());
      // A rejected part sends focus back to letras, and no validation event or end of editing
      // happens.
      if (!mimat.isBuenaletra()) {
          malaletra();
          letras.requestFocus();
      } else {
          // Valid letters notify the ValidarListeners first, then try to end table editing.
          fireDatoValido(new ValidarEvent(this)); // Para aquellos que trabajan sin tabla
          // When focus was not moved by the key handler, it is moved on here.
          if (!sw_letra) {
              letras.transferFocus();
          }
          // Returns false without a table: invocador is null, the call throws inside
          // stopCellEditing, and the exception is caught there.
          stopCellEditing(); // Para los que trabajan con tabla
      }
      // Cleared in every case so the next exit from letras starts unmarked.
      sw_letra = false;

  }


  private void malaletra(){
  }

  /**
   * Entering an earlier field marks the entry as not at its end, so a stopCellEditing call from
   * elsewhere is refused.
   */
  void provincias_focusGained(FocusEvent e) {
	  en_letra = false;
      provincias.selectAll();
  }

  void numeros_focusGained(FocusEvent e) {
	  en_letra = false;
      numeros.selectAll();
  }

  /**
   * The letters field is the final step of most formats, so entering it allows stopCellEditing to
   * proceed.
   */
  void letras_focusGained(FocusEvent e) {
	  en_letra = true;
      letras.selectAll();
  }

  /**
   * The three code combos write their selection into mimat only when they lose focus, not when the
   * selection changes.
   */
  void tipopp_focusLost(FocusEvent e) {
      mimat.setProvincia((String) tipopp.getSelectedItem());
  }

  void tipo5_focusLost(FocusEvent e) {
      mimat.setProvincia((String) tipo5.getSelectedItem());
  }

  void tipo7_focusLost(FocusEvent e) {
      mimat.setProvincia((String) tipo7.getSelectedItem());

  }

  /**
   * Enter on any of the combos only moves focus on; the selection is not applied here.
   */
  void jcbTipo_keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          jcbTipo.transferFocus();
      }
  }


  void tipopp_keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          tipopp.transferFocus();
      }
  }


  void tipo5_keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          tipo5.transferFocus();
      }
  }

  void tipo7_keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          tipo7.transferFocus();
      }
  }

  /**
   * Repeats the letters check when the whole panel loses focus.
   */
  void this_focusLost(FocusEvent e) {
      if (!mimat.isBuenaletra()) {
          malaletra();
      }
  }

	//validate
public synchronized void removeValidarListener(ValidarListener l) {
    // Removal builds a new Vector without the listener and swaps it in; a listener that is not
    // registered leaves the list untouched.
    if (validarListeners != null && validarListeners.contains(l)) {
        Vector v = (Vector) validarListeners.clone();
        v.removeElement(l);
        validarListeners = v;
    }
}
/**
	* Adds a listener that is notified each time the data is validated.
	* @param l the ValidarListener
	*/
public synchronized void addValidarListener(ValidarListener l) {
	// A listener already present is not added twice.
	Vector v = validarListeners == null ? new Vector(2) : (Vector)validarListeners.clone();
	if (!v.contains(l)) {
		v.addElement(l);
		validarListeners = v;
	}
}

/**
	* Runs each ValidarListener's datoValido method.
	*/
protected void fireDatoValido(ValidarEvent e) {
    if (validarListeners != null) {
        // Iterates the Vector current at the start of the call; add or remove during the loop
        // installs a new Vector and does not affect this pass.
        Vector listeners = validarListeners;
        int count = listeners.size();
        for (int i = 0; i < count; i++) {
            ((ValidarListener) listeners.elementAt(i)).datoValido(e);
        }
    }
}



  /**
   * Loads the cell value into this panel only to format it with getHumanstr, then returns a fresh
   * JLabel, so the panel itself is never painted as the cell.
   */
  public Component getTableCellRendererComponent(JTable tabla,Object valor,boolean isSelected,boolean tieneFoco,int fila,int columna){
  	  setFocusable(false);
      this.setRequestFocusEnabled(false);

      // usaTabla is set to true by both the renderer and the editor path.
      usaTabla = true;

      if (valor == null) {
          this.setCobolText("");
      } else {
          this.setCobolText((String) valor);
      }

      JLabel etiqueta = new JLabel(getHumanstr());
      etiqueta.setOpaque(true);
      etiqueta.setFont(CobolFormat.fuenteCampo);
      // Focused cell: fixed border and background, with the table's selection foreground.
      if(tieneFoco){
  	  	etiqueta.setBorder(new LineBorder(new Color(159,79,31),1));
  	      	etiqueta.setBackground(new Color(255,175,127));
  	      	etiqueta.setForeground(tabla.getSelectionForeground());
      }else{
  	  	etiqueta.setBorder(new EmptyBorder(1,1,1,1));
          if(tabla.isRowSelected(fila)){
  	        	etiqueta.setBackground(new Color(255,207,159));
  	            	etiqueta.setForeground(tabla.getSelectionForeground());
          }else{
            int nivelColor;
            // Unselected rows alternate grey levels: even rows 255, odd rows 207.
            if(fila%2==0){nivelColor=255;}else{nivelColor=207;}
  	        	etiqueta.setBackground(new Color(nivelColor,nivelColor,nivelColor));
                    // A required cell with no value gets a red tint by lowering green and blue by
                    // 16; an odd row becomes (207,191,191) instead of (207,207,207).
                    if (this.isRequerido() && !this.isInformado()) {
                       etiqueta.setBackground(new Color(nivelColor,
                          nivelColor -16,
                          nivelColor -16));
                    }
                  etiqueta.setForeground(tabla.getForeground());
          }
      }
    return etiqueta;
  }


//editor
  
    public void cancelCellEditing() {
        // Takes focus back to the panel before telling the editor listeners that editing was
        // cancelled.
        this.requestFocus();
        fireEditingCanceled();
    }

    /**
     * listenerList stores class/listener pairs, so the loop steps by 2 from the end and the
     * listener sits at i + 1. The ChangeEvent is created once and reused for every notification.
     */
    protected void fireEditingCanceled() {
        // Guaranteed to return a non-null array
        Object[] listeners = this.listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == CellEditorListener.class) {
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((CellEditorListener) listeners[i + 1]).editingCanceled(changeEvent);
            }
        }
    }

    public boolean stopCellEditing() {
        try {
            // Editing only finishes once the letters field has been reached
            if (!en_letra) {
                // Refused while the entry is not at its final field; the table keeps the editor
                // open.
                return false;
            }
            ((JTable) invocador).requestFocus();
            // setRowHeight(int) applies the saved default to every row, which also undoes the
            // 60-pixel height set for the edited row.
            if (altura != 0) {
                ((JTable) invocador).setRowHeight(altura);
            }
            fireEditingStopped();
            return true;
        } catch (Exception ex) {
            // Any failure, such as no table having been recorded, reports that editing did not
            // stop.
            return false;
        }
    }

  /**
   * Same reverse walk over class/listener pairs and shared ChangeEvent as fireEditingCanceled.
   */
  protected void fireEditingStopped() {
      // Guaranteed to return a non-null array
      Object[] listeners = this.listenerList.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
          if (listeners[i] == CellEditorListener.class) {
              if (changeEvent == null)
                  changeEvent = new ChangeEvent(this);
              ((CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
          }
      }
  }

  /**
   * The editor's value is the type character followed by the body, and reading it also records
   * antCobolText.
   */
  public Object getCellEditorValue(){
  	return this.getCobolText();
  }

  /**
   * Editability comes only from the editable flag; the triggering event is ignored.
   */
  public boolean isCellEditable(EventObject e){
  	return this.isEditable();
  }

  public boolean shouldSelectCell(EventObject anEvent){
  	return true;
  }

  public void addCellEditorListener(CellEditorListener listener){
  	this.listenerList.add(CellEditorListener.class,listener);
  }

  public void removeCellEditorListener(CellEditorListener listener){
  	this.listenerList.remove(CellEditorListener.class,listener);
  }

  /**
   * Remembers the table, loads the cell value, and enlarges only the edited row to 60 pixels so
   * the two-line panel fits; the table's default height is saved first so stopCellEditing can
   * restore it.
   */
  public Component getTableCellEditorComponent(JTable table,Object valor,boolean isSelected,int row,int column){
      setFocusable(false);
      this.setRequestFocusEnabled(true);

      usaTabla = true;

      invocador = table;

      if(valor == null){
  		this.setCobolText("");
      }else{
  		this.setCobolText((String)valor);
      }
      altura = table.getRowHeight();
      // altura is read before this call; reading it afterwards could return a height already
      // changed by the editor.
      table.setRowHeight(row, 60);
      return this;
  }


//cobolable
	public synchronized void addCobolableListener(CobolableListener l) {
		// Same copy-on-write pattern as addValidarListener: duplicates are ignored and the Vector
		// is replaced, not changed.
		Vector v = cobolableListeners == null ? new Vector(2) : (Vector) cobolableListeners.clone();
		if (!v.contains(l)) {
			v.addElement(l);
			cobolableListeners = v;
		}
	}

  /**
   * Apart from returning the value, this is the point that captures the baseline used by
   * hacambiado.
   */
  public String getCobolText(){
    antCobolText = getValor();
    return this.antCobolText;
  }

  /**
   * The Cobol value is the type followed by mimat's body.
   */
  private String getValor(){
      return new StringBuffer().append(getTipo()).append(getCobolstr()).toString();
  }

  /**
   * isNumerico always returns false here, so only the trimmed string comparison with the value
   * from the last getCobolText applies.
   */
  public boolean hacambiado(){
    if(this.isNumerico()){
      if(this.getDecimales()>0)
  	  return this.asDouble()!=OLDUtil.Double(this.antCobolText);
      return this.asLong()!=OLDUtil.Long(this.antCobolText);
    }
    return !this.asString().trim().equals(this.antCobolText.trim());
  }

  public boolean isClave(){
    return clave;
  }

  public boolean isEditable(){
  	return this.editable;
  }

  public void setEditable(boolean editable){
  	this.editable=editable;
  }

  /**
   * Empty only when both the type and the body from mimat are empty strings.
   */
  public boolean isInformado(){
      return !getValor().equals("");
  }

  /**
   * Besides the flag, sets the panel's own background: pink when required, white otherwise.
   */
  public void setRequerido(boolean requerido){
    this.requerido = requerido;
    if(requerido)
  	  this.setBackground(new Color(0xFF,0xBF,0xBF));
    else
  	  this.setBackground(Color.white);
  }

  public boolean isRequerido(){
  	return this.requerido;
  }

  public void setCambiado(boolean cambiado){
  }

  public void setClave(boolean clave){
  	this.clave = clave;
  }

  /**
   * Expects at least 12 characters: the first is the type and the next 11 are the body; a shorter
   * string makes substring throw StringIndexOutOfBoundsException.
   */
  public void setCobolText(String matricula){
    this.setTipo(matricula.substring(0,1));
    this.setCobolstr(matricula.substring(1,12));
  }

  /**
   * The numeric-format members are fixed for this field: columns, decimals and integer digits
   * report 0, sign, numeric and zero-padding report false, and their setters ignore the argument.
   */
  public void setColumns(int columns){
  }

  public int getColumns(){
      return 0;
  }

  public boolean isConsigno(){
  	return false;
  }

  public void setConsigno(boolean consigno){
  }

  public void setDecimales(int decimales){
  }

  public int getDecimales(){
  	return 0;
  }

  public void setEnteros(int decimales){
  }

  public int getEnteros() {
        return 0;
    }

  public void setNumerico(boolean boll){
  }

  public boolean isNumerico(){
  	return false;
  }

  /**
   * asBigDecimal and asDouble parse the whole type-plus-body text and throw NumberFormatException
   * when it is not numeric.
   */
  public BigDecimal asBigDecimal(){
  	return new BigDecimal(getValor());
  }


  public double asDouble(){
    return Double.parseDouble(getValor());
  }

    /**
     * Unlike the other numeric views, a parse failure returns 0 instead of throwing.
     */
    public long asLong() {
        try {
            return Long.parseLong(getValor());
        } catch (Exception ex) {
            return 0;
        }
    }

  public String asString(){
  	return getValor();
  }

  public void setEtiqueta(String etiqueta){
  	this.etiqueta = etiqueta;
  }

  public String getEtiqueta(){
  	return this.etiqueta;
  }

  public String getMensajeRequerido(){
    return "";
  }

  public String getStringAnterior(){
  	return this.antCobolText;
  }

  public boolean isConCeros(){
  	return false;
  }

  /**
   * Same split as setCobolText: one type character, then 11 body characters.
   */
  public void set(String mat){
    this.setTipo(mat.substring(0,1));
    this.setCobolstr(mat.substring(1,12));
  }

  /**
   * The numeric overloads convert the number to its decimal text and pass it through set(String),
   * so that text must also be at least 12 characters long.
   */
  public void set(long val){
  	this.set(String.valueOf(val));
  }

  public void set(double val){
  	this.set(String.valueOf(val));
  }

  public void set(BigDecimal val){
  	this.set(String.valueOf(val));
  }

  public void setConCeros(boolean bool){
  }

  public void validar(){
  }

  /**
   * When the panel gains focus, focus goes to provincias, the field used by type X.
   */
  void this_focusGained(FocusEvent e) {
      provincias.requestFocus();

  }


  void numeros_keyPressed(KeyEvent e) {
  }

  /**
   * Any key press in provincias marks the entry as not at its final field.
   */
  void provincias_keyPressed(KeyEvent e) {
			  en_letra = false;
  }

}

/**
 * Each adapter class below keeps the panel it was built with and forwards its event to the
 * matching handler method there.
 */
class OLDPrumat_jcbTipo_actionAdapter implements java.awt.event.ActionListener {
  OLDPrumat adaptee;

  OLDPrumat_jcbTipo_actionAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jcbTipo_actionPerformed(e);
  }
}

class OLDPrumat_this_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_this_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.this_focusLost(e);
  }

  public void focusGained(FocusEvent e) {
    adaptee.this_focusGained(e);
  }
}

class OLDPrumat_provincias_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_provincias_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.provincias_focusLost(e);
  }
  public void focusGained(FocusEvent e) {
    adaptee.provincias_focusGained(e);
  }
}

class OLDPrumat_provincias_actionAdapter implements java.awt.event.ActionListener {
  OLDPrumat adaptee;

  OLDPrumat_provincias_actionAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * No action here; Enter in provincias is handled by provincias_keyReleased through the key
   * adapter.
   */
  public void actionPerformed(ActionEvent e) {
  }
}

class OLDPrumat_numeros_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_numeros_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.numeros_focusLost(e);
  }
  public void focusGained(FocusEvent e) {
    adaptee.numeros_focusGained(e);
  }
}

class OLDPrumat_letras_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_letras_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.letras_focusLost(e);
  }
  public void focusGained(FocusEvent e) {
    adaptee.letras_focusGained(e);
  }
}

class OLDPrumat_tipopp_actionAdapter implements java.awt.event.ActionListener {
  OLDPrumat adaptee;

  OLDPrumat_tipopp_actionAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Empty: a selection in tipopp reaches mimat only through tipopp_focusLost.
   */
  public void actionPerformed(ActionEvent e) {
  }
}

class OLDPrumat_tipo5_actionAdapter implements java.awt.event.ActionListener {
  OLDPrumat adaptee;

  OLDPrumat_tipo5_actionAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Empty: a selection in tipo5 reaches mimat only through tipo5_focusLost.
   */
  public void actionPerformed(ActionEvent e) {
  }
}

class OLDPrumat_letras_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_letras_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.letras_keyReleased(e);
  }
}

class OLDPrumat_numeros_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_numeros_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.numeros_keyReleased(e);
  }

  public void keyPressed(KeyEvent e) {
    adaptee.numeros_keyPressed(e);
  }
}

class OLDPrumat_provincias_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_provincias_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.provincias_keyReleased(e);
  }

  public void keyPressed(KeyEvent e) {
    adaptee.provincias_keyPressed(e);
  }
}

class OLDPrumat_jcbTipo_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_jcbTipo_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jcbTipo_keyReleased(e);
  }
}

class OLDPrumat_tipopp_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipopp_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.tipopp_keyReleased(e);
  }
}

class OLDPrumat_tipo5_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipo5_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.tipo5_keyReleased(e);
  }
}

class OLDPrumat_tipo7_keyAdapter extends java.awt.event.KeyAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipo7_keyAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.tipo7_keyReleased(e);
  }
}

class OLDPrumat_tipopp_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipopp_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tipopp_focusLost(e);
  }
}

class OLDPrumat_tipo5_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipo5_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tipo5_focusLost(e);
  }
}

class OLDPrumat_tipo7_focusAdapter extends java.awt.event.FocusAdapter {
  OLDPrumat adaptee;

  OLDPrumat_tipo7_focusAdapter(OLDPrumat adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tipo7_focusLost(e);
  }
}
