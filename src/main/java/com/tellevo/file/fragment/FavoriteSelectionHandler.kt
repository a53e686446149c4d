/*
 * Reacts to a pick in the favorites dialog. For privileged storage, when a specific package is
 * installed, the path goes to BridgeService if it is available, or authorization is requested
 * instead. Otherwise the path opens in the folder fragment only if it is an existing directory,
 * and then the dialog closes.
 */
package com.tellevo.file.fragment

import cn.talbetor.common.PackageUtil
import com.tellevo.bridge.BridgeService
import java.io.File
import privilege.PrivilegeUtil
import storage.StorageInfo

class FavoriteSelectionHandler(
    private val fragment: DolphinFolderFragment,
    private val dialog: FavoriteDialogFragment?
) : FavoriteDialogFragment.OnSelectedListener {

    override fun onSelected(path: String, name: String, storage: StorageInfo?) {
        val activity = fragment.activity
        // The privileged branch runs only with a live activity, a PRIVILEGED storage type and that
        // package present.
        if (activity != null && storage?.type == StorageInfo.PRIVILEGED &&
            PackageUtil.isInstalled(activity, "moe.shizuku.privileged.api")
        ) {
            if (BridgeService.isAvailable(activity)) {
                BridgeService.run(activity, path)
                dialog?.dismiss()
                return
            }

            // 自己检查一遍权限
            try {
                if (!PrivilegeUtil.isAuthorized()) {
                    // This returns without dismissing the dialog, so the user can pick again after
                    // granting access.
                    PrivilegeUtil.requestAuth(1001831)
                    return
                }
            } catch (e: Throwable) {
                // A failing check falls through to plain file handling below.
                e.printStackTrace()
            }
        }

        var file: File? = null
        try {
            file = File(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (file != null && file.exists()) {
            if (file.isDirectory) {
                fragment.openPath(path)
            } else {
                file.isFile
            }
        }
        dialog?.dismiss()
    }
}
