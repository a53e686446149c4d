package com.tellevo.file.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.documents.DocumentFile
import app.support5.ShareUtil
import app.ui2.BaseFileFragment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.FileBrowserFragment2
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FavoriteItemDao
import cn.talbetor.greendao.FileItem
import cn.talbetor.greendao.ViewHistoryDao
import cn.talbetor.model.Folder
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.AppLog
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import com.tellevo.file.file.BaseArchiveFile
import com.tellevo.file.file.BaseFile
import com.tellevo.file.file.DisplayOptions
import com.tellevo.file.file.FileType
import com.tellevo.file.file.SortField
import com.tellevo.file.file.ViewMode
import com.tellevo.file.file.JsonServerFile
import com.tellevo.file.file.WebDAVOKhttpFile
import com.tellevo.file.loader.FileItemFactory
import com.tellevo.file.view.LoadingDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref
import ui.AppConfig
import db.DatabaseHolder
import cn.talbetor.greendao.FavoriteItem
import cn.talbetor.greendao.ViewHistory as HistoryRecord

class DolphinFolderFragment : BaseFileFragment() {

    // Counts the entries below uri and shows the totals once the traversal is done
    private fun folderCountLoader(file: BaseFile, uri: String, fragment: DolphinFolderFragment, itemHolder: Ref.ObjectRef<AppConfig?>, loadingDrawable: LoadingDrawable) {
        val lastTime = Ref.LongRef().apply { element = SystemClock.elapsedRealtime() }
        val size = Ref.LongRef().apply { element = 0L }
        val folder = Ref.IntRef().apply { element = 0 }
        val files = Ref.IntRef().apply { element = 0 }
        // Each visited item is counted live for progress; the totals shown at the end are
        // recounted from the returned list instead.
        val items = (file as WebDAVOKhttpFile).traverse(uri) { item ->
            countItemAndCheckUpdate(folder, files, size, itemHolder, lastTime, fragment, item)
        }
        var folder1 = 0
        var file1 = 0
        var size1 = 0L
        for (item in items) {
            if (item.isDirectory == true) {
                folder1++
            } else {
                size1 += item.size
                file1++
            }
        }
        // With no attached activity the final totals are dropped.
        fragment.activity?.let { activity ->
            activity.runOnUiThread {
                showFinalCounts(file1, activity, folder1, itemHolder, size1, loadingDrawable)
            }
        }
    }

    private fun favoriteInserter(uri: String, name: String) {
        val dbSession = DatabaseHolder.database.daoSession()
        val queryBuilder = dbSession.queryBuilder(FavoriteItem::class.java)
        queryBuilder.orderDesc(FavoriteItemDao.Properties.Id)
        queryBuilder.where(FavoriteItemDao.Properties.Location.eq(uri))
        queryBuilder.limit(1)
        val items = queryBuilder.list()
        // A favorite is added only when none already has this location, so repeated adds leave one
        // entry.
        if (items == null || items.size <= 0) {
            val item = FavoriteItem()
            item.location = uri
            item.title = name
            item.content = ""
            item.remark = ""
            item.date = Date()
            item.type = ""
            item.sortTag = System.currentTimeMillis()
            dbSession.insert(item)
        }
    }

