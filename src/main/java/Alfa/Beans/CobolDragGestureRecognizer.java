/*
 * A mouse drag gesture recognizer built either on a fresh DragSource or on a supplied one.
 */
package Alfa.Beans;

import java.awt.dnd.DragSource;
import java.awt.dnd.MouseDragGestureRecognizer;

public class CobolDragGestureRecognizer extends MouseDragGestureRecognizer
{
  public CobolDragGestureRecognizer () {
    super (new DragSource ());
  }

  public CobolDragGestureRecognizer (DragSource ds) {
    super (ds);
  }
}
