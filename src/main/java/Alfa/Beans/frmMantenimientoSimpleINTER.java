/*
 * Provides a maintenance panel with a navigator bar at the top, a status bar at the bottom and a
 * replaceable content panel in the centre, set through setFondo. Navigator button events pass
 * through the anonymous pulsosListener registered in jbInit to the nav_ methods, and from there to
 * the protected boton hooks. Those hooks move, save, delete or create records on datos and then
 * call refrescar. datos starts null and nothing here assigns it, so every record hook does nothing
 * until it is set. When grabarantesdemover is true, the current record is saved before moving,
 * searching, listing or creating. Each failure is printed and shown in a DialogoErrores.
 */
package Alfa.Beans;

import es.talrelor.util.BusquedaDialogo;
import es.talrelor.util.DatosNavegables;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.util.HashSet;
import java.util.Set;

import javax.help.HelpSetException;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;

import usuarios.Ayudar;
import usuarios.Origen;

public class frmMantenimientoSimpleINTER extends JPanel implements Empezable {
    /**
     * Returning true from a final method makes the panel its own focus cycle, so Tab traversal
     * stays inside it and subclasses cannot change that.
     */
    public final boolean isFocusCycleRoot(){
        return true;
    }

    protected DatosNavegables datos=null;

    private BorderLayout borderLayout1 = new BorderLayout();
    private BarraEstado beEstado = new BarraEstado();
    protected NavegadorINTER nav = new NavegadorINTER();
    private JPanel fondo =null;
    /**
     * Read by the move, new, search, list and internet hooks. botonguardar saves whatever its
     * value is, and botonborrar never saves first.
     */
    private boolean grabarantesdemover=false;
    /**
     * Created during field initialisation, before the constructor body runs, so
     * Origen.getContenedor() must already return a container with a desktop when this panel is
     * built.
     */
    protected BusquedaDialogo busdlg=new BusquedaDialogo(Origen.getContenedor().getDesktop(),true);

