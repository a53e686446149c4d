/*
 * Opens the app data folder. It first makes sure storage permission is held. Then on Android T and
 * later it shows an app picker for that path, and on Android R and S it asks for document-tree
 * access to it.
 */
package app.cache.scan;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.GoFilesActivity;

import app.crypto.misc.DocumentChecker;
import helpers.PermissionHelper;

public final class AndroidDataClickListener2 implements View.OnClickListener {
    public final FolderFragment owner;

    public AndroidDataClickListener2(FolderFragment folderFragment) {
        this.owner = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = FolderFragment.sFirstResume;
        FolderFragment folderFragment = this.owner;
        FragmentActivity activity = folderFragment.getActivity();
        if (activity != null) {
            Uri uri = GoFilesActivity.CONTENT_URI;
            // A missing permission triggers a request and ends the tap; the picker or tree request
            // runs on a later tap.
            if (!PermissionHelper.hasStoragePermission(activity)) {
                PermissionHelper.requestStoragePermission(activity, true);
                return;
            }
        }
        if (AndroidVersion.isAtLeastT()) {
            String folderPath = FileUtil.getAndroidDataPath(activity);
            folderFragment.showAppSelectDialog(folderPath, true);
            return;
        }
        // Below Android R nothing happens after the permission check.
        if (AndroidVersion.isAtLeastR() && activity != null) {
            String[] entries = AndroidDataBottomSheetFragment.ENTRIES;
            // 202030 is passed as the request code. The tree URI is opened right away only when
            // the helper returns true.
            if (DocumentChecker.requestTreeAccess(folderFragment, activity, 202030, "primary:Android/data")) {
                folderFragment.grantUriAndOpen(DocumentChecker.buildTreeUri("primary:Android/data", true), null);
            }
        }
    }
}
