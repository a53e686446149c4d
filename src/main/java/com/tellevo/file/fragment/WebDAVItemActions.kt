/*
 * Supplies the rename, delete and save actions for one WebDAV entry in a folder fragment; open and
 * detail do nothing. Each action opens a dialog and, on confirmation, turns the choice into an
 * ArchiveRequestFactory request that the fragment sends. Renaming spans onRename, which builds the
 * dialog, the input listener that toggles the positive button, selectBaseName run on show, and
 * renameWebDAVFile, which validates and encodes the name before sending. Saving hands off to a
 * folder chooser whose callback performs the download.
 */
package com.tellevo.file.fragment

import android.content.DialogInterface
import android.text.InputType
import android.text.TextUtils

import cn.talbetor.common.DialogUtil
import cn.talbetor.common.FileUtil

import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.file.WebDAVOKhttpFile

import java.net.URLEncoder

import o00Oo00.OooO00o_2

class WebDAVItemActions(
    private val fragment: DolphinFolderFragment,
    private val fileName: String,
    private val webDAVFile: WebDAVOKhttpFile,
    private val path: String,
    private val fileSize: Long,
    private val baseUrl: String
) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onOpen() {
    }

    override fun onRename() {
        val oldName = fileName
        // The current entry's URL is rebuilt as baseUrl's parent joined with fileName;
        // renameWebDAVFile builds the new URL the same way, from the same parent.
        val url = FileUtil.joinPath(FileUtil.getParentPath(baseUrl), fileName)
        val builder = MaterialDialog.OooO0o0_2(fragment.activity)
        builder.o0000oO0(R.string.menu_rename)
        builder.OooOoo0(url)
        builder.o00o0O = InputType.TYPE_CLASS_TEXT
        builder.o0000O(R.string.confirm)
        val dialog = builder.o000000O(R.string.cancel)
            .OooO0O0()
            .o00000oo { materialDialog, dialogAction -> dismissDialog(materialDialog, dialogAction) }
            .o0000O00 { materialDialog, dialogAction ->
                renameWebDAVFile(
                    fragment,
                    oldName,
                    baseUrl,
                    webDAVFile,
                    path,
                    materialDialog,
                    dialogAction
                )
            }
            .OooO0o0(false)
            .OoooOOO(fragment.getString(R.string.menu_rename), oldName, false) { materialDialog, charSequence ->
                if (!TextUtils.isEmpty(charSequence)) {
                    val fileName = charSequence.toString()
                    // The positive button is disabled while the text equals the current name and
                    // enabled once it differs; empty input leaves it as it was, so
                    // renameWebDAVFile still checks for emptiness.
                    if (oldName?.equals(fileName) == true) {
                        materialDialog.OooO0oO(OooO00o_2.POSITIVE).setEnabled(false)
                    } else {
                        materialDialog.OooO0oO(OooO00o_2.POSITIVE).setEnabled(true)
                    }
                }
            }
            .OooOOO0()

        // Runs once the dialog shows, when its edit text exists, and preselects the base name:
        // "report.txt" selects "report".
        dialog.o0O00OoO = DialogInterface.OnShowListener { selectBaseName(dialog, oldName, it) }

        DialogUtil.setSoftInputMode(dialog, 5, true)
        dialog.show()
    }

    override fun onDelete() {
        val activity = fragment.activity ?: return
        val size = FileUtil.formatSizeWithUnit(activity, fileSize)
        val builder = MaterialDialog.OooO0o0_2(activity)
        builder.OooO0O0 = fragment.path
        builder.OoooO0O(R.drawable.ic_delete_forever_red)
        // The prompt shows the fragment's path, the file name and the size formatted with its
        // unit, separated by blank lines.
        builder.OooOoo0("${fragment.path} \n\n$fileName\n\n?\n\n$size")
        builder.o0000O(R.string.ok)
        val dialog = builder.o000000O(R.string.cancel)
            .o0000O00 { materialDialog, dialogAction ->
                moveWebDAVFile(
                    fragment,
                    webDAVFile,
                    path,
                    materialDialog,
                    dialogAction
                )
            }
        dialog.o0000OoO()
    }

    override fun onSave() {
        val tag = "copyFileFromWebDAV"
        val chooserFragment = FolderChooserDialogFragment.newInstanceSimple(
            fragment.getString(R.string.save),
            FileUtil.getStoragePath()
        )
        // path is passed on as the URL that the download reads from.
        chooserFragment.callback = WebDAVCopyFolderCallback(fileName, fragment, webDAVFile, path, fileSize)
        chooserFragment.show(fragment.childFragmentManager, tag)
    }

    override fun onDetail() {
    }

    companion object {

        private fun moveWebDAVFile(
            fragment: DolphinFolderFragment,
            webDAVFile: WebDAVOKhttpFile,
            path: String,
            materialDialog: MaterialDialog,
            dialogAction: OooO00o_2
        ) {
            // Confirming the delete dialog ends here: the entry at path is removed through a
            // delete request sent by the fragment.
            fragment.sendRequest(ArchiveRequestFactory.deleteRequest(webDAVFile, path))
        }

        private fun renameWebDAVFile(
            fragment: DolphinFolderFragment,
            oldName: String?,
            baseUrl: String,
            webDAVFile: WebDAVOKhttpFile,
            oldUrl: String,
            materialDialog: MaterialDialog,
            dialogAction: OooO00o_2
        ) {
            val editText = materialDialog.o0O00oO0
            var text: String? = null
            editText?.let {
                text = it.getText()?.toString()
            }
            fragment.activity
            val newFileName = text
            // Checks run in order (empty, invalid characters, unchanged name); each failure shows
            // a toast and returns without dismissing the dialog, so the user can correct the name.
            if (TextUtils.isEmpty(newFileName)) {
                fragment.showToastRes(R.string.please_input_file_name)
                return
            }
            if (!FileUtil.isValidFileName(newFileName!!)) {
                fragment.showToastOnActivity(fragment.getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":")
                return
            }
            if (oldName?.equals(newFileName) == true) {
                fragment.showToastRes(R.string.file_name_exist)
                return
            }
            // URLEncoder turns spaces into "+", so they are replaced with "%20": "my file.txt"
            // becomes "my%20file.txt"; a literal plus was already encoded as "%2B" and is
            // unaffected.
            fragment.sendRequest(
                ArchiveRequestFactory.renameRequest(
                    webDAVFile,
                    oldUrl,
                    FileUtil.joinPath(
                        FileUtil.getParentPath(baseUrl),
                        URLEncoder.encode(newFileName, "UTF-8").replace("+", "%20")
                    )
                )
            )
            materialDialog.dismiss()
        }

        // Selects the name up to the first dot, or the whole name when it has no dot.
        private fun selectBaseName(dialog: MaterialDialog, name: String?, inputLayout: DialogInterface) {
            val editText = dialog.o0O00oO0 ?: return
            val str = if (TextUtils.isEmpty(name)) null else name
            if (str != null) {
                // Only the first dot counts: "a.tar.gz" selects "a", and ".hidden" selects
                // nothing.
                if (str.contains(".")) {
                    editText.setSelection(0, str.indexOf("."))
                } else {
                    editText.setSelection(0, str.length)
                }
            }
        }

        private fun dismissDialog(materialDialog: MaterialDialog, dialogAction: OooO00o_2) {
            materialDialog.dismiss()
        }
    }
}
