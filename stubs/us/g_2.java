/*
 * Stand-in for SMBJ's file input stream (SMBJ is not served) under its short name: the stream over
 * an opened file, with the share's buffer size and timeout and a progress listener. SMBJ's reads
 * are not served, so a read fails with an IOException.
 */
package us;

import java.io.IOException;
import java.io.InputStream;

public class g_2 extends InputStream {
    public final f_2 file;
    public final int bufferSize;
    public final long timeout;
    public final Object listener;

    public g_2(f_2 file, int bufferSize, long timeout, Object listener) {
        this.file = file;
        this.bufferSize = bufferSize;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        throw new IOException("SMB reads need SMBJ, which is not served");
    }
}
