package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;

import app.util3.AppDetailsHelper;

/**
 * The "settings" button of a permission rationale dialog (kind 0, the LAN chat's local-network
 * permission): opens the system details page of this app, where the permission can be granted.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public OpenSettingsListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppDetailsHelper.openAppDetails(activity, activity.getPackageName());
    }
}
