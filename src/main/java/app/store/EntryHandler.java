/*
 * The web server's temporary-file manager: makes a cache file for each uploaded part of a request
 * and deletes all of them when the request is done.
 */
package app.store;

import app.files.CacheFile;

import java.io.IOException;

public interface EntryHandler {
    CacheFile createCacheFile(String path) throws IOException;

    void clear();
}
