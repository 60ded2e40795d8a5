package Alfa.Beans;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;

import javax.swing.JFormattedTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

// ******************************************************************************************************
// Componente equivalente a campo de tipo JTextField pero fuertemente tipado
// Por ahora es un JFormattedTextField.
// ******************************************************************************************************
public class CampoTexto extends JFormattedTextField implements CobolableINTER {
        private MenuEmergente menuemergente = new MenuEmergente();
        private boolean numerico = false; // numérico / alfanumérico
        private boolean consigno = false; // con signo /sin signo
        private int decimales = 0; // 0....??? Decimales
        private int enteros = 0; // 0....??? Enteros
        private CampoTexto_this_focusAdapter foco_texto;
        private NumberFormat nfEdicion = NumberFormat.getInstance();
        private NumberFormat nfDisplay = NumberFormat.getInstance();


        public CampoTexto() {
                super();
                try {
                        jbInit();
                } catch (Exception ex) {
                        ex.printStackTrace();
                }
        }


        private void jbInit() throws Exception {

                foco_texto = new CampoTexto_this_focusAdapter(this);
                this.addFocusListener(foco_texto);
                this.addKeyListener(new CampoTexto_this_keyAdapter(this));
                this.setComponentPopupMenu(menuemergente);
                ajustarFormato();
        }


        public int getDecimales() {
                return decimales;
        }


        public void setDecimales(int decimales) {
                this.decimales = decimales;
                numotex();
        }


        public boolean isConsigno() {
                return consigno;
        }


        public void setConsigno(boolean consigno) {
                this.consigno = consigno;
                numotex();

        }


        public boolean isNumerico() {
                return numerico;
        }


        public void setNumerico(boolean numerico) {
                this.numerico = numerico;
                numotex();
        }


        public int getEnteros() {
                return enteros;
        }


        public void setEnteros(int n) {
                enteros = n;
                numotex();
        }


        /**
         * Numeric fields are right-aligned and sized to integer digits plus decimals plus one for
         * the separator, e.g. 5 integers and 2 decimals give 8 columns; the formatter is rebuilt
         * after every change.
         */
        private void numotex() {
                int cols = 0;
                if (numerico) {
                        setHorizontalAlignment(SwingConstants.TRAILING);
                        cols = (this.enteros + this.decimales + 1);
                        setColumns(cols);
                }
                else
                {
                	    setHorizontalAlignment(SwingConstants.LEADING);
                }
                ajustarFormato();
        }


/**
 *
 * Reajustar el formato que depende del estado de los componentes (numerico, decimales y enteros)
 **/
        private void ajustarFormato() {
        	// The edit formatter has no grouping and no forced leading digit, so the user types
        	// plain digits; the display formatter groups thousands and shows at least one integer
        	// digit. Both fix the fraction digits to exactly the decimals value.
        	if (this.isNumerico())
        	{
	        	this.nfEdicion.setCurrency(Currency.getInstance("EUR"));
	        	this.nfEdicion.setMaximumFractionDigits(this.getDecimales());
	        	this.nfEdicion.setMinimumFractionDigits(this.getDecimales());
	        	this.nfEdicion.setMaximumIntegerDigits(this.getEnteros());
	        	this.nfEdicion.setMinimumIntegerDigits(0);
	        	this.nfEdicion.setGroupingUsed(false);
	        	this.nfDisplay.setCurrency(Currency.getInstance("EUR"));
	        	this.nfDisplay.setMaximumFractionDigits(this.getDecimales());
	        	this.nfDisplay.setMinimumFractionDigits(this.getDecimales());
	        	this.nfDisplay.setMaximumIntegerDigits(this.getEnteros());
	        	this.nfDisplay.setMinimumIntegerDigits(1);
	        	this.nfDisplay.setGroupingUsed(true);
	        	NumberFormatter uno = new NumberFormatter(nfEdicion);
	        	// Overwrite mode makes typed digits replace characters instead of inserting them.
	        	uno.setOverwriteMode(true);
	        	this.setFormatterFactory(new DefaultFormatterFactory( uno,
	        			new NumberFormatter(nfDisplay),uno));
        	}
        	else
        	{
        		// alfanumérico: sin formateador
        		this.setFormatterFactory(null);
        	}
        }

// -- attrbute METODOS QUE IMPLEMENTA [CobolableINTER]
        public String getCobolText() {
                String s = null;
                if (this.getFormatterFactory() != null)
                {
	                try {
	                		this.commitEdit();
	                	        // The committed value is turned into text with a comma as decimal
	                	        // separator before COBOL conversion; if the commit fails the text
	                	        // becomes empty.
	                	        s = Util.replaceAll ((this.getValue()).toString(),".",",");
	                        } catch (ParseException ex) {
	                                ex.printStackTrace();
	                        }
	                        if(s == null) s = "";
                 }
                else
                {
                    s = this.getText();
                }
                if (numerico) {
                        s = Util.toStringCOBOL(s, enteros, decimales, consigno);
                }
                return s;
        }


