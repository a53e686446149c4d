package media;

import java.io.File;

import files.FileNames;

/**
 * A file's suffix and the category of its MIME type ("image", "video", ...), as the folder
 * listing asks for them; both come from FileNames.
 */
public final class FileTypes {
    private FileTypes() {
    }

    /** The lower-case extension of the file's name, or null when it has none. */
    public static String getSuffix(File file) {
        return FileNames.getExtension(file.getName());
    }

    public static String getCategory(String name, boolean isDirectory) {
        return FileNames.getCategory(name, isDirectory);
    }
}
