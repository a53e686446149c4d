/*
 * Stand-in for WorkManager's StorageNotLowTracker log tag under the name the callers use: the tag its
 * broadcast receiver logs under, made as WorkManager makes it (Logger.tagWithPrefix).
 */
package r7;

import androidx.work.Logger;

public final class h_2 {
    public static final String a = Logger.tagWithPrefix("StorageNotLowTracker");

    private h_2() {
    }
}
