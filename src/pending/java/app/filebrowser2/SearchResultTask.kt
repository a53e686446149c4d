/*
 * Runs a search over the given paths, first turning each path into a child-documents URI. It then
 * points the DriveViewModel at a placeholder "search result" folder. Finally a FileScanner walks
 * those URIs with a FilteredFolderLoader that holds the keyword, case, size, time and recursion
 * filters.
 */
package app.filebrowser2

import android.app.Application
import android.net.Uri
import android.provider.DocumentsContract
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.vFISHv
import app.support4.UriPathResolver
import app.files.StorageHelper
import java.util.ArrayList

class SearchResultTask(
    val paths: ArrayList<String>,
    val viewModel: DriveViewModel,
    val keyword: String,
    val matchCase: Boolean,
    val minLength: Long,
    val maxLength: Long,
    val fromTime: Long?,
    val toTime: Long?,
    val recursive: Boolean,
    flag: Boolean,
) : Runnable {

    override fun run() {
        val vfISHv = vFISHv.getInstance()
        val uriArrayList = ArrayList<Uri?>()
        // Paths with no primary document id or no matching root URI are skipped, so the scan may
        // start with an empty list.
        for (str in paths) {
            val primaryDocId = StorageHelper.toPrimaryDocId(vfISHv, str)
            if (primaryDocId != null) {
                val findRootUriForDocId = StorageHelper.findRootUriForDocId(vfISHv, primaryDocId)
                if (findRootUriForDocId != null) {
                    val buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(
                        findRootUriForDocId, primaryDocId
                    )
                    if (buildChildDocumentsUriUsingTree != null) {
                        uriArrayList.add(buildChildDocumentsUriUsingTree)
                    }
                }
            }
        }
        val vfISHv2 = vFISHv.getInstance()
        val folder = Folder()
        val fileItem = FileItem()
        fileItem.setName("search result")
        val driveViewModel = viewModel
        val application = driveViewModel.getApplication<Application>()
        // The placeholder item has only a name; its absolute path comes from resolving its uri.
        val uri = fileItem.getUri()
        fileItem.setAbsPath(UriPathResolver.getPath(application, uri))
        driveViewModel.currentName = fileItem.getName()
        driveViewModel.currentPath = fileItem.getAbsPath()
        folder.fileItem = fileItem
        val filteredFolderLoader = FilteredFolderLoader(
            recursive, minLength, maxLength, fromTime, toTime, keyword, matchCase, driveViewModel, folder, ArrayList<Any?>()
        )
        val scanner = FileScanner(vfISHv2, uriArrayList, filteredFolderLoader, false)
        // The scanner is stored on the view model before scanning starts, and the scan runs on
        // whichever thread calls run.
        driveViewModel.fileLoader = scanner
        FileScanner.`scan$default`(scanner, 2)
    }
}
