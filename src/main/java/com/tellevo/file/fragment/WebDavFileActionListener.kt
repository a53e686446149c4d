/*
 * Handles the actions on one WebDAV entry. Delete shows a confirmation dialog, and its callback
 * sends a delete request. Rename opens an input dialog: the typed text turns the confirm button on
 * or off, and confirming checks the new name and sends a rename request. Requests come from
 * ArchiveRequestFactory and go through the fragment's sendRequest. Detail, open and save do
 * nothing. The companion helpers take every value as a parameter, so the dialog callbacks pass the
 * listener's fields on to them.
 */
package com.tellevo.file.fragment

import android.content.DialogInterface
import android.text.TextUtils
import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.file.WebDAVOKhttpFile
import java.net.URLEncoder
import o00Oo00.OooO00o_2

class WebDavFileActionListener(
        private val fileName: String?,
        private val filePath: String,
        private val fragment: DolphinFolderFragment,
        private val file: WebDAVOKhttpFile,
        private val remotePath: String
) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onDetail() {

    }

    override fun onDelete() {
        val dialog = MaterialDialog.OooO0o0_2(fragment.activity).run {
            OooO0O0 = fragment.path
            OoooO0O(R.drawable.ic_delete_forever_red)
            OooOoo0(fragment.path + " " + fileName + "?")
            o0000O(R.string.ok)
            o000000O(R.string.cancel)
        }
        // The delete request is sent only from the callback passed to o0000O00, not when the
        // dialog is built.
        dialog.o0000O00 { materialDialog: MaterialDialog, dialogAction: OooO00o_2 ->
            deleteRemoteFile(fragment, file, remotePath, materialDialog, dialogAction)
        }.o0000OoO()
    }

    override fun onRename() {
        val oldName = fileName
        // The shown path is the parent of filePath joined with fileName, not filePath itself.
        val exceptPath = FileUtil.joinPath(FileUtil.getParentPath(filePath), fileName)
        val builder = MaterialDialog.OooO0o0_2(fragment.activity).apply {
            o0000oO0(R.string.menu_rename)
            OooOoo0(exceptPath)
            o00o0O = 1
            o0000O(R.string.confirm)
        }
        // The text-change callback gets oldName, so the confirm button follows whether the input
        // still matches the old name.
        val dialog = builder.o000000O(R.string.cancel).OooO0O0()
                .o00000oo { materialDialog: MaterialDialog, dialogAction: OooO00o_2 ->
                    materialDialog.dismiss()
                }
                .o0000O00 { materialDialog: MaterialDialog, dialogAction: OooO00o_2 ->
                    renameRemoteFile(fragment, oldName, filePath, file, remotePath, materialDialog, dialogAction)
                }
                .OooO0o0(false)
                .OoooOOO(fragment.getString(R.string.menu_rename), oldName, false
                ) { materialDialog: MaterialDialog, charSequence: CharSequence? ->
                    onRenameTextChanged(
                            oldName, materialDialog, charSequence
                    )
                }
                .OooOOO0()

        // The show listener is attached after the dialog is built because onRenameShown needs that
        // dialog's edit text.
        dialog.o0O00OoO = DialogInterface.OnShowListener { di: DialogInterface? ->
            onRenameShown(dialog, oldName, di)
        }
        ActivityUtil.setSoftInputMode(dialog, 5, true)
        dialog.show()
    }

    override fun onOpen() {

    }

    override fun onSave() {

    }

    companion object {
        /**
         * Empty text leaves the button as it is. Otherwise the POSITIVE button is disabled only
         * when the text equals oldName. With oldName "a.txt", typing "a.txt" disables it and
         * "b.txt" enables it.
         */
        private fun updateRenameButton(oldName: String?, dialog: MaterialDialog, charSequence: CharSequence?) {
            if (TextUtils.isEmpty(charSequence)) {
                return
            }
            val input = charSequence.toString()
            val ok =
                    dialog.OooO0oO(OooO00o_2.POSITIVE)
            if (oldName != null && oldName == input) {
                ok.setEnabled(false)
            } else {
                ok.setEnabled(true)
            }
        }

        private fun renameRemoteFile(
                fragment: DolphinFolderFragment,
                fileName: String?,
                filePath: String,
                file: WebDAVOKhttpFile,
                remotePath: String,
                dialog: MaterialDialog,
                dialogAction: OooO00o_2
        ) {
            // A missing edit text gives null, which the empty check below rejects because
            // TextUtils.isEmpty treats null as empty.
            val input = dialog.o0O00oO0?.text?.toString()
            fragment.activity
            if (TextUtils.isEmpty(input)) {
                fragment.showToastRes(R.string.please_input_file_name)
                return
            }
            // A name the FileUtil check rejects gets a toast listing the forbidden characters, and
            // the dialog stays open.
            if (!FileUtil.isValidFileName(input)) {
                fragment.showToastOnActivity(
                        fragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":"
                )
                return
            }
            // An unchanged name is reported as already existing. Each early return skips dismiss,
            // so the user can correct the name.
            if (fileName != null && fileName == input) {
                fragment.showToastRes(R.string.file_name_exist)
                return
            }
            // Only the new name is URL-encoded, using UTF-8, and the parent path is used as it is.
            // For example, "a b.txt" becomes "a%20b.txt".
            val child = FileUtil.joinPath(
                    FileUtil.getParentPath(filePath), URLEncoder.encode(input, "UTF-8").replace("+", "%20")
            )
            // The rename request carries the entry's remotePath and the new child path. The dialog
            // closes only after the request has been handed to the fragment.
            val request = ArchiveRequestFactory.createRenameRequest(file, remotePath, child)
            fragment.sendRequest(request)
            dialog.dismiss()
        }

        /**
         * Builds a delete request for remotePath with the WebDAV file and sends it through the
         * fragment.
         */
        private fun deleteRemoteFile(
                fragment: DolphinFolderFragment,
                file: WebDAVOKhttpFile,
                remotePath: String,
                materialDialog: MaterialDialog,
                dialogAction: OooO00o_2
        ) {
            val request = ArchiveRequestFactory.createDeleteRequest(file, remotePath)
            fragment.sendRequest(request)
        }

        /**
         * Selects nothing when the name is null or empty, or when the dialog has no edit text.
         */
        private fun onRenameShown(dialog: MaterialDialog, fileName: String?, di: DialogInterface?) {
            val editText = dialog.o0O00oO0
            if (fileName == null || TextUtils.isEmpty(fileName) || editText == null) {
                return
            }
            // Preselect the name without its extension
            if (fileName.contains(".")) {
                // indexOf finds the first dot, so "report.tar.gz" selects "report" (0 to 6), and
                // ".bashrc" selects nothing (0 to 0).
                editText.setSelection(0, fileName.indexOf("."))
            } else {
                editText.setSelection(0, fileName.length)
            }
        }

        /**
         * Called on each text change; it only forwards to updateRenameButton.
         */
        private fun onRenameTextChanged(
                oldName: String?, dialog: MaterialDialog, charSequence: CharSequence?
        ) {
            updateRenameButton(oldName, dialog, charSequence)
        }
    }
}
