/*
 * Handles the delete and save actions for a remote credential file listed in the folder fragment.
 * Delete asks for confirmation in a dialog, then runs the deletion through an RxJava chain and
 * refreshes the fragment's list whether it succeeded or failed. Save opens a folder chooser at the
 * storage path and hands the chosen folder to CredentialFolderChooserCallback, which sends the
 * download request.
 */
package com.tellevo.file.fragment

import android.widget.Toast
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.CredentialFile
import cn.talbetor.common.FileUtil
import oO0oOOo.OooOoo0_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CredentialRemoteClickListener(
    private val fragment: DolphinFolderFragment,
    private val fileName: String,
    private val file: CredentialFile,
    private val remotePath: String,
    private val fileSize: Long?
) :
    DolphinFolderFragment.OnRemoteClickListener {
    override fun onOpen() {

    }

    override fun onDetail() {

    }

    override fun onRename() {

    }

    override fun onDelete() {
        val builder =
            MaterialDialog.OooO0o0_2(fragment.activity)
        builder.OooO0O0 = fragment.path
        builder.OoooO0O(R.drawable.ic_delete_forever_red)
        // The message joins the fragment path and the file name, so path "/docs" and name "a.txt"
        // give "/docs a.txt?".
        builder.OooOoo0(fragment.path + " " + fileName + "?")
        builder.o0000O(R.string.ok)
        // Only the lambda given to o0000O00 deletes; it forwards the dialog and button action with
        // remotePath, file and fragment.
        builder.o000000O(R.string.cancel)
            .o0000O00(
                { dialog, action ->
                    deleteInBackground(
                        remotePath,
                        file,
                        fragment,
                        dialog,
                        action
                    )
                }
            )
            .o0000OoO()
    }

    override fun onSave() {
        val chooser = FolderChooserDialogFragment.newInstanceSimple(
            fragment.getString(R.string.save),
            FileUtil.getStoragePath()
        )
        chooser.callback =
            CredentialFolderChooserCallback(
                fileName,
                fragment,
                file,
                remotePath,
                fileSize
            )
        chooser.showDialog(
            fragment.childFragmentManager,
            "copyFileFromJcifs"
        )
    }

    companion object {
        // Deletes on a background scheduler and refreshes the list on the main thread.
        private fun deleteInBackground(
            filePath: String,
            file: CredentialFile,
            fragment: DolphinFolderFragment,
            dialog: MaterialDialog,
            action: o00Oo00.OooO00o_2
        ) {
            // filePath is the only input to the chain, and the lambda given to o00OOO0O passes the
            // value it receives to deleteFile.
            OooOoo0_2.o00OO00O(filePath)
                .o00OOO0O(
                    { deleteFile(file, it) }
                )
                .o00oOooo(
                    Schedulers.io()
                )
                .o00OoO0(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    {
                        // The completion and subscribe handlers below are RxJava's empty ones, so
                        // on success this refresh is all that happens.
                        refreshAfterDelete(fragment, it)
                    },
                    { error ->
                        // Errors are shown as a short message and the list is refreshed.
                        val activity = fragment.activity
                        // activity is null once the fragment is detached; the message is then
                        // skipped, but the list is still refreshed.
                        if (activity != null) {
                            // localizedMessage can be null, so the error's toString is shown
                            // instead.
                            Toast.makeText(activity, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
                        }
                        refreshAfterDelete(fragment, false)
                    },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        }

        private fun ignoreError(throwable: Throwable): Unit {
            return Unit
        }

        /**
         * The delete result is not checked and false is always returned; refreshAfterDelete
         * ignores the value, so the list refreshes either way.
         */
        private fun deleteFile(file: CredentialFile, path: String): Boolean {
            file.delete(path)
            return false
        }

        private fun refreshAfterDelete(fragment: DolphinFolderFragment, it: Boolean?): Unit {
            fragment.onRefresh()
            return Unit
        }
    }
}
