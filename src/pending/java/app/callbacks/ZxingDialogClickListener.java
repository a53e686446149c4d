/*
 * Handles a button in a camera-permission dialog. Kind 0 asks again for the CAMERA permission with
 * a rationale message; any other kind finishes the scanner activity.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.content.DialogInterface;

import com.tellevo.file.activity.ZxingCaptureActivity;

import app.support5.f6_2;

public final class ZxingDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ZxingCaptureActivity activity;

    public ZxingDialogClickListener(ZxingCaptureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        ZxingCaptureActivity activity = this.activity;
        switch (kind) {
            case 0:
                int unset = ZxingCaptureActivity.UNSET;
                String rationale = activity.getString(R.string.rationale_camera);
                String[] permissions = new String[]{"android.permission.CAMERA"};
                d20.c_2 helper = d20.c_2.c(activity);
                String message;
                // When the activity's rationale_camera string is null, the EasyPermissions
                // rationale_ask text is used instead.
                if (rationale == null) {
                    message = helper.b().getString(pub.devrel.easypermissions.R.string.rationale_ask);
                } else {
                    message = rationale;
                }

                // The button labels come from the helper's resources under these two ids, and 235
                // is the request code passed along with them.
                String positiveText = helper.b().getString(17039370);
                String negativeText = helper.b().getString(17039360);
                f6_2.d(new ta0.c_2(helper, permissions, 235, message, positiveText, negativeText));
                return;
            default:
                int unsetValue = ZxingCaptureActivity.UNSET;
                activity.finish();
                return;
        }
    }
}
