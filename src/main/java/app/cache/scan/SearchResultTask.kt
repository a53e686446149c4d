/*
 * Starts a filtered file search over a list of storage paths by turning each path into a
 * document-tree children URI and passing them to a FileScanner. The size, date, name, subfolder
 * and order filters are packed into SearchParamsHolder together with a fresh list that collects
 * the results. The scanner is stored on the view model before the scan starts.
 */
package app.cache.scan

import android.app.Application
import android.provider.DocumentsContract

import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder

import com.tellevo.file.aidl.IFileItem
import com.tellevo.file.vFISHv

import java.util.ArrayList

import app.files.StorageHelper

import app.crypto.misc.DocumentChecker as UriPathUtil
import app.filebrowser2.FileScanner

class SearchResultTask(
    private val pathList: ArrayList<String>,
    private val searchViewModel: ScanTask,
    private val query: String,
    private val includeSubdirSearch: Boolean,
    private val minSizeInBytes: Long,
    private val maxSizeInBytes: Long,
    private val minLastModifiedTime: Long?,
    private val maxLastModifiedTime: Long?,
    private val isAscending: Boolean,
    ignoredFlag: Boolean
) : Runnable {

    override fun run() {
        val instance = vFISHv.getInstance()
        // mapNotNull drops any path whose document ID or tree URI can't be resolved, so the
        // scanner may get fewer URIs than paths, or none at all.
        val uriList = pathList.mapNotNull { path ->
            StorageHelper.toPrimaryDocId(instance, path)?.let { documentId ->
                StorageHelper.findRootUriForDocId(instance, documentId)?.let { treeUri ->
                    DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId)
                }
            }
        }

        // 创建一个表示根目录的 Folder 对象作为搜索的起点
        val rootSearchFolder = Folder().apply {
            val rootFileItem = FileItem().apply {
                setName("search result")

                val uri = getUri()
                setAbsPath(UriPathUtil.getPath(searchViewModel.getApplication<Application>(), uri))
                // The root's name and derived path are also copied onto the view model before any
                // scanning begins.
                searchViewModel.searchName = getName()
                searchViewModel.searchPath = getAbsPath()
            }

            fileItem = rootFileItem
        }

        val newResultList = ArrayList<IFileItem?>()
        val params = SearchParamsHolder(isAscending,minSizeInBytes,maxSizeInBytes,minLastModifiedTime,maxLastModifiedTime,
        query,includeSubdirSearch,searchViewModel,rootSearchFolder,newResultList)

        val scanner = FileScanner(vFISHv.getInstance(),uriList,params,false)
        // This is assigned before startScan, so the view model already refers to this scanner
        // while it runs.
        searchViewModel.scanner = scanner
        FileScanner.`scan$default`(scanner, 2)

    }
}
