package Alfa.Beans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
* Calendario<BR>
* Componente calendario para Swing.<BR>
*<BR>
* Mantiene los mismos string de fecha que Calendar.<BR>
* Tambien publica metodos para el tratamiento de fechas
* en formato String<BR>
*/

public class Calendario extends JPopupMenu {

  public static final String[] mesesLargo = { "Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto",
                                              "Septiembre","Octubre","Noviembre","Diciembre"};
  private static final String [] textoDias={"lun","mar","mie","jue","vie","sab","dom"};
  /*
   * Lista de listeners
   */
  private transient Vector actionListeners=new Vector();
  /*
   * Componentes del calendario
   */
  private int anyo;
  private int dia;
  /**
   * mes holds a zero-based month (0 to 11); -1, together with dia 0 and anyo 0, is the "no date"
   * state tested in fechaACalendario and ajustarCalendario.
   */
  private int mes=-1;
  private int diasDelMes=31;
  /**
   * The anyoC/mesC/diaC trio is what the grid shows and moves; it only reaches anyo/mes/dia
   * through calendarioAFecha or a day click.
   */
  private int anyoC; // anyo del calendario (el calendario se puede mover independientemente de la fecha)
  private int mesC; // mes del calendario
  private int diaC; // dia seleccionado del calendario
  private int diasDelMesC;
  private String patron="Calendario%B%E.gif";

  private JLabel titulo = new JLabel();
  private Boton[] titulos = new Boton[7];
  /**
   * 42 cells are six rows of seven, enough for any month: a 31-day month starting on Sunday spans
   * six Monday-first weeks.
   */
  private Boton[] dias = new Boton[42];

  private Boton avanzaAnyo = new Boton();
  private Boton avanzaMes = new Boton();
  private Boton sinFecha = new Boton();
  private Boton retrocedeMes = new Boton();
  private Boton retrocedeAnyo = new Boton();
  private JPanel panelDias = new JPanel();
  /*
   * Calendarios
   */
  protected GregorianCalendar fecha = (GregorianCalendar)Calendar.getInstance();
  private GregorianCalendar seleccionada = (GregorianCalendar)Calendar.getInstance();
  private GregorianCalendar actual = (GregorianCalendar)Calendar.getInstance();
  /**
   * One listener slot per cell, so ajustarCalendario can remove the exact listener it added and
   * cells never stack duplicate handlers.
   */
  private MouseAdapter[] mouseListener = new MouseAdapter[42];

  /**
  * Control de eventos
  */
  boolean ControlPulsado=false;
  /**
  * Componente que contiene el calendario
  */
  private JComponent editor=null;

  /**
  * Constructor
  */
  public Calendario() {
    // Any layout exception is swallowed, so the popup still builds but may be missing parts of its
    // layout.
    try {
      jbInit();
    }
    catch(Exception e) {
    }
    /*
     * Actualiza el panel de selección
     */
    this.fecha.set( Calendar.ERA, GregorianCalendar.AD );
    // The visible month starts at today's date; anyo/mes/dia stay in the "no date" state until
    // set.
    this.diaC=this.fecha.get(Calendar.DAY_OF_MONTH);
    this.mesC=this.fecha.get(Calendar.MONTH);
    this.anyoC=this.fecha.get(Calendar.YEAR);

    ajustarCalendario();
  }

