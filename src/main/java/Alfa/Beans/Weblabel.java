/*
 * Shows a link-styled label that opens its URL with the system's registered handler when clicked.
 * The constructor sets a fixed default address and caption and attaches a mouse adapter. Entering
 * swaps in a hand cursor, leaving restores the previous one, and a click calls go(). setUrl
 * changes only the target, never the caption.
 */
package Alfa.Beans;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.JLabel;

///Sirve para llamar al browser por defecto


public class Weblabel extends JLabel {
  private Cursor antcursor=Cursor.getDefaultCursor();
  private Cursor demano=new Cursor(Cursor.HAND_CURSOR);
  private URL url;

  public Weblabel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    url=new URL("http://www.empresa.example");
    this.setText("www.empresa.example");
    

    this.addMouseListener(new Weblabel_this_mouseAdapter(this));
  }
  
  //Getter de la url
  public URL getUrl() {
      return url;
  }
  
  //Setter de la url
  public void setUrl(URL url) {
      this.url = url;
  }

  public void setText(String texto) {
    // Every caption is wrapped as a centred HTML anchor so it looks like a link; the empty href
    // does nothing, and clicks are handled by the mouse listener.
    super.setText("<html><body><center><a href=''>"+texto+"</a></center></body></html>");
  }

  // ejecuta el navegador
  public void go() {
    try {
      Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url.toString());
    }
    catch(Exception x){
      x.printStackTrace();

    }
  }

  void this_mouseEntered(MouseEvent e){
    antcursor=this.getCursor();
    this.setCursor(demano);
  }

  void this_mouseExited(MouseEvent e) {
    this.setCursor(antcursor);
  }

  void this_mouseClicked(MouseEvent e) {
    go();
  }
}
