/*
 * Where bytes are read from: read fills part of an array and gives the number of bytes read (fewer
 * than asked at the end), as IoUtils.copyBytes reads it.
 */
package readers;

import java.io.IOException;

public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