  private void jbInit() throws Exception {

    setRequestFocusEnabled(false);
    this.setLayout(borde1);
    this.setBorder(new LineBorder(Color.black));
    this.setFocusable(false);
    // Titulo
    titulo.setFont( getFont() );
    titulo.setHorizontalAlignment(SwingConstants.CENTER);
    titulo.setFocusable(false);
    // Botones
    sinFecha.addMouseListener(new Calendario_sinFecha_mouseAdapter(this));
    // Titulos de dias
    panelDias.setLayout( new GridLayout(7,7) );
    for (int Contador=0; Contador<7; Contador++) {
      titulos[Contador] = new Boton();
      // Header cells drop %B and set %E to "E", so "Calendario%B%E.gif" becomes "CalendarioE.gif".
      titulos[Contador].setPatron( Util.replaceAll( Util.replaceAll(patron,"%B",""),"%E","E"));
      titulos[Contador].setText(textoDias[Contador]);
      titulos[Contador].setFont( getFont() );
      titulos[Contador].setOpaque( true );
      titulos[Contador].setFocusable(false);
      panelDias.add(titulos[Contador]);
    }

    // Dias del mes
    for (int Contador=0; Contador<42; Contador++) {
      dias[Contador] = new Boton();
      // Day cells keep %E in the pattern; only the button prefix is removed.
      dias[Contador].setPatron( Util.replaceAll( patron,"%B","") );
      dias[Contador].setFont( getFont() );
      dias[Contador].setOpaque(true);
      dias[Contador].setEnabled(false);
      dias[Contador].setFocusable(false);
      panelDias.add(dias[Contador]);
    }

    retrocedeAnyo.addMouseListener(new Calendario_retrocedeAnyo_mouseAdapter(this));
    retrocedeAnyo.setPatron( Util.replaceAll(patron,"%B","RA") );
    retrocedeAnyo.setFont( getFont() );
    retrocedeAnyo.setOpaque(true);
    retrocedeAnyo.setFocusable(false);
    panelBotones.setLayout(borderLayout1);
    pRetroceso.setLayout(flowLayout1);
    retrocedeMes.addMouseListener(new Calendario_retrocedeMes_mouseAdapter(this));
    retrocedeMes.setPatron( Util.replaceAll(patron,"%B","RM") );
    retrocedeMes.setFont( getFont() );
    retrocedeMes.setOpaque(true);
    retrocedeMes.setFocusable(false);
    sinFecha.setPatron( Util.replaceAll(patron,"%B","BE") );
    sinFecha.setText("Sin Fecha");
    sinFecha.setOpaque( true );
    sinFecha.setEnabled( true );
    avanzaMes.addMouseListener(new Calendario_avanzaMes_mouseAdapter(this));
    avanzaMes.setPatron( Util.replaceAll(patron,"%B","AM") );
    avanzaMes.setFont( getFont() );
    avanzaMes.setOpaque(true);
    avanzaMes.setFocusable(false);
    avanzaAnyo.addMouseListener(new Calendario_avanzaAnyo_mouseAdapter(this));
    avanzaAnyo.setPatron( Util.replaceAll(patron,"%B","AA") );
    avanzaAnyo.setFont( getFont() );
    avanzaAnyo.setOpaque(true);
    avanzaAnyo.setFocusable(false);
    pAvance.setLayout(flowLayout2);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    flowLayout1.setHgap(0);
    flowLayout1.setVgap(0);
    pRetroceso.add(retrocedeAnyo, null);
    pRetroceso.add(retrocedeMes, null);
    pAvance.add(avanzaMes, null);
    pAvance.add(avanzaAnyo, null);
    panelBotones.add(pRetroceso,BorderLayout.WEST);
    panelBotones.add(sinFecha,BorderLayout.CENTER);
    panelBotones.add(pAvance,BorderLayout.EAST);
    this.add(titulo,BorderLayout.NORTH);
    this.add(panelDias,BorderLayout.CENTER);
    this.add(panelBotones,BorderLayout.SOUTH);
  }

  /**
  * Añade un listener de acción
  * @param listener Listener a añadir
  */
  public void addActionListener( ActionListener listener ) {
    // A listener is added at most once, so it is not notified twice per event.
    if (!actionListeners.contains(listener))
      actionListeners.addElement(listener);
  }

  /**
  * Quita un listener de acción
  * @param listener Listener a quitar
  */
  public void removeActionListener( ActionListener listener ) {
    actionListeners.remove(listener);
  }

  /**
  * Dispara todos los listeners añadidos cuando el usuario presiona el botón
  */
  protected void fireActionPerformed() {
    ActionEvent evento = new ActionEvent( this, ActionEvent.ACTION_PERFORMED,"");
    // Listeners run in the order they were added.
    for (int Contador=0; Contador<actionListeners.size(); Contador++)
      ((ActionListener) actionListeners.elementAt(Contador)).actionPerformed( evento );
  }
  /**
  * Establece el anyo seleccionado
  */
  public void setAnyo( int anyo ) {
    // After the year changes, setMes is called with the current month so February's length is
    // worked out from the new year, not the old one.
    if (anyo<1 || anyo==this.anyo)
      return;
    // Establece nuevo anyo
    this.anyo=anyo;
    // Actualiza el número de días del mes
    setMes( mes+1 );
  }

