// Stand-in for the options helper a Play services resolution uses on API 34 and above (its copy under the name
// the callers use): lets the pending intent start its activity from the background — mode 1 (allowed), or 3
// (allow always) from API 36 — as the app's own ActionHandler sets it.
package app.compat;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    public static ActivityOptions configure(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(Build.VERSION.SDK_INT >= 36 ? 3 : 1);
    }
}
