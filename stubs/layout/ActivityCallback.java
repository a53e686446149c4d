/*
 * Stand-in for androidx.window's sidecar layout-change callback wrapper under the name the callers
 * use: the activity it listens for, the last layout info it was told, and the consumer to tell.
 */
package layout;

import android.app.Activity;
import androidx.core.util.Consumer;

public final class ActivityCallback {
    public final Activity activity;
    public final Consumer<Object> consumer;
    public Object lastInfo;

    public ActivityCallback(Activity activity, Consumer<Object> consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
