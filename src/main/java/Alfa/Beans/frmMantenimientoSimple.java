/*
 * Base panel for a maintenance screen, with a NavegadorG bar on top, a BarraEstado status bar at
 * the bottom and a replaceable content panel, fondo, in the centre. The panel is its own focus
 * cycle root, and its traversal policy starts at the first enabled identifier the navigator holds.
 * Of the navigator callbacks only listar and nuevo act, opening the navigator's reports or moving
 * focus past fondo; focus also moves there when an ancestor is added. Several interface methods
 * return fixed values or do nothing.
 */
package Alfa.Beans;

import Alfa.CBL.FR;
import Alfa.Menus.MenuEjecutable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class frmMantenimientoSimple extends JPanel implements Trazable,MenuEjecutable, Empezable
{
  /**
   * Final so subclasses cannot turn it off; being a cycle root is what lets the policy below
   * choose where focus starts inside this panel.
   */
  public final boolean isFocusCycleRoot()
  {
    return true;
  }

  BorderLayout borderLayout1 = new BorderLayout();
  public BarraEstado beEstado = new BarraEstado();
  protected NavegadorG nav=new NavegadorG();
  JPanel fondo=null;
  private FR fichero=null;
  private String titulo="Mantenimiento Estándar";
  private String nombreFormulario;
  private Field[] campos;
  private String descripcion;
  
  public frmMantenimientoSimple()
  {
    // Scans the navigator's identifiers in index order and takes the first enabled one, handing
    // back a CobolField's ctf instead of the field itself. With no identifiers, or none enabled,
    // the policy's default first component is used. Each identifier must be a Component or the
    // cast throws.
    this.setFocusTraversalPolicy(new FocoMantenimientoINTER(){
      public Component getFirstComponent(Container raizCiclo)
      {
        Component primero=null;
        for (int elemento=0;elemento<nav.getIdentificadoresCount();elemento++)
        {
          if (((Component)nav.getIdentificador(elemento)).isEnabled())
          {
            primero=(Component)nav.getIdentificador(elemento);
            break;
          }
        }
        if (primero!=null)
        {
          if (primero instanceof CobolField) return ((CobolField)primero).ctf;
          else return primero;
        }
        else
        {
          return super.getFirstComponent(raizCiclo);
        }
      }
    });
    // Copies the forward and backward traversal key sets and sets them explicitly on this panel,
    // so it stops inheriting them from its ancestors or the focus manager's defaults.
    Set teclas=this.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
    HashSet hsTeclas=new HashSet(teclas);
    this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,hsTeclas);
    teclas=this.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
    hsTeclas=new HashSet(teclas);
    this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,hsTeclas);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  private final int tipoEjecucion=50;
  private String icono;
  public void setDescripcion(String descripcion){this.descripcion = descripcion;}
  public String getDescripcion(){return descripcion;}
  /**
   * Both setters ignore their argument: the type is always tipoEjecucion and the command always
   * this class's fully qualified name.
   */
  public void setTipoEjecucion(int tipoEjecucion){}
  public int getTipoEjecucion(){return this.tipoEjecucion;}
  public void setComando(String comando){}
  public String getComando(){return this.getClass().getName();}
  /**
   * The name is always stored, but the icon is applied only if the panel already sits in a
   * JTabbedPane; the loop finds this panel's tab and loads the icon as a class resource. Called
   * earlier, only the name is kept.
   */
  public void setIcono(String icono)
  {
  this.icono=icono;

  if (this.getParent() instanceof JTabbedPane)
    {
      JTabbedPane pes=(JTabbedPane)this.getParent();
    {
      for (int comp=0;comp<pes.getComponentCount();comp++)
      {
        if (pes.getComponent(comp)==this)
        {
          pes.setIconAt(comp,new ImageIcon(this.getClass().getResource(icono)));
          break;
        }
      }
    }
    }
  }
  public String getIcono(){return this.icono;}
  /**
   * Re-applies the layout and adds the navigator and status bar again; Container.add moves a
   * component already in this panel rather than duplicating it.
   */
  public void ajustar()
  {
    this.setLayout(borderLayout1);
    // BorderLayout stretches south components across the width and uses the preferred height, so
    // the 18 is what sizes the bar.
    beEstado.setMaximumSize(new Dimension(6, 18));
    beEstado.setMinimumSize(new Dimension(6, 18));
    beEstado.setPreferredSize(new Dimension(6, 18));
    this.add(nav, BorderLayout.NORTH);
    this.add(beEstado, BorderLayout.SOUTH);
  }
  public JPanel getFondo()
  {
    return this.fondo;
  }
  /**
   * The previous centre panel is removed first and null just clears the centre; a new panel
   * becomes a focus cycle root of its own before doLayout re-lays the panel.
   */
  public void setFondo(JPanel fondo)
  {
    if (this.fondo!=null) this.remove(this.fondo);
    this.fondo=fondo;
    if (this.fondo!=null)
    {
      this.add(fondo,BorderLayout.CENTER);
      this.fondo.setFocusCycleRoot(true);
    }
    this.doLayout();
  }
  public synchronized void addPulsosListener(pulsosListener l)
  {
    nav.addpulsosListener(l);
  }
  public synchronized void removepulsosListener(pulsosListener l)
  {
    nav.removepulsosListener(l);
  }
  public synchronized void removeAllPulsosListener()
  {
    nav.removeAllPulsosListener();
  }
  public FR getFichero()
  {
    return fichero;
  }
  /**
   * fichero must not be null, because it is immediately given this panel's navigator.
   */
  public void setFichero(FR fichero)
  {
    this.fichero = fichero;
    this.fichero.setNavegador(nav);
  }
  public String getTitulo()
  {
    return titulo;
  }
  public void setTitulo(String titulo)
  {
    this.titulo = titulo;
  }
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    beEstado.setMaximumSize(new Dimension(6, 18));
    beEstado.setMinimumSize(new Dimension(6, 18));
    beEstado.setPreferredSize(new Dimension(6, 18));
    nav.addpulsosListener(new frmMantenimientoSimple_nav_pulsosAdapter(this));
    this.addAncestorListener(new frmMantenimientoSimple_this_ancestorAdapter(this));
    this.add(nav, BorderLayout.NORTH);
    this.add(beEstado, BorderLayout.SOUTH);
  }

  void nav_botonlistar(pulsosEvent e)
  {
    nav.presentarInformes();
  }

  /**
   * Asks the focus manager to move focus to the component after fondo in traversal order.
   */
  void nav_botonnuevo(pulsosEvent e)
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(fondo);
  }
  /**
   * Only listar and nuevo are forwarded; every other navigator button is received and ignored.
   */
  class frmMantenimientoSimple_nav_pulsosAdapter implements pulsosListener
  {
    frmMantenimientoSimple adaptee;

    frmMantenimientoSimple_nav_pulsosAdapter(frmMantenimientoSimple adaptee)
    {
      this.adaptee = adaptee;
    }
    public void botonanterior(pulsosEvent e)
    {
    }

    public void botonborrar(pulsosEvent e)
    {
    }

    public void botonbuscar(pulsosEvent e)
    {
    }

    public void botonguardar(pulsosEvent e)
    {
    }

    public void botonlistar(pulsosEvent e)
    {
      adaptee.nav_botonlistar(e);
    }

    public void botonnuevo(pulsosEvent e)
    {
      adaptee.nav_botonnuevo(e);
    }

    public void botonprimero(pulsosEvent e)
    {
    }

    public void botonsalir(pulsosEvent e)
    {
    }

    public void botonsiguiente(pulsosEvent e)
    {
    }

    public void botonultimo(pulsosEvent e)
    {
    }

    public void botonayuda(pulsosEvent e)
    {
    }

    public void botoninternet(pulsosEvent e)
    {
    }
  }

  /**
   * Only ancestorAdded is forwarded, so focus moves when Swing reports the panel's hierarchy
   * added; moves and removals are ignored.
   */
  class frmMantenimientoSimple_this_ancestorAdapter implements AncestorListener
  {
    frmMantenimientoSimple adaptee;

    frmMantenimientoSimple_this_ancestorAdapter(frmMantenimientoSimple adaptee)
    {
      this.adaptee = adaptee;
    }
    public void ancestorAdded(AncestorEvent e)
    {
      adaptee.this_ancestorAdded(e);
    }

    public void ancestorMoved(AncestorEvent e)
    {
    }

    public void ancestorRemoved(AncestorEvent e)
    {
    }
  }

  void this_ancestorAdded(AncestorEvent e)
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent(fondo);
  }
  public NavegadorG getNavegador()
  {
    return nav;
  }
    public void star()
	{
	}
   public boolean puedosalir()
   {

     return true;
   }
  public void setTraza(String textoAInformar)
  {
  }
  public void setEstadoRegistro(int Estado)
  {
  }
}
