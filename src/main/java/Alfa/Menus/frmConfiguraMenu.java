/*
 * frmConfiguraMenu: el editor de menús (Talnenor.Menus.frmConfiguraMenu, que tiene la pantalla y
 * sus acciones) con el adaptador del título de este paquete, que pasa a la opción el texto que
 * llega por un método de entrada. Es el que abre la opción "Configurar menús".
 */
package Alfa.Menus;

public class frmConfiguraMenu extends Talnenor.Menus.frmConfiguraMenu
{
  public frmConfiguraMenu()
  {
    // This runs after the parent constructor, so tfTitulo must already be set there or this line
    // throws.
    tfTitulo.addInputMethodListener(new frmConfiguraMenu_tfTitulo_inputMethodAdapter(this));
  }
}
