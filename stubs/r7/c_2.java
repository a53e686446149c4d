/*
 * Stand-in for WorkManager's BatteryNotLowTracker log tag under the name the callers use: the tag its
 * broadcast receiver logs under, made as WorkManager makes it (Logger.tagWithPrefix).
 */
package r7;

import androidx.work.Logger;

public final class c_2 {
    public static final String a = Logger.tagWithPrefix("BatteryNotLowTracker");

    private c_2() {
    }
}
