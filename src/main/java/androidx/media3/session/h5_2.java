package androidx.media3.session;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.Surface;
import java.util.HashMap;

/*
 * One short name of the media3 copy that its callers use for three roles (one class with the
 * union of their members): a session command (command code a, custom action b, extras c), the
 * session's sequenced future manager (results kept by sequence number until release) and the
 * asynchronous codec adapter that FolderScanner.createCodec builds (codec, callback thread,
 * buffer enqueuer, DRM session). Plain stand-in: nothing beyond what the callers use.
 */
public class h5_2 {
    public int a;
    public String b;
    public Bundle c;
    public MediaCodec codec;
    public HandlerThread thread;
    public Object enqueuer;
    public Object drmSession;
    private final HashMap<Integer, Object> results = new HashMap<>();

    /** The sequenced future manager. */
    public h5_2() {
    }

    /** A predefined session command. */
    public h5_2(int commandCode) {
        this.a = commandCode;
        this.b = "";
        this.c = Bundle.EMPTY;
    }

    /** A custom session command. */
    public h5_2(String customAction, Bundle extras) {
        this.a = 0;
        this.b = customAction;
        this.c = extras;
    }

    /** The codec adapter over the given codec. */
    public h5_2(MediaCodec codec, HandlerThread thread, Object enqueuer, Object drmSession) {
        this.codec = codec;
        this.thread = thread;
        this.enqueuer = enqueuer;
        this.drmSession = drmSession;
    }

    /** Configures and starts the adapter's codec. */
    public static void d(h5_2 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.codec.configure(format, surface, crypto, flags & 1);
        adapter.codec.start();
    }

    /** Sets the result of the call with the given sequence number. */
    public void p(int seq, Object result) {
        synchronized (this.results) {
            this.results.put(seq, result);
        }
    }

    /** Releases the codec (when this is the codec adapter) and drops the kept results. */
    public void release() {
        synchronized (this.results) {
            this.results.clear();
        }
        if (this.codec != null) {
            this.codec.release();
            this.codec = null;
        }
        if (this.thread != null) {
            this.thread.quit();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof h5_2)) {
            return false;
        }
        h5_2 other = (h5_2) o;
        return this.a == other.a && java.util.Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b);
    }
}
