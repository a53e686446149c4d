/*
 * Click handler for one all-apps list entry that asks the fragment to launch that entry's package.
 */
package app.applist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AllAppFragment;

public final class AppItemClickListener implements View.OnClickListener {
    public final AllAppFragment.AppAdapter adapter;
    public final AppInfo appInfo;

    public AppItemClickListener(AllAppFragment.AppAdapter adapter, AppInfo appInfo) {
        this.adapter = adapter;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        AllAppFragment.AppAdapter appAdapter = adapter;
        AppInfo appInfo1 = appInfo;
        // A null entry turns the click into a no-op.
        if (appInfo1 != null) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(appInfo1.getClsName())) {
                intent.setClassName(appInfo1.getPkgName(), appInfo1.getClsName());
            }
            AllAppFragment fragment = appAdapter.fragment;
            // Launching goes through the fragment's launchApp, using only the package name and the
            // fragment's current activity, which may be null if the fragment is detached.
            fragment.launchApp(fragment.getActivity(), appInfo1.getPkgName());
        }
    }
}
