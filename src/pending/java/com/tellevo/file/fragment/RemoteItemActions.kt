/*
 * Supplies delete and save actions for one entry reached through a CredentialFile, for a folder
 * fragment's remote item menu; open, rename and detail do nothing. Delete confirms with a dialog
 * naming the entry, then hands remotePath to deleteAsync. Save opens a folder chooser at the
 * storage path whose LocalCopyFolderCallback copies the entry there.
 */
package com.tellevo.file.fragment

import cn.talbetor.common.FileUtil

import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.CredentialFile

import o00Oo00.OooO00o_2

import oO0oOOo.OooOoo0_2

class RemoteItemActions(
    private val fragment: DolphinFolderFragment,
    private val name: String,
    private val credentialFile: CredentialFile,
    private val remotePath: String,
    private val fileSize: Long?
) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onOpen() {
    }

    override fun onRename() {
    }

    override fun onDelete() {
        val builder = MaterialDialog.OooO0o0_2(fragment.activity)
        builder.OooO0O0 = fragment.path
        builder.OoooO0O(R.drawable.ic_delete_forever_red)
        builder.OooOoo0("${fragment.path} $name?")
        builder.o0000O(R.string.ok)
        val dialog = builder.o000000O(R.string.cancel)
            .o0000O00 { materialDialog, which -> deleteAsync(remotePath, credentialFile, fragment, materialDialog, which) }
        dialog.o0000OoO()
    }

    override fun onSave() {
        val tag = "copyFileFromJcifs"
        val chooserFragment = FolderChooserDialogFragment.newInstanceSimple(
            fragment.getString(R.string.save),
            FileUtil.getStoragePath()
        )
        // fileSize may be null and is passed on unchanged.
        chooserFragment.callback = LocalCopyFolderCallback(
            name, fragment, credentialFile, remotePath, fileSize
        )
        chooserFragment.show(fragment.childFragmentManager, tag)
    }

    override fun onDetail() {
    }

    companion object {
        // Deletes in the background, then refreshes the listing on the main thread; errors are ignored.
        private fun deleteAsync(
            remotePath: String,
            credentialFile: CredentialFile,
            dolphinFragment: DolphinFolderFragment,
            dialog: MaterialDialog,
            which: OooO00o_2
        ) {
            // The chain starts from remotePath alone; the following step deletes it through
            // credentialFile and returns false, and subscribe takes, in RxJava's order, handlers
            // for each value, errors, completion and the subscription.
            OooOoo0_2.o00OO00O(remotePath)
                .o00OOO0O { path ->
                    credentialFile.delete(path)
                    false
                }
                .o00oOooo(io.reactivex.schedulers.Schedulers.io())
                .o00OoO0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { dolphinFragment.onRefresh() },
                    { },
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer()
                )
        }
    }
}
