/*
 * Handles the remote item menu for a RemoteFile; only delete and save act, while open, rename and
 * detail are empty. Delete asks for confirmation in a MaterialDialog, then runs on an RxJava IO
 * thread and refreshes the fragment on the main thread. Unless delete throws, the listing is
 * refreshed with no failure message. A thrown error is printed and shown as a long toast. Save
 * opens a folder chooser at the storage path with a FileSaveCallback, which later sends the
 * download request.
 */
package com.tellevo.file.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.RemoteFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o00Oo00.OooO00o_2

class RemoteActionListener(private val fragment: DolphinFolderFragment,
                           private val name: String,
                           private val file: RemoteFile,
                           private val path: String,
                           private val size: Long?): DolphinFolderFragment.OnRemoteClickListener {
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
                    deleteInBackground(path, file, fragment, dialog, which)
            }.show()
    }

    override fun onDetail() {

    }

    @SuppressLint("CheckResult")
    private fun deleteInBackground(path: String, file: RemoteFile,
                                   fragment: DolphinFolderFragment,
                                   dialog: MaterialDialog,
                                   which: OooO00o_2){
        // The item's remote path goes to deleteFile off the main thread.
        Observable.just(path)
            .map { path -> deleteFile(file, path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshAfterDelete(fragment, it) }, { logFailure(it) }
            )
    }
    private fun refreshAfterDelete(fragment: DolphinFolderFragment, result: Boolean){
        // The result is not inspected; the listing is always reloaded after a successful emission.
        fragment.onRefresh()
    }

    private fun logFailure(it: Throwable?){
        it?.printStackTrace()
        // The toast is skipped once the fragment is detached from its activity.
        val activity = fragment.activity ?: return
        // When the throwable has no localized message, its toString text is shown instead.
        Toast.makeText(activity, it?.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show()
    }

    /**
     * Delete file
     */
    private fun deleteFile(file: RemoteFile, path: String): Boolean {
        // The return value of delete is not read, so this method reports success unless delete
        // throws.
        file.delete(path)
        //todo: check result
        return true
    }

    //Save file to local
    override fun onSave() {
        // Create dest directory chooser dialog
        val dialog = FolderChooserDialogFragment.newInstanceSimple(
            fragment.getString(R.string.save),
            FileUtil.getStoragePath())
        // The callback receives the name, remote file, path and size so it can build the request
        // after a folder is picked.
        dialog.setCallback(FileSaveCallback(name, fragment, file, path, size))
        dialog.showDialog(fragment.childFragmentManager, "copyFileFromFtp")
    }
}
