/*
 * On click, if write permission is already held, it sends event 20300 and then event 40002
 * carrying the default root path through ActionDispatcher. Otherwise it asks the folder fragment
 * for storage access. When isAtLeastR holds and all-files access is missing, it also requests that
 * access.
 */
package app.ui2;

import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;

public final class StorageAccessClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final FolderFragment fragment;

    public StorageAccessClickListener(FragmentActivity fragmentActivity, FolderFragment folderFragment) {
        this.activity = fragmentActivity;
        this.fragment = folderFragment;
    }

    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.activity;
        if (FileUtil2.hasStoragePermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActionDispatcher.getInstance().sendResult(new PathRenamedEvent(20300));
            // The path is set after construction, so the 40002 event names the default root as its
            // target.
            PathRenamedEvent pathRenamedEvent = new PathRenamedEvent(40002);
            pathRenamedEvent.path = FileUtil2.getDefaultRootPath();
            ActionDispatcher.getInstance().sendResult(pathRenamedEvent);
            return;
        }
        FolderFragment folderFragment = this.fragment;
        folderFragment.requestStorageAccess(activity);
        // The all-files request also needs the fragment to be attached. That keeps getActivity
        // from returning null here.
        if (DeviceUtils.isAtLeastR() && !Environment.isExternalStorageManager() && folderFragment.isAdded()) {
            AppUtils.requestAllFilesAccess(folderFragment.getActivity());
        }
    }
}
