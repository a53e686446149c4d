/*
 * Adapts three callback interfaces to a VideoListFragment: a boolean result and a swipe refresh
 * both reload the videos whatever the value, while accept dispatches on kind.
 */
package app.gallery;

import app.ui2.BoolCallback;

import callback.Consumer3;
import media.MediaItemImpl;

public final class CallbackAdapter implements BoolCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, Consumer3 {

    public final int kind;
    public final VideoListFragment owner;

    public CallbackAdapter(VideoListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResult(boolean value) {
        owner.loadVideos();
    }

    @Override
    public void accept(Object value) {
        // Kind 2 casts the value to VideoBucket and selects it; every other kind casts it to
        // MediaItemImpl and opens it with false, skipping null. A value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                owner.selectBucket((VideoBucket) value);
                break;
            default:
                MediaItemImpl item = (MediaItemImpl) value;
                if (item != null) {
                    owner.openVideo(item, false);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        owner.loadVideos();
    }
}
