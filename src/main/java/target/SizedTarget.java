/*
 * Gives targets a fixed size of Integer.MIN_VALUE in both dimensions, checked once at
 * construction, and stores the request that is set on them. Lifecycle callbacks and the load start
 * and clear callbacks do nothing, while subclasses still implement the failure and result
 * callbacks.
 */
package target;

import android.graphics.drawable.Drawable;

import com.tellevo.datadroid.requestmanager.Request;
import request.SizeReadyCallback;
import util.ClientSession;

public abstract class SizedTarget implements Target {

    public Request request;
    public final int width;
    public final int height;

    public SizedTarget() {
        // If ClientSession rejects these dimensions, construction fails with
        // IllegalArgumentException before either field is set.
        if (ClientSession.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }
    }

    @Override
    public final void onStart() {
        // No-op
    }

    @Override
    public final void onStop() {
        // No-op
    }

    @Override
    public final void onDestroy() {
        // No-op
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // No-op
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // No-op
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Immediately calls back with the specified width and height.
     *
     * @param cb The callback to be notified of the size.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The callback runs at once on the caller's thread, so no callback is kept and
        // removeCallback has nothing to undo.
        cb.onSizeReady(width, height);
    }

    /**
     * No-op implementation. Intentionally empty.
     */
    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }
}
