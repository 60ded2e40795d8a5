/*
 * Thread that pauses 500 ms, then selects all text in the given TextoCE and copies that text to
 * the clipboard through its porta.
 */
package Talnenor.Beans.Campos;

class MiraRetardo extends Thread {
    private TextoCE campo;

    public MiraRetardo(TextoCE campo) {
        this.campo = campo;
    }

    public void run() {
        try {
            Thread.sleep(500);
            campo.selectAll();
            campo.porta.toClipboard(campo.getText());
        } catch (Exception ex) {
            // Any exception, including an interruption during the pause, ends the copy early and
            // sets campo.cuanto to 1.
            campo.cuanto = 1;
        }
    }

    public void setCampo(TextoCE campo) {
        this.campo=campo;
    }
}
