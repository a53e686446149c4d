package events;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.AppListFragment;

import cn.talbetor.greendao.AppInfo;

/**
 * Item clicks of a list screen; kind says which. Kind 2 is the installed-apps grid: a click starts
 * the app, as the grid's "open" menu entry does.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            AppListFragment fragment = (AppListFragment) target;
            FragmentActivity activity = fragment.getActivity();
            if (activity == null || fragment.adapter == null) {
                return;
            }
            AppInfo app = (AppInfo) fragment.adapter.getItem(position);
            if (app == null) {
                return;
            }
            String pkgName = app.getPkgName();
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
            if (launch != null) {
                fragment.startActivity(launch);
            }
        }
    }
}
