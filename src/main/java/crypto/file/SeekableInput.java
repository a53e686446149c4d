/*
 * Minimal read interface, matching RandomAccessFile's read methods, through which DecryptingStream
 * pulls bytes.
 */
package crypto.file;

import java.io.IOException;

public interface SeekableInput {
    int read() throws IOException;

    int read(byte[] buffer, int offset, int count) throws IOException;

    void readFully(byte[] buffer, int offset, int count) throws IOException;
}
