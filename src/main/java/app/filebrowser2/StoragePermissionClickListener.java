/*
 * Handles a click that asks for access to app data folders and picks a route by platform. With a
 * newer documents UI it launches GoFiles. When DeviceUtils.isAndroidRestricted holds, it shows the
 * app selection dialog for the Android data root. On other scoped-storage devices it requests
 * document access to Android/data.
 */
package app.filebrowser2;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import com.tellevo.file.activity.GoFilesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionClickListener implements View.OnClickListener {
	public final VFolderFragment fragment;

	public StoragePermissionClickListener(VFolderFragment fragment) {
		this.fragment = fragment;
	}
    
    @Override
    public void onClick(View view) {
        VFolderFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Uri rootUri = GoFilesActivity.ROOT_URI;

            // The click ends here only on this path; with the old documents UI, or with no
            // activity, it falls through to the checks below.
            if (!GoFilesLauncher.isOldDocumentsUi(activity)) {
                GoFilesLauncher.launchGoFiles(activity, true);
                return;
            }
        }
        
        if (DeviceUtils.isAndroidRestricted()) {
            String path = FileUtil.getAndroidDataRoot(activity);
            Intrinsics.checkNotNull(path);
            fragment.showAppSelectDialog(path, true);
        }
        else if (DeviceUtils.isScopedStorage() && activity != null) {
            String documentId = "primary:Android/data";
            // 202030 is passed on as the request code. handleGrantedUri runs only when
            // requestAccessIfMissing returns true, using the document URI built for
            // "primary:Android/data".
            boolean handled = DocumentUtils.requestAccessIfMissing(fragment, activity, 202030, documentId);
            if (handled) {
                Uri docUri = DocumentUtils.buildDocumentUri2(documentId, true);
                fragment.handleGrantedUri(docUri, null);
            }
        }
    }
}
