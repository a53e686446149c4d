/*
 * An item click listener of the app's under its short name t_2, kind picking whose: kind 1 is the app
 * grid's (AppListFragment), which opens the clicked app as its context menu's "open" does; apps without
 * a launcher activity are left alone, and a click while the fragment is detached does nothing.
 */
package com.google.android.material.textfield;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.applist.AppListFragment;

import cn.talbetor.greendao.AppInfo;

public final class t_2 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppListFragment fragment = (AppListFragment) this.target;
        FragmentActivity activity = fragment.getActivity();
        AppInfo appInfo = (AppInfo) fragment.adapter.getItem(position);
        if (activity != null && appInfo != null && !TextUtils.isEmpty(appInfo.getPkgName())) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(appInfo.getPkgName());
            if (launchIntent != null) {
                fragment.startActivity(launchIntent);
            }
        }
    }
}
