/*
 * Navegable: marca de las entidades que un control de escritorio (ControlGeneral y sus hijos)
 * recorre, salva y verifica.
 */
package AlfaInterfaces;

/**
 * Entidad que se puede navegar desde un control.
 */
public interface Navegable {
}