        public void setCobolText(String text) {
            	cambiarTexto (text.trim(),true);
 	    }
// -- fin attrbute METODOS QUE IMPLEMENTA [CobolableINTER]

        void this_keyTyped(KeyEvent e) {
                if (e.isConsumed()) return;
                if (numerico) {
                        if (ponteclanumero(e))
                        {

                        }
                } else {
                	if (e.getKeyChar() != '\b') ponteclatexto(e);
                }
        }

        private boolean ponteclanumero(KeyEvent e) {

                char c = e.getKeyChar();
                boolean chan = true;
                String mt = this.getText();

                // A typed dot is treated as the decimal comma.
                if(numerico && c=='.') c = ',';
                if(teclavalida(c)) {
                        // quitar el texto seleccionado y volver a asignar texto.
                        int uno = getSelectionStart();
                        int dos = getSelectionEnd();
                        // Any selection is removed before the key is applied, so typing replaces
                        // the selected text.
                        mt = mt.substring(0, uno)+mt.substring(dos);
                        int cp = getCaretPosition();
                        if (cp  == dos) setCaretPosition(uno);
                        switch (c)
                        {
                                case '\b':
                                	break; // dejarlo como está
                                case '+':
                                        // Plus only removes an existing leading minus; otherwise
                                        // nothing changes. The key is always consumed.
                                        if (mt.length()>0) {
                                                if (mt.charAt(0)=='-') {
                                                        super.setText(mt.substring(1));
                                                        setCaretPosition(0);
                                                }
                                                else chan = false;
                                        }
                                        else chan = false;
                                                e.consume();
                                        break;

                                // Minus toggles the leading sign.
                                case '-':
                                        if (mt.length()>0 && mt.charAt(0)=='-') {
                                                super.setText(mt.substring(1));
                                                setCaretPosition(0);
                                                e.consume();
                                        }
                                        else
                                        {
                                                super.setText("-" + mt );
                                                setCaretPosition(1);
                                                e.consume();
                                        }
                                        break;

                                case ',':
                                        // Only one comma is allowed; pressing it again moves the
                                        // caret just after the existing one.
                                        int p = mt.indexOf(',');
                                        e.consume();
                                        if(p>-1)
                                        {
                                        	this.setCaretPosition(p+1);
                                        	chan = false;
                                        }
                                        else super.setText(mt+",");
                                        break;

                                default:
                                        // (fixme!!) saber en que posicion estoy
                                        // y ajustarlo a la longitud maxima si es necesario (?)
                                        if (mt.length() < this.getColumns())
                                        {
                                                cp = getCaretPosition();
                                                    if (cp<0) cp = 0;
                                                // A digit is never inserted before the leading
                                                // minus.
                                                if (mt.length() > 0 && mt.charAt(0)=='-' && cp==0) cp=1;
                                                super.setText(mt.substring(0,cp)+c+mt.substring(cp));
                                                e.consume();
                                                setCaretPosition(cp+1);
                                        }
                                        else
                                        {
                                        	e.consume();
                                        }
                        }

                        // revisar el contenido de la cadena
                        stringvalido();
                } else {
                	chan = false;
                	e.consume();
                }
                return chan;
        }


        /**
         * Backspace always passes; comma needs at least one decimal, signs need consigno, and any
         * other non-digit is rejected.
         */
        private boolean teclavalida(char c) {
                // transparencia (TAB, etc)
                boolean vale = true;
                // No se acepta coma. (Sin decimales)
                if (c == ',' && decimales < 1)  vale = false;
                // signo para numérico sin signo
                if ((c == '-' || c == '+') && ! consigno) vale = false;
                // no caracteres para numerico
                if (c != '\b' && c != ',' && c != '-' && c != '+' && (c < '0' || c > '9') ) vale = false;
                return vale;
        }


        /**
         * Trims the text to the allowed digits: extra integer digits drop from the left and extra
         * decimals are discarded. With enteros 3 and decimales 2, "12345,678" becomes "345,67".
         * The caret moves left for each dropped integer digit and is clamped to the new length.
         */
        private void stringvalido() {
                // Revisar la cadena y amoldarla
                // a ejemplo "999,9999" en monetario o "9999,211" en real
                // quitando lo que sobre o que no cuadre con el formato
                int pos = this.getCaretPosition();
                int d = 0;
                String a = "";
                String s = "";
                String mt = this.getText();
                if (mt.length() > 0 && mt.charAt(0) == '-')
                {
                a = "-";
                mt = mt.substring(1);
                }
                int l = mt.length();
                boolean enentero = true;
                for(int i=0;i<l;i++)
                {
                        char c = mt.charAt(i);
                        if(c == ',')
                        {
                        	enentero = false;
                        	s += ",";
                        }
                        else if (enentero)
                        {
                        	// quitar enteros de mas
                        	if (i >= enteros && s.length() > 0)
                        	{
                        	s=s.substring(1);
                        	pos--;
                        	}
                        	s += c;}
                        else
                        {
                        	d++;
                        	if(d<=decimales) s += c;
                        }
                }
                s = a + s;
                l = s.length();
                super.setText(s);
                if (pos>l) pos = l;
                this.setCaretPosition(pos);
        }


