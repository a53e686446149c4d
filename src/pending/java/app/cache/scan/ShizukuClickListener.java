/*
 * Handles a tap on the Shizuku entry. When the helper is installed, it stores that choice and
 * starts the bridge. Otherwise it shows the project page in a custom tab tinted with the primary
 * color, and falls back to an in-app page if the tab cannot be launched.
 */
package app.cache.scan;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.tellevo.bridge.BridgeService;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;


import shizuku.ShizukuHelper;

public final class ShizukuClickListener implements View.OnClickListener {
    public final FolderFragment owner;

    public ShizukuClickListener(FolderFragment folderFragment) {
        this.owner = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = FolderFragment.sFirstResume;
        FragmentActivity activity = this.owner.getActivity();
        // With no attached activity the tap does nothing.
        if (activity != null) {
            if (ShizukuHelper.isInstalled(activity)) {
                // The flag is committed before the bridge is launched, and the method then returns
                // so the page is not opened as well.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_Shizuku", true).commit();
                BridgeService service = BridgeService.instance;
                app.support5.ShizukuHelper.startBridgeService(activity, null);
                return;
            }

            // Shizuku is missing: show its download page in a custom tab
            Uri url = Uri.parse("https://shizuku.rikka.app/");
            e2.t_2 builder = new e2.t_2(2);
            Resources resources = activity.getResources();
            int primary = R.color.primary;
            ThreadLocal threadLocal = i0.k_2.a;


            builder.d(resources.getColor(primary, null));
            ns.a customTab = builder.a();
            try {
                // Any exception while launching the tab is swallowed, and the same address is
                // opened through FragmentContainerActivity instead.
                customTab.h(activity, url);
            } catch (Exception unused) {
                FragmentContainerActivity.openUrl(activity, "https://shizuku.rikka.app/");
            }


        }
    }


}
