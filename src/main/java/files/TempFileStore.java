/*
 * The embedded HTTP server's store of temporary upload files: createFile makes one (named from
 * the given hint) and keeps it, clear deletes all it made.
 */
package files;

import java.io.IOException;

import server.TempUpload;

public interface TempFileStore {
    void clear();

    TempUpload createFile(String filenameHint) throws IOException;
}
