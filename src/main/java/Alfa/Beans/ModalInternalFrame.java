/*
 * Shows a panel in an internal frame on a desktop and keeps the caller blocked until the frame is
 * hidden. Showing the frame enters startModal, which pumps events itself on the event thread and
 * waits on the frame's monitor on any other thread; hiding it calls stopModal to wake those
 * waiters. A listener closes the frame when the panel reports a value or an input value.
 */
package Alfa.Beans;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.MenuComponent;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * ModalInternalFrame for Swing
 */

public class ModalInternalFrame extends JInternalFrame {
  Timer esperando=new Timer();

  /**
   * Hides the frame after one second and then every second, which ends the modal loop; dispose
   * ends the timer.
   */
  TimerTask timerTask = new TimerTask() {
        public void run() {
            setVisible(false);
        }
    };

    public ModalInternalFrame(String title, final JRootPane rootPane, Component desktop, JPanel pane) {
        super (title) ;
        getContentPane().add(pane, BorderLayout.CENTER);
        PropertyChangeListener pcl = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if (!isVisible())
                    return;
                // A JOptionPane fires these properties when the user answers or enters input, so
                // either one closes the frame.
                if (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY) ||
                    event.getPropertyName().equals(JOptionPane.INPUT_VALUE_PROPERTY)) {
                    try {
                        setClosed(true);
                    } catch (PropertyVetoException e) {
                    }
               }
           }
        };
        pane.addPropertyChangeListener(pcl);
        // Asks the look and feel to draw the frame as an option dialog.
        putClientProperty("JInternalFrame.frameType", "optionDialog");
        Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize  = new Dimension(400,500);
        setSize(400,500);
        setPreferredSize(frameSize);
        OLDUtil.Centrar(this);
        desktop.validate();
        try {
            setSelected(true);
        } catch (PropertyVetoException e) { }
        ((JPanel)desktop).add(this);
        // The timer is started first because setVisible(true) blocks until the frame is hidden, so
        // the constructor itself does not return until then.
        esperando.scheduleAtFixedRate(timerTask,1000,1000);
        setVisible(true);
    }



    /**
     * Showing the frame does not return until it is hidden again; hiding it wakes threads waiting
     * in the modal loop.
     */
    public void setVisible(boolean value) {
        super.setVisible(value);
        if (value)
          startModal();
        else
            stopModal();
    }

    public void dispose() {
        esperando.cancel();
        super.dispose();
    }

    public void Ver() {
    setVisible(true);
    }

    public void Arrancar() {
    }

    /**
     * Synchronized so wait() holds the frame's monitor, which stopModal also takes before
     * notifying; an interrupt ends the wait early.
     */
    private synchronized void startModal() {
        try {
            // Waiting here would freeze the event thread, so the loop takes queued events and
            // dispatches them itself until the frame is hidden.
            if (SwingUtilities.isEventDispatchThread()) {
                EventQueue theQueue = getToolkit().getSystemEventQueue();
                while (isVisible()) {
                    AWTEvent event = theQueue.getNextEvent();
                    Object source = event.getSource();
                    // Active events run themselves, and other events go to their component or menu
                    // component.
                    if (event instanceof ActiveEvent) {
                        ((ActiveEvent)event).dispatch();
                    } else if (source instanceof Component) {
                        ((Component)source).dispatchEvent(event);
                    } else if (source instanceof MenuComponent) {
                        ((MenuComponent)source).dispatchEvent(event);
                    } else {
                        System.err.println("Unable to dispatch: " + event);
                    }
                }
            } else {
                while (isVisible()) {
                    wait();
                }
            }
        } catch (InterruptedException ignored) {
        }
    }

   /**
    * Wakes every thread waiting in startModal so it rechecks visibility; the event-thread loop
    * notices the change on its next event instead.
    */
   private synchronized void stopModal() {
        notifyAll();
    }

}
