package Alfa.Beans;

/**
 * Interfaz que permite que un objeto pueda activarse o desactivar su propiedad
 * <b>Editable</b>.<br>
 * Si es así, el usuario podrá modificar el contenido de ese componente.
 */
public interface Editable {
    /**
     * Método para establecer la propiedad "Editable" de un componente.
     * @param editable Si se quiere establecer esta propiedad, o no.
     */
    public void setEditable(boolean editable);
    /**
     * Método para obtener si el componente está marcado como editable.
     * @return Si el componente está marcado como editable.
     */
    public boolean isEditable();
}
