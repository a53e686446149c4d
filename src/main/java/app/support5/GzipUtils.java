/*
 * Gzip-compresses everything read from an input stream into a file, replacing its contents; the
 * caller keeps ownership of the input stream, which is never closed here.
 */
package app.support5;

import app.support5.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipUtils {

    public static void gzipStreamToFile(File file, InputStream in) throws IOException {
        GZIPOutputStream out = null;
        FileOutputStream fileOut = null;
        byte[] buf = new byte[8 * 1024];
        try {
            fileOut = new FileOutputStream(file);
            out = new GZIPOutputStream(fileOut);

            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            // finish writes the gzip trailer before the streams are closed.
            out.finish();
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(fileOut);
        }
    }
}
