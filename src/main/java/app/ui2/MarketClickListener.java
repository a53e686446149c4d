/*
 * Click listener that opens the store page for a fixed package name through AppUtils, using
 * MoreFragment's activity. When getActivity returns null the click does nothing.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils;

public final class MarketClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MarketClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            AppUtils.openAppInStore(activity, "com.tellevo.filepro");
        }
    }
}