  /**
  * Devuelve el anyo seleccionado
  */
  public int getAnyo() { return anyo; }

  /**
  * Establece el dia seleccionado
  */
  public void setDia( int dia ) {
    // The bound is diasDelMes, so setMes must run first for a new month; out-of-range days are
    // ignored silently.
    if (dia<1 || dia>this.diasDelMes)
      return;
    this.dia = dia;
  }

  /**
  * Devuelve el dia seleccionado
  */
  public int getDia() { return dia; }

  /**
  * Establece el componente editor del calendario
  */
  public void setEditor( JComponent editor ) {
    this.editor=editor;
  }

  /**
  * Devuelve el componente editor del calendario
  */
  public JComponent getEditor() {
    return editor;
  }

  /**
  * Establece el tipo de letra
  */
  public void setFont( Font font ) {
    super.setFont(font);
    // setFont can be called from the superclass constructor before these fields are set, hence the
    // null checks.
    if (titulo!=null)
      titulo.setFont(font);
    if (titulos!=null) {
      for (int Contador=0;Contador<titulos.length;Contador++)
        titulos[Contador].setFont(font);
    }
    if (dias!=null) {
      for (int Contador=0;Contador<dias.length;Contador++)
        dias[Contador].setFont(font);
    }
  }
  /**
  * Establece el mes seleccionado
  */
  public void setMes( int mes ) {
    // diaCambiado is set but never read.
    boolean diaCambiado=false;

    // mes is one-based here (1 to 12) and stored zero-based; getMes adds the 1 back.
    if (mes<1 || mes>12)
      return;

    // Actualiza número de días por mes
    switch( mes-1 ) {
      case 1:
        // Gregorian leap rule: 2000 gives 29 days, 1900 gives 28, 2024 gives 29.
        if (this.anyo%4==0 && (this.anyo%100!=0 || this.anyo%400==0)) { // Es un anyo bisiesto
          if (this.dia>29) {
            diaCambiado=true;
            this.dia=29;
          }
          this.diasDelMes=29;
        }
        else {
          if (this.dia>28) {
            diaCambiado=true;
            this.dia=28;
          }
          this.diasDelMes=28;
        }
        break;
      // Zero-based April, June, September and November have 30 days.
      case 3:
      case 5:
      case 8:
      case 10:
        if (this.dia>30) {
          diaCambiado=true;
          this.dia=30;
        }
        this.diasDelMes=30;
        break;
      default:
        if (this.dia>31) {
          diaCambiado=true;
          this.dia=31;
        }
        this.diasDelMes=31;
    }

    // Establece nuevo mes
    if ((mes-1)==this.mes)
      return;
    this.mes=mes-1;
  }

  /**
  * Devuelve el mes seleccionado
  */
  public int getMes() { return mes+1; }

  /**
  * Selecciona el patron del calendario
  */
  public void setPatron( String patron ) {

    this.patron=patron;
    for (int Contador=0; Contador<7; Contador++) {
      titulos[Contador].setPatron( Util.replaceAll( Util.replaceAll( patron,"%B","" ),"%E","E") );
    }
    for (int Contador=0; Contador<42; Contador++) {
      dias[Contador].setPatron( Util.replaceAll( patron,"%B","" ));
    }
    retrocedeAnyo.setPatron( Util.replaceAll( patron,"%B","RA" ) );
    retrocedeMes.setPatron( Util.replaceAll( patron,"%B","RM" ) );
    avanzaMes.setPatron( Util.replaceAll( patron,"%B","AM" ) );
    avanzaAnyo.setPatron( Util.replaceAll( patron,"%B","AA" ) );
  }

  //****************************************************************************
  //* Gestión de funciones
  //****************************************************************************

  /**
  * Avanza un día
  */
  public void avanzaDia() {
    desplazarFecha( Calendar.DATE, 1 );
  }

  /**
  * Retrocede un día
  */
  public void retrocedeDia() {
    desplazarFecha( Calendar.DATE, -1 );
  }

  /**
  * Avanza una semana
  */
  public void avanzaSemana() {
    desplazarFecha( Calendar.DATE, 7 );
  }

