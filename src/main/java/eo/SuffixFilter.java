package eo;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks files by the ending of their names; the kind says which. Kind 2 takes the markdown
 * viewer's style sheets (".css" files).
 */
public final class SuffixFilter implements FileFilter {
    public final int kind;

    public SuffixFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        switch (kind) {
            case 2:
                return file.isFile() && file.getName().endsWith(".css");
            default:
                return false;
        }
    }
}
