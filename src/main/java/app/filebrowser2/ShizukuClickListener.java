/*
 * Handles a click that sets up Shizuku access. If Shizuku is installed, it saves the "key_Shizuku"
 * preference and starts the bridge service. Otherwise it opens the Shizuku web page in a custom
 * tab styled with the app's primary color.
 */
package app.filebrowser2;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import customtabs.NetworkMonitor;
import app.prefs.PrefsProvider;

import app.support5.ShizukuHelper;
import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class ShizukuClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public ShizukuClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // When the fragment has no activity, the click does nothing.
        if (activity != null) {
            if (shizuku.ShizukuHelper.isInstalled(activity)) {
                // commit writes the flag synchronously, so it is stored before the bridge service
                // starts.
                PrefsProvider.getPreferences(activity).edit().putBoolean("key_Shizuku", true).commit();
                ShizukuHelper.startBridgeService(activity, null);
                return;
            }
            
            String shizukuUrl = "https://shizuku.rikka.app/";
            Uri uri = Uri.parse(shizukuUrl);
            // NetworkMonitor acts as the tab builder here: setToolbarColor and build produce the
            // Tab that opens the page.
            NetworkMonitor builder = new NetworkMonitor(2);
            Resources resources = activity.getResources();
            builder.setToolbarColor(resources.getColor(R.color.primary, null));
            NetworkMonitor.Tab customTabs = builder.build();
            
            try {
                customTabs.launchUrl(activity, uri);
            }
            catch (Exception e) {
                // No app can show the page in a tab, so open it in-app
                FragmentContainerActivity.startUrl(activity, shizukuUrl);
            }
        }
    }
}
