/*
 * Stands in for Cronet's native URL request (org.chromium.net.impl.CronetUrlRequest), which no
 * served artifact holds: the state its upload and callback jobs read. There is no native side in
 * this build, so adapter stays 0.
 */
package app.misc;

public class NativeUrlRequest {
    public final Object lock = new Object();
    public boolean allowDirectExecutor;
    public long adapter;
    public UploadStream uploadStream;
    public boolean done;

    public boolean isDone() {
        synchronized (this.lock) {
            return this.done;
        }
    }
}
