package Alfa.Beans;

/**
 * A text field that gives and takes its text in COBOL form (the web screens' counterpart of Cobolable). Its users call nothing through it.
 */
public interface CobolableINTER {
}
