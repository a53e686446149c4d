/*
 * Click on an app entry's marker: launches the app, as the list's open action does. A package
 * without a launch intent is left alone.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AllAppFragment;

public final class LwpClickListener implements View.OnClickListener {
    public final AllAppFragment.AppAdapter adapter;
    public final AppInfo item;

    public LwpClickListener(AllAppFragment.AppAdapter adapter, AppInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        launch(view.getContext(), item);
    }

    static void launch(Context context, AppInfo item) {
        if (context == null || item == null || TextUtils.isEmpty(item.getPkgName())) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(item.getPkgName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
