/*
 * A broadcast-fed constraint tracker of the app's WorkManager copy as its trackers holder
 * (androidx.lifecycle.f1_2 kind 19) builds it: the same tracker as r7.a_2, kind 0 following
 * charging, 1 battery not low and 2 storage not low; it keeps the application context and the
 * task executor it was built with.
 */
package trackers;

import android.content.Context;

import androidx.lifecycle.f1_2;

public class AssetBackend extends r7.a_2 {
    public final Context context;
    public final f1_2 taskExecutor;

    public AssetBackend(Context context, f1_2 taskExecutor, int kind) {
        super(kind);
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
