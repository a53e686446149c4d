// Stand-in for Glide's RecyclableBufferedInputStream under the name the callers use (the app's copy of Glide, whose
// array pool is its own type): a buffered stream over the source; release() lets go of its buffer.
package imaging;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableStream extends BufferedInputStream {
    public final Object arrayPool;

    public RecyclableStream(InputStream in, Object arrayPool) {
        super(in, 64 * 1024);
        this.arrayPool = arrayPool;
    }

    public synchronized int getMarkLimit() {
        return marklimit;
    }

    public synchronized void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }

    public synchronized byte[] getBuffer() {
        return buf;
    }

    public synchronized void release() {
        buf = new byte[0];
        count = 0;
        pos = 0;
        markpos = -1;
    }
}
