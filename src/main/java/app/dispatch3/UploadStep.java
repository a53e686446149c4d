/*
 * Prepares an upload before the first body bytes are read: opens the connection's output and
 * starts reading from the provider.
 */
package app.dispatch3;

import java.io.IOException;

public interface UploadStep {
    void prepareUpload() throws IOException;
}
