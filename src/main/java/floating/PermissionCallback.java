/*
 * The positive button of the overlay permission dialog the recorder's host screen shows: it opens
 * the system screen where this app is allowed to display over other apps (kind 2, as with
 * cn.talbetor.common.PermissionRequest), started from the host activity.
 */
package floating;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionCallback implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PermissionCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
