/*
 * Prints Swing components, one per page, through the default PrinterJob. printComponent stores the
 * components and their landscape flags in static vectors, builds a Book with one page per
 * component, then print shows the print dialog and runs the job. During printing, the callback
 * fetches each page's component from the same vector by page index. Because all state is static,
 * the vectors must stay unchanged until the job finishes, and every call shares them.
 */
package Alfa.Beans;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.RepaintManager;

import usuarios.Origen;

/**
 * Sencilla utilería que contiene varios métodos muy útiles. Este es por ejemplo el método para la impresión de los
 * contenidos de un Jpanel.
 */
public class PrintUtil implements Printable {
    private static PrintUtil esto;

    private Component componente;

    private static PrinterJob printJob = PrinterJob.getPrinterJob();
    private static PageFormat pf;
    private static Book book;

    private static Vector MiVector_panel;
    private static Vector MiVector_forma;

    public static void printComponent(Vector v_panel, Vector v_forma) {
        MiVector_panel = v_panel;
        MiVector_forma = v_forma;

        book = new Book();
        // Each page sets its orientation on the shared PageFormat object just before its own
        // append, and is appended with its own copy of that object.
        pf = printJob.defaultPage();
        int longitud = MiVector_panel.size();

        // With an empty panel vector no page is built and no dialog appears; each index also needs
        // a non-null Boolean in the form vector, or unboxing it fails.
        if (longitud > 0) {
            for (int i = 0; i < MiVector_panel.size(); i++) {
                Boolean apaisado = (Boolean) MiVector_forma.get(i);

                setApaisado(apaisado);
                book.append(new PrintUtil(MiVector_panel.get(i)), (PageFormat) pf.clone());
            }
            print();
        }
    }

    public static void printComponent(Component c) {
        printComponent(c, false);
    }

    public static void printComponent(Component c, boolean apaisado) {
        esto = new PrintUtil(c);

        // Fresh one-element vectors replace any earlier lists, so only c is printed, in landscape
        // when apaisado is true.
        MiVector_panel = new Vector();
        MiVector_forma = new Vector();
        MiVector_panel.add(c);
        MiVector_forma.add(new Boolean(apaisado));
        printComponent(MiVector_panel, MiVector_forma);
    }

    private PrintUtil(Component componente) {
        this.componente = componente;
    }

    private static void setApaisado(boolean sino) {
        if (sino) {
            pf.setOrientation(PageFormat.LANDSCAPE);
        } else {
            pf.setOrientation(PageFormat.PORTRAIT);
        }
    }

    public static void print() {
        printJob.setPageable(book);
        printJob.validatePage(pf);

        // printDialog returns false when the user cancels, and then nothing prints; a
        // PrinterException is written to the console and passed to an error dialog over the
        // application desktop.
        if (printJob.printDialog()) {
            try {
                printJob.print();
            } catch (PrinterException pe) {
                System.out.println("Error de impresion: " + pe);
                pe.printStackTrace();

                DialogoErrores de = new DialogoErrores(Origen.getContenedor().getDesktop(), "Error", true, pe);
                de.show();
            }
        }
    }

    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        // The page index maps straight to the vector position; the Book holds one page per
        // element, so the index stays in range and PAGE_EXISTS can be returned without a check.
        componente = (Component) MiVector_panel.get(pageIndex);
        Graphics2D g2d = (Graphics2D) g;

        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());

        // Width and height get separate factors, so the component is stretched to the computed
        // extents without keeping its aspect ratio.
        double escala = (pageFormat.getHeight() - (2 * pageFormat.getImageableX()))
                        / (double) componente.getHeight();
        double escala_w = (pageFormat.getWidth() - (2 * pageFormat.getImageableY()))
                          / (double) componente.getWidth();

        g2d.scale(escala_w, escala);

        // Double buffering is off while painting so the component draws onto the printer graphics
        // rather than an offscreen image, then turned back on for screen repaints.
        disableDoubleBuffering(componente);
        componente.paint(g2d);
        enableDoubleBuffering(componente);

        return (Printable.PAGE_EXISTS);
    }

    public static void disableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);

        currentManager.setDoubleBufferingEnabled(false);
    }

    public static void enableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);

        currentManager.setDoubleBufferingEnabled(true);
    }

    // El componente de cada página se toma de MiVector_panel al imprimir
    public PrintUtil(Object object) {}
}