    public frmMantenimientoSimpleINTER(){
        super();

        // The anonymous policy only delegates getFirstComponent to FocoMantenimientoINTER
        // unchanged.
        setFocusTraversalPolicy(new FocoMantenimientoINTER(){
            public Component getFirstComponent(Container raizCiclo){
                return super.getFirstComponent(raizCiclo);
            }
        });

        // Copies the traversal key sets currently in effect and sets them back, so this panel
        // holds explicitly set keys instead of inheriting them from its ancestors.
        Set teclas=getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
        HashSet hsTeclas=new HashSet(teclas);
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,hsTeclas);
        teclas=getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
        hsTeclas=new HashSet(teclas);
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, hsTeclas);

        // If jbInit throws, cargahelp is skipped. The error is shown, but construction still
        // completes.
        try {
            jbInit();
            cargahelp();
        }
        catch(Exception e) {
            e.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,e);
            de.sevea();
        }
    }

    /**
     * Repeats the layout steps of jbInit without registering another navigator listener. The
     * status bar has a fixed height of 18 pixels, and BorderLayout stretches its width.
     */
    public void ajustar() {
        this.setLayout(borderLayout1);
        beEstado.setMaximumSize(new Dimension(6, 18));
        beEstado.setMinimumSize(new Dimension(6, 18));
        beEstado.setPreferredSize(new Dimension(6, 18));

        this.add(nav,  BorderLayout.NORTH);
        this.add(beEstado,  BorderLayout.SOUTH);
    }

    public JPanel getFondo() {
        return fondo;
    }

    /**
     * The old panel is removed first so only one occupies CENTER, and a null argument just clears
     * it. The new panel becomes its own focus cycle root, and doLayout lays out the children at
     * once.
     */
    public void setFondo(JPanel fondo) {
        if(this.fondo!=null)
            remove(this.fondo);
        this.fondo = fondo;
        if (this.fondo!=null){
            this.add(fondo, BorderLayout.CENTER);
            this.fondo.setFocusCycleRoot(true);
        }
        doLayout();
    }

    /**
     * Binds the help key on this panel and the navigator's Ayuda button to the same help topic. A
     * HelpSetException propagates to the constructor's handler.
     */
    private void cargahelp() throws HelpSetException{
        Ayudar a=new Ayudar(Origen.getContenedor().getAyuda("ayudacontenedor"));
        a.tecla(this,"ayudacontenedor");
        a.boton(nav.Ayuda,"ayudacontenedor");
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        beEstado.setMaximumSize(new Dimension(6, 18));
        beEstado.setMinimumSize(new Dimension(6, 18));
        beEstado.setPreferredSize(new Dimension(6, 18));

        nav.addpulsosListener(new pulsosListener() {
                public void botonprimero(pulsosEvent e) {
                    nav_botonprimero(e);
                }

                public void botonanterior(pulsosEvent e) {
                    nav_botonanterior(e);
                }

                public void botonsiguiente(pulsosEvent e) {
                    nav_botonsiguiente(e);
                }

                public void botonultimo(pulsosEvent e) {
                    nav_botonultimo(e);
                }

                public void botonguardar(pulsosEvent e) {
                    nav_botonguardar(e);
                }

                public void botonborrar(pulsosEvent e) {
                    nav_botonborrar(e);
                }

                public void botonnuevo(pulsosEvent e) {
                    nav_botonnuevo(e);
                }

                public void botonlistar(pulsosEvent e) {
                    nav_botonlistar(e);
                }

                public void botoninternet(pulsosEvent e) {
                    nav_botoninternet(e);
                }

                public void botonbuscar(pulsosEvent e) {
                    nav_botonbuscar(e);
                }

                public void botonayuda(pulsosEvent e) {
                    nav_botonayuda(e);
                }

                public void botonsalir(pulsosEvent e) {
                    nav_botonsalir(e);
                }
            });
        this.add(nav,  BorderLayout.NORTH);
        this.add(beEstado,  BorderLayout.SOUTH);
    }

    /**
     * Moves keyboard focus to the component that follows fondo in traversal order.
     */
    void this_ancestorAdded(AncestorEvent e) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(fondo);

    }

    public NavegadorINTER getNavegador() {
        return nav;
    }
    public void star(){
    }
    public boolean puedosalir(){
        return true;//cambiar para regular el salir si
    }//el panel debe dar permiso para salir
    void nav_botonnuevo(pulsosEvent e) {
        botonnuevo();
    }

    void nav_botonanterior(pulsosEvent e) {
        botonanterior();
    }

    void nav_botonayuda(pulsosEvent e) {
         botonayuda();
    }

    void nav_botonborrar(pulsosEvent e) {
        botonborrar();
    }

    void nav_botonbuscar(pulsosEvent e) {
        botonbuscar();
    }

    void nav_botonguardar(pulsosEvent e) {
        botonguardar();
    }

    void nav_botonlistar(pulsosEvent e) {
        botonlistar();
    }

    void nav_botoninternet(pulsosEvent e) {
         botoninternet();
    }

    void nav_botonprimero(pulsosEvent e) {
        botonprimero();
    }

    void nav_botonsalir(pulsosEvent e) {
        botonsalir();
    }

    void nav_botonsiguiente(pulsosEvent e) {
        botonsiguiente();
    }

    void nav_botonultimo(pulsosEvent e) {
        botonultimo();
    }

    /**
     * The move hooks share one order: an optional save, the move on datos, then refrescar so the
     * form shows the new current record. If saving throws, the move and the refresh are skipped
     * and the error dialog appears.
     */
    protected void botonanterior() {
        try {
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                datos.anterior();
                refrescar();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }
  protected void botonayuda(){

  }
    /**
     * Deletes the current record and at once starts a new one, so the form shows an empty record
     * afterwards. It never saves first, and if borra throws, nuevo and refrescar are skipped.
     */
    protected void botonborrar(){
        try {
            if (datos!=null){
                datos.borra();
                datos.nuevo();
                refrescar();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }

    /**
     * After the optional save, only makes busdlg visible; refrescar is not called here.
     */
    protected void botonbuscar(){
        try{
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                busdlg.setVisible (true);
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }

    protected void botonguardar(){
        try {
            if(datos!=null)
                datos.graba();
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }

    /**
     * Apart from the optional save, does nothing, and botoninternet behaves the same way.
     */
    protected void botonlistar(){
        try {
            if(datos!=null && grabarantesdemover)
                datos.graba();
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }

    protected void botoninternet(){
        try {
            if(datos!=null && grabarantesdemover)
                datos.graba();
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }

    protected void botonprimero(){
        try {
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                datos.primero();
                refrescar();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
       }
    }
    /**
     * Hides the panel, removes its parent from the grandparent and then removes itself from the
     * parent. The second getParent() still works because removing the parent does not detach this
     * panel from it. With fewer than two ancestors, the null dereference is caught and
     * datos.terminar is not called.
     */
    protected void botonsalir(){
        try {
            setVisible(false);this.getParent().getParent().remove(getParent());this.getParent().remove(this);
            if (datos!=null)
                datos.terminar();
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }
    protected void botonsiguiente(){
        try {
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                datos.siguiente();
                refrescar();
            }
       }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
       }
    }
    protected void botonultimo(){
        try {
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                datos.ultimo();
                refrescar();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
      }
    }
    /**
     * Follows the same order as the move hooks: an optional save, then datos.nuevo, then
     * refrescar.
     */
    protected void botonnuevo(){
         try {
            if (datos!=null){
                if (grabarantesdemover)
                    datos.graba();
                datos.nuevo();
                refrescar();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
      }
    /**
     * Empty hook called after each change of current record. Fields are updated only where a
     * subclass overrides it.
     */
    protected void refrescar() {
    }

    public boolean isGrabarantesdemover() {
        return grabarantesdemover;
    }

    public void setGrabarantesdemover(boolean grabarantesdemover) {
        this.grabarantesdemover = grabarantesdemover;
    }

    /**
     * Refreshes when datos.lee returns true. Otherwise it falls through to creacion, which calls
     * lee a second time.
     */
    protected void clavetocada() {
        try{
            if (datos!=null){
                if (datos.lee())
                    refrescar();
                else
                    creacion();
            }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }
      /**
       * If lee is still false, botonnuevo creates a record and refreshes, and then refrescar runs
       * once more. Errors inside botonnuevo are reported there and never reach this catch.
       */
      protected void creacion() {
        try{
           if (datos!=null){
               if (datos.lee())
                    refrescar();
               else{
                    botonnuevo();
                    refrescar();
               }
           }
        }catch(Exception ex) {
            ex.printStackTrace();
            DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error",true,ex);
            de.sevea();
        }
    }
}
