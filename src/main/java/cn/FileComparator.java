/*
 * Orders files by name, ignoring case (kind 29: the markdown viewer's style sheets, so the theme
 * list reads alphabetically).
 */
package cn;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
