package Talnenor.Menus;

import Alfa.Beans.OLDUtil;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File Filter para ficheros con extensión "menu".
 */
public class FiltroMenu extends FileFilter {

  //Accept all directories and menu files.
  public boolean accept(File f) {
    // Folders are always accepted so the chooser can browse into them.
    if (f.isDirectory()) {
      return true;
    }

    String extension = OLDUtil.getExtension(f);
    if (extension == null) {
        return false;
    }

    // Case-sensitive match, so "MENU" is rejected.
    if (extension.equals("menu")) {
      return true;
    } else {
      return false;
    }
  }

  //The description of this filter
  public String getDescription() {
    return "Menús";
  }
}
