/*
 * Built in the constructor of an activity (kind 4: DesktopAppsActivity), which keeps no reference
 * to it: it holds the kind and the activity it was built for.
 */
package misc;

import android.app.Activity;

public final class StatusHolder {
    public final int kind;
    public final Activity activity;

    public StatusHolder(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
