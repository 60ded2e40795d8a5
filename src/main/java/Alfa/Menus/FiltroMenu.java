package Alfa.Menus;

import Alfa.Beans.OLDUtil;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Esta clase es un Filtro para sólo los ficheros *.menu para los JFileChooser
 */
public class FiltroMenu extends FileFilter
{
    public FiltroMenu()
    {
    }

    public boolean accept(File f)
    {
        // Directories are always accepted so the user can still browse into them.
        if (f.isDirectory() == true)
        {
            return true;
        }

        String extension = OLDUtil.getExtension(f);

        // A file with no extension is rejected.
        if (extension == null)
        {
            return false;
        }

        // The comparison is case-sensitive, so "x.MENU" is rejected.
        if (extension.equals("menu"))
        {
            return true;
        }
        else
          return false;
        }

    /**
     * Este método devuelve la Descripción del filtro para Swing.
     *
     * @return Descripción del filtro de menús
     */
    public String getDescription()
    {
        return "Men\u00fas";
    }
}
