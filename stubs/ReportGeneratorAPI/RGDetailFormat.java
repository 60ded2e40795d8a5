// Stand-in for the report generator's RGDetailFormat (not served by any registry): alternate line colours and grid of a detail band.
package ReportGeneratorAPI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * How detail lines are drawn: the background colours taken in turn, each for alternateLines lines
 * (no colours: white), and the horizontal grid line between them.
 */
public class RGDetailFormat implements java.io.Serializable {
  private int alternateLines = 1;
  private List colores = new ArrayList();
  private boolean horizontalGrid;
  private Color gridLineColor = Color.lightGray;
  private int gridLineThickness = 1;

  public RGDetailFormat() {
  }

  public void setAlternateLines(int alternateLines) {
    this.alternateLines = Math.max(1, alternateLines);
  }

  /** Inserts a colour at the given place of the list (past the end: at its end). */
  public void addColor(int posicion, Color color) {
    colores.add(Math.max(0, Math.min(posicion, colores.size())), color);
  }

  /** The background of the given detail line, counting from 0. */
  public Color getLineColor(int linea) {
    if (colores.isEmpty()) return Color.white;
    return (Color) colores.get((linea / alternateLines) % colores.size());
  }

  public boolean isHorizontalGrid() {
    return horizontalGrid;
  }

  public void setHorizontalGrid(boolean horizontalGrid) {
    this.horizontalGrid = horizontalGrid;
  }

  public Color getGridLineColor() {
    return gridLineColor;
  }

  public void setGridLineColor(Color gridLineColor) {
    this.gridLineColor = gridLineColor;
  }

  public int getGridLineThickness() {
    return gridLineThickness;
  }

  public void setGridLineThickness(int gridLineThickness) {
    this.gridLineThickness = gridLineThickness;
  }
}
