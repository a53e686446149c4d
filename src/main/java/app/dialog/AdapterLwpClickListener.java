/*
 * Click on an app entry's marker in the apps grid: launches the app through the adapter's
 * activity, as LwpClickListener does.
 */
package app.dialog;

import android.view.View;

import cn.talbetor.greendao.AppInfo;

import com.tellevo.app.AppAdapter;

public final class AdapterLwpClickListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final AppInfo item;
    public final View marker;

    public AdapterLwpClickListener(AppAdapter adapter, AppInfo item, View marker) {
        this.adapter = adapter;
        this.item = item;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        LwpClickListener.launch(adapter.activity != null ? adapter.activity : view.getContext(), item);
    }
}
