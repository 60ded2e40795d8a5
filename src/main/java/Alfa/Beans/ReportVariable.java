package Alfa.Beans;

/**
 * A field whose value a report can take as one of its variables. Its users call nothing through it.
 */
public interface ReportVariable {
}
