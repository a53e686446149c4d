/*
 * Extracts one archive entry into a temp directory derived from the archive path, then opens it
 * through an intent or shares it. onOpen and onShare use the same pipeline: extraction on the IO
 * scheduler, results on the main thread, and disposal tied to the fragment lifecycle. In both, an
 * empty string marks failure. Saving goes to a folder chooser, and properties go to
 * ZipItemClickHandler.
 */
package com.tellevo.file.fragment

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import cn.talbetor.common.FileUtil
import cn.talbetor.common.PathUtils
import cn.talbetor.common.PathUtil
import cn.talbetor.greendao.FileItem
import com.tellevo.file.vFISHv
import com.tellevo.file.R
import app.core.FileActions
import com.tellevo.file.file.ZipUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Handles open, property, save and share for a single entry of the archive at zipPath; itemRef
 * holds the list item whose properties onProperty shows.
 */
class ZipItemClickHandler2(
    private val fragment: DolphinFolderFragment,
    private val entryName: String,
    private val zipPath: String,
    private val itemRef: kotlin.jvm.internal.Ref.ObjectRef<FileItem>
) : DolphinFolderFragment.OnZipItemClickListener {

    /**
     * Both paths are canonicalized, so ".." segments are resolved before the prefix test. The
     * trailing separator stops "/tmp/ab" from matching base "/tmp/a", and it also rejects destDir
     * itself. For example, entry "../y" under "/tmp/x" becomes "/tmp/y", which fails.
     */
    private fun isInsideDir(destDir: String, outFile: File): Boolean {
        val base = File(destDir).canonicalFile
        return outFile.canonicalFile.path.startsWith(base.path + File.separator)
    }

    override fun onOpen() {
        fragment.showProgress("... $entryName")

        // Computed on the calling thread before subscribing. The directory is keyed by the
        // normalized archive path.
        val destDir = FileActions.getExternalTempDir(vFISHv.getInstance(), PathUtil.normalizePath(zipPath)).absolutePath

        Observable.just(entryName)
            .map<String> { entryPath ->
                val outFile = File(destDir, entryPath)
                // An entry that would land outside destDir is never extracted, and the empty
                // result becomes a failure toast.
                if (!isInsideDir(destDir, outFile)) return@map ""
                // Reuse the password and charset of the archive that is already open
                val utils = if (fragment.archiveFile != null && fragment.archiveFile is ZipUtils && zipPath.equals(fragment.archiveFile?.path, ignoreCase = false)) {
                    Log.i("FVFrag", "same archiveFile")
                    ZipUtils(zipPath).apply {
                        setPassword(fragment.archiveFile!!.password)
                        setCharset(fragment.archiveFile!!.charset)
                    }
                } else {
                    ZipUtils(zipPath)
                }
                // The return value of extractOneFile is only logged.
                Log.d("FVFrag", "extractOneFile: ${utils.extractOneFile({ progress, dstPath -> Log.i("FVFrag", "extracting: $dstPath  $progress") }, entryPath, destDir)}")
                // Success is judged by whether the output file exists afterwards. A file left by
                // an earlier extraction into the same directory also counts.
                if (outFile.exists()) outFile.absolutePath else ""
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
            .subscribe(
                { path ->
                    fragment.dismissProgress()
                    // Empty means the entry was rejected or produced no file.
                    if (TextUtils.isEmpty(path)) {
                        fragment.showToastOnActivity("failed to open $entryName")
                    } else {
                        val f = File(path)
                        val hash = FileUtil.detectFileType(f.path)
                        var mimeType: String? = null
                        try {
                            // The extension comes from the file Uri string, for example "a.txt"
                            // gives "txt" and then "text/plain". An unknown extension or an
                            // exception leaves mimeType null.
                            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString())
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                            Log.d("FVFrag", "MimeTypeMap extension: $extension mimeTypeAndroid: $mimeType")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Both the detected type and the possibly null MIME type go to
                        // openFileWithIntent.
                        fragment.openFileWithIntent(f, hash, mimeType)
                    }
                },
                { error ->
                    error.printStackTrace()
                    // Extraction errors also clear the progress indicator before the toast.
                    fragment.dismissProgress()
                    fragment.showToastOnActivity("failed to open $entryName")
                }
            )
    }

    override fun onProperty() {
        // Properties are delegated to a new ZipItemClickHandler built from the same four
        // arguments.
        ZipItemClickHandler(fragment, entryName, zipPath, itemRef).onProperty()
    }

    override fun onSave() {
        // The chooser starts at the root path, and ArchiveExtractCallback receives the chosen
        // folder for this entry.
        val dialog = FolderChooserDialogFragment.newInstanceSimple(fragment.getString(R.string.save), PathUtils.getRootPath())
        dialog.callback = ArchiveExtractCallback(entryName, fragment, zipPath)
        dialog.show(fragment.childFragmentManager, "SaveZipItem")
    }

    override fun onShare() {
        fragment.showProgress("... $entryName")

        // Same extraction as onOpen, into the same temp directory.
        val destDir = FileActions.getExternalTempDir(vFISHv.getInstance(), PathUtil.normalizePath(zipPath)).absolutePath

        Observable.just(entryName)
            .map<String> { entryPath ->
                val outFile = File(destDir, entryPath)
                if (!isInsideDir(destDir, outFile)) return@map ""
                // Reuse the password and charset of the archive that is already open
                val utils = if (fragment.archiveFile != null && fragment.archiveFile is ZipUtils && zipPath.equals(fragment.archiveFile?.path, ignoreCase = false)) {
                    Log.i("FVFrag", "same archiveFile")
                    ZipUtils(zipPath).apply {
                        setPassword(fragment.archiveFile!!.password)
                        setCharset(fragment.archiveFile!!.charset)
                    }
                } else {
                    ZipUtils(zipPath)
                }
                Log.d("FVFrag", "extractOneFile: ${utils.extractOneFile({ progress, dstPath -> Log.i("FVFrag", "extracting: $dstPath  $progress") }, entryPath, destDir)}")
                if (outFile.exists()) outFile.absolutePath else ""
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
            .subscribe(
                { path ->
                    fragment.dismissProgress()
                    if (TextUtils.isEmpty(path)) {
                        fragment.showToastOnActivity("failed to share $entryName")
                    } else {
                        val f = File(path)
                        // Only the share target differs from onOpen: the extracted file goes to
                        // shareLocalFile.
                        fragment.shareLocalFile(f)
                    }
                },
                { error ->
                    error.printStackTrace()
                    fragment.dismissProgress()
                    fragment.showToastOnActivity("failed to share $entryName")
                }
            )
    }
}