    private fun historyInserter(uri: String, name: String) {
        // If the session cannot be opened, the error is logged and no history is written.
        val dbSession = try {
            DatabaseHolder.database.openDaoSession()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.error(e)
            null
        }
        if (dbSession == null) {
            return
        }
        try {
            val queryBuilder = dbSession.queryBuilder(HistoryRecord::class.java)
            queryBuilder.orderDesc(ViewHistoryDao.Properties.Id)
            queryBuilder.limit(1)
            val items = queryBuilder.list()
            var lastPath: String? = null
            if (items != null && items.size > 0) {
                lastPath = (items[0] as HistoryRecord).absPath
            }
            // A record is skipped when uri equals the path of the first record returned, so repeat
            // visits add nothing.
            if (lastPath == null || lastPath != uri) {
                val item = HistoryRecord()
                item.absPath = uri
                item.name = name
                item.innerPath = ""
                item.time = System.currentTimeMillis()
                item.isDirectory = true
                dbSession.insert(item)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jsonServerFileLoader(jsonServerFile: JsonServerFile) {
        jsonServerFile.loadEditCapability()
    }

    fun updateCountViews(
        activity: FragmentActivity,
        totalSize: Ref.LongRef,
        itemHolder: Ref.ObjectRef<AppConfig?>,
        fragmentFile: Ref.IntRef,
        fragmentTop: Ref.IntRef
    ) {
        val sizeText = FileUtil.formatSizeWithUnit(activity, totalSize.element)
        itemHolder.element?.sizeText?.text = sizeText

        // The leading "..." marks the counts as still in progress; showFinalCounts leaves it out.
        val countText = StringBuilder("...\n")
        // This holds the file count and fFile below holds the folder count, matching the caller's
        // argument order.
        val fTop = fragmentFile.element
        if (fTop > 0) {
            val id = if (fTop > 1) R.string.count_files else R.string.count_file
            countText.append(activity.getString(id, fTop)).append('\n')
        }
        val fFile = fragmentTop.element
        if (fFile > 0) {
            val id = if (fFile > 1) R.string.count_folders else R.string.count_folder
            countText.append(activity.getString(id, fFile)).append('\n')
        }
        itemHolder.element?.countText?.text = countText.toString()
    }

    fun countItemAndCheckUpdate(
        fragmentTop: Ref.IntRef,
        fragmentFile: Ref.IntRef,
        totalSize: Ref.LongRef,
        itemHolder: Ref.ObjectRef<AppConfig?>,
        lastTime: Ref.LongRef,
        fragment: DolphinFolderFragment,
        item: FileItem
    ): Boolean {
        if (item.isDirectory == true) {
            fragmentTop.element++
        } else {
            fragmentFile.element++
            totalSize.element += item.size
        }
        // A null holder or view does not count as GONE, so updates continue until the image is
        // hidden.
        val imageGone = itemHolder.element?.imageView?.visibility == View.GONE
        if (!imageGone) {
            val currentTime = SystemClock.elapsedRealtime()
            // Progress is posted to the UI at most once every 400 ms, so items at 100, 300 and 550
            // ms post only at 550.
            if (currentTime - lastTime.element > 400) {
                fragment.activity?.let { activity ->
                    activity.runOnUiThread {
                        updateCountViews(
                            activity, totalSize, itemHolder, fragmentFile, fragmentTop
                        )
                    }
                }
                // Taking the time after posting keeps the next update at least 400 ms after this
                // one.
                lastTime.element = SystemClock.elapsedRealtime()
            }
        }
        // false once the loading image has been hidden
        return !imageGone
    }

    fun showFinalCounts(
        fragmentFile: Int,
        activity: FragmentActivity,
        fragmentTop: Int,
        itemHolder: Ref.ObjectRef<AppConfig?>,
        totalSize: Long,
        loadingDrawable: LoadingDrawable
    ) {
        val countText = StringBuilder()
        if (fragmentFile > 0) {
            val id = if (fragmentFile > 1) R.string.count_files else R.string.count_file
            countText.append(activity.getString(id, fragmentFile)).append('\n')
        }
        if (fragmentTop > 0) {
            val id = if (fragmentTop > 1) R.string.count_folders else R.string.count_folder
            countText.append(activity.getString(id, fragmentTop)).append('\n')
        }
        itemHolder.element?.countText?.text = countText.toString()
        itemHolder.element?.sizeText?.text = FileUtil.formatSizeWithUnit(activity, totalSize)
        // Hiding the image also stops the live updates, because countItemAndCheckUpdate checks
        // this visibility.
        itemHolder.element?.imageView?.visibility = View.GONE
        itemHolder.element?.imageView?.setImageDrawable(null)
        loadingDrawable.stop()
    }

    // Reloads the listing of the current folder.
    fun onRefresh() {
        loadData()
    }

    // Enables or disables the menu item id, if the menu has it.
    fun setMenuItemState(menu: Menu, id: Int, enabled: Boolean) {
        menu.findItem(id)?.isEnabled = enabled
    }

    // Shows or hides the menu item id, if the menu has it.
    fun setMenuItemVisible(menu: Menu, id: Int, visible: Boolean) {
        menu.findItem(id)?.isVisible = visible
    }

    /** How the listing is sorted and shown, as the sort dialog edits it. */
    @JvmField
    var displayOptions = DisplayOptions()

    /** The source being listed (a LocalFile for local folders). */
    var currentFolder: BaseFile? = null

    /** True while the file rows are shown (the folder list is then not sorted in memory). */
    var isFileMode = false

    /** True for folders that are listed in memory (re-sorted instead of reloaded). */
    var isSpecialFolder = false

    /** The archive that is open, with its password and charset; null outside an archive. */
    var archiveFile: BaseArchiveFile? = null
    var archivePath: String? = null
    var archivePassword: String? = null

    private var folderAdapter: DolphinFileAdapter? = null
    private var fileAdapter: DolphinFolderAdapter? = null

    fun getFolderAdapter(): DolphinFileAdapter? = folderAdapter

    fun getFileAdapter(): DolphinFolderAdapter? = fileAdapter

    /** True while rows of the list are selected. */
    fun isSelecting(): Boolean = folderAdapter?.selectedIndices?.isNotEmpty() == true

    /** Folders first, then by the sort field of displayOptions, in its direction. */
    val fileComparator: Comparator<Any?> = Comparator { a, b ->
        val x = a as FileItem
        val y = b as FileItem
        val dirX = x.isDirectory == true
        val dirY = y.isDirectory == true
        if (dirX != dirY) {
            return@Comparator if (dirX) -1 else 1
        }
        val result = when (displayOptions.sortField) {
            SortField.LASTMODIFYTIME -> (x.lastModified ?: 0L).compareTo(y.lastModified ?: 0L)
            SortField.SIZE -> (x.length ?: 0L).compareTo(y.length ?: 0L)
            SortField.TYPE -> (x.name ?: "").substringAfterLast('.', "").compareTo((y.name ?: "").substringAfterLast('.', ""), true)
            SortField.NONE -> 0
            else -> (x.name ?: "").compareTo(y.name ?: "", true)
        }
        if (displayOptions.sortAscend) result else -result
    }

    override fun onFilesSelected(list: List<*>) {
        loadFolderList(null, list, false)
    }

    override fun loadData() {
        val archive = archivePath
        if (archive != null) {
            openArchive(path, archive, archivePassword)
        } else {
            openPath(path)
        }
    }

    override fun onRequestSuccess(request: Request, bundle: Bundle) {
        dismissProgress()
    }

    override fun onRequestError(request: Request, bundle: Bundle, errorCode: Int) {
        dismissProgress()
    }

    /** Shows list in both adapters; folder, when given, is the folder it came from. */
    @Suppress("UNCHECKED_CAST")
    fun loadFolderList(folder: Folder?, list: List<*>, scrollToTop: Boolean) {
        if (folder != null) {
            path = folder.absPath
        }
        val items = ArrayList(list as List<FileItem>)
        fileAdapter?.setNewData(items)
        folderAdapter?.submitList(items)
    }

    /** Lists the folder at path (see FolderLoader) and shows it. */
    fun openPath(path: String?) {
        if (path == null) {
            return
        }
        val previousPath = this.path
        val previousArchivePath = archivePath
        val previousArchivePassword = archivePassword
        val previousArchiveFile = archiveFile
        this.path = path
        archivePath = null
        archivePassword = null
        archiveFile = null
        val activity = activity ?: return
        Observable.just(path)
            .map(FolderLoader(activity, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ folder -> loadFolderList(folder, folder.items, true) }) { error ->
                error.printStackTrace()
                this.path = previousPath
                archivePath = previousArchivePath
                archivePassword = previousArchivePassword
                archiveFile = previousArchiveFile
            }
    }

    /** Opens the archive archivePath (shown under path) and asks for its entries. */
    fun openArchive(path: String?, archivePath: String, password: String?) {
        this.path = path
        this.archivePath = archivePath
        this.archivePassword = password
        sendRequest(ArchiveRequestFactory.listArchive(archivePath, password))
    }

    fun setViewMode(viewMode: ViewMode) {
        displayOptions.viewMode = viewMode
    }

    /** Redraws both lists, for a new view mode or column count. */
    fun refreshAdapters() {
        fileAdapter?.notifyDataSetChanged()
        folderAdapter?.notifyDataSetChanged()
    }

    /** Takes item out of the list shown. */
    fun removeFileItem(item: FileItem) {
        fileAdapter?.let {
            val index = it.data.indexOf(item)
            if (index >= 0) {
                it.data.removeAt(index)
                it.notifyItemRemoved(index)
            }
        }
        folderAdapter?.remove(item)
    }

    /** Opens file in the app chosen for its mime type (any type when unknown). */
    fun openFileWithIntent(file: File, type: FileType?, mimeType: String?) {
        val context = context ?: return
        try {
            val uri = FileProvider.getUriForFile(context, "com.tellevo.file.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType ?: "*/*")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityIfAttached(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shares file through the system share sheet. */
    fun shareLocalFile(file: File) {
        ShareUtil.share(activity, file.path)
    }

    /** The pull-to-refresh layout around the list, when the page has one. */
    var refreshLayout: SwipeRefreshLayout? = null

    /** Shows or hides the refresh spinner. */
    fun setRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    /** Whether a path that turns out missing reloads the listing. */
    var autoRefresh = true

    /** The paste item of the options menu, once the menu is made. */
    var pasteMenuItem: MenuItem? = null

    /** The source being listed, as the menu checks its kind. */
    val fileSource: BaseFile?
        get() = currentFolder

    /** The source whose files are read and written (the uploads' target). */
    val readableFile: Any?
        get() = currentFolder

    /** The tab session of this page (the "uuid" argument). */
    val session_uid: String?
        get() = arguments?.getString("uuid")

    /**
     * The preference key the page's path is saved under (with prefKey_innerPath and
     * prefKey_hasInnerPath).
     */
    val prefKey: String?
        get() = session_uid

    /** Lists path again in place. */
    fun refreshFolder(path: String?, addToHistory: Boolean) {
        openPath(path)
    }

    /** Lists the folder file in viewMode, recording it in the history when addToHistory. */
    fun loadFolder(file: File, sessionUid: String?, viewMode: ViewMode, addToHistory: Boolean) {
        setViewMode(viewMode)
        openPath(file.path)
        if (addToHistory) {
            historyInserter(file.path, file.name)
        }
    }

    /** Lists file's folder again; the folder loader lists through root first when it can. */
    fun refreshPathDataByPathAsync(file: File, byRoot: Boolean) {
        openPath(file.path)
    }

    /** Ends the selection mode: no row stays selected. */
    fun finishCab() {
        folderAdapter?.let {
            it.selectedIndices.clear()
            it.notifyDataSetChanged()
        }
    }

    /** Opens file in the app chosen for it. */
    fun openFile(file: File) {
        openFileWithIntent(file, null, null)
    }

    /** Opens a tapped entry: a folder is listed, a file is handed to the file action. */
    fun openFile(path: String?, file: File?, fileItem: FileItem?, isDir: Boolean) {
        if (isDir) {
            openPath(path)
        } else {
            handleFileAction(this, file, path, fileItem)
        }
    }

    /** Lists the document tree uri (a folder the user granted) on an IO thread and shows it. */
    fun openTreeUri(uri: Uri) {
        val context = context ?: return
        Observable.fromCallable {
            DocumentFile.fromTreeUri(context, uri).listFiles().map { doc ->
                FileItem().apply {
                    name = doc.name
                    uriStr = doc.uri.toString()
                    setIsDirectory(doc.isDirectory)
                    length = doc.length()
                    lastModified = doc.lastModified()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                path = uri.toString()
                loadFolderList(null, items, true)
            }) { error ->
                error.printStackTrace()
            }
    }

    /** Deletes (or moves to the trash) the FilesList cached under key. */
    fun startTask(key: ParcelUuid, toTrash: Boolean) {
        sendRequest(
            if (toTrash) ArchiveRequestFactory.getMoveToTrashRequest(key) else ArchiveRequestFactory.getDeleteRequest(key)
        )
    }

    /** The actions of an archive entry's menu. */
    interface OnZipItemClickListener {
        fun onOpen()

        fun onProperty()

        fun onSave()

        fun onShare()
    }

    /** The actions of a remote entry's menu; each kind of remote file has its own listener. */
    interface OnRemoteClickListener {
        fun onOpen()

        fun onDelete()

        fun onRename()

        fun onDetail()

        fun onSave()
    }

    companion object {
        /** Whether plain listings include hidden files. */
        @JvmField
        var includeHidden = true

        /** Whether hidden files are shown (see includeHidden). */
        @JvmStatic
        val isShowHiddenFiles: Boolean
            get() = includeHidden

        /** Whether cut or copied files wait to be pasted. */
        @JvmStatic
        fun getClipItems(): Boolean = FileBrowserFragment2.copyPending

        /** Opens the folder file in fragment. */
        @JvmStatic
        fun onFileSelected(fragment: DolphinFolderFragment, file: File) {
            fragment.openPath(file.absolutePath)
        }

        /** Opens the file at path (file when given) in the app chosen for it. */
        @JvmStatic
        fun handleFileAction(fragment: DolphinFolderFragment, file: File?, path: String?, fileItem: FileItem?) {
            val target = file ?: path?.let { File(it) } ?: return
            fragment.openFileWithIntent(target, null, null)
        }

        /** Goes to the folder path. */
        @JvmStatic
        fun applyPathChange(fragment: DolphinFolderFragment, path: String) {
            fragment.openPath(path)
        }

        @JvmStatic
        fun getPasteMenuItem(fragment: DolphinFolderFragment): MenuItem? = fragment.pasteMenuItem

        /** Sets the account of the JSON server file and makes it the source of fragment. */
        @JvmStatic
        fun connectJsonServerFile(
            fragment: DolphinFolderFragment,
            file: JsonServerFile,
            user: String?,
            password: String?,
            ip: String?,
            port: Int,
            path: String?,
            note: String?
        ) {
            file.init(user, password, ip, path, note)
            file.port = port
            fragment.currentFolder = file
        }

        /** Lists the folder path of the JSON server on an IO thread and shows it. */
        @JvmStatic
        fun openServerFile(fragment: DolphinFolderFragment, path: String, file: JsonServerFile) {
            Observable.fromCallable { file.listFolder(path, false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    fragment.path = path
                    fragment.loadFolderList(null, items, true)
                }) { error ->
                    error.printStackTrace()
                }
        }

        /** A browser page of the tab session uuid (kept in its arguments). */
        @JvmStatic
        fun newInstance(uuid: String): DolphinFolderFragment {
            val fragment = DolphinFolderFragment()
            val args = Bundle()
            args.putString("uuid", uuid)
            fragment.arguments = args
            return fragment
        }

        /** A list item for file (see FileItemFactory). */
        @JvmStatic
        fun fromFile(file: File, parent: String?, appHidden: Boolean, includeHidden: Boolean, loadImage: Boolean): FileItem {
            return FileItemFactory.fromFile(file, loadImage)
        }
    }
}
