package app.ui2;

import android.graphics.Point;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import helper.PermissionHelper;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final MoreFragment fragment ;

    public StoragePermissionClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // On R and later, all-files access is requested only when it is not granted yet and the
        // fragment is still attached.
        if (DeviceUtils.isAtLeastR()) {
            if (!Environment.isExternalStorageManager() && fragment.isAdded()) {
                AppUtils.requestAllFilesAccess(fragment.getActivity());
            }
        } else {
            // Before R, the legacy storage permission is requested, but only while the fragment
            // still has an activity.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                if (!DeviceUtils.isAtLeastR()) {
                    fragment.requestStoragePermission(activity);
                } else {
                    PermissionHelper.request(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (DeviceUtils.isAtLeastQ()) {
                        Point screenSize = AppUtils2.screenSize;
                    }
                }
            }
        }
    }
}
