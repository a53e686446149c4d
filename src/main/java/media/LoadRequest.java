package media;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import callbacks.LoadCallback;

/**
 * One queued media load: the activity and, if any, the fragment it is for (held weakly, so a
 * closed screen is skipped), and the callback that gets the result.
 */
public final class LoadRequest {
    public final WeakReference activityRef;
    public final Reference fragmentRef;
    public final LoadCallback callback;

    public LoadRequest(Object activity, Object fragment, LoadCallback callback) {
        this.activityRef = new WeakReference(activity);
        this.fragmentRef = fragment != null ? new WeakReference(fragment) : null;
        this.callback = callback;
    }
}