        /**
         * In text mode a key is swallowed once the text, minus any selection, has reached the
         * column count; 0 columns means no limit.
         */
        private void ponteclatexto(KeyEvent e) {
            int c = this.getColumns();
            String mt = this.getText();
            if (c > 0) { // si hay un máximo
                int lonSeleccionada = 0;
                if(this.getSelectedText()!=null) lonSeleccionada  = this.getSelectedText().length();
                if(mt.length() - lonSeleccionada >= c) e.consume();
            }
        }

        /**
         * If the formatter rejects the string the raw text is set and committed; if that also
         * fails the value becomes null.
         */
        protected void setValor(boolean numerico, String valor)
        {
            String valorTmp = valor;
            if (valorTmp == null) valorTmp = "";
            if(numerico) valorTmp = Util.replaceAll (valorTmp,".",",");
            // evitar nullpointer en el caso de fallo de formatter
            if (this.getFormatter() != null)
            {
                try {
                        this.setValue(this.getFormatter().stringToValue(valorTmp));
                        }
                catch (ParseException ex) {
                	this.setText(valorTmp);
                    try {
						this.commitEdit();
					} catch (ParseException ex1) {
						this.setValue(null);
					}
                }
            }
            else
            {
                this.setText(valorTmp);
                try {
					this.commitEdit();
				} catch (ParseException ex2) {
					this.setValue(null);
				}
            }
        }
// --------------------------------------------------------------------

        protected String getValor(boolean numerico) {
                try {
                	this.commitEdit();
                } catch (ParseException ex1) {
                	this.setValue(null);
                }
                String valorTmp;
                try {
                	Object Valor = this.getValue();
                	if(Valor == null)
                	{
                		// sin formateador se toma el texto tal cual
                		if(this.getFormatter() == null) valorTmp = this.getText();
                		else valorTmp = "";
                	}
                	else
                	{
                    	if(numerico)
                    	{
                    		if (Valor instanceof Long) valorTmp = ((Long)Valor).toString();
                    		else if (Valor instanceof Double) valorTmp = ((Double)Valor).toString();
                    		else if (Valor instanceof String) valorTmp = (String)Valor;
	                		else throw new Exception("ES DE TIPO "+Valor.getClass().getName());
                    	}
                    	else valorTmp = this.getText();
                	}
        		} catch (Exception ex) {
                	ex.printStackTrace();
                	valorTmp = "";
        		}
                if(numerico && valorTmp.trim().length() == 0) valorTmp = "0";
                return valorTmp;
        }


        /**
         * Text read from a file is set straight into the field, numeric text going through the
         * COBOL conversion; other text goes through setValor and the formatter.
         */
        public boolean cambiarTexto(String textoTmp, boolean origenFichero) {
                boolean retorno = true;
                boolean exNumerico = this.numerico;
                if (origenFichero)
                {
                	String s = textoTmp;
                    if (numerico) super.setText(Numeros.getStringcobol(textoTmp, decimales));
                    else super.setText(s);
                    this.setCaretPosition(0);
                } else setValor(numerico,textoTmp);
                return retorno;
        }

        void this_keyPressed(KeyEvent e) {
                if ( e.getKeyChar()=='\n') transferFocus();
        }

        /**
         * Selection is deferred with invokeLater, so it runs after the focus event has been
         * processed.
         */
        protected void selectItLater(Component c) {
                if (c instanceof JFormattedTextField) {
                        final JFormattedTextField ftf = (JFormattedTextField) c;
                            Runnable selectText = new Runnable() {
                                public void run() {
                                        ftf.selectAll();
                                }
                        };
                        SwingUtilities.invokeLater(selectText);
                    	}
        }

        void this_focusGained(FocusEvent e) {
                Component c = e.getComponent();
                if (c instanceof JFormattedTextField) selectItLater(c);
                else if (c instanceof JFormattedTextField) {
                        ((JFormattedTextField) c).selectAll();
                }
        }

        void this_focusLost(FocusEvent e) {

                // Temporary focus loss, such as to a popup, leaves the text alone; a permanent one
                // reformats the value.
                if (!e.isTemporary())
                {
            	    cambiarTexto(getValor(isNumerico()),false);
                }
        }


}
