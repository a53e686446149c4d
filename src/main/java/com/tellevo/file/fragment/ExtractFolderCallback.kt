/*
 * Extracts one named entry from a zip archive into a folder the user picks, then reports the
 * outcome with a toast. On folder selection, extraction runs on the IO scheduler, and the result
 * is delivered on the main thread with its subscription bound to the fragment's lifecycle. If the
 * fragment already has this archive open as a ZipUtils, its password and charset are carried over
 * to the new reader. Success is judged by whether destDir/entry exists afterwards: its absolute
 * path means saved, and an empty string means failed.
 */
package com.tellevo.file.fragment

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.tellevo.file.file.ZipUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ExtractFolderCallback(private val entryName: String,
                            private val fragment: DolphinFolderFragment,
                            private val archivePath: String) : FolderChooserDialogFragment.FolderChooserCallback {


    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {}

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        val single = Observable.just(entryName)
                .map { name -> extractZipEntry(fragment, archivePath, folder, name) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The subscription is disposed at the fragment's matching lifecycle end event, so the
        // toast callback is not run afterwards; errors are only printed.
        single.`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(fragment)))
                .subscribe(
                        { result -> showSaveResult(fragment, entryName, result) },
                        { it.printStackTrace() })

    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) {

    }

    companion object {

        private fun logExtraction(progress: Float, s: String) {
            Log.i("FVFrag", "extracting: $s  $progress")
        }

        /**
         * This is the progress callback given to extractOneFile; it just forwards to
         * logExtraction.
         */
        private fun logProgress(extractingProgress: Float, extractingFileName: String) {
            logExtraction(extractingProgress, extractingFileName)
        }

        private fun extractZipEntry(fragment: DolphinFolderFragment, zipPath: String, destDir: String,
                                    entry: String): String {
            val zipUtils: ZipUtils
            val currentUtil = fragment.archiveFile
            // ignoreCase is false, so the path match is exact: "/sdcard/a.zip" against an open
            // "/sdcard/A.zip" takes the else branch and gets no password or charset.
            if (currentUtil is ZipUtils && zipPath.equals(currentUtil.path, false)) {
                Log.i("FVFrag", "same archiveFile")
                // A new instance is built instead of reusing currentUtil; copying password and
                // charset lets encrypted or non-default-charset entries open as they do in the
                // current view.
                zipUtils = ZipUtils(zipPath)
                zipUtils.password = currentUtil.password
                zipUtils.charset = currentUtil.charset
            } else {
                zipUtils = ZipUtils(zipPath)
            }
            // The returned value is only logged; the caller's result comes from the file check
            // below.
            val result = zipUtils.extractOneFile(
                    { progress, extractingFileName -> logProgress(progress, extractingFileName) },
                    entry, destDir, true
            )
            Log.d("FVFrag", "extractOneFile: $result")
            // For entry "docs/a.txt" and destDir "/sdcard/Out", this checks
            // "/sdcard/Out/docs/a.txt".
            val target = File(destDir, entry)
            return if (target.exists()) {
                target.absolutePath
            } else
                ""
        }

        private fun showSaveResult(fragment: DolphinFolderFragment, entry: String, path: String) {
            val activity = fragment
            // TextUtils.isEmpty treats the empty string returned on failure as the failed case.
            if (!TextUtils.isEmpty(path))
                activity.showToastOnActivity("save $path")
            else
                activity.showToastOnActivity("failed to save $entry")
        }
    }

}
