/*
 * Opens the shared obb folder with the same flow as the data-folder entry. Storage permission is
 * checked first, then the tap shows an app picker on Android T and later or makes a document-tree
 * request on Android R and S.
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

public final class ObbClickListener implements View.OnClickListener {
    public final FolderFragment owner;

    public ObbClickListener(FolderFragment folderFragment) {
        this.owner = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = FolderFragment.sFirstResume;
        FolderFragment folderFragment = this.owner;
        FragmentActivity activity = folderFragment.getActivity();
        if (activity != null) {
            Uri uri = GoFilesActivity.CONTENT_URI;
            if (!PermissionHelper.hasStoragePermission(activity)) {
                // The false flag here differs from the data-folder entry's true; a missing
                // permission ends the tap after the request.
                PermissionHelper.requestStoragePermission(activity, false);
                return;
            }
        }
        if (AndroidVersion.isAtLeastT()) {
            String folderPath = FileUtil.getAndroidObbPath(activity);
            folderFragment.showAppSelectDialog(folderPath, false);
            return;
        }
        if (AndroidVersion.isAtLeastR() && activity != null) {
            String[] entries = AndroidDataBottomSheetFragment.ENTRIES;
            // 202036 is the request code, and the tree URI is opened immediately only when the
            // helper returns true. Below Android R nothing follows the permission check.
            if (DocumentChecker.requestTreeAccess(folderFragment, activity, 202036, "primary:Android/obb")) {
                folderFragment.grantUriAndOpen(DocumentChecker.buildTreeUri("primary:Android/obb", true), null);
            }
        }
    }
}
