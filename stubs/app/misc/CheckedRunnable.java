/*
 * Stand-in for Cronet's JavaUrlRequest.CheckedRunnable under the name the callers use (Cronet is
 * not served): a step of a request that may fail with an I/O error.
 */
package app.misc;

import java.io.IOException;

public interface CheckedRunnable {
    void run() throws IOException;
}
