/*
 * Handles the actions offered for one entry of an archive listing. Save opens a folder chooser and
 * hands the choice to SaveChooserCallback along with the entry's archive, path and length. Delete
 * asks for confirmation, then calls ArchiveFile2.delete on the IO scheduler. Back on the main
 * thread, a completed delete refreshes the listing and an error shows a toast. Open, rename and
 * detail do nothing.
 */
package com.tellevo.file.fragment

import android.widget.Toast
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.tellevo.file.file.ArchiveFile2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o00Oo00.OooO00o_2

class RemoteClickHandler(private val fragment: DolphinFolderFragment,
                         private val name: String,
                         private val archiveFile: ArchiveFile2,
                         private val entryPath: String,
                         private val length: Long?) : DolphinFolderFragment.OnRemoteClickListener {

    override fun onOpen() {

    }

    override fun onSave() {
        // The chooser is titled with the save string and starts at FileUtil.getStoragePath().
        val dialog = FolderChooserDialogFragment.newInstanceSimple(
                fragment.getString(R.string.save),
                FileUtil.getStoragePath()
        )
        // The callback carries the entry's path and optional length, so the chosen folder can
        // become a request without looking the entry up again.
        dialog.callback = SaveChooserCallback(fileName = name,
                rct = fragment,
                archiveFile = archiveFile,
                entryPath = entryPath,
                length = length)
        // It is shown through the child fragment manager, so it belongs to this fragment.
        dialog.show(fragment.childFragmentManager, "copyFileFromFtp")
    }

    override fun onDelete() {
        // The dialog's title is fragment.path and its message is the path plus the entry name;
        // deletion starts only from the positive button.
        MaterialDialog.Builder(fragment.activity).apply {
            title(fragment.path)
            iconRes(R.drawable.ic_delete_forever_red)
            content("${fragment.path} $name?")
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
            onPositive { dialog1, which ->
                deleteWithRefresh(entryPath, archiveFile, fragment, dialog1, which)
            }
        }.show()
    }

    override fun onRename() {

    }

    override fun onDetail() {
    }

    companion object {
        private fun deleteWithRefresh(entry: String,
                                      archiveFile: ArchiveFile2,
                                      fragment: DolphinFolderFragment,
                                      dialog: MaterialDialog,
                                      which: OooO00o_2) {
            // Only the entry path is passed down; the dialog and button arguments are not used.
            Observable.just(entry)
                    .map { deleteFile(archiveFile, it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onDeleteComplete(fragment, it) },
                            { onDeleteError(fragment, it) })
        }

        /**
         * The listing reloads whatever Boolean delete returned; only a thrown exception reaches
         * onDeleteError.
         */
        private fun onDeleteComplete(rct: DolphinFolderFragment, result: Boolean) {
            rct.onRefresh()
        }

        /**
         * A failed delete shows its error message and leaves the listing as it was.
         */
        private fun onDeleteError(rct: DolphinFolderFragment, e: Throwable) {
            // activity is null once the fragment is detached; the error is then dropped silently.
            val activity = rct.activity ?: return
            // If localizedMessage is null, toString() provides the text instead.
            Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
        }

        private fun deleteFile(archiveFile: ArchiveFile2, entry: String): Boolean {
            return archiveFile.delete(entry)
        }
    }

}
