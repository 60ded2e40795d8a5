/*
 * ProgramaEntrada: la entrada enchufable del programa. usuarios.Origen la crea al arrancar,
 * llama a iniciar() antes de mostrar el Contenedor y a terminar() al salir; sus datos de inicio
 * (getDatosInicio) dan los nodos de menú. es.talrelor.usuariosmetro.ProgramaEntradaMetro es una.
 */
package es.talrelor.usuarios;

import java.io.IOException;

/**
 * Origen calls iniciar before the Contenedor shows and terminar on exit, and an IOException from
 * either goes back to Origen.
 */
public interface ProgramaEntrada {

    /**
     * Prepara el programa antes de que el usuario entre.
     */
    public void iniciar() throws IOException;

    /**
     * Cierra lo que el programa tenga abierto al salir.
     */
    public void terminar() throws IOException;

    /**
     * @return los datos de inicio del programa.
     */
    public DatosInicio getDatosInicio();
}
