/*
 * Handles the Enter and Escape bindings on the table by their action command. "seleccionar" wraps
 * the event's source, cast to Component, and its ID in a SelectorEvent and selects the row, while
 * "cancelar" cancels. Any other command does nothing.
 */
package Talnenor.Paneles;

import Alfa.Beans.SelectorEvent;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelSelectorEx_this_actionListener implements ActionListener {
   PanelSelectorEx adaptee;

   PanelSelectorEx_this_actionListener(PanelSelectorEx adaptee) {
     this.adaptee = adaptee;
   }
   public void actionPerformed(ActionEvent e) {
       if(e.getActionCommand().equals("seleccionar")) {
           adaptee.sel_seleccionar(new SelectorEvent((Component)e.getSource(),e.getID()));
       }
       if(e.getActionCommand().equals("cancelar")) {
           adaptee.sel_cancelar(e);
       }
   }
 }
