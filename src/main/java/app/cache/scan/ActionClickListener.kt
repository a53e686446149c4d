/*
 * Handles a click on a folder screen's action by deciding what to show or where to go, based on
 * the fragment's current view model and any multi-selection. It first collects the selected
 * adapter indices, then branches on the view model type. Most modes build a URI list or a Bundle,
 * open a properties view and return. Other modes, including those that don't return, fall through
 * to shared handling. That handling caches the selection under a fresh UUID, then opens one item's
 * properties, enters a VFS folder, or goes to a selection screen for several items.
 */
package app.cache.scan

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import android.view.View

import archive.ArchiveCallback
import gdrive.ArchiveMode
import archive.ArchiveReadTask

import app.notification.ParcelableCache

import app.ui3.ActionCallback
import callback.TaskCallback

import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.FilesList
import cn.talbetor.model.Folder
import cn.talbetor.model.UriList

import com.tellevo.file.R
import com.tellevo.file.aidl.IFileItem

import app.drive.ui.DropboxMode

import java.util.ArrayList
import java.util.UUID

import nav.FolderDirections

import navigator.FileNavigator

import app.ui2.PropertyDialogFragment as PropertyDialog

import app.crypto.misc.DocumentChecker as UriPathUtil

class ActionClickListener : View.OnClickListener {

