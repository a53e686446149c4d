/*
 * Handles the actions on one remote entry reached through FileAccess. Delete confirms in a dialog,
 * then deletes remotePath off the main thread and refreshes the fragment's list whether the delete
 * succeeds or fails. Save opens a folder chooser rooted at the storage path, and its
 * CopyTargetChooserCallback downloads the file into the chosen folder. Detail, rename and open do
 * nothing.
 */
package com.tellevo.file.fragment

import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.FileAccess
import o00Oo00.OooO00o_2
import oO0oOOo.OooOoo0_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class WebDavSaveListener(
        private val fragment: DolphinFolderFragment,
        private val fileName: String,
        private val fileAccess: FileAccess,
        private val remotePath: String,
        private val size: Long?
) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onDelete() {
        val dialog = MaterialDialog.OooO0o0_2(fragment.activity).run {
            OooO0O0 = fragment.path
            OoooO0O(R.drawable.ic_delete_forever_red)
            OooOoo0(fragment.path + " " + fileName + "?")
            o0000O(R.string.ok)
            o000000O(R.string.cancel)
        }
        // Deletion starts only from the callback passed to o0000O00 and gets remotePath and
        // fileAccess from this listener.
        dialog.o0000O00 { materialDialog: MaterialDialog, dialogAction: OooO00o_2 ->
            startDelete(remotePath, fileAccess, fragment, materialDialog, dialogAction)
        }.o0000OoO()
    }

    override fun onDetail() {}

    override fun onRename() {}

    override fun onOpen() {}

    override fun onSave() {
        val dialogFragment: FolderChooserDialogFragment = FolderChooserDialogFragment
                .newInstanceSimple(fragment.getString(R.string.save), FileUtil.getStoragePath())
        // The callback is set before the chooser is shown, so a selection reaches it along with
        // fileName, remotePath and size.
        dialogFragment.callback =
                CopyTargetChooserCallback(fileName, fragment, fileAccess, remotePath, size)
        // The chooser is added to the fragment's child fragment manager under the tag
        // "copyFileFromWebDAV".
        dialogFragment.showDialog(fragment.childFragmentManager, "copyFileFromWebDAV")
    }

    companion object {
        /**
         * The chain is given Schedulers.io() for the delete and AndroidSchedulers.mainThread() for
         * the callbacks, so onRefresh and the toast run on the UI thread.
         */
        private fun startDelete(
                remotePath: String,
                fileAccess: FileAccess,
                fragment: DolphinFolderFragment,
                materialDialog: MaterialDialog,
                dialogAction: OooO00o_2
        ) {
            // Whatever fileAccess.delete returns is dropped and the lambda always yields false.
            // The success callback ignores that value and only refreshes.
            val deleteFile = { s: String ->
                fileAccess.delete(s)
                false
            }

            // A failed delete refreshes the list and shows the error as a message.
            OooOoo0_2.o00OO00O(remotePath)
                    .o00OOO0O(deleteFile)
                    .o00oOooo(Schedulers.io())
                    .o00OoO0(AndroidSchedulers.mainThread())
                    .subscribe(
                            { aBoolean: Boolean? -> fragment.onRefresh() },
                            { throwable: Throwable? ->
                                fragment.onRefresh()
                                // context is null once the fragment is detached. The toast is then
                                // skipped, but onRefresh has already been called.
                                fragment.context?.let {
                                    Toast.makeText(it, throwable.toString(), Toast.LENGTH_SHORT).show()
                                }
                            },
                            Functions.EMPTY_ACTION, Functions.emptyConsumer())
        }
    }
}
