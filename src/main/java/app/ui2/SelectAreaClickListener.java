/*
 * Opens the store listing for a fixed package through AppUtils.openAppInStore; when the
 * MoreFragment is not attached, getActivity() returns null and the click does nothing.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;

public final class SelectAreaClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public SelectAreaClickListener(final MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final android.view.View view) {
        final MoreFragment fragment = this.fragment;
        final FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AppUtils.openAppInStore(activity, "com.tellevo.select_area_screenshot_screencast_capture");
        }
    }
}
