/*
 * Stand-in for NanoHTTPD's DefaultTempFile under the name the callers use (NanoHTTPD is not
 * served): a new temporary file in the given directory; delete removes it.
 */
package tempfiles;

import java.io.File;
import java.io.IOException;

public class TempFile {
    public final File file;

    public TempFile(File directory) throws IOException {
        this.file = File.createTempFile("NanoHTTPD-", "", directory);
    }

    public String getName() {
        return file.getAbsolutePath();
    }

    public void delete() throws Exception {
        if (!file.delete()) {
            throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
        }
    }
}