  /**
  * Retrocede una semana
  */
  public void retrocedeSemana() {
    desplazarFecha( Calendar.DATE, -7 );
  }

  /**
  * Avanza un mes
  */
  public void avanzaMes() {
    desplazarFecha( Calendar.MONTH, 1 );
  }

  /**
  * Retrocede un mes
  */
  public void retrocedeMes() {

    desplazarFecha( Calendar.MONTH, -1 );
  }
  /**
  * Avanza un año
  */
  public void avanzaAnyo() {
    desplazarFecha( Calendar.YEAR, 1 );
  }

  /**
  * Retrocede un año
  */
  public void retrocedeAnyo() {
    desplazarFecha( Calendar.YEAR, -1 );
  }

  /**
  * Desplaza intervalo de una fecha
  * @param intervalo Intervalo de la fecha
  */
  private void desplazarFecha( int intervalo, int cantidad ) {

    // Calendar.add carries into larger fields and clamps the day, so 31 January plus one month
    // gives 28 or 29 February.
    this.fecha.add( intervalo, cantidad );
    if ( this.anyoC!=this.fecha.get(Calendar.YEAR) )
      this.anyoC=this.fecha.get(Calendar.YEAR);
    if ( this.mesC!=this.fecha.get(Calendar.MONTH) )
      this.mesC=this.fecha.get(Calendar.MONTH);
    if ( this.diaC!=this.fecha.get(Calendar.DATE) )
      this.diaC=this.fecha.get(Calendar.DATE);
    // Visualiza los cambios
    ajustarCalendario();
  }

  /**
  * Pasa una fecha introducida por el usuario al dibujo del calendario
  */
  public void fechaACalendario() {
    // With no date selected, the grid keeps its current position.
    if (this.dia==0  && this.mes==-1 && this.anyo==0)
      return;
    this.diaC=this.dia;
    this.mesC=this.mes;
    this.anyoC=this.anyo;
    // fecha takes a zero-based month, matching mesC.
    this.fecha.set( this.anyoC, this.mesC, this.diaC);
  }
  /**
  * Pasa una fecha en el calendario a una fecha introducida por el usuario
  */
  public void calendarioAFecha() {
    // The grid is only copied into the selection when it holds a date; listeners are notified only
    // after the copy.
    if (this.diaC==0 && this.mesC==-1 && this.anyoC==0)
      return;
    this.dia=this.diaC;
    this.mes=this.mesC;
    this.anyo=this.anyoC;
    this.fecha.set( this.anyoC, this.mesC, this.diaC);

    // Dispara evento
    fireActionPerformed();
  }

