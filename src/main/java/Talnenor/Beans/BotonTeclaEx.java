/*
 * Wraps a gradient-painted JButton or JToggleButton in a panel and links it to a keyboard
 * shortcut. The shortcut is registered on a separate manager component. Pressing it reaches
 * tecla_actionPerformed through BotonTeclaEx_tecla_actionAdapter, which clicks the inner button so
 * its listeners run as for a mouse click. Label, shortcut, icon and tooltip are kept in fields and
 * pushed to the button by ajustarBoton after each change. setGestorTeclado must be called before
 * setTecla; otherwise the key is shown in the label but never bound.
 */
package Talnenor.Beans;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class BotonTeclaEx extends JPanel
{
  private JComponent gestorTeclado = null;
  private int codigoTecla = 0;
  private int modificadores = 0;
  private String toolTip = "";
  private String etiqueta = "";
  private Icon icono = null;
  private java.lang.Class almacen;
  private boolean toggle;
  AbstractButton boton;
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  public BotonTeclaEx()
  {
    this(false);
  }
  public BotonTeclaEx(boolean toggle)
  {
    // Must run before jbInit, which adds the button that this call creates.
    setToggle(toggle);
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public BotonTeclaEx(String etiqueta, int tecla, int modificadores)
  {
    this();
    setTecla(tecla,modificadores);
    setEtiqueta(etiqueta);
    setEnabled(true);
  }

  private void jbInit() throws Exception
  {
    setLayout(verticalFlowLayout1);
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(0);
    // Non-opaque so the button's own background fill does not cover the gradient that
    // paintComponent draws first.
    boton.setOpaque(false);

    add(boton, null);
  }

  public void setGestorTeclado(JComponent gestor)
  {
    gestorTeclado = gestor;
    ajustarBoton();
  }
  private void ajustarBoton()
  {
    boton.setActionCommand("");
    boton.setFocusable(false);
    boton.setFocusPainted(false);
    boton.setRequestFocusEnabled(false);
    boton.setBackground(new Color(223, 223, 191));
    boton.setFont(new Font("Lucida Console", 0, 9));
    boton.setVerticalTextPosition(SwingConstants.BOTTOM);
    // With a key set, the text becomes modifiers, key and label, for example Ctrl+F5-Guardar for
    // modifier CTRL and key F5. With no key, the text is just the label.
    if(codigoTecla!=0)
    {
      if(modificadores!=0)
      {
        boton.setText(KeyEvent.getKeyModifiersText(modificadores)+"+"+KeyEvent.getKeyText(codigoTecla) + "-" + etiqueta);
      }
      else
      {
        boton.setText(KeyEvent.getKeyText(codigoTecla) + "-" + etiqueta);
      }
    }
    else
      boton.setText(etiqueta);
    // A null icon leaves whatever icon the button already has.
    if(icono!=null)
    {
      boton.setIcon(icono);
    }
  }

  public void setEtiqueta(String etiqueta)
  {
    this.etiqueta = etiqueta;
    ajustarBoton();
  }

  public void setAlmacen(java.lang.Class almacen)
  {
    this.almacen = almacen;
  }
  public void setToggle(boolean toggle)
  {
    this.toggle = toggle;
    if(toggle)
    {
      boton = new JToggleButton()
      {
        public void paintComponent(Graphics g)
        {
          Graphics2D g2 = (Graphics2D)g;
          int w = getWidth();
          int h = getHeight();
          // Equal x coordinates give a vertical gradient from white at the top to the background
          // colour at the bottom. It is drawn before super, so the text and icon sit on top.
          GradientPaint gradient = new GradientPaint(20.0F, 0.0F, Color.white, 20.0F, h, getBackground(), false);
          g2.setPaint(gradient);
          g2.fillRect(0, 0, w, h);
          super.paintComponent(g);
        }
      };
      boton.setMargin(new Insets(2,2,3,2));
    }
    else
    {
      boton = new JButton()
      {
        public void paintComponent(Graphics g)
        {
          Graphics2D g2 = (Graphics2D)g;
          int w = getWidth();
          int h = getHeight();
          GradientPaint gradient = new GradientPaint(20.0F, 0.0F, Color.white, 20.0F, h, getBackground(), false);
          g2.setPaint(gradient);
          g2.fillRect(0, 0, w, h);
          super.paintComponent(g);
        }
      };
      boton.setMargin(new Insets(2,2,2,2));
    }
    ajustarBoton();
  }

  public boolean isSelected()
  {
    if(boton instanceof JToggleButton)
      return boton.isSelected();
    return false;
  }
  public JComponent getGestorTeclado()
  {
    return gestorTeclado;
  }

  public void setTecla(int tecla, int modificadores)
  {
    codigoTecla = tecla;
    this.modificadores = modificadores;
    ajustarBoton();
    // Without a manager, the key only shows in the label and no binding is made.
    if(gestorTeclado!=null)
    {
      gestorTeclado.registerKeyboardAction(new BotonTeclaEx_tecla_actionAdapter(this),
          KeyStroke.getKeyStroke(codigoTecla,modificadores), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    // Re-applies the stored tooltip so its prefix reflects the new label.
    setToolTipText(toolTip);
  }
  public int getTecla()
  {
    return codigoTecla;
  }
  public int getModificadores()
  {
    return modificadores;
  }
  public String getEtiqueta()
  {
    return etiqueta;
  }
  public java.lang.Class getAlmacen()
  {
    return almacen;
  }
  public AbstractButton getBoton()
  {
    return boton;
  }
  public boolean isToggle()
  {
    return toggle;
  }
  public void setIcon(Icon icono)
  {
    this.icono = icono;
    ajustarBoton();
  }
  public Icon getIcon()
  {
    return boton.getIcon();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    boton.setEnabled(enabled);
  }
  public void setToolTipText(String toolTip)
  {
    // The field keeps the caller's text, and only the local copy gets the button-text prefix, so
    // repeated calls do not stack prefixes. With a manager, label F5-Guardar and tooltip Save give
    // F5-Guardar - Save.
    this.toolTip = toolTip;
    if(gestorTeclado!=null)
    {
      if(toolTip==null || toolTip.equals(""))
        toolTip = boton.getText();
      else
        toolTip = boton.getText() + " - " + toolTip;
    }
    super.setToolTipText(toolTip);
    boton.setToolTipText(toolTip);
  }
  public void addActionListener(ActionListener listener)
  {
    boton.addActionListener(listener);
  }
  void tecla_actionPerformed(ActionEvent e)
  {
    boton.doClick();
  }
}
