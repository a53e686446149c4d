/*
 * Extracts one entry from a zip archive into a folder the user picks in a folder chooser, then
 * reports the outcome as a toast. onFolderSelection runs the extraction on an RxJava IO thread and
 * switches to the main thread for the toast. The subscription is bound to the fragment's lifecycle
 * through AutoDispose. If the fragment's open archive is the same zip, its password and charset
 * are reused. Success is judged by whether the extracted file exists, not by the extractor's
 * return value.
 */
package com.tellevo.file.fragment

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.tellevo.file.file.ExtractListener
import com.tellevo.file.file.ZipUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class ArchiveExtractCallback(private val entryName: String,
                       private val fragment: DolphinFolderFragment,
                       private val archivePath: String
                         ): FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        Observable.just(entryName)
            .map { name -> extractEntryPath(fragment, archivePath, folder, name)  }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(fragment))
            .subscribe({ s -> reportSaveResult(fragment, entryName,  s)},
                {logError(it)}
                )
    }
    private fun reportSaveResult(fragment: DolphinFolderFragment, entryName: String, entryPath: String){
        // An empty path is how extractEntryPath signals that nothing was written at the expected
        // location.
        if(TextUtils.isEmpty(entryPath)){
            fragment.showToastOnActivity("failed to save ${entryName}")
        }else{
            fragment.showToastOnActivity("save ${entryPath}")
        }
    }
    private fun extractEntryPath(fragment: DolphinFolderFragment, zipPath: String, newPath: String, entry: String): String{
        val archiveFile = fragment.archiveFile

        // Settings are copied only when the fragment's open archive is a ZipUtils with this exact
        // path. A fresh instance is built either way, and any other case opens the zip with
        // defaults.
        val zipUtils = if(archiveFile != null && archiveFile is ZipUtils && zipPath == archiveFile.path){
            Log.i("FVFrag", "same archiveFile")
            val zu = ZipUtils(zipPath)
            //use the same password as before
            zu.password = archiveFile.password
            zu.charset = archiveFile.charset
            zu
        }else{
            ZipUtils(zipPath)
        }

        val result = zipUtils.extractOneFile(ExtractListener { f, s ->
            logExtracting(f, s)
        }, entry, newPath, true)
        // The extractor's result is only logged and does not affect what is returned.
        Log.d("FVFrag", "extractOneFile: $result")
        // For example, folder "/sdcard/Out" and entry "a/b.txt" check "/sdcard/Out/a/b.txt".
        val newFile = File(newPath, entry)
        return if(newFile.exists()) newFile.absolutePath else ""
    }

    private fun logExtracting(f: Float, s: String){
        Log.i("FVFrag", "extracting: $s  $f")
    }
    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
    }
    private fun logError(it: Throwable?){
        it?.printStackTrace()
    }
}