  /**
  * Ajusta el panel de selección del calendario a una fecha determinada.
  */
  protected void ajustarCalendario() {

    Calendar fechaTmp = Calendar.getInstance();
    // Deseleccionar dias
    for ( int Contador=0; Contador<42; Contador++ ) {
      dias[Contador].setText("");
      dias[Contador].setEstado(0);
      // quita el listener
      this.dias[Contador].removeMouseListener( mouseListener[Contador] );
      this.mouseListener[Contador]=null;
      dias[Contador].setEnabled(false);
    }

    if (this.dia==0 && this.mes==-1 && this.anyo==0) {
      // Sin fecha: boton marcado como seleccionado
      sinFecha.setEstado(2);
    }
    else
      sinFecha.setEstado(0);

    // Today is highlighted only when the grid shows the current month and year.
    boolean buscarDiaC = this.anyoC==this.actual.get( Calendar.YEAR ) && this.mesC==this.actual.get(Calendar.MONTH);

    // Ponerlo al lunes
    fechaTmp.setFirstDayOfWeek( Calendar.MONDAY );
    // Monday-first weeks with at least one day in week 1 make the 1st always fall in row 0.
    fechaTmp.setMinimalDaysInFirstWeek(1);

    // Situarse al primer dia del mes en curso
    fechaTmp.set( this.anyoC,this.mesC,1 );
    this.diasDelMesC = fechaTmp.getActualMaximum( Calendar.DATE );


    for (int Contador=1;Contador<=this.diasDelMesC;Contador++) {
      // Situarse al dia en curso
      fechaTmp.set( this.anyoC,this.mesC,Contador );
      // Row from WEEK_OF_MONTH, column from the weekday with Sunday (1) moved to 8, so Monday maps
      // to 0 and Sunday to 6.
      int semana = fechaTmp.get(Calendar.WEEK_OF_MONTH)-1;
      int diaDeLaSemana = fechaTmp.get( Calendar.DAY_OF_WEEK );
      if (diaDeLaSemana==1)
        diaDeLaSemana=8;
      // Pinta el numero dia
      int elemento = (semana*7)+(diaDeLaSemana-2);

      // Example: a month starting on Wednesday puts day 1 at 0*7+(4-2)=2, the third cell.
      dias[elemento].setText( Integer.toString( Contador ) );
      // Habilita el elemento para edición
      this.mouseListener[elemento] = new Calendario_dias_mouseAdapter(this);
      this.dias[elemento].setEnabled(true);
      this.dias[elemento].addMouseListener(mouseListener[elemento]);
      // El elemento es la fecha introducida en el campo
      if (this.dia==Contador && this.mes==this.mesC && this.anyo==this.anyoC)
        dias[elemento].setEstado( 2 );
      // El elemento es una fecha seleccionada en el calendario
      else {
        dias[elemento].setEstado(0);
        // The day last picked in the grid gets state 1; today then overrides it with 4 (state 2
        // marks the stored date).
        if (this.diaC==Contador)
          dias[elemento].setEstado( 1 );
        // Es el día en curso
        if (buscarDiaC && fechaTmp.get( Calendar.DATE )==this.actual.get(Calendar.DATE) )
          dias[elemento].setEstado( 4 );
      }
    }

    // These guards only affect the title, so "no date" values cannot index outside mesesLargo.
    if (this.mesC<0)
       this.mesC=0;
    if (this.anyoC<=0)
       this.anyoC=1970;

    titulo.setText( mesesLargo[this.mesC] + " de " + Integer.toString(this.anyoC) );
  }

  /**
  * Devuelve la fecha actual en formato cadena ddmmaaaa o aaaammdd
  *
  * @param inversa Si es true la fecha se devuelve en formato aaaammdd
  *                Si es false formato ddmmaaaa
  * @return Fecha en formato cadena
  */
  public static String getFechaActual( boolean inversa ) {

    Calendar fecha = Calendar.getInstance();
    String dia  = Integer.toString( fecha.get( Calendar.DATE ) );
    String mes  = Integer.toString( fecha.get( Calendar.MONTH )+1 );
    String ano  = Integer.toString( fecha.get( Calendar.YEAR ) );

    if (!inversa) {
      // Fields are left-padded with zeros: 5 March 2024 gives "05032024", or "20240305" when
      // inversa is true.
      return "00".substring(0,2-dia.length()) + dia +
             "00".substring(0,2-mes.length()) + mes +
             "0000".substring(0,4-ano.length()) + ano;
    }
    else {
      return "0000".substring(0,4-ano.length()) + ano +
             "00".substring(0,2-mes.length()) + mes +
             "00".substring(0,2-dia.length()) + dia;
    }
  }

  /**
  * Devuelve el día actual
  *
  * @return día actual
  */
  public static String getDiaActual() {

    Calendar fecha = Calendar.getInstance();
    String dia  = Integer.toString( fecha.get( Calendar.DATE ) );

    return "00".substring(0,2-dia.length()) + dia;
  }

  /**
  * Devuelve el mes actual
  *
  * @return mes actual
  */
  public static String getMesActual() {

    Calendar fecha = Calendar.getInstance();
    String mes  = Integer.toString( fecha.get( Calendar.MONTH )+1 );

    return "00".substring(0,2-mes.length()) + mes;
  }

  /**
  * Devuelve el año actual
  *
  * @return año actual
  */
  public static String getAnoActual() {

    Calendar fecha = Calendar.getInstance();
    String ano  = Integer.toString( fecha.get( Calendar.YEAR ) );

    return "0000".substring(0,4-ano.length()) + ano;
  }

