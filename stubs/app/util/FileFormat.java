// Stands in for commons-io's size and extension helpers under a renamed name (FileUtils
// byteCountToDisplaySize, FilenameUtils getExtension); each hands on to commons-io.
package app.util;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public final class FileFormat {
    private FileFormat() {
    }

    public static String formatSize(long size) {
        return FileUtils.byteCountToDisplaySize(size);
    }

    public static String getExtension(String path) {
        return FilenameUtils.getExtension(path);
    }
}
