/*
 * Asks for the POST_NOTIFICATIONS permission on click, only when DeviceUtils reports Android 13 or
 * later and notifications are off for the fragment's activity. If the permission is not yet
 * granted, it first shows the rationale as a toast. It then builds a permission request from the
 * permission array, request code 373, the rationale and OK and Cancel labels, and hands it to
 * PermissionChecker.requestPermission. With no attached activity, or with the permission already
 * granted, the click does nothing.
 */
package app.ui2;

import android.app.NotificationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import support.PermissionChecker;
import app.util3.NotificationUtils;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.ToastTextTask;
import com.tellevo.file.R;

public final class NotificationPermissionListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public NotificationPermissionListener(MoreFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        if (DeviceUtils.isAndroid13OrLater()) {
            final Fragment fragment = this.fragment;
            if (!NotificationUtils.isNotificationEnabled(fragment.getActivity())) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    if (DeviceUtils.isAndroid13OrLater()) {

                        ((NotificationManager) activity.getSystemService("notification")).areNotificationsEnabled();
                        if (!NotificationUtils.isNotificationEnabled(activity)) {
                            // The toast and the request happen only while the permission is
                            // missing, so the prompt is not repeated once it is granted.
                            if (!PermissionChecker.hasPermission(activity, "android.permission.POST_NOTIFICATIONS")) {
                                String string = activity.getString(R.string.rationale_post_notification);
                                if (string != null) {
                                    // The toast is posted through runOnUiThread as a kind-0
                                    // ToastTextTask carrying the activity and the text.
                                    activity.runOnUiThread(new ToastTextTask(0, activity, string));
                                }
                                String rationale = activity.getString(R.string.rationale_post_notification);

                                String[] strArr = {
                                        "android.permission.POST_NOTIFICATIONS"
                                };
                                permission.PermissionHelper permissionHelper = permission.PermissionHelper.c(activity);
                                // If the app string is null, the rationale falls back to the
                                // EasyPermissions library's generic rationale_ask text.
                                if (rationale == null) {
                                    rationale = permissionHelper.b().getString(pub.devrel.easypermissions.R.string.rationale_ask);
                                }
                                // The button labels come from the platform's own ok and cancel
                                // strings, so they follow the device language.
                                String positiveButton = permissionHelper.b().getString(android.R.string.ok);
                                String negativeButton = permissionHelper.b().getString(android.R.string.cancel);
                                // Request code 373 travels with the permission array, rationale
                                // and labels, so the permission result can be matched to this
                                // request.
                                PermissionChecker.requestPermission(new ua0.c_2(permissionHelper, strArr, 373, rationale, positiveButton, negativeButton));
                            }
                        }
                    }
                }
            }
        }
    }
}
