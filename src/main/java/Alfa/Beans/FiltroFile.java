/*
 * File-chooser filter that accepts every directory, plus files whose absolute path ends with a dot
 * and one of the given suffixes.
 */
package Alfa.Beans;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FiltroFile extends FileFilter {

    private String suffix;
    private String[] suffixs;

    public FiltroFile(String suffix) {
        // The dot is added here, so FiltroFile("txt") accepts "a.txt" but not "atxt".
        this.suffix = "." + suffix;
    }
    public FiltroFile(String[] suffixs) {
        this.suffixs = suffixs;
    }
    public boolean accept(File dir) {
        if (dir.isDirectory()) {
            return true;
        }
        String name = dir.getAbsolutePath();
        if (suffix != null && name.endsWith(suffix)) {
            return true;
        }
        if(suffixs!=null) {
            int i=0;
            for (i=0;i<suffixs.length;i++) {
                // The array form adds the dot on each check; the single-suffix form stores it
                // once.
                String c_final="." + suffixs[i];
                if (name.endsWith(c_final)) {
                    return true;
                }
            }
        }
        return false;
    }
    public String getDescription() {
        return "Tablas de Access";
    }
}
