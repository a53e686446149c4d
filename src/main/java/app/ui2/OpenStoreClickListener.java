package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;

public final class OpenStoreClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public OpenStoreClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, so a late click does nothing.
        if (activity != null) {
            AppUtils.openAppInStore(activity,"com.tellevo.filepro");
        }
    }
}
