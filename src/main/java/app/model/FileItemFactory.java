package app.model;

import java.io.File;

import com.tellevo.file.aidl.IFileItem;

/**
 * Builds the list items a folder listing returns, one per file on disk: the AIDL file items that
 * the folder service hands its callers.
 */
public final class FileItemFactory {
    private FileItemFactory() {
    }

    /**
     * The listing has already left out hidden files unless showHidden is set, so every file given
     * here becomes an item; no thumbnail is loaded while listing.
     */
    public static IFileItem create(File file, boolean showHidden) {
        return convert.FileItemFactory.create(file, false);
    }
}
