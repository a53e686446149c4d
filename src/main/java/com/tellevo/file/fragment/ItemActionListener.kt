/*
 * Handles the remote-item menu actions for a WebDAV entry listed in a DolphinFolderFragment.
 * Delete and rename each build a MaterialDialog through its builder and, on confirmation, pass a
 * request from ArchiveRequestFactory to fragment.sendRequest. Rename keeps the entered name in
 * step with the old one: updateConfirmButton toggles the positive button as the text changes.
 * renameFile then rejects empty, invalid or unchanged names before it URL-encodes and sends the
 * new name. Open, detail and save do nothing.
 */
package com.tellevo.file.fragment

import android.content.DialogInterface
import android.text.TextUtils

import cn.talbetor.common.FileUtil
import cn.talbetor.common.SoftInputUtil

import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.file.WebDAVOKhttpFile

import java.net.URLEncoder

import o00Oo00.OooO00o_2

/**
 * Holds the item's name, the parentPath used to build the rename paths, and dirPath, which is
 * passed to both the delete and the rename request.
 */
class ItemActionListener(
    private val fileName: String,
    private val parentPath: String,
    private val fragment: DolphinFolderFragment,
    private val file: WebDAVOKhttpFile,
    private val dirPath: String
) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onOpen() {
    }

    /**
     * Builds and shows a confirmation dialog whose message joins fragment.path and fileName with a
     * question mark; the handler given to o0000O00 calls confirmDelete with file and dirPath.
     */
    override fun onDelete() {
        val builder = MaterialDialog.OooO0o0_2(fragment.activity)
        builder.OooO0O0 = fragment.path
        builder.OoooO0O(R.drawable.ic_delete_forever_red)
        builder.OooOoo0("${fragment.path} $fileName?")
        builder.o0000O(R.string.ok)
        builder.o000000O(R.string.cancel)
                .o0000O00 { dialog: MaterialDialog, action: OooO00o_2 ->
                    confirmDelete(fragment, file, dirPath, dialog, action)
                }
                .o0000OoO()
    }

    override fun onRename() {
        val oldName = fileName
        // The displayed path is the parent of parentPath joined with fileName, not parentPath
        // itself.
        val path: String = FileUtil.concatPath(FileUtil.getParentPath(parentPath), fileName)
        val builder: MaterialDialog.OooO0o0_2 = MaterialDialog.OooO0o0_2(fragment.activity)
        builder.o0000oO0(R.string.menu_rename)
        builder.OooOoo0(path)
        builder.o00o0O = 1
        builder.o0000O(R.string.confirm)
        // Wires the dialog: the o00000oo handler dismisses it, and the o0000O00 handler runs
        // renameFile. The callback given to OoooOOO receives each input change and passes it, with
        // oldName, to updateConfirmButton.
        val dialog = builder.o000000O(R.string.cancel)
                .OooO0O0()
                .o00000oo { negativeDialog: MaterialDialog, action: OooO00o_2 ->
                    dismissDialog(negativeDialog, action)
                }
                .o0000O00 { dialog: MaterialDialog, action: OooO00o_2 ->
                    renameFile(
                        fragment, oldName, parentPath, file, dirPath, dialog, action
                    )
                }
                .OooO0o0(false)
                .OoooOOO(fragment.getString(R.string.menu_rename), oldName, false) { dialog: MaterialDialog, input: CharSequence? ->
                    updateConfirmButton(oldName, dialog, input)
                }
                .OooOOO0()
        // The listener is assigned before show() so that selectBaseName runs when this dialog
        // first appears.
        dialog.o0O00OoO = DialogInterface.OnShowListener { dialogInterface: DialogInterface? ->
            selectBaseName(
                dialog, oldName, dialogInterface
            )
        }
        SoftInputUtil.setSoftInputMode(dialog, 5, true)
        dialog.show()
    }

    override fun onDetail() {
    }

    override fun onSave() {
    }

    // Disables the confirm button while the input still equals the old name
    private fun updateConfirmButton(
        oldName: String?,
        dialog: MaterialDialog,
        input: CharSequence?
    ) {
        // Empty input leaves the button as it was, so renameFile must still reject empty names
        // itself.
        if (TextUtils.isEmpty(input)) {
            return
        }
        val newName = input.toString()
        // Example: with oldName "a.txt", typing "a.txt" disables the button and "b.txt" enables
        // it; the comparison is case-sensitive.
        if (oldName != null && oldName == newName) {
            dialog.OooO0oO(OooO00o_2.POSITIVE).isEnabled = false
        } else {
            dialog.OooO0oO(OooO00o_2.POSITIVE).isEnabled = true
        }
    }

    private fun dismissDialog(dialog: MaterialDialog, action: OooO00o_2) {
        dialog.dismiss()
    }

    /**
     * Sends the delete request for baseFile at path; dialog and which are not read.
     */
    private fun confirmDelete(
        fragment: DolphinFolderFragment, baseFile: WebDAVOKhttpFile, path: String,
        dialog: MaterialDialog, which: OooO00o_2
    ) {
        fragment.sendRequest(ArchiveRequestFactory.createDeleteRequest(baseFile, path))
    }

    private fun dismissOnClick(dialog: MaterialDialog, which: OooO00o_2) {
        dialog.dismiss()
    }

    private fun renameFile(
        fragment: DolphinFolderFragment, oldName: String?, path: String,
        baseFile: WebDAVOKhttpFile, curPath: String, dialog: MaterialDialog, which: OooO00o_2
    ) {
        // newName is null when the dialog has no edit text or that text is null, and null falls
        // into the empty-name check below.
        val editText = dialog.o0O00oO0
        val text = editText?.text
        val newName = if (editText != null && text != null) {
            text.toString()
        } else {
            null
        }
        fragment.activity

        if (TextUtils.isEmpty(newName)) {
            fragment.showToastRes(R.string.please_input_file_name)
            return
        }

        // Names that fail FileUtil.isValidFileName are rejected with a toast that lists the
        // characters after the message.
        if (!FileUtil.isValidFileName(newName)) {
            fragment.showToastOnActivity(fragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":")
            return
        }

        // Guards against submitting the old name again, independent of the button state set by
        // updateConfirmButton.
        if (oldName != null && oldName == newName) {
            fragment.showToastRes(R.string.file_name_exist)
            return
        }
        // The new name is URL-encoded as UTF-8 before it is joined to the parent of path, so "my
        // file.txt" becomes "my%20file.txt" and "ü" becomes "%C3%BC".
        fragment.sendRequest(ArchiveRequestFactory.createRenameRequest(baseFile, curPath,
                FileUtil.concatPath(FileUtil.getParentPath(path), URLEncoder.encode(newName, "UTF-8").replace("+", "%20"))))
        // The dialog is dismissed only after a request has been sent; each earlier return skips
        // this dismiss.
        dialog.dismiss()
        return
    }

    // Preselects the name up to the extension
    private fun selectBaseName(dialog: MaterialDialog, oldName: String?, dialogInterface: DialogInterface?) {
        val editText = dialog.o0O00oO0
        if (oldName != null && !TextUtils.isEmpty(oldName) && editText != null) {
            // Selection ends at the first dot: "archive.tar.gz" selects "archive" (0 to 7), while
            // ".bashrc" selects nothing because indexOf returns 0.
            if (oldName.contains(".")) {
                editText.setSelection(0, oldName.indexOf("."))
            } else {
                editText.setSelection(0, oldName.length)
            }
        }
    }
}
