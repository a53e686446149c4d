package app.ui2;

import java.io.File;

/**
 * Filter of the file chooser's folder stream (kind 4): a folder is listed only when it exists and
 * is a readable directory.
 */
public final class CarouselSpec implements io.reactivex.functions.Predicate {
    public final int kind;
    public final FileChooserDialog dialog;

    public CarouselSpec(int kind, FileChooserDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean test(Object obj) {
        File folder = (File) obj;
        return folder != null && folder.isDirectory() && folder.canRead();
    }
}
