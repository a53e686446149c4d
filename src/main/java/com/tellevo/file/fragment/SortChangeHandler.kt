/*
 * Applies a new display setting from the sort dialog to the folder fragment's shared
 * displayOptions. It first copies the sort field, hidden flag and flag, and refreshes local
 * folders. It then either re-sorts the items already loaded in a special folder, or reopens the
 * current archive or path. Last, it switches view mode and column count when they differ from the
 * current ones.
 */
package com.tellevo.file.fragment

import android.util.Log
import cn.talbetor.common.AppLog
import com.tellevo.file.file.DisplayOptions
import com.tellevo.file.file.LocalFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import report.ErrorReporter

class SortChangeHandler(
    private val fragment: DolphinFolderFragment
) : SortDialogFragment.OnSortChangedListener {

    override fun onSortChanged(newSetting: DisplayOptions) {
        val sortField = newSetting.sortField
        val viewMode = newSetting.viewMode
        val columnCount = newSetting.columnCount
        Log.e("FVFrag", sortField.toString())
        fragment.displayOptions.sortField = sortField
        fragment.displayOptions.showHidden = newSetting.showHidden
        fragment.displayOptions.flag = newSetting.flag
        if (fragment.currentFolder is LocalFile) {
            fragment.onRefresh()
        }
        // Only one adapter is fetched, chosen by mode. File mode uses the folder adapter's items,
        // and the other mode uses the file adapter's data.
        val folderAdapter = if (fragment.isFileMode) fragment.getFolderAdapter() else null
        val fileAdapter = if (fragment.isFileMode) null else fragment.getFileAdapter()
        if (fragment.isSpecialFolder) {
            var itemList: List<Any?>? = null
            if (fragment.isFileMode) {
                if (folderAdapter != null) {
                    itemList = folderAdapter.items
                }
            } else if (fileAdapter != null) {
                itemList = fileAdapter.data
            }
            // A null or empty list skips sorting, so the view keeps what it shows.
            if (itemList != null && itemList.size > 0) {
                // Sorting runs on the computation scheduler. The sorted list reaches
                // loadFolderList on the main thread, with null as its first argument.
                Observable.fromIterable(itemList)
                    .toSortedList(fragment.fileComparator)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list -> fragment.loadFolderList(null, list, false) }) { error ->
                        error.printStackTrace()
                        // On error the displayed list stays unsorted and the error is reported.
                        ErrorReporter.report(error, "error")
                    }
            }
        } else {
            // Outside special folders the contents are reloaded from the source: the open archive,
            // with its stored password, or else the plain path.
            val archivePath = fragment.archivePath
            if (archivePath != null) {
                fragment.openArchive(fragment.path, archivePath, fragment.archivePassword)
            } else {
                fragment.openPath(fragment.path)
            }
        }

        // Both sides are compared before columnCount is assigned. refreshAdapters runs after both
        // the view mode and the column count are updated.
        if (fragment.displayOptions.viewMode != viewMode || columnCount != fragment.displayOptions.columnCount) {
            fragment.setViewMode(viewMode)
            fragment.displayOptions.columnCount = columnCount
            fragment.refreshAdapters()
        }
        AppLog.debug("FVFrag", "displayType:" + fragment.displayOptions.viewMode.name)
    }
}
