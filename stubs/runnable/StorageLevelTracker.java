/*
 * Stand-in for WorkManager's StorageNotLowTracker log tag under the name the callers use: the tag its
 * broadcast receiver logs under, made as WorkManager makes it (Logger.tagWithPrefix).
 */
package runnable;

import androidx.work.Logger;

public final class StorageLevelTracker {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");

    private StorageLevelTracker() {
    }
}
