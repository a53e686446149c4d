// Stand-in for media3's DRM request id source (the static counter of its LoadEventInfo) under the name the
// callers use: each request takes the next id from counter.
package loading;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadIds {
    public static final AtomicLong counter = new AtomicLong();

    private LoadIds() {
    }
}
