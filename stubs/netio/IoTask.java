/*
 * Stand-in for a library's I/O task interface under the name the callers use: work that may fail
 * with an IOException.
 */
package netio;

import java.io.IOException;

public interface IoTask {
    void run() throws IOException;
}
