/*
 * Opens Files screens from a click, choosing among three routes. With no activity nothing happens.
 * When the fragment says to open files directly, GoFilesLauncher.openGoFiles is used. On devices
 * with a Files component and a Whale activity, that component is launched by an explicit intent.
 * Every other case falls back to openGoFiles, followed by a second open at the primary Android
 * folder when the device supports that access.
 */
package app.filebrowser2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.Whale;
import com.tellevo.file.activity.GoFilesActivity;

import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;

import app.ui2.ActivityTask;

public final class LaunchClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public LaunchClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VFolderFragment folder = this.fragment;
        boolean firstResume = VFolderFragment.firstResume;
        FragmentActivity activity = folder.getActivity();
        if (activity == null) {
            return;
        }
        if (folder.shouldOpenFilesDirectly()) {
            Uri rootUri = GoFilesActivity.ROOT_URI;
            GoFilesLauncher.openGoFiles(activity);
            return;
        } else if (DeviceUtils.supportsFilesComponent()) {
            Uri rootUri = GoFilesActivity.ROOT_URI;
            ComponentName component = GoFilesLauncher.findFilesComponent(activity);
            // If no component is found or the activity is not a Whale, control drops through to
            // the fallback below instead of returning.
            if (component != null && (activity instanceof Whale)) {
                Intent intent = new Intent();
                intent.setComponent(component);
                intent.addFlags(4096);
                intent.addFlags(268435456);
                intent.addFlags(134217728);
                activity.startActivity(intent);
                // After the component starts, ActivityTask kind 2 is posted on the clicked view to
                // run 200 ms later.
                v.postDelayed(new ActivityTask(activity, 2), 200L);
                Intent intent2 = new Intent();
                intent2.setComponent(component);
                intent2.addFlags(536870912);
                return;
            }
        }
        Uri rootUri = GoFilesActivity.ROOT_URI;
        GoFilesLauncher.openGoFiles(activity);
        if (DeviceUtils.supportsAndroidDirAccess()) {
            String[] projection = ConflictResolveTask.PROJECTION;
            GoFilesLauncher.openGoFilesAt(activity, DocumentUtils.buildDocumentUri2("primary:Android", false));
        }
    }
}
