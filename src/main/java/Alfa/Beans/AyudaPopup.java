/*
 * A popup menu used as a help balloon: a centered title label on a cyan background sits above a
 * disabled, word-wrapping text area on a pale yellow background. The title is set through
 * setEtiqueta and the body through setTextoAyuda. Fonts come from static fields of CobolFormat,
 * and releasing the mouse over the text area hides the popup through
 * AyudaPopup_editor_mouseAdapter.
 */
package Alfa.Beans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class AyudaPopup extends JPopupMenu {

    //Variables modificables por el IDE
    JLabel campo = new JLabel();
    JTextArea editor = new JTextArea();


    // ***************************************************************************
    // Constructores

    public AyudaPopup() {
        // Default constructor
        jbInit();
        // Packs around the still empty components; setEtiqueta packs again once a title exists.
        pack();
    }


    // ***************************************************************************
    // Métodos privados

    protected void jbInit() {
        this.setLayout(new BorderLayout());
        this.setBorder(new LineBorder(Color.blue, 1, true));
        campo.setHorizontalAlignment(SwingConstants.CENTER);
        campo.setFont(CobolFormat.fuenteDescripcion);
        campo.setBackground(Color.cyan);
        // Disabled so the user cannot edit the help text.
        editor.setEnabled(false);
        editor.setFont(CobolFormat.fuenteEtiqueta);
        editor.addMouseListener(new AyudaPopup_editor_mouseAdapter(this));
        editor.setBackground(new Color(255, 255, 191));
        editor.setLineWrap(true);
        editor.setWrapStyleWord(true);

        add(campo, BorderLayout.NORTH);
        add(editor, BorderLayout.CENTER);
    }


    // ***************************************************************************
    // Métodos públicos

    public void setEtiqueta(String etiqueta) {
        campo.setText(etiqueta);
        // Lays out and packs again so the popup's size follows the new title width.
        this.doLayout();
        pack();
    }

    public String getEtiqueta() {
        return campo.getText();
    }

    public void setTextoAyuda(String texto) {
        // A null text leaves the previous help content, margin and size untouched.
        if (texto != null) {
            editor.setMargin(new Insets(3, 3, 3, 3));
            editor.setText(texto);
            // Columns approximate a square block of text. A 100-character help text gives
            // round(sqrt(100)) = 10 columns, and the next step then sets 100 / 10 - 2 = 8 rows.
            editor.setColumns((int)Math.round(Math.sqrt(texto.length())));
            // Rows are set only while they are still 0, so the first text fixes the height and
            // later texts change only the width. The columns check also keeps the division from
            // running when an empty text yields 0 columns.
            if (editor.getRows() == 0 && editor.getColumns() != 0) {
                editor.setRows(texto.length() / editor.getColumns() - 2);
            }
        }
    }

    public String getTextoAyuda() {
        return editor.getText();
    }


    // ***************************************************************************
    // Manejadores de eventos

    void editor_mouseReleased(MouseEvent e) {
        this.setVisible(false);
    }
}
