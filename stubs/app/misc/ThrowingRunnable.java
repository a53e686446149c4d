/*
 * Stands in for Cronet's checked runnable of the Java request: the step that reads the response
 * body and hands each part to the app's callback.
 */
package app.misc;

import java.io.IOException;

public interface ThrowingRunnable {
    void readAndDispatch() throws IOException;
}
