/*
 * Passes each property change event of its JTreeTable to this_propertyChange, which copies the
 * table's settings onto the tree.
 */
package Alfa.Beans.TreeTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class JTreeTable_this_propertyChangeAdapter implements PropertyChangeListener {
    JTreeTable adaptee;

    JTreeTable_this_propertyChangeAdapter(JTreeTable adaptee) {
        this.adaptee = adaptee;
    }

    public void propertyChange(PropertyChangeEvent e) {
        adaptee.this_propertyChange(e);
    }
}
