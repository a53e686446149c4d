/*
 * Stand-in for NanoHTTPD's DefaultTempFile under the name the callers use: a temporary file made in
 * the server's temp folder for an upload (named after the NanoHTTPD prefix); delete removes it.
 */
package server;

import java.io.File;
import java.io.IOException;

public class TempUpload {
    public final File file;

    public TempUpload(File tempDir, String filenameHint) throws IOException {
        this.file = File.createTempFile("NanoHTTPD-", "", tempDir);
    }

    public void delete() throws Exception {
        if (!file.delete()) {
            throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
        }
    }
}