    constructor(fragment: FolderFragment) {
        this.fragment = fragment
    }
    private val fragment: FolderFragment

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onClick(view: View?) {
        val folderFragment = fragment
        val mContext: Context = view!!.context

        // Lấy adapter hiện tại (Dolphin hoặc generic)
        val adapter = folderFragment.currentAdapter()

        // Lấy helper và lấy selected indices (nếu có)
        val listAdapter = folderFragment.selectionHelper
        // Indices are read only while the selection helper is in selecting mode and an adapter
        // exists. Otherwise this is null, which every branch below treats as acting on the current
        // folder or archive instead of picked items.
        val selectedIndex: Array<Int>? = if (listAdapter != null && listAdapter.selecting && adapter != null) {
            adapter.getSelectedIndices()
        } else {
            null
        }

        // A new random UUID is made on every click, but it only carries data once the
        // multi-selection path below stores a FilesList under it.
        val uuid = ParcelUuid(UUID.randomUUID())
        when (val mode = folderFragment.viewModel) {
            is LocalMode -> {
                // Lấy các URI từ item được chọn
                val result = UriList()
                val uris = ArrayList<Uri?>()
                // Each index is looked up in the adapter, and items that come back null are
                // skipped, so entries can be shorter than the selection.
                if (!selectedIndex.isNullOrEmpty()) {

                    for (index in selectedIndex) {
                        if (adapter != null) {
                            val item = adapter.getItem(index) as FileItem?
                            if (item != null) {
                                uris.add(item.getUri())
                            }
                        }
                    }

                } else {
                    // With no selection, the folder URI itself becomes the only entry, or the list
                    // stays empty if there is none. name is set from that URI even when it is
                    // null.
                    if (mode.uri != null) {
                        uris.add(mode.uri)
                    }
                    result.name = mode.uri?.toString()
                }
                result.entries = uris

                folderFragment.invokeShowProperty(mContext, mode, result)
                return
            }
            is ScanTask -> {
                // Hiển thị thuộc tính cho các item tìm kiếm được chọn
                val uriList = UriList()
                val uris = ArrayList<Uri?>()
                if (!selectedIndex.isNullOrEmpty()) {

                    for (index in selectedIndex){
                        if (adapter != null) {
                            val item = adapter.getItem(index) as FileItem?
                            if (item != null) {
                                uris.add(item.getUri())
                            }
                        }
                    }
                    uriList.entries = uris
                    folderFragment.invokeShowProperty(mContext, mode, uriList)
                } else {
                    folderFragment.showMessage("Search Result")
                }
                return
            }
            is DropboxMode -> {
                // Unlike the other branches, this one doesn't return, so after the message the
                // click continues into the shared selection handling below.
                folderFragment.showMessage("Dropbox  " + mode.currentPath())
            }
            is ArchiveMode -> {
                val uris = ArrayList<Any?>()
                val fileItems = ArrayList<Any?>()

                if (selectedIndex.isNullOrEmpty()) {
                    if (mode.currentFolderId != null) {
                        uris.add(mode.currentFolderId)
                    }
                } else {
                    for (index in selectedIndex) {
                        if (adapter != null) {
                            val item = adapter.getItem(index) as FileItem?

                            if (item != null) {
                                fileItems.add(item)

                                uris.add(item.getAbsPath())
                            }
                        }
                    }
                }

                val bundle = Bundle()
                // Exactly one path opens a properties dialog: either a single picked entry or the
                // archive itself when nothing is picked. The cast requires that path to be a
                // String.
                if (uris.size == 1) {

                    val zipPath = uris[0] as String

                    // If the archive has a reader, a read task for that path runs on the reader's
                    // executor, and callbacks are attached to the completion source's task. The
                    // dialog below is shown without waiting for it.
                    mode.archiveReader?.let { reader ->
                        val completionSource = kj.j_2()
                        reader.executor.execute(ArchiveReadTask(reader, completionSource, zipPath, 0))
                        val callback = ActionCallback(9, ArchiveCallback(mode, 4))
                        val task = completionSource.a
                        task.d(kj.k_2.a, callback)
                        task.l(TaskCallback(8))
                    }
                    val length: Long
                    // A picked entry supplies its length (0 when unknown) and its link as the
                    // location. With no selection, the length is 0 and the location is the mode's
                    // entry path.
                    val filePath: String? = if (!fileItems.isEmpty()) {
                        val fileItem: FileItem = fileItems[0] as FileItem
                        length = fileItem.getLength()?.toLong() ?: 0L
                        fileItem.link

                    } else {
                        length = 0L
                        if (mode.currentFolderId != null) mode.entryPath else ""
                    }
                    bundle.putString("key_file_location_path", filePath)
                    bundle.putLong("key_file_length", length)
                    // The calculating indicator is hidden because the length is already known
                    // here. The safe calls make this step do nothing if the dialog or the view is
                    // missing.
                    folderFragment.showPropertyDialog(bundle)?.dialog?.findViewById<View?>(R.id.calculating)?.visibility =
                        View.GONE
                    return
                }
                if (uris.size > 1) {
                    val fileItem2 = fileItems[0] as FileItem

                    bundle.putString("key_file_location_path", fileItem2.parentPath)
                    folderFragment.showPropertyDialog(bundle)
                }
                return
            }
            is InnerPathViewModel -> {
                val bundle = Bundle()
                mode.currentItem.getUri()?.let {
                    bundle.putString("key_file_location_path", UriPathUtil.getPath(mContext, it))
                } ?: bundle.putString("key_file_location_path", mode.currentItem.getAbsPath())
                folderFragment.showPropertyDialog(bundle)
                return
            }

        }


        // Lấy item được chọn
        val selectedItems = if (!selectedIndex.isNullOrEmpty()) {
            // The selection is kept in two forms: a FilesList of absolute paths, parked in
            // ParcelableCache under the click's UUID, and the FileItem list that this expression
            // returns for the checks below.
            val bo = FilesList()
            val uris = ArrayList<Any?>(selectedIndex!!.size)

            val fileItems = ArrayList<Any?>(selectedIndex!!.size)
            for (index in selectedIndex!!) {
                if (adapter != null) {
                    val item = adapter.getItem(index) as FileItem?

                    if (item != null) {
                        val absPath = item.getAbsPath()

                        fileItems.add(item)
                        uris.add(absPath)
                    }
                }
            }
            bo.fileNames = uris
            val isVfs = folderFragment.currentSource != null && !FileNavigator.isSpecialPath(folderFragment.currentPath)
            bo.path = folderFragment.currentPath
            bo.isVfs = isVfs
            ParcelableCache.put(uuid.uuid, bo)
            fileItems
        } else {
            val mode = folderFragment.viewModel
            // With nothing selected, only the root view model acts. It opens the folder of the
            // currently loaded Folder when that folder has a non-empty absolute path. Every other
            // mode does nothing here, and the expression yields null.
            if (mode is RootViewModel) {

                val data = mode.folderLive.d() as Folder?

                val fileItem: FileItem? = data?.fileItem

                val path = if(data == null || fileItem == null) null else fileItem.getAbsPath()

                val isEmpty = TextUtils.isEmpty(path)


                if (!isEmpty) {


                    folderFragment.navigate(FolderDirections.actionOpenFolder(path, folderFragment.storageRoot))
                }
            }


            null
        }

        // A null or empty result ends the click here. One item is handled directly, and two or
        // more go to the selection screen.
        if (selectedItems != null && selectedItems.size > 0) {
            if (selectedItems.size == 1) {
                val fileItem = selectedItems[0] as FileItem

                val absPath = fileItem.getAbsPath()

                // Nếu là vfs thì điều hướng tới vfs, nếu không thì hiển thị thuộc tính
                if (!FileNavigator.isVfsPath(absPath)) {
                    // The item is fetched again through FileNavigator by its abs value. A null
                    // answer means it could not be read, so a message is shown instead of a
                    // dialog.
                    val temp: IFileItem? = FileNavigator.getFileItem(fileItem.abs)
                    if(temp != null){
                        Log.e(
                            "VFolderFragment",
                            "file len:" + FileUtil.formatSize(folderFragment, temp.size)
                        )

                        val date = FileNavigator.formatDate(
                            folderFragment.context,
                            temp.lastModified,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        a9.g_2.u("file len:", date, "VFolderFragment")

                        // The dialog is set up for a single local entry: length shown, no file or
                        // folder counting and no iterator task. Its type label is picked from
                        // isDirectory, and the modified time uses the same format as the log line
                        // above.
                        PropertyDialog.newInstance(temp.path, temp.path, null).apply {
                            setSingle(true)
                            arguments!!.putBoolean("key_file_isLocalFile", true)
                            setCanRead(true)
                            setCanWrite(false)
                            setCanExecute(false)
                            setHidden(temp.hidden)
                            setFileType(
                                folderFragment.getString(
                                    if (temp.directory) {
                                        R.string.folder
                                    } else {
                                        R.string.file
                                    }
                                )
                            )
                            arguments!!.putBoolean("key_file_iteratorTask", false)
                            putFileInfo(temp.path,
                                null,
                                FileUtil.formatSize(
                                    folderFragment,
                                    temp.size
                                ),
                                FileNavigator.formatDate(
                                    folderFragment.context,
                                    temp.lastModified,
                                    "yyyy-MM-dd HH:mm:ss"
                                ),
                                "",
                                ""
                            )

                        }.show(
                            folderFragment.childFragmentManager,
                            "property"
                        )
                    }
                    else{
                        Log.e("VFolderFragment", "item==null")
                        folderFragment.showMessage(absPath + " " + folderFragment.getString(
                            R.string.file_may_not_exist))
                    }





                } else {
                    val vfsUri = FolderDirections.actionOpenFolder(absPath, null)
                    folderFragment.navigate(vfsUri)
                }
                return
            }

            // The UUID passed here is the key the FilesList was cached under above, so the
            // selection screen can read the paths back.
            val builder = FolderDirections.actionShowSelection(
                uuid,
            )
            folderFragment.navigate(builder)
        }

    }
}
