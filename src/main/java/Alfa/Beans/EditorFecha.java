/*
 * Date editor contract: set day, month and year separately, then move focus on.
 */
package Alfa.Beans;

public interface EditorFecha {
    public void setDia(int dia);
    public void setMes(int mes);
    public void setAnyo(int anyo);
    public void transferFocus();
}
