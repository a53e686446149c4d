/*
 * Opens the output channel a writer goes to.
 */
package app.core;

import java.io.IOException;

public interface OutputOpener {
    void openOutputChannel() throws IOException;
}
