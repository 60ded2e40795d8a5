/*
 * Event holding only its source, given to KeysListener callbacks.
 */
package Alfa.Beans;

import java.util.EventObject;

public class KeysEvent extends EventObject {
    public KeysEvent(Object source) {
      super(source);
    }
}
