// Stands in for Cronet's upload data stream (org.chromium.net.impl.CronetUploadDataStream, not served) as the callers use it: the provider it reads from, the buffer, the executor reads run on, and the read count.
package app.dispatch3;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class ChannelHolder extends CounterHolder {
    /** Fills the buffer for this stream. */
    public interface Reader {
        void read(ChannelHolder stream, ByteBuffer buffer) throws IOException;
    }

    /** A read step run on the stream's executor (Cronet's checked runnable). */
    public interface ReadStep {
        void execute() throws IOException;
    }

    public Reader channel;
    public ByteBuffer buffer;
    public Executor executor;
}
