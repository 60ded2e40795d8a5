/*
 * Mensajeable: un valor (normalmente un enum) que sabe dar su texto para la pantalla y para los
 * mensajes.
 */
package AlfaInterfaces;

/**
 * Tipo con texto descriptivo.
 */
public interface Mensajeable {

    /**
     * @return texto que ve el usuario.
     */
    String getTexto();

    /**
     * @return texto que se pone en los mensajes.
     */
    String getDatoMsj();
}
