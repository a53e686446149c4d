/*
 * Handles the remote item menu for an ArchiveFile2 entry; only delete and save act, while open,
 * rename and detail do nothing. Delete first asks for confirmation in a MaterialDialog. It then
 * runs file.delete(path) on an RxJava IO thread and handles the result on the main thread. A false
 * result shows a toast and refreshes the fragment, while a thrown error only shows a toast. Save
 * opens a folder chooser at the device storage path and hands the item to FtpSaveCallback, which
 * builds the download request.
 */
package com.tellevo.file.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.ArchiveFile2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o00Oo00.OooO00o_2

class FtpRemoteActionListener(private val fragment: DolphinFolderFragment,
                           private val name: String,
                           private val file: ArchiveFile2,
                           private val path: String,
                           private val size: Long?
                              ): DolphinFolderFragment.OnRemoteClickListener {
    override fun onOpen() {

    }

    override fun onRename() {

    }

    override fun onDelete() {
        MaterialDialog.Builder(fragment.activity)
            .title(fragment.path)
            .iconRes(R.drawable.ic_delete_forever_red)
            .content(fragment.path+" "+name+"?")
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive {
                    dialog, which ->
                    deleteInBackground(path , file, fragment, dialog, which)
            }.show()
    }

    override fun onDetail() {

    }

    @SuppressLint("CheckResult")
    private fun deleteInBackground(path: String, file: ArchiveFile2,
                                   fragment: DolphinFolderFragment,
                                   dialog: MaterialDialog,
                                   which: OooO00o_2){
        // The item's path is mapped to the boolean returned by the archive's delete.
        Observable.just(path)
            .map { path -> deleteFile(file, path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshAfterDelete(fragment, it) }, { logFailure(it) }
            )
    }
    private fun refreshAfterDelete(fragment: DolphinFolderFragment, result: Boolean){
        // A false result shows the generic failure toast but still refreshes the listing. The
        // error path below shows a toast and does not refresh.
        if (!result) showFailure(null)
        fragment.onRefresh()
    }

    private fun logFailure(it: Throwable?){
        showFailure(it)
    }

    private fun showFailure(error: Throwable?) {
        // No toast is shown once the fragment has no activity.
        val activity = fragment.activity ?: return
        // The throwable's message is used when present; otherwise the text is "Failed to delete
        // <name>".
        Toast.makeText(activity, error?.message ?: "Failed to delete $name", Toast.LENGTH_SHORT).show()
    }

    /**
     * Delete file
     */
    private fun deleteFile(file: ArchiveFile2, path: String): Boolean {
        return file.delete(path)
    }

    //Save file to local
    override fun onSave() {
        // Create dest directory chooser dialog
        val dialog = FolderChooserDialogFragment.newInstanceSimple(
            fragment.getString(R.string.save),
            FileUtil.getStoragePath())
        // The callback carries the name, archive, remote path and size needed to build the request
        // once a folder is chosen.
        dialog.setCallback(FtpSaveCallback(name, fragment, file, path, size))
        dialog.showDialog(fragment.childFragmentManager, "copyFileFromFtp")
    }
}
