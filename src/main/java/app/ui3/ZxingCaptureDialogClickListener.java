/*
 * Handles a button of a dialog shown by ZxingCaptureActivity. Action 0 asks again for the camera
 * permission, and any other action closes the activity.
 */
package app.ui3;

import com.tellevo.file.R;

import android.content.DialogInterface;

import com.tellevo.file.activity.ZxingCaptureActivity;

import permission.PermissionHelper;

import app.crypto.misc.PermissionRequester;

import ua0.PermissionRequest;

public final class ZxingCaptureDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ZxingCaptureActivity activity;

    public ZxingCaptureDialogClickListener(ZxingCaptureActivity zxingCaptureActivity, int i) {
        this.action = i;
        this.activity = zxingCaptureActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int i2 = ZxingCaptureActivity.defaultOrientation;
                // The message is the activity's camera rationale, or the library's rationale_ask
                // text if that is null. The buttons use the platform OK and Cancel labels, and the
                // request goes out through PermissionRequester.
                String rationale = this.activity.getString(R.string.rationale_camera);
                String[] perms = {"android.permission.CAMERA"};
                PermissionHelper helper = PermissionHelper.newInstance(this.activity);
                String message = rationale == null
                        ? helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask)
                        : rationale;
                String positive = helper.getContext().getString(android.R.string.ok);
                String negative = helper.getContext().getString(android.R.string.cancel);
                PermissionRequester.requestPermissions(new PermissionRequest(helper, perms, 235, message, positive, negative));
                break;
            default:
                int i3 = ZxingCaptureActivity.defaultOrientation;
                this.activity.finish();
                break;
        }
    }
}
