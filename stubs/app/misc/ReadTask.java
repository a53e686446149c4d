/*
 * Stands in for Cronet's upload step that reads the next part of a request body from the upload
 * provider, off the network thread.
 */
package app.misc;

import java.io.IOException;

public interface ReadTask {
    void readInBackground() throws IOException;
}
