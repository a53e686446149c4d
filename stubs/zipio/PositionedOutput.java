/*
 * Stand-in for zip4j's OutputStreamWithSplitZipSupport under the name the app's copy of zip4j
 * uses: an output that knows its position and which part of a split archive it writes.
 */
package zipio;

import java.io.IOException;

public interface PositionedOutput {
    long getFilePointer() throws IOException;

    int getSplitIndex();
}
