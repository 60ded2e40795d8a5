package Alfa.Beans;

/**
 * Orden del foco de las pantallas de mantenimiento (FocoMantenimiento): el de posición en la
 * ventana de FocoComparadorINTER, del que es un caso, de modo que la política le ajusta la
 * orientación tanto al avanzar como al retroceder.
 */
public class FocoComparador extends FocoComparadorINTER {
}
