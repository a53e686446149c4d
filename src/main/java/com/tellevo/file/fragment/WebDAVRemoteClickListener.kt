/*
 * Handles rename, delete and save for a file on a WebDAV server listed in the folder fragment.
 * Rename and delete each build a dialog whose buttons call the companion helpers, and those
 * helpers send WebDAV requests through the fragment. Rename checks the typed name, URL-encodes it
 * and joins it onto the parent of directory, and the positive button is disabled while the input
 * equals the current name. Save opens a folder chooser and passes the file details to
 * WebDAVFolderChooserCallback.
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

class WebDAVRemoteClickListener(
    private val fragment: DolphinFolderFragment,
    private val fileName: String,
    private val file: WebDAVOKhttpFile,
    private val remotePath: String,
    private val fileSize: Long,
    private val directory: String
) :
    DolphinFolderFragment.OnRemoteClickListener {
    override fun onOpen() {

    }

    override fun onDetail() {

    }

    override fun onRename() {
        val initialInput = FileUtil.concatPath(
            FileUtil.getParentPath(directory),
            fileName
        )
        val builder =
            MaterialDialog.OooO0o0_2(fragment.activity)
        builder.o0000oO0(R.string.menu_rename)
        builder.OooOoo0(initialInput)
        builder.o00o0O = 1
        builder.o0000O(R.string.confirm)
        // Cancel dismisses, confirm runs onRenameConfirmed, and each input change runs
        // updatePositiveButton with fileName as the current name.
        val dialog = builder.o000000O(R.string.cancel).OooO0O0()
            .o00000oo(
                { dialog, action -> dismissOnCancel(dialog, action) }
            )
            .o0000O00(
                { dialog, action ->
                    onRenameConfirmed(
                        fragment,
                        fileName,
                        directory,
                        file,
                        remotePath,
                        dialog,
                        action
                    )
                }
            ).OooO0o0(false)
            .OoooOOO(
                fragment.getString(R.string.menu_rename), fileName, false
            ) { dialog, input ->
                updatePositiveButton(
                    fileName,
                    dialog,
                    input
                )
            }
            .OooOOO0()
        // The selection is set from the show listener, so it is applied once the dialog is shown.
        dialog.o0O00OoO = DialogInterface.OnShowListener {
            selectBaseName(
                dialog,
                fileName,
                it
            )
        }
        ActivityUtil.setSoftInputMode(dialog, 5, true)
        dialog.show()
    }

    override fun onDelete() {
        // Without an attached activity no dialog is shown.
        val context = fragment.activity ?: return
        // This local shadows the fileSize property with formatted text that is used only in the
        // message.
        val fileSize = FileUtil.formatSizeWithUnit(context, fileSize)
        val builder =
            MaterialDialog.OooO0o0_2(context)
        builder.OooO0O0 = fragment.path
        builder.OoooO0O(R.drawable.ic_delete_forever_red)
        builder.OooOoo0(
            "${fragment.path} \n\n${fileName}\n\n?\n\n${fileSize}"
        )
        builder.o0000O(R.string.ok)
        builder.o000000O(R.string.cancel)
            .o0000O00(
                { dialog, action ->
                    onMoveConfirmed(
                        fragment,
                        file,
                        remotePath,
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
        // Here fileSize is a non-null Long, passed on unchanged.
        chooser.callback = WebDAVFolderChooserCallback(
            fileName,
            fragment,
            file,
            remotePath,
            fileSize
        )
        chooser.showDialog(
            fragment.childFragmentManager,
            "copyFileFromWebDAV"
        )
    }

    companion object {
        // Selects the part of the name before the first dot, or the whole name.
        private fun selectBaseName(
            dialog: MaterialDialog,
            fileNameExcludeExt: String?,
            di: DialogInterface
        ) {
            val inputEditText = dialog.o0O00oO0
            // For "archive.tar.gz" the first dot is at index 7, so "archive" is selected, and
            // "README" is selected whole. A null or empty name or a missing input field leaves the
            // selection alone.
            if (fileNameExcludeExt != null && !TextUtils.isEmpty(fileNameExcludeExt) && inputEditText != null) {
                if (fileNameExcludeExt.contains(".")) {
                    val index = fileNameExcludeExt.indexOf(".")
                    inputEditText.setSelection(0, index)
                } else {
                    inputEditText.setSelection(
                        0,
                        fileNameExcludeExt.length
                    )
                }
            }
        }

        private fun dismissOnCancel(dialog: MaterialDialog, action: OooO00o_2) {
            dialog.dismiss()
        }

        private fun onRenameConfirmed(
            fragment: DolphinFolderFragment,
            fileNameExcludeExt: String?,
            fileName: String,
            file: WebDAVOKhttpFile,
            filePath: String,
            dialog: MaterialDialog,
            action: OooO00o_2
        ) {
            // With no input field the text is null, which TextUtils.isEmpty treats as empty, so
            // the empty-name message is shown.
            var newFileName = dialog.o0O00oO0?.text?.toString()
            fragment.activity
            if (TextUtils.isEmpty(newFileName)) {
                fragment.showToastRes(
                    R.string.please_input_file_name
                )
                return
            }
            if (!FileUtil.isValidFileName(newFileName)) {
                fragment.showToastOnActivity(
                    fragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":"
                )
                return
            }
            // fileNameExcludeExt holds the listener's fileName, so an unchanged name is rejected
            // before any request is sent.
            if (fileNameExcludeExt != null
                && fileNameExcludeExt == newFileName
            ) {
                fragment.showToastRes(
                    R.string.file_name_exist
                )
                return
            }
            // The name is URL-encoded as UTF-8 before joining, so "a b.txt" becomes "a%20b.txt" and
            // "/" becomes "%2F".
            newFileName = URLEncoder.encode(
                newFileName, "UTF-8"
            ).replace("+", "%20")
            // The parameter named fileName receives the listener's directory, so the new path is
            // built under the parent of directory.
            val from = FileUtil.getParentPath(fileName)
            val to = FileUtil.concatPath(from, newFileName)
            // The request pairs the old remotePath with the new encoded path, and only this path
            // reaches the dismiss call below.
            fragment.sendRequest(
                ArchiveRequestFactory.createWebDAVRenameRequest(
                    file,
                    filePath,
                    to
                )
            )
            dialog.dismiss()
        }

        private fun onMoveConfirmed(
            fragment: DolphinFolderFragment,
            file: WebDAVOKhttpFile,
            filePath: String,
            dialog: MaterialDialog,
            action: OooO00o_2
        ) {
            // Confirming sends only this request; nothing here refreshes the list.
            fragment.sendRequest(
                ArchiveRequestFactory.createWebDAVDeleteRequest(file, filePath)
            )
        }

        // Disables the positive button while the input equals the current name.
        private fun updatePositiveButton(
            fileNameExcludeExt: String?,
            dialog: MaterialDialog,
            input: CharSequence
        ) {
            // Empty input leaves the button as it was. With fileName "a.txt", typing "a.txt"
            // disables it, "b.txt" enables it, and clearing the field keeps the last state.
            if (TextUtils.isEmpty(input)) {
                return
            }
            val newFileName = input.toString()
            if (fileNameExcludeExt != null && fileNameExcludeExt == newFileName) {
                dialog.OooO0oO(
                    OooO00o_2.POSITIVE
                )
                    .setEnabled(false)
            } else {
                dialog.OooO0oO(
                    OooO00o_2.POSITIVE
                )
                    .setEnabled(true)
            }
        }
    }
}
