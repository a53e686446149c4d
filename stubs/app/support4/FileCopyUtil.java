/*
 * Stands in for commons-io's FileUtils.copyFileToDirectory as the copy code calls it: true when the
 * copy succeeded, false when it failed.
 */
package app.support4;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public final class FileCopyUtil {
    private FileCopyUtil() {
    }

    public static boolean copyFileToDirectory(File source, File destinationDir, boolean preserveFileDate) {
        try {
            FileUtils.copyFileToDirectory(source, destinationDir, preserveFileDate);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
