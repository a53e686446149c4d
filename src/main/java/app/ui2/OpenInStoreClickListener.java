package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;

/**
 * Click on the store row of an APK's properties: opens the package's page in the app store.
 */
public final class OpenInStoreClickListener implements View.OnClickListener {
    public final PropertyDialogFragment fragment;
    public final String packageName;

    public OpenInStoreClickListener(PropertyDialogFragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            AppUtils.openAppInStore(activity, this.packageName);
        }
    }
}
