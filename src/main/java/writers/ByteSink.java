/*
 * Where bytes are written to: write takes part of an array, as IoUtils.copyBytes writes it.
 */
package writers;

import java.io.IOException;

public interface ByteSink {
    void write(byte[] buffer, int offset, int length) throws IOException;
}
