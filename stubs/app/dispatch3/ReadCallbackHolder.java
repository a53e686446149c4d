// Stands in for Cronet's bidirectional stream (org.chromium.net.impl.CronetBidirectionalStream, not served) as the callers use it: its state lock, read and write states, the app's callback, and the failure report.
package app.dispatch3;

import org.chromium.net.BidirectionalStream;

public abstract class ReadCallbackHolder extends BidirectionalStream {
    public final Object stateLock = new Object();
    public int readState;
    public int writeState;
    public BidirectionalStream.Callback callback;

    /** Reports the stream's failure to the callback; called under stateLock. */
    public abstract void reportFailure();
}
