/*
 * A temporary file of the web server's upload cache: made in the cache folder for one uploaded
 * part of a request (named after the part), and deleted when the request is done.
 */
package app.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CacheFile {
    public final File file;
    public final OutputStream stream;

    public CacheFile(File dir, String path) throws IOException {
        this.file = File.createTempFile("upload-", "", dir);
        this.stream = new FileOutputStream(this.file);
    }

    public void delete() throws Exception {
        this.stream.close();
        if (!this.file.delete()) {
            throw new Exception("could not delete temporary file: " + this.file.getAbsolutePath());
        }
    }
}
