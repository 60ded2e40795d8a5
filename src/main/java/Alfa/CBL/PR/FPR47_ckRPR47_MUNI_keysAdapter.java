package Alfa.CBL.PR;

import Alfa.Beans.KeysEvent;
import Alfa.Beans.KeysListener;

/**
 * Clase que implementa un Adaptador para escuchar cambios en las seleccioens del objeto CobolKey
 * asignado a la clave MUNI del fichero PR47 y traducirlo al metodo seleccionado del fichero
 */
class FPR47_ckRPR47_MUNI_keysAdapter implements KeysListener
{
  /**
   * File object that receives the selection and text-change events of the MUNI key.
   */
  FPR47 adaptee;

  /**
   * Constructor del Adaptador
   * @param adaptee {@link FPR47} Objeto fichero que será traducido en la accion
   */
  FPR47_ckRPR47_MUNI_keysAdapter(FPR47 adaptee)
  {
    this.adaptee = adaptee;
  }

  public void seleccionado(KeysEvent e)
  {
    // Selecting this key makes MUNI (index 1) the active navigation key.
    adaptee.ckRPR47_MUNI_seleccionado(e);
  }

  public void textocambiado(KeysEvent e)
  {
    adaptee.ckRPR47_MUNI_textocambiado(e);
  }
}
