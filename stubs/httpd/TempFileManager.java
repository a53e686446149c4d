/*
 * Stand-in for NanoHTTPD's TempFileManager under the name the callers use (NanoHTTPD is not
 * served): makes the temporary files of one request and deletes them all in clear.
 */
package httpd;

import tempfiles.TempFile;

public interface TempFileManager {
    void clear();

    TempFile createFile(String filenameHint) throws Exception;
}
