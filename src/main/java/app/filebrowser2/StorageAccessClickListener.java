/*
 * Handles a click that asks for access to Android/obb. When an activity is present and the
 * documents UI is not the old one, it launches GoFiles and stops there. Otherwise, on devices
 * where OBB access is restricted, it shows the app-select dialog for the OBB root. On other
 * devices with scoped storage and an activity, it asks DocumentUtils for access with request code
 * 202036.
 */
package app.filebrowser2;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.file.activity.GoFilesActivity;

import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;

public final class StorageAccessClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public StorageAccessClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean firstResume = VFolderFragment.firstResume;
        VFolderFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Uri rootUri = GoFilesActivity.ROOT_URI;
            // This is the only route that returns early after launching GoFiles; every other case
            // falls through to the checks below.
            if (!GoFilesLauncher.isOldDocumentsUi(activity)) {
                GoFilesLauncher.launchGoFiles(activity, false);
                return;
            }
        }
        if (DeviceUtils.isObbAccessRestricted()) {
            String obbRoot = FileUtil.getAndroidObbRoot(activity);
            fragment.showAppSelectDialog(obbRoot, false);
            return;
        }
        if (DeviceUtils.isScopedStorage() && activity != null) {
            String[] permissions = ConflictResolveTask.PERMISSIONS;
            // When the call returns true, the OBB tree URI is handed straight to handleGrantedUri;
            // when it returns false, nothing more happens in this method.
            if (DocumentUtils.requestAccessIfMissing(fragment, activity, 202036, "primary:Android/obb")) {
                fragment.handleGrantedUri(DocumentUtils.buildDocumentUri2("primary:Android/obb", true), null);
            }
        }
    }
}
