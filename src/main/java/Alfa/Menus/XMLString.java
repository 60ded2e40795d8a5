package Alfa.Menus;

/**
 * Esta clase es una utilidad simple para el formateo de cadenas que se utilicen en XML
 * Por ahora sólo saca el valor de los tags y lleva un contador de donde se quedó en la lectura
 * de la cadena (que luego se puede modificar)
 */
public abstract class  XMLString
{
    /**
     * Variable que contiene la última posición en la que se ha encontrado un tag. Si
     * no se encuentra se pone a -1
     */
    public static int Ultimo = 0;

    public XMLString()
    {
    }

    /**
     * Este método extrae y devuelve el valor de la etiqueta "tag" contenida
     * en el "string" XML
     *
     * @param texto cadena de texto que contiene el XML
     * @param tag La etiqueta de la cual se desea obtener el valor
     * @return El valor de la etiqueta
     */
    public static String getTag(String texto, String tag)
    {
        int Inicio = 0;
        return getTag(texto, tag, Inicio);
    }

    /**
     * Este método extrae y devuelve el valor de la etiqueta "tag" contenida
     * en el "string" XML
     *
     * @param texto cadena de texto que contiene el XML
     * @param tag La etiqueta de la cual se desea obtener el valor
     * @param Inicio Posición dentro del XML donde comenzar la búsqueda
     * @return El valor de la etiqueta
     */
    public static String getTag(String texto, String tag, int Inicio)
    {
        int Final;
        Inicio = texto.indexOf("<" + tag + ">", Inicio);
        if (Inicio >= 0) {
            Final = texto.indexOf("</" + tag + ">", Inicio);
            if (Final >= 0) {
                // Ultimo ends at the index of the closing tag, so a caller can resume the search
                // from there.
                Ultimo = Final;
                // The value starts after "<"+tag+">": for tag "ID", found at 5, it starts at
                // 5+2+2=9.
                String Valor = texto.substring(Inicio + tag.length() + 2, Final);
                return Valor;
            }
        }
        // A missing opening or closing tag returns "" and never null, and sets Ultimo to -1.
        Ultimo = -1;
        return "";
    }
}