  /**
  * Devuelve una fecha de tipo calendario en formato texto ddmmaaaa o aaaammdd
  *
  * @return Fecha en formato aaaammdd ( año mes dia ) si inversa, en otro caso ddmmaaaa
  */
  public static String toString( Calendar fecha, boolean inversa ) {

    String dia  = Integer.toString( fecha.get( Calendar.DATE ) );
    // The month is one-based here, as in getFechaActual: March gives "03".
    String mes  = Integer.toString( fecha.get( Calendar.MONTH )+1 );
    String ano  = Integer.toString( fecha.get( Calendar.YEAR ) );

    if (!inversa) {
      return "00".substring(0,2-dia.length()) + dia +
             "00".substring(0,2-mes.length()) + mes +
             "0000".substring(0,4-ano.length()) + ano;
    }
    else {
      return "0000".substring(0,4-ano.length()) + ano +
             "00".substring(0,2-mes.length()) + mes +
             "00".substring(0,2-dia.length()) + dia;
    }
  }

  /**
  * Devuelve una fecha de un string en una fecha de tipo calendario
  *
  * @return Fecha de tipo calendario
  */
  public static Calendar toCalendar(String fecha, boolean inversa) {

    // The month parsed from the string is one-based, matching toString, and is made zero-based for
    // set; a string shorter than 8 characters throws.
    Calendar cal = GregorianCalendar.getInstance();
    if (inversa)
      cal.set(Integer.parseInt(fecha.substring(0,4)),Integer.parseInt(fecha.substring(4,6))-1,Integer.parseInt(fecha.substring(6,8)));
    else
      cal.set(Integer.parseInt(fecha.substring(4,8)),Integer.parseInt(fecha.substring(2,4))-1,Integer.parseInt(fecha.substring(0,2)));

    return cal;
  }

  /**
  * Suma una cantidad de días, meses, años
  *
  * @param fecha Fecha origen en formato calendario
  * @param dias Día
  * @param meses Mes
  * @param anyos Años
  * @return Fecha de tipo calendario con los días, meses, años añadidos
  */
  public static Calendar add( Calendar fecha, int dias, int meses, int anyos ) {

    // Days are added first, then months, then years; the order changes results near the end of a
    // month.
    if (dias!=0)
      fecha.add( Calendar.DATE, dias );
    if (meses!=0)
      fecha.add( Calendar.MONTH, meses );
    if (anyos!=0)
      fecha.add( Calendar.YEAR, anyos );

     // The same Calendar passed in is modified and returned.
     return fecha;
  }

  /**
  * Suma una cantidad de días, meses, años
  *
  * @param fecha Fecha en formato cadena ddmmaaaa o aaaammdd
  * @param inversa Si es true formato aaaammdd, en otro caso ddmmaaaa
  * @param dias Día
  * @param meses Mes
  * @param anyos Años
  * @return Fecha en formato cadena con los días, meses, años añadidos
  */
  public static String add( String fecha, boolean inversa, int dias, int meses, int anyos ) {

     // Reading and writing use the same one-based month, so the string stays consistent.
     Calendar cal = Calendario.toCalendar( fecha, inversa);
     Calendario.add( cal, dias, meses, anyos );

     return toString( cal, inversa );
  }

  ///////////////
  // Eventos
  void sinFecha_mouseClicked(MouseEvent e) {
    // Listeners can be notified up to three times, once per field that was cleared.
    if (this.anyo!=0) {
      this.anyo=0;
      fireActionPerformed();
    }
    if (this.mes!=-1) {
      this.mes=-1;
      fireActionPerformed();
    }
    if (this.dia!=0) {
      this.dia=0;
      fireActionPerformed();
    }
    ajustarCalendario();
    // A double click also moves focus away from the editor.
    if (e.getClickCount()>=2 && editor!=null)
      editor.transferFocus();
  }

  /**
  * Evento generado al pulsar un dia sobre el calendario
  */
  public void dias_mouseClicked(MouseEvent e) {

    // Actualiza la fecha
    // The grid's month and year become the selection; setDia runs after the month is set, so it
    // is checked against the new month's length.
    this.setMes(mesC+1);
    this.setAnyo(anyoC);
    this.setDia((Integer.parseInt(((Boton)e.getSource()).getText())));
    fireActionPerformed();
    ajustarCalendario();
    if (e.getClickCount()>=2 && editor!=null)
      editor.transferFocus();
  }

  private BorderLayout borde1 = new BorderLayout();
  JPanel panelBotones = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel pRetroceso = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JPanel pAvance = new JPanel();
  FlowLayout flowLayout2 = new FlowLayout();
}
