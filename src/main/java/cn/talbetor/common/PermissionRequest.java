/*
 * The positive button of a permission explanation dialog: it opens the system screen where the
 * permission is granted. Kind 2 is the screen-capture overlay ("display over other apps") of this
 * app.
 */
package cn.talbetor.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionRequest implements DialogInterface.OnClickListener {
    public final int kind;

    public PermissionRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!(dialog instanceof Dialog)) {
            return;
        }
        Context context = ((Dialog) dialog).getContext();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
