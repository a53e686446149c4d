/*
 * Stands in for Cronet's native bidirectional stream (org.chromium.net.impl.
 * CronetBidirectionalStream), which no served artifact holds. There is no native side in this
 * build: the stream never starts, and its read and write states only record what the callback
 * jobs set. State 6 means destroyed.
 */
package app.misc;

import java.nio.ByteBuffer;

import org.chromium.net.BidirectionalStream;

public class NativeBidiStream extends BidirectionalStream {
    public final Object lock = new Object();
    public int readState;
    public int writeState;
    public BidirectionalStream.Callback callback;

    public NativeBidiStream(BidirectionalStream.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Cronet native streams are not available");
    }

    @Override
    public void read(ByteBuffer buffer) {
        throw new UnsupportedOperationException("Cronet native streams are not available");
    }

    @Override
    public void write(ByteBuffer buffer, boolean endOfStream) {
        throw new UnsupportedOperationException("Cronet native streams are not available");
    }

    @Override
    public void flush() {
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            if (!isDone()) {
                this.readState = 6;
                this.writeState = 6;
                destroyNative();
            }
        }
    }

    @Override
    public boolean isDone() {
        synchronized (this.lock) {
            return this.readState == 6 && this.writeState == 6;
        }
    }

    /**
     * Releases the native stream; there is none here.
     */
    public void destroyNative() {
    }
}
