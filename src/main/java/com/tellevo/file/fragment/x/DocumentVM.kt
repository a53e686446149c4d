package com.tellevo.file.fragment.x

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.talbetor.model.FileProgress
import cn.talbetor.model.ItemProgress
import cn.talbetor.model.UriList
import com.tellevo.file.base.BaseFileUtil
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOO0O000.Ooooooo_2

class DocumentVM : ViewModel() {
    /**
     * Resolves both paths canonically, so ".." segments and symlinks cannot escape the root. Any
     * I/O or security error counts as outside.
     */
    private fun isInsideFolder(path: String, file: File): Boolean = runCatching {
        val root = File(path, ".").canonicalFile.path
        val target = file.canonicalFile.path
        // The trailing separator stops a sibling such as "/a/bc" from matching root "/a/b".
        val prefix = if (root.endsWith(File.separator)) root else root + File.separator
        target == root || target.startsWith(prefix)
    }.getOrDefault(false)

    private fun copy2Path(list: UriList, context: Context, path: String, listener: BaseFileUtil.OnCopyListener) {

        // The work is tied to viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            withContext(Ooooooo_2.OooO0OO()) {
                val progress = FileProgress()
                val urlv: String? = if (list.uri != null) FILE_OPS.toPath(context, list.uri) else null//指定路径后的根路径，比如指定/storage/emulated/0/Pictures复制整个图片文件夹,路劲为/storage/emulated/0/Pictures,下面的图片内部路径是他的相对路径
                progress.rootUri = list.uri
                list.uris?.let { uriList ->
                    val resolver = context.contentResolver
                    for (uri in uriList) {
                        if (FILE_OPS.isDirectory(context, uri)) {
                            val ip = ItemProgress()
                            ip.bytesCopied = 0
                            ip.totalBytes = 0
                            urlv?.let {
                                if (it.isNotEmpty()) {
                                    val urlOri = FILE_OPS.toPath(context, uri)
                                    urlOri?.let {
                                        // Recreates the selected folder under the destination,
                                        // using its path relative to the root urlv.
                                        val folder = File(path, urlOri.substring(urlv.length))
                                        if (isInsideFolder(path, folder) && !folder.exists()) {
                                            folder.mkdirs()
                                        }
                                    }
                                }
                            }
                            val list2 = FILE_OPS.listChildren(context, uri)
                            for (infoTmp in list2) {
                                // Only the folder's direct children from listChildren are summed
                                // into totalBytes.
                                ip.totalBytes += infoTmp.size
                            }
                            urlv?.let {
                                if (it.isNotEmpty()) {
                                    for (infoTmp in list2) {
                                        val srcPath = FILE_OPS.uriToPath(infoTmp.uri)
                                        srcPath?.let {
                                            // Children whose path does not start with the root
                                            // cannot be made relative to it, so they are skipped.
                                            if (it.startsWith(urlv)) {
                                                val desFile = File(path, srcPath.substring(urlv.length))
                                                if (!isInsideFolder(path, desFile)) {
                                                    // Skips only this child; the loop carries on with
                                                    // the next one.
                                                    return@let
                                                }
                                                if (!infoTmp.isDirectory) {
                                                    val parent = desFile.parentFile
                                                    if (parent != null && !parent.exists()) {
                                                        parent.mkdirs()
                                                    }
                                                    // A failure here is only logged, because
                                                    // outputStream() below creates or truncates the file
                                                    // anyway.
                                                    runCatching {
                                                        desFile.createNewFile()
                                                    }.onFailure {
                                                        it.printStackTrace()
                                                    }
                                                    resolver.openInputStream(infoTmp.contentUri).use { input ->
                                                        runCatching {
                                                            desFile.outputStream().buffered().use { output ->
                                                                BaseFileUtil.copyStreamLong(input, output, listener).apply {
                                                                    ip.bytesCopied += this
                                                                }
                                                            }
                                                        }.onFailure {
                                                            it.printStackTrace()
                                                            Log.e("DVM", "error:${desFile.absolutePath}")
                                                        }
                                                        // Publishes the shared progress after every file, so
                                                        // observers see bytesCopied grow during the folder
                                                        // copy.
                                                        copyProgress.OooO0o0()?.put(list, progress)
                                                    }
                                                } else {
                                                    if (!desFile.exists()) {
                                                        desFile.mkdirs()
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                            progress.items.put(uri, ip)
                        } else {
                            // A single file lands directly in the destination under its display
                            // name, with no relative subfolder.
                            resolver.openInputStream(uri).use { ips ->
                                val filename = FILE_OPS.getFileName(context, uri)
                                runCatching {
                                    val inputStream = ips
                                    val desFile = File(path, filename)
                                    if (!isInsideFolder(path, desFile)) {
                                        // Thrown inside runCatching, so the file is skipped and no
                                        // ItemProgress is recorded for it.
                                        throw IOException("Destination outside target folder: ${desFile.path}")
                                    }
                                    desFile.outputStream().buffered().use { output ->
                                        val count = BaseFileUtil.copyStreamLong(inputStream, output, listener)
                                        val fiPro = ItemProgress()
                                        fiPro.bytesCopied = count
                                        // The size is not known beforehand, so the total is set to
                                        // the bytes actually copied.
                                        fiPro.totalBytes = count
                                        progress.items.put(uri, fiPro)
                                    }

                                }.onFailure {
                                    it.printStackTrace()
                                }
                                copyProgress.OooO0o0()?.put(list, progress)
                            }
                        }
                    }
                }

                // This final snapshot is stored even when uris is null or every item failed.
                copyProgress.OooO0o0()?.put(list, progress)
                copyProgress.OooOOO(copyProgress.OooO0o0())
            }
        }


    }
}
