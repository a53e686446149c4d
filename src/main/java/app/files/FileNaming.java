/*
 * Naming of a copy's target: the file itself, or the first free sibling name when it exists.
 */
package app.files;

import app.core.FileActions;

import java.io.File;

public final class FileNaming {
    private FileNaming() {
    }

    public static File resolve(File file) {
        return FileActions.getUniqueFile(file);
    }
}
