/*
 * Supplies the actions for a remote entry's menu; only delete and save do anything, while detail,
 * open and rename are empty. Save opens a folder chooser rooted at the storage path and wires it
 * to a LocalFolderChooserCallback carrying this entry's name, FileAccess, path and length. A
 * picked folder then becomes a local copy request that the fragment sends. Delete goes through
 * FileAccess.delete on the entry's path.
 */
package com.tellevo.file.fragment

import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.FileAccess
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoteItemClickListener(val fragment: DolphinFolderFragment, val fileName: String, val file: FileAccess, val path: String, val length: Long?) :
    DolphinFolderFragment.OnRemoteClickListener {
    override fun onDetail() {

    }

    override fun onOpen() {
    }

    override fun onRename() {
    }

    /**
     * Asks for confirmation, then deletes on an IO thread. The listing is refreshed on the main
     * thread only when the delete completes. A failing delete shows its error message and leaves the listing
     * unrefreshed.
     */
    override fun onDelete() {
        val builder = MaterialDialog.Builder(fragment.activity)
        builder.title(fragment.path)
        builder.iconRes(R.drawable.ic_delete_forever_red)
        // The prompt shows the fragment's current path followed by the entry name.
        builder.content("${fragment.path} $fileName?")
        builder.positiveText(R.string.ok)
        builder.negativeText(R.string.cancel)
            .onPositive { dialog, which ->
                Observable.just(path).map { path -> deleteFile(file, path) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ fragment.onRefresh() }, { e ->
                        fragment.activity?.let { activity ->
                            Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                        }
                    })
            }
            .show()
    }

    override fun onSave() {
        val dialog =
            FolderChooserDialogFragment.newInstanceSimple(fragment.getString(R.string.save), FileUtil.getStoragePath())
        dialog.callback = LocalFolderChooserCallback(fileName, fragment, file, path, length)
        dialog.show(fragment.childFragmentManager, "copyFileFromWebDAV")
    }

    /**
     * The returned false is never inspected: the subscriber refreshes for any emitted value, so
     * only an exception thrown by delete skips the refresh.
     */
    private fun deleteFile(fileAccess: FileAccess, path: String): Boolean {
        fileAccess.delete(path)
        return false
    }
}
