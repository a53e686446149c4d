/*
 * An APK file read for the property dialogs (app.entry.FileEntry, the same class under another
 * name), with write, which copies a stream into a file so that the APK can be read from there.
 */
package l20;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileEntry extends app.entry.FileEntry {
    public FileEntry(File file) throws IOException {
        super(file);
    }

    // Copies the whole stream into the file and closes both.
    public static void write(File file, InputStream in) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
