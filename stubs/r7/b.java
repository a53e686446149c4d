/*
 * Stand-in for WorkManager's BatteryChargingTracker log tag under the name the callers use: the tag its
 * broadcast receiver logs under, made as WorkManager makes it (Logger.tagWithPrefix).
 */
package r7;

import androidx.work.Logger;

public final class b {
    public static final String a = Logger.tagWithPrefix("BatteryChrgTracker");

    private b() {
    }
}
