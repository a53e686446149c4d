/*
 * Works out totals for document URIs gathered in a UriList, and deletes and renames documents
 * through DocumentsContract. It posts results through two LiveData maps keyed by the UriList that
 * was asked about. traverseDirectory walks each tree itself with ContentResolver queries, while
 * fastTraverseDirectory hands the walk to FastDocVisit and copies its callback figures into stats.
 * Both methods and delete run in viewModelScope under the context from Ooooooo_2.OooO0OO(). They
 * change a shared HashMap in place and then set it again, so observers always get the same map
 * instance.
 */
package com.tellevo.file.fragment.x

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.talbetor.common.FeatureFlags
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.UriList
import com.tellevo.file.AppLog
import com.tellevo.file.file.CleanRule
import com.tellevo.file.file.DirectoryStats
import docfile.FileStats
import java.io.FileNotFoundException
import java.util.LinkedList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oOO0O000.Ooooooo_2
import util.CloseUtils
import app.filebrowser2.FolderViewModel

abstract class AbsDocFileViewModel(application: Application) :
    FolderViewModel(application) {
    /**
     * Holds the latest stats for each requested UriList; progress updates replace the entry under
     * the same key until one with completed set to true arrives.
     */
    val statsMap: MutableLiveData<HashMap<UriList, DirectoryStats?>>
    /**
     * Maps each UriList passed to delete onto a UriList of the entries that could not be deleted.
     */
    val undeletedMap: MutableLiveData<HashMap<UriList, UriList>?>

    init {
        // Both maps start out empty and non-null, so the later value?.put calls take effect unless
        // something else sets the value to null.
        statsMap = MutableLiveData<HashMap<UriList, DirectoryStats?>>().apply { value = HashMap() }
        undeletedMap = MutableLiveData<HashMap<UriList, UriList>?>().apply { value = HashMap() }
    }

    fun traverseDirectory(context: Context, uriList: UriList) {
        viewModelScope.launch {
            withContext(Ooooooo_2.OooO0OO()) {
                val contentResolver = context.contentResolver
                // One mutable stats object is reused for the whole walk and put into the map again
                // and again, so any progress snapshot already delivered keeps changing afterwards.
                val dirStats = DirectoryStats(0L, 0L, 0L, 0L, 0L, 0L, false, null)
                var lastChange = System.currentTimeMillis()
                var maxModTime = 0L
                // The cast needs entries to be an ArrayList or null; any other list type throws
                // ClassCastException. Null skips straight to publishing zeroed, completed stats.
                val uris = uriList.entries as ArrayList<Uri>?
                if (uris != null) {
                    for (uri in uris) {
                        // 不是目录时先尝试按单个文件统计
                        if (!DocumentVM.isDirectory(context, uri)) {
                            try {
                                val fileStats = FileStats.of(context, uri)
                                if (fileStats.isFile) {
                                    // 单个文件直接统计
                                    dirStats.fileCount += 1L
                                    dirStats.totalSize += fileStats.size
                                    maxModTime = maxOf(maxModTime, fileStats.lastModified)
                                    dirStats.maxModTime = maxModTime
                                    continue
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        // Starts from the children URI of the entry's own document.
                        val id = DocumentsContract.getDocumentId(uri)
                        val root = DocumentsContract.buildChildDocumentsUriUsingTree(uri, id)
                        // A queue drained from the front, so folders are visited breadth-first:
                        // every child folder found is appended and visited after the folders
                        // already waiting.
                        val uris1: MutableList<Uri> = LinkedList()
                        uris1.add(root)
                        while (!uris1.isEmpty()) {
                            val doc = uris1.removeAt(0)
                            val childrenUri =
                                DocumentsContract.buildChildDocumentsUriUsingTree(
                                    doc,
                                    DocumentsContract.getDocumentId(doc)
                                )
                            var c: Cursor? = null
                            try {
                                // On O and above the four-argument overload is used, with null
                                // query args and no cancellation signal; older levels use the
                                // selection/sort overload with all nulls.
                                c = if (FeatureFlags.isAtLeastO()) {
                                    contentResolver.query(
                                        childrenUri,
                                        DocumentVM.DOCUMENT_PROJECTION,
                                        null,
                                        null
                                    )
                                } else {
                                    contentResolver.query(
                                        childrenUri,
                                        DocumentVM.DOCUMENT_PROJECTION,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            } catch (e: Exception) {
                                // When a query fails, c stays null and only that folder's children
                                // are skipped; the walk goes on with the rest of the queue.
                                AppLog.logError(e)
                                e.printStackTrace()
                            }
                            if (c != null) {
                                try {
                                    while (c.moveToNext()) {
                                        // Reads by column position, so DOCUMENT_PROJECTION must
                                        // list id, MIME type, size and last-modified in that
                                        // order.
                                        val docId = c.getString(0)
                                        val mime = c.getString(1)
                                        val size = c.getLong(2)
                                        val modTime = c.getLong(3)
                                        // Folder rows also raise maxModTime, not only files.
                                        maxModTime = maxOf(maxModTime, modTime)
                                        if (Document.MIME_TYPE_DIR == mime) {
                                            // Child folder URIs are built against the original
                                            // tree URI with the row's document id, so every queued
                                            // folder stays under the same tree grant.
                                            val docUri =
                                                DocumentsContract.buildChildDocumentsUriUsingTree(
                                                    uri,
                                                    docId
                                                )
                                            uris1.add(docUri)
                                            dirStats.dirCount++
                                        } else {
                                            dirStats.fileCount += 1L
                                            dirStats.totalSize += size
                                        }
                                        dirStats.maxModTime = maxModTime
                                        val now = System.currentTimeMillis()
                                        // Throttles progress: with lastChange at 1000 a row read
                                        // at 1150 posts nothing, while one at 1201 posts and moves
                                        // lastChange to 1201.
                                        if (now - lastChange > 200) {  // Update every 200ms
                                            statsMap.value?.put(uriList, dirStats)
                                            // Setting the same map instance again makes LiveData
                                            // dispatch, so observers see the mutation.
                                            statsMap.setValue(statsMap.value)
                                            lastChange = now
                                        }
                                    }
                                } finally {
                                    // Closes the cursor even when reading a row throws.
                                    CloseUtils.close(c)
                                }
                            }
                        }
                    }
                }
                // Always posted once every entry is done, including when entries was null.
                dirStats.completed = true
                statsMap.value?.put(uriList, dirStats)
                statsMap.setValue(statsMap.value)
            }
        }
    }

    /**
     * 使用 FastDocVisit 快速遍历并统计文件
     */
    fun fastTraverseDirectory(ctx: Context, uriList: UriList) {
        viewModelScope.launch {
            withContext(Ooooooo_2.OooO0OO()) {
                val uris = uriList.entries as ArrayList<Uri>?
                var maxModTime = 0L
                uris?.let {
                    // The listener closes over uriList and the shared maxModTime, so every
                    // callback writes to the same map key and raises one running maximum.
                    val fast = FastDocVisit(ctx, it, object : FastDocVisit.WalkListener {
                        override fun onFile(
                            file: FastDocVisit.DocFileInfo?,
                            folderCount: Int,
                            fileCount: Int,
                            totalSize: Long
                        ) {
                            file?.let { f -> maxModTime = maxOf(maxModTime, f.modTime) }
                            // Makes a fresh progress object for each file callback, using the
                            // running counts FastDocVisit supplies and a running max modification
                            // time.
                            val stats = DirectoryStats(
                                folderCount.toLong(),
                                fileCount.toLong(),
                                0L,
                                totalSize,
                                maxModTime,
                                0L,
                                false,
                                null
                            )
                            stats.completed = false
                            statsMap.value?.put(uriList, stats)
                            statsMap.value = statsMap.value
                        }

                        // Per-batch file lists and the package-scan result are ignored; only
                        // progress and the final directory result are used.
                        override fun onFiles(list: List<FastDocVisit.DocFileInfo>?) {}

                        override fun onResult(
                            pkg: AppDirItem?,
                            pkgFile: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgData: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgObb: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgCache: MutableMap<String, FastDocVisit.PkgFiles>?,
                            list: MutableMap<CleanRule, ScanViewModel.MatchedFiles?>?,
                            list2: MutableMap<CleanRule, ScanViewModel.MatchedFiles?>?,
                            statsResults: Map<CleanRule, MutableList<FileItem>?>?
                        ) {}

                        override fun onResult(
                            files: List<FastDocVisit.DocFileInfo>,
                            dirList: List<Uri>,
                            dirList2: List<Uri>,
                            folderList: List<FastDocVisit.DocFileInfo>,
                            folderList2: List<FastDocVisit.DocFileInfo>,
                            dirEmpty: List<Uri>,
                            pkg: AppDirItem?,
                            pkgFile: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgData: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgObb: MutableMap<String, FastDocVisit.PkgFiles>?,
                            pkgCache: MutableMap<String, FastDocVisit.PkgFiles>?,
                            costTimeMs: Long
                        ) {
                            // 从结果中计算统计信息
                            var totalSize = 0L
                            var fileCount = 0
                            var folderCount = 0

                            // Final totals are recomputed from the files list rather than taken
                            // from the last progress callback. For example, files of 10 and 20
                            // bytes give fileCount 2 and totalSize 30.
                            files.forEach {file ->
                                totalSize += file.size
                                fileCount++
                                maxModTime = maxOf(maxModTime, file.modTime)
                            }

                            // 统计文件夹
                            folderCount += folderList2.size + dirList.size

                            // Folder count is folderList2.size plus dirList.size; passed
                            // positionally in the same order as the progress object.
                            val stats = DirectoryStats(
                                folderCount.toLong(),
                                fileCount.toLong(),
                                0L,
                                totalSize,
                                maxModTime,
                                0L,
                                true,
                                null
                            )

                            stats.completed = true
                            statsMap.value?.put(uriList, stats)
                            statsMap.setValue(statsMap.value)
                        }
                    }, false, false)
                    // The walk is started inside the withContext block, after the listener is
                    // attached.
                    fast.startWalk()
                }
            }
        }
    }

    /**
     * Runs on the calling thread. Returns the URI the provider reports after the rename, or null
     * on any failure, in which case the listener gets the exception message (possibly null).
     */
    fun rename(context: Context, uri: Uri, name: String,error: OnFileErrorListener? = null): Uri? {
        try {
            return DocumentsContract.renameDocument(context.contentResolver, uri, name)
        } catch (e: Throwable) {
            error?.onError(e.message)
            e.printStackTrace()
        }
        return null
    }

    /**
     * Each entry is deleted on its own, so one failure does not stop the rest.
     */
    fun delete(context: Context, uriList: UriList) {
        viewModelScope.launch {
            withContext(Ooooooo_2.OooO0OO()) {
                val uris = ArrayList<Uri>()
                val uris1 = uriList.entries as ArrayList<Uri>?
                if (uris1 != null) {
                    for (uri in uris1) {

                        var b = false
                        try {
                            b = DocumentsContract.deleteDocument(context.contentResolver, uri)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        // A false return and a thrown exception are treated the same: the URI is
                        // recorded as undeleted.
                        if (!b) {
                            uris.add(uri)
                        }
                    }
                }
                // The result keeps the request's uri and lists only the failures, so empty entries
                // means every deletion succeeded. It is posted even then, which lets observers
                // detect completion.
                val uriList1 = UriList()
                uriList1.uri = uriList.uri
                uriList1.entries = uris
                undeletedMap.value?.put(uriList, uriList1)
                undeletedMap.setValue(undeletedMap.value)
            }
        }
    }

    fun removeStats(uri: UriList): DirectoryStats? {
        // Removes the entry without setting the LiveData again, so observers are not notified of
        // the removal.
        return statsMap.value?.remove(uri)
    }

    /**
     * Callback for rename failures; receives the exception message, which may be null.
     */
    interface OnFileErrorListener {
        fun onError(err: String?)
    }
}
