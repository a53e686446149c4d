package com.tellevo.file.fragment.x

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.OoooOo0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellevo.file.file.DirectoryStats
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOO0O000.Ooooooo_2
import util.CloseUtils
import java.util.HashMap
import java.util.LinkedList

/**
 * Counts files, directories and total file size under a document tree, publishing progress per
 * tree Uri.
 */
class DocumentVM : ViewModel() {
    /**
     * One shared map keyed by the Uri given to traverseDirectory, so several trees can be tracked
     * at once.
     */
    private val stateLiveData = OoooOo0_2<HashMap<Uri, DirectoryStats>>(HashMap())

    companion object {
        // Order matters: rows are read by index, 0 = id, 1 = MIME type, 2 = size.
        private val FILE_OPS = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE
        )
    }

    /**
     * uri must carry a document id, since getDocumentId is called on it.
     */
    fun traverseDirectory(context: Context, uri: Uri) {
        viewModelScope.launch {
            val ret = withContext(Ooooooo_2.OooO0OO()) {
                val contentResolver = context.contentResolver
                var stats = DirectoryStats(0L, 0L, 0L, 0L, 0L, 0L, false, null)
                var lastUpdateTime = System.currentTimeMillis()

                val rootUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                    uri, DocumentsContract.getDocumentId(uri)
                )

                // Breadth-first walk over the directory tree
                val directoryQueue = LinkedList<Uri>().apply {
                    add(rootUri!!)
                }

                while (!directoryQueue.isEmpty()) {
                    // Taking from the head makes this FIFO, so the walk is breadth-first; a
                    // directory whose query returns null is skipped.
                    val currentUri = directoryQueue.removeAt(0)
                    // 构建子文档 Uri
                    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        currentUri,
                        DocumentsContract.getDocumentId(currentUri)
                    )
                    // 查询文件信息
                    val cursor = contentResolver.query(
                        childrenUri,
                        FILE_OPS,
                        null, null, null
                    ) ?: continue

                    // 处理每个文件/文件夹
                    try {
                        while (cursor.moveToNext()) {
                            val documentId = cursor.getString(0)
                            val mimeType = cursor.getString(1)
                            val size = cursor.getLong(2)

                            if ("vnd.android.document/directory" == mimeType) {
                                // Built against the original tree Uri so every queued child stays
                                // within the granted tree.
                                val subFolderUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                                    uri,
                                    documentId
                                )
                                directoryQueue.add(subFolderUri)
                                stats.dirCount++
                            } else {
                                // 文件
                                stats.fileCount++
                                stats.totalSize += size
                            }
                            val currentTime = System.currentTimeMillis()
                            // Publishes at most once per 200 ms of rows to limit observer updates.
                            if (currentTime - lastUpdateTime > 200) {
                                // 更新 LiveData
                                stateLiveData.OooO0o0()?.put(uri, stats)
                                stateLiveData.OooOOO(stateLiveData.OooO0o0())
                                lastUpdateTime = currentTime
                            }
                        }
                    } finally {
                        CloseUtils.closeQuietly(cursor)
                    }
                }
                // Final publish is unconditional so counts held back by the throttle are not lost.
                stats.complete = true
                stateLiveData.OooO0o0()?.put(uri, stats)
                stateLiveData.OooOOO(stateLiveData.OooO0o0())
                Log.e("DVM", stats.toString())
            }
        }
    }
}
