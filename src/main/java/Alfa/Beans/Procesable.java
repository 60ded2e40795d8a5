package Alfa.Beans;

/**
 * A screen whose work (a report, a process) runs in proceso(), usually on its own thread.
 */
public interface Procesable {
    /**
     * Takes no arguments and returns nothing, so any result has to be kept by the implementing
     * screen.
     */
    public void proceso();
}
