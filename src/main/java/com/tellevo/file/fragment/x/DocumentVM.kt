/*
 * Browses Storage Access Framework folders for the UI and provides static helpers for document
 * URIs, file paths, permissions and copies. Navigation goes through load(DocFile): it records the
 * folder as current, lists it on the IO dispatcher through loadFolder and publishes the Folder to
 * the inherited currentFolder, after which loadAppIcon may attach icons and publish it again. A
 * second path, visit(DocumentFile) followed by load(), lists tree documents and adds Android/data
 * and Android/obb inside the primary Android folder. initialUri limits upward navigation, and
 * rootDocFile is the fallback when a folder has no parent. Background jobs publish directory
 * statistics and copy progress through map-valued LiveData keyed by URI, using the companion's
 * helpers, which other callers also reach as FILE_OPS.
 */
package com.tellevo.file.fragment.x

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.talbetor.common.FeatureFlags
import cn.talbetor.common.FileIconUtil
import cn.talbetor.common.FileUtil
import cn.talbetor.common.extractApkToCache
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.FileProgress
import cn.talbetor.model.Folder
import cn.talbetor.model.UriList
import cn.talbetor.model.UriProgress

import com.tellevo.file.AppLog
import com.tellevo.file.R
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.file.DirectoryStats
import com.tellevo.file.file.FileType
import com.tellevo.file.vFISHv

import listing.DocumentItem
import listing.Event
import listing.ListOptions

import docfile.DocFile
import docfile.TreeDocFile

import util.CloseUtils
import utils.ReflectUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Path
import java.nio.file.Paths
import java.util.LinkedList

import androidx.lifecycle.OoooOo0_2
import androidx.lifecycle.ViewModel
import cn.talbetor.greendao.AppInfoDao
import cn.talbetor.model.ItemProgress
import db.DatabaseHolder
import app.documents.DocumentFile
import app.documents.TreeDocumentFile
import documents.DocumentItems
import java.util.HashMap
import logging.Logs
import oOO0O000.Ooooooo_2

/**
 * Holds two separate navigation states: currentDocFile with rootDocFile for DocFile folders, and
 * currentDocument for tree DocumentFiles. Each state has its own load function, and both publish
 * into the inherited currentFolder.
 */
@RequiresApi(21)
class DocumentVM(application: Application) : AbsDocFileViewModel(application) {
    /**
     * The first URI that navigateTo or navigateToPath opened successfully. It is written once,
     * hasNavigableParent refuses to go above it, and load() uses it as the tree URI for the
     * Android/data and Android/obb entries.
     */
    var initialUri: Uri? = null
        private set
    var currentUri: Uri? = null
    /**
     * The first non-null folder passed to load(DocFile). Later loads do not replace it, and
     * loadCurrentOrRoot falls back to it when the current folder has no parent.
     */
    private var rootDocFile: DocFile? = null
    /**
     * Wrappers of the children last listed by loadFolder. navigateTo uses them to open a listed
     * child without building a DocFile from its URI again. Null until the first listing.
     */
    private var documentList: List<DocumentItem>? = null
    /**
     * The folder that loadFolder lists. load(DocFile) sets it before the listing coroutine starts.
     */
    private var currentDocFile: DocFile? = null
    private val documentsState = MutableLiveData<List<DocumentItem>>()
    val documentsLive: MutableLiveData<List<DocumentItem>> = documentsState
    private val folderClicks = MutableLiveData<Event<DocumentItem>>()
    val folderClickEvents: MutableLiveData<Event<DocumentItem>> = folderClicks
    private val fileClicks = MutableLiveData<Event<DocumentItem>>()
    val fileClickEvents: MutableLiveData<Event<DocumentItem>> = fileClicks
    /**
     * Directory statistics for each tree URI passed to traverseDirectory, republished as the walk
     * proceeds. takePendingFile removes an entry.
     */
    val statsByUri: MutableLiveData<HashMap<Uri?, DirectoryStats?>?> = MutableLiveData()
    /**
     * Copy progress for each UriList given to copy2Path, holding one ItemProgress per source
     * entry.
     */
    val copyProgress: MutableLiveData<HashMap<UriList?, FileProgress?>?> = MutableLiveData()
    val moveProgress: MutableLiveData<HashMap<UriList?, FileProgress?>?> = MutableLiveData()

    /**
     * The maps start empty because writers update them through value?.put, which would do nothing
     * while the value is null.
     */
    init {
        statsByUri.setValue(HashMap())
        copyProgress.setValue(HashMap())
        moveProgress.setValue(HashMap())
    }


    /**
     * True only while a current folder exists, differs from initialUri and has a parent, as
     * hasNavigableParent decides.
     */
    override fun canNavigateUp(): Boolean {
        return hasNavigableParent()
    }

    override fun reload() {
        setState(Companion.DEFAULT_OPTIONS)
    }


    /**
     * Returns false without loading when hasNavigableParent says no. Otherwise it loads through
     * loadCurrentOrRoot and returns true as soon as loading starts, before the listing arrives.
     */
    override fun navigateUp(): Boolean {
        if (!hasNavigableParent()) {
            return false
        }
        loadCurrentOrRoot()
        return true
    }

    /**
     * Only real directories open; files and virtual roots are ignored. The URI goes through
     * navigateTo, so a child that is already listed is reused.
     */
    override fun openItem(item: FileItem) {
        if (item.isDirectory && !item.isVirtualRoot) {
            val uri = item.uri
            navigateTo(uri)
        }
    }

    override fun refresh() {
        reloadCurrent()
    }

    /**
     * Starts the copy on viewModelScope. copy2Path launches its own coroutine, so this returns
     * before any byte is copied, and results arrive through copyProgress and the listener.
     */
    fun copyUrisToFolder(context: Context, uriList: UriList, folder: String, listener: BaseFileUtil.OnCopyListener?) {
        viewModelScope.launch {
            copy2Path(uriList, context, folder, listener)
        }
    }

    @Throws(FileNotFoundException::class)
    private fun copyFromTestFile(context: Context, uri: Uri, listener: BaseFileUtil.OnCopyListener?) {
        val contentResolver = context.contentResolver
        val file = File("/sdcard/testTODO")
        contentResolver.openOutputStream(uri).use { opt ->
            var ins: BufferedInputStream? = null
            try {
                ins = BufferedInputStream(FileInputStream(file))
                BaseFileUtil.copyStreamLong(ins, opt, listener)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                CloseUtils.closeQuietly(opt)
                CloseUtils.closeQuietly(ins)
            }
        }
    }

    private fun copyFileToPath(context: Context, uri: Uri, path: String, listener: BaseFileUtil.OnCopyListener?) {
        copyUriToFile(context, uri, path, listener)
        deleteDocument(context, uri)
    }

    /**
     * Folders and files go to separate one-shot Event streams. Observers of folderClickEvents see
     * directories only, and fileClickEvents receives everything else.
     */
    fun onDocumentClicked(clickedDocument: DocumentItem) {
        if (clickedDocument.isDirectory) {
            folderClicks.setValue(Event(clickedDocument))
            return
        }
        fileClicks.setValue(Event(clickedDocument))
    }

    /**
     * Moves up one level. The current folder's parent is loaded when it exists; otherwise
     * rootDocFile is loaded, and with neither nothing happens.
     */
    fun loadCurrentOrRoot() {
        val parent = currentDocFile?.getParent()
        if (parent == null) {
            val root = rootDocFile
            if (root != null) {
                load(root)
            }
            return
        }
        load(parent)
    }

    private fun hasParent(current: DocFile?): Boolean {
        val parent = current?.getParent()
        return parent != null
    }

    /**
     * Copies the document's name, type, size, time and URI into a FileItem through createFileItem,
     * which also chooses the icon.
     */
    private fun toFileItem(doc: DocFile): FileItem {
        val name = doc.getName()
        val directory = doc.isDirectory()
        val mimeType = doc.getMimeType()
        val size = doc.length()
        val lastModified = doc.lastModified()
        val uri = doc.getUri()
        return createFileItem(name, directory, mimeType, size, lastModified, uri)
    }

    /**
     * Looks the URI up among the children of the last listing first and loads the matching
     * DocFile; otherwise it builds one with DocFile.fromUri. A failure to build it is printed and
     * leaves the view unchanged. Only the first successful navigation sets initialUri.
     */
    fun navigateTo(uri: Uri) {
        val list = documentList
        if (list != null) {
            for (item in list) {
                if (item.uri == uri) {
                    if (initialUri == null) {
                        initialUri = uri
                    }
                    load(item.file)
                    return
                }
            }
        }
        var doc: DocFile? = null
        try {
            doc = DocFile.fromUri(getApplication(), uri)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (doc != null) {
            if (initialUri == null) {
                initialUri = uri
            }
            load(doc)
        }
    }

    /**
     * Opens the folder that a file path names below a tree URI, with the tree's own path taken
     * from getFilePath. A path equal to the tree's path loads the tree, a path below it is walked
     * segment by segment with findFile, and any other path returns false. For tree path
     * /storage/emulated/0/Download and path /storage/emulated/0/Download/a/b, the relative part
     * a/b finds a, then b, and b is loaded.
     */
    fun navigateToPath(context: Context, uri: Uri, path: String): Boolean {
        var doc: DocFile? = null
        try {
            doc = DocFile.fromUri(context, uri)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        var navigated = false
        if (doc != null) {
            val filePath = getFilePath(context, uri)
            if (filePath != null && filePath == path) {
                load(doc)
                navigated = true
            } else if (filePath != null && path.startsWith(filePath.trimEnd('/') + "/")) {
                // The substring starts at the tree path's length, so the slash left at its front
                // is removed. For tree /x and path /x/a/b this gives a/b.
                val relative = path.substring(filePath.length).trimStart('/')
                // A path that differs from the tree path only by a trailing slash, such as /x/ for
                // tree /x, leaves an empty relative part, and the tree itself is loaded.
                if (TextUtils.isEmpty(relative)) {
                    load(doc)
                    navigated = true
                } else {
                    if (relative.contains('/')) {
                        var current: DocFile = doc
                        for (segment in relative.split('/')) {
                            // The first segment without a matching child ends the walk with false,
                            // before anything is loaded and before initialUri changes.
                            current = current.findFile(segment) ?: return false
                        }
                        load(current)
                        navigated = true
                    } else {
                        val child = doc.findFile(relative)
                        if (child != null) {
                            load(child)
                            navigated = true
                        }
                    }
                }
            }
        }
        // initialUri takes the tree URI that was given, not the URI of the child that was loaded.
        if (navigated && initialUri == null) {
            initialUri = uri
        }
        return navigated
    }

    private fun checkIsDirectory(current: DocFile?) {
        if (current?.isDirectory() == true) return
    }

    /**
     * Lists the held folder again. When none is held, it navigates to currentUri instead, and with
     * neither it does nothing.
     */
    fun reloadCurrent() {
        val current = currentDocFile
        if (current != null) {
            load(current)
            return
        }
        val uri = currentUri
        if (uri != null) {
            navigateTo(uri)
        }
    }

    /**
     * Returns and removes the statistics recorded for the URI, so a second call returns null until
     * traverseDirectory records that URI again. The removal is not posted to observers.
     */
    fun takePendingFile(uri: Uri): DirectoryStats? {
        val stats = statsByUri.getValue()
        return stats?.remove(uri)
    }

    /**
     * A folder has a navigable parent when one is current, it is not the folder at initialUri, and
     * getParent returns non-null. The initialUri check stops upward navigation at the first folder
     * opened, even when its DocFile has a parent.
     */
    fun hasNavigableParent(): Boolean {
        val current = currentDocFile
        if (current == null) {
            return false
        }
        val parent = current.getParent()
        if (initialUri != null) {
            if (initialUri == currentDocFile?.getUri()) {
                return false
            }
        }
        return parent != null
    }

    /**
     * Starts traverseDirectory for the tree. Results arrive only through statsByUri.
     */
    fun loadFromRoot(context: Context, rootUri: Uri) {
        viewModelScope.launch {
            traverseDirectory(context, rootUri)
        }
    }

    /**
     * Lists the current folder's documents as file items in the current sort order, with the
     * folder itself as the folder's item; null when no folder is current. The listed documents are
     * kept, so navigateTo can reuse them.
     */
    override fun loadFolder(): Folder? {
        val current = currentDocFile ?: return null
        val children = current.listFiles()
        // documentList keeps the children in listing order; sorting applies only to the FileItem
        // copies.
        documentList = children.map { DocumentItem(it) }
        val items = ArrayList<FileItem>(children.size)
        children.forEach { items.add(toFileItem(it)) }
        sortFileItems(items)
        val folder = Folder()
        folder.fileItem = toFileItem(current)
        folder.items = items
        return folder
    }

    /**
     * Hands the listed folder to loadAppIcon, which republishes it only when an icon was attached.
     */
    private fun listFolder(folder: Folder) {
        viewModelScope.launch {
            loadAppIcon(folder)
        }
    }

    /**
     * Only records the document in the view history; it does not navigate. A URI that DocFile
     * cannot open is printed and not recorded.
     */
    fun visit(uri: Uri) {
        var doc: DocFile? = null
        try {
            doc = DocFile.fromUri(getApplication(), uri)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (doc != null) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    visitLog(this@DocumentVM, doc)
                }
            }
        }
    }

    /**
     * Walks the tree depth-first, listing each folder and recursing into each subfolder as soon as
     * it is met. Nothing is collected, and the recursion grows by one frame per folder level.
     */
    fun walkAllFiles(docFile: DocFile) {
        val files = docFile.listFiles()
        for (current in files) {
            checkIsDirectory(current)
            if (current.isDirectory()) {
                walkAllFiles(current)
            }
        }
    }

    /**
     * Sets the current folder at once, then lists it off the main thread. The listing, the reset
     * to DEFAULT_OPTIONS and the new currentFolder value arrive later on the main thread. A null
     * folder clears currentDocFile and currentUri; loadFolder then returns null, so nothing is
     * published.
     */
    private fun load(current: DocFile?) {
        currentDocFile = current
        // Only the first non-null load sets the root.
        if (rootDocFile == null && current != null) {
            rootDocFile = current
        }
        currentUri = if (current == null) null else current.getUri()
        viewModelScope.launch {
            // loadFolder reads currentDocFile when it runs on the IO dispatcher, not the argument.
            // It lists whichever folder is current at that moment.
            val folder: Folder? = withContext(Dispatchers.IO) {
                loadFolder()
            }
            if (folder != null) {
                // Options are reset before the new folder is published, so observers of
                // currentFolder see it under the defaults.
                setState(Companion.DEFAULT_OPTIONS)
                currentFolder.setValue(folder)
                listFolder(folder)
            }
        }
    }

    /**
     * Lists a folder's entries once, goes over them all, then recurses into each subfolder in
     * order. Like walkAllFiles, it gathers nothing.
     */
    fun walkDirectories(docFile: DocFile) {
        val documents = docFile.listFiles()
        for (doc in documents) {
            checkIsDirectory(doc)
        }
        for (doc in documents) {
            if (doc.isDirectory()) {
                walkDirectories(doc)
            }
        }
    }

    /**
     * Maps a primary document id to a file path and navigates to it. An id without the primary:
     * prefix returns false without opening anything. For primary:Download/a, the path is the
     * external storage directory followed by /Download/a.
     */
    fun navigateToDocId(context: Context, uri: Uri, docId: String): Boolean {
        val path = primaryToFilePath(docId)
        return path != null && navigateToPath(context, uri, path)
    }

    private val stateLiveData = MutableLiveData<HashMap<Uri, DirectoryStats>>(HashMap())

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the test,
     * and any I/O error gives false. File(path, ".") gives the canonical form of the folder
     * itself.
     */
    private fun isInsideFolder(path: String, file: File): Boolean = runCatching {
        val root = File(path, ".").canonicalFile.path
        val target = file.canonicalFile.path
        // The separator is appended so that a target such as /out2/a is not taken as inside /out.
        // The root itself also counts as inside.
        val prefix = if (root.endsWith(File.separator)) root else root + File.separator
        target == root || target.startsWith(prefix)
    }.getOrDefault(false)

    /**
     * Copies each entry of the list into the directory at path on the local file system. A single
     * document is written under its display name; a folder is rebuilt with all its descendants,
     * placed relative to the list's root. Progress for the whole list is gathered into one
     * FileProgress and published in copyProgress with the list as key, while per-stream progress
     * goes to the listener. A failure on one entry is printed and skipped.
     */
    private fun copy2Path(list: UriList, context: Context, path: String, listener: BaseFileUtil.OnCopyListener?) {

        viewModelScope.launch {
            withContext(Ooooooo_2.OooO0OO()) {
                val progress = FileProgress()
                val urlv: String? = if (list.uri != null) FILE_OPS.toPath(context, list.uri) else null//指定路径后的根路径，比如指定/storage/emulated/0/Pictures复制整个图片文件夹,路劲为/storage/emulated/0/Pictures,下面的图片内部路径是他的相对路径
                progress.rootUri = list.uri
                (list.entries as ArrayList<Uri>?)?.let { uriList ->
                    val resolver = context.contentResolver
                    for (uri in uriList) {
                        // Folders are told apart from documents by their MIME type. An entry whose
                        // type cannot be read counts as a document and goes to the single-file
                        // branch.
                        if (FILE_OPS.isDirectory(context, uri)) {
                            val ip = ItemProgress()
                            ip.bytesCopied = 0
                            ip.totalBytes = 0
                            // Without a root path from list.uri, or with an empty one, no folder
                            // is mirrored and no descendant is copied. The entry still gets an
                            // ItemProgress with its total size.
                            urlv?.let {
                                if (it.isNotEmpty()) {
                                    val urlOri = FILE_OPS.toPath(context, uri)
                                    urlOri?.let {
                                        // The folder's place in the target is its path with the
                                        // root path cut off. For root
                                        // /storage/emulated/0/Pictures, folder
                                        // /storage/emulated/0/Pictures/Trip and target
                                        // /sdcard/Backup, it is /sdcard/Backup/Trip.
                                        val folder = File(path, urlOri.substring(urlv.length))
                                        if (isInsideFolder(path, folder) && !folder.exists()) {
                                            folder.mkdirs()
                                        }
                                    }
                                }
                            }
                            // listChildren returns a mutable list, which the expansion below grows
                            // while walking it by index. An index loop is needed because a
                            // for-each over the list would fail once the list changes.
                            val list2 = FILE_OPS.listChildren(context, uri)
                            // Subfolders are expanded in place, so entries at every depth are listed.
                            var next = 0
                            while (next < list2.size) {
                                val child = list2[next++]
                                if (child.isDirectory) {
                                    list2.addAll(FILE_OPS.listChildren(context, child.uri))
                                }
                            }
                            for (infoTmp in list2) {
                                // Every entry listed below the folder is summed into totalBytes.
                                ip.totalBytes += infoTmp.size
                            }
                            urlv?.let {
                                if (it.isNotEmpty()) {
                                    for (infoTmp in list2) {
                                        val srcPath = FILE_OPS.uriToPath(infoTmp.uri)
                                        srcPath?.let {
                                            // Children are mapped to paths through their document
                                            // id. Only those whose path begins with the root path
                                            // are placed; the others are left out.
                                            if (it.startsWith(urlv)) {
                                                // For root /storage/emulated/0/Pictures, source
                                                // /storage/emulated/0/Pictures/Trip/a.jpg and target
                                                // /sdcard/Backup, the destination is
                                                // /sdcard/Backup/Trip/a.jpg.
                                                val desFile = File(path, srcPath.substring(urlv.length))
                                                // A destination outside the target folder skips this
                                                // child only: the return leaves the let block for
                                                // this entry, and the loop goes on.
                                                if (!isInsideFolder(path, desFile)) {
                                                    return@let
                                                }
                                                if (!infoTmp.isDirectory) {
                                                    val parent = desFile.parentFile
                                                    if (parent != null && !parent.exists()) {
                                                        parent.mkdirs()
                                                    }
                                                    // A failure to create the file is printed. The copy
                                                    // below still runs and reports its own failure.
                                                    runCatching {
                                                        desFile.createNewFile()
                                                    }.onFailure {
                                                        it.printStackTrace()
                                                    }
                                                    // use closes the input stream after the copy. The
                                                    // bytes copied are added to the folder's
                                                    // bytesCopied.
                                                    resolver.openInputStream(infoTmp.uri).use { input ->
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
                                                        // Each copied file republishes the map on the main
                                                        // thread. The folder's ItemProgress is added to
                                                        // progress.items only after its whole loop, so these
                                                        // posts carry only the entries finished earlier.
                                                        withContext(Dispatchers.Main) {
                                                            copyProgress.value?.put(list, progress)
                                                            copyProgress.setValue(copyProgress.value)
                                                        }
                                                    }
                                                } else {
                                                    // Directory children are created even when they are
                                                    // empty, so empty subfolders are rebuilt in the
                                                    // target.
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
                            // A single document is written under its display name directly in the
                            // target folder. Opening the source may throw FileNotFoundException or
                            // SecurityException; either is printed and the entry is skipped.
                            try {
                            resolver.openInputStream(uri).use { ips ->
                                val filename = FILE_OPS.getFileName(context, uri)
                                runCatching {
                                    val inputStream = ips
                                    val desFile = File(path, filename)
                                    // A display name such as ../x resolves outside the target and
                                    // is refused. The runCatching around it catches the exception
                                    // along with the other copy failures.
                                    if (!isInsideFolder(path, desFile)) {
                                        throw IOException("Destination outside target folder: ${desFile.path}")
                                    }
                                    desFile.outputStream().buffered().use { output ->
                                        val count = BaseFileUtil.copyStreamLong(inputStream, output, listener)
                                        // For a single document the total equals the bytes copied,
                                        // because the size is not read beforehand.
                                        val fiPro = ItemProgress()
                                        fiPro.bytesCopied = count
                                        fiPro.totalBytes = count
                                        progress.items.put(uri, fiPro)
                                    }

                                }.onFailure {
                                    it.printStackTrace()
                                }
                                copyProgress.value?.put(list, progress)
                            }
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // The final post uses postValue because this code runs off the main thread. It
                // publishes the list's FileProgress even when no entry succeeded.
                copyProgress.value?.put(list, progress)
                copyProgress.postValue(copyProgress.value)
            }
        }


    }


    /**
     * Lists currentDocument, the tree document chosen by visitDocument, on the IO dispatcher and
     * posts the resulting Folder to currentFolder. It also records the folder's name and path in
     * currentName and currentPath, and keeps the wrapped entries in documentItems.
     */
    fun load() {
        viewModelScope.launch {
            val sortedDocuments = withContext(Dispatchers.IO) {
                // A TreeDocumentFile lists its own FileItems. For other documents fileItems stays
                // null and is built later from the child documents.
                var fileItems: ArrayList<FileItem>? = if (currentDocument is TreeDocumentFile) {
                    (currentDocument as TreeDocumentFile).listFileItems()
                } else {
                    null
                }
                val children = currentDocument?.listFiles()
                val documents = children?.toMutableList()
                val items = if (children != null) DocumentItems.wrap(children) else null

                val folder = Folder()
                val item = FileItem()
                item.uri = currentDocument?.uri
                item.name = currentDocument?.name
                // A URI that is not a document URI makes getDocumentId throw, and the URI text is
                // used as the id instead. primaryToFilePath gives null for that text unless it
                // starts with primary:.
                val documentId = try {
                    DocumentsContract.getDocumentId(currentDocument?.uri)
                } catch (e: Throwable) {
                    currentDocument?.uri?.toString()
                }
                // Matches the primary volume's Android folder only, not its subfolders.
                val isAndroidDir = "primary:Android" == documentId
                val path = primaryToFilePath(documentId)
                item.path = path
                currentName = item.name
                currentPath = path
                folder.fileItem = item

                // Inside the Android folder, Android/data and Android/obb are added explicitly
                if (FeatureFlags.isAtLeastR() && isAndroidDir) {
                    // The extra entries are built against initialUri as the tree; without it,
                    // nothing is added. Each is built in its own try, so a failure for data still
                    // lets obb be added.
                    val tree = initialUri
                    if (tree != null) {
                        var dataDir: DocumentFile? = null
                        val dataItem = try {
                            val uri = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Android/data")
                            dataDir = DocumentFile.fromTreeUri(vFISHv.getInstance(), uri)
                            DocumentItem(dataDir)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        var obbDir: DocumentFile? = null
                        val obbItem = try {
                            val uri = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Android/obb")
                            obbDir = DocumentFile.fromTreeUri(vFISHv.getInstance(), uri)
                            DocumentItem(obbDir)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // The directories join documents and items here, and their FileItems join
                        // fileItems below. When fileItems is null, they reach the listing later
                        // through documents instead, so each appears once either way.
                        if (dataDir != null && documents != null) {
                            documents.add(dataDir)
                        }
                        if (obbDir != null && documents != null) {
                            documents.add(obbDir)
                        }
                        if (dataItem != null) {
                            val dataFileItem = dataItem.toFileItem()
                            dataFileItem.parentUri = currentDocument?.uri
                            if (fileItems != null) {
                                fileItems.add(dataFileItem)
                            }
                            if (items != null) {
                                items.add(dataItem)
                            }
                        }
                        if (obbItem != null) {
                            val obbFileItem = obbItem.toFileItem()
                            obbFileItem.parentUri = currentDocument?.uri
                            if (fileItems != null) {
                                fileItems.add(obbFileItem)
                            }
                            if (items != null) {
                                items.add(obbItem)
                            }
                        }
                    }
                }
                documentItems = items
                // Built from documents, which by now can include Android/data and Android/obb. A
                // null documents list gives an empty folder.
                if (fileItems == null) {
                    fileItems = if (documents != null) {
                        val created = ArrayList<FileItem>(documents.size)
                        documents.forEach { created.add(createFileItem(it!!.name, it.isDirectory, it.type, it.length(), it.lastModified(), it.uri)) }
                        created
                    } else {
                        ArrayList()
                    }
                }
                sortFileItems(fileItems)
                folder.items = fileItems
                folder
            }
            // The folder is published even when the listing returned no items.
            currentFolder.postValue(sortedDocuments)
        }
    }

    /**
     * Looks up, on the IO dispatcher, app records whose package name equals each item's
     * packageName, and gives the item the first non-empty icon found. Only directories with a
     * package name of at least four characters are looked up, so a package name such as abc is
     * skipped. Items are changed in place, and the folder is reposted only when at least one icon
     * was set.
     */
    override fun loadAppIcon(folder: Folder) {
        var changed = false
        viewModelScope.launch {
            val sortedDocuments = withContext(Dispatchers.IO) {
                val appInfoDao = DatabaseHolder.appInfoDao()
                (folder.items as List<FileItem>?)?.forEach { item ->
                    val pkgName = item.packageName
                    if (pkgName != null && pkgName.length < 4 || !item.isDirectory || pkgName == null) {
                        return@forEach
                    }
                    val queryBuilder = appInfoDao.queryBuilder()
                    queryBuilder.where(AppInfoDao.Properties.PkgName.eq(pkgName))
                    val appInfos = queryBuilder.build().list()
                    if (appInfos != null && appInfos.isNotEmpty()) {
                        for (appInfo in appInfos) {
                            val icon = appInfo.icon
                            if (!TextUtils.isEmpty(icon)) {
                                item.setAppIcon(icon)
                                changed = true
                                break
                            }
                        }
                    }
                }
                folder
            }
            if (changed) {
                currentFolder.postValue(sortedDocuments)
            }
        }
    }

    /** The tree document shown by load(), set by visit. */
    private var currentDocument: DocumentFile? = null

    /** The entries of the tree document last listed by load(). */
    private var documentItems: MutableList<DocumentItem>? = null

    /** Makes the tree document the one shown, and lists it. */
    private fun visitDocument(document: DocumentFile) {
        currentDocument = document
        load()
    }

    /**
     * Makes the document current and starts its listing from an IO coroutine, then logs the
     * elapsed whole seconds. load starts a coroutine of its own, so the time covers starting the
     * listing, not finishing it. For example, 1999 ms logs as 1.
     */
    fun visit(file: DocumentFile) {
        var target = file
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                visitDocument(target)
                val uri = target.uri
                val seconds = (System.currentTimeMillis() - start) / 1000
                Logs.log(StringBuilder("visit: ").append(uri).append("    ").append(seconds), " s", "DVM")
            }
        }
    }

    /**
     * Counts files, directories and total file size under a document tree, publishing progress per
     * tree Uri.
     * uri must carry a document id, since getDocumentId is called on it.
     */
    fun traverseDirectory(context: Context, uri: Uri) {
        viewModelScope.launch {
            val ret = withContext(Ooooooo_2.OooO0OO()) {
                val contentResolver = context.contentResolver
                // One stats object is updated in place and put into the map each time. The
                // published map therefore holds the same instance, which keeps changing until
                // complete is set.
                var stats = DirectoryStats(0L, 0L, 0L, 0L, 0L, 0L, false, null)
                var lastUpdateTime = System.currentTimeMillis()

                // The queue holds children-document URIs. getDocumentId on such a URI still gives
                // the document id, so each dequeued entry can be turned into the children URI that
                // is queried.
                val rootUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                    uri, DocumentsContract.getDocumentId(uri)
                )

                // Breadth-first walk over the directory tree
                val directoryQueue = LinkedList<Uri>().apply {
                    add(rootUri!!)
                }

                while (!directoryQueue.isEmpty()) {
                    // removeAt(0) takes the oldest entry, so folders are visited level by level.
                    val currentUri = directoryQueue.removeAt(0)
                    // 构建子文档 Uri
                    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        currentUri,
                        DocumentsContract.getDocumentId(currentUri)
                    )
                    // 查询文件信息
                    val cursor = contentResolver.query(
                        childrenUri,
                        STATS_PROJECTION,
                        null, null, null
                    ) ?: continue

                    // 处理每个文件/文件夹
                    try {
                        // Columns are read by position in STATS_PROJECTION order: id, MIME type,
                        // size.
                        while (cursor.moveToNext()) {
                            val documentId = cursor.getString(0)
                            val mimeType = cursor.getString(1)
                            val size = cursor.getLong(2)

                            // This string is the platform's directory MIME type. Directories are
                            // counted and queued, and their size is ignored; any other type counts
                            // as a file and adds its size.
                            if ("vnd.android.document/directory" == mimeType) {
                                // Subfolder URIs are built on the original tree URI, so every
                                // queued entry stays inside the granted tree.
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
                            // Intermediate results are posted at most once per 200 ms, checked
                            // once per row. A folder with no rows triggers no check.
                            if (currentTime - lastUpdateTime > 200) {
                                // 更新 LiveData
                                statsByUri.value?.put(uri, stats)
                                statsByUri.postValue(statsByUri.value)
                                lastUpdateTime = currentTime
                            }
                        }
                    } finally {
                        CloseUtils.closeQuietly(cursor)
                    }
                }
                // The final post sets complete and happens regardless of the time since the last
                // one, so observers get the finished counts without waiting for the 200 ms gap.
                stats.complete = true
                statsByUri.value?.put(uri, stats)
                statsByUri.postValue(statsByUri.value)
                Log.e("DVM", stats.toString())
            }
        }
    }

    /**
     * Receives the file behind a document that moveToCache or moveUriToUri placed in the cache.
     * The file is null when its path cannot be resolved.
     */
    interface OnFileListener {
        fun onFile(file: File?)
    }

    /**
     * Records the visited document in the view history (name, uri, kind and time of the visit).
     */
    private fun visitLog(vm: DocumentVM, doc: DocFile) {
        DatabaseHolder.database.daoSession().viewHistoryDao.insert(
            cn.talbetor.greendao.ViewHistory(null, doc.name, doc.uri?.toString(), null, doc.isDirectory, System.currentTimeMillis())
        )
    }

    companion object {
        /** The companion as the file operations' callers reach it (DocumentVM.FILE_OPS). */
        @JvmField
        val FILE_OPS: Companion = this

        /**
         * Column order matters: traverseDirectory reads columns 0, 1 and 2 by index.
         */
        private val STATS_PROJECTION = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE
        )

        const val TAG = "DVM"
        const val PRIMARY_VOLUME = "primary"
        const val PRIMARY_VOLUME_PREFIX = "primary:"
        const val ANDROID_DATA_PATH_SPLIT = "primary:Android/dat\u200ba"
        const val ANDROID_PATH = "primary:Android"
        const val ANDROID_DATA_PATH = "primary:Android/data"
        const val ANDROID_OBB_PATH = "primary:Android/obb"
        const val ANDROID_OBB_PATH_SPLIT = "primary:Android/ob\u200bb"
        const val PRIMARY_PREFIX = "primary:"
        const val REQUEST_CODE = 200
        /**
         * Authority of the platform's external storage documents provider.
         * isExternalStorageDocument and buildExternalUri use it.
         */
        const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"


        val DOCUMENT_PROJECTION = arrayOf<String?>(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME
        )

        // The trailing options keep their declared defaults.
        val DEFAULT_OPTIONS = ListOptions(
            false, false, false,
            true, true, true,
            true, false, false,
            true, false, false,
            true, false, false,
            false, true, true,
            false, false, false,
            false, false, false,
            false
        )

        fun isExternalStorageDocument(uri: Uri): Boolean {
            return EXTERNAL_STORAGE_AUTHORITY == uri.getAuthority()
        }

        /**
         * Turns a URI into a file system path. External storage ids of the form volume:relative
         * are rewritten onto rootPath when one is given, or onto the external storage directory
         * for the primary volume. Downloads documents, media documents and other content URIs are
         * looked up through the _data column, and file URIs give their path. Anything else,
         * including non-primary volumes without rootPath, returns null.
         */
        @JvmStatic
        fun resolveFilePath(context: Context, uri: Uri, rootPath: String? = null): String? {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                var type: String?
                var id: String?
                var path: String?
                if (isExternalStorageDocument(uri)) {
                    id = DocumentsContract.getDocumentId(uri)
                    val split = id.split(":".toRegex()).toTypedArray()
                    type = split[0]
                    // With rootPath given, the volume part of the id is ignored:
                    // primary:DCIM/a.jpg with rootPath /mnt/x gives /mnt/x/DCIM/a.jpg.
                    if (rootPath != null) {
                        path = "$rootPath/${split[1]}"
                        return path
                    }
                    // primary:DCIM/a.jpg gives the external storage directory followed by
                    // /DCIM/a.jpg. /sdcard is used when that directory cannot be read.
                    if ("primary".equals(type, ignoreCase = true)) {
                        val base = try {
                            Environment.getExternalStorageDirectory().toString()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            "/sdcard"
                        }
                        path = base + "/" + split[1]
                        return path
                    }
                } else {
                    if (isDownloadsDocument(uri)) {
                        id = DocumentsContract.getDocumentId(uri)
                        // The downloads id must parse as a number. A non-numeric id throws inside
                        // the try, and the result is null.
                        try {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                id.toLong()
                            )
                            return queryDataPath(context, contentUri, null, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return null
                        }
                    }

                    if (isMediaDocument(uri)) {
                        id = DocumentsContract.getDocumentId(uri)
                        val split = id.split(":".toRegex()).toTypedArray()
                        type = split[0]
                        // Only image, video and audio ids pick a collection. For any other type
                        // contentUri stays null, the uri!! in queryDataPath throws inside that
                        // function's own try, and the result is null.
                        var contentUri: Uri? = null
                        if ("image" == type) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == type) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == type) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        return queryDataPath(context, contentUri, "_id=?", arrayOf(split[1]))
                    }
                }
            } else {
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    // For this authority the last path segment is returned as the path, without
                    // any query.
                    if (isGooglePhotosUri(uri)) {
                        return uri.getLastPathSegment()
                    }
                    return queryDataPath(context, uri, null, null)
                }
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.getPath()
                }
            }
            return null
        }

        /**
         * Reads the _data column of the first row the query returns. A null cursor, no rows, a
         * missing column or any exception gives null, and the cursor is closed in every case.
         */
        fun queryDataPath(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            val projection = arrayOf("_data")
            var cursor: Cursor? = null
            try {
                cursor =
                    context.getContentResolver().query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                CloseUtils.closeCursor(cursor)
            }
            return null
        }

        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.getAuthority()
        }

        fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.getAuthority()
        }

        fun isGooglePhotosUri(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content" == uri.getAuthority()
        }

        /**
         * Builds the folder picker intent with the external storage document for rootPath as its
         * starting location; rootPath is a document id such as primary:Android/data.
         */
        @RequiresApi(26)
        fun buildTreeIntent(rootPath: String?): Intent {
            return buildOpenTreeIntent(buildExternalUri(rootPath, false))
        }

        /**
         * Launches the folder picker for a result. A failure to start it is printed, and the
         * caller then gets no result. The granted tree must still be kept with
         * takePersistableUriPermission before hasPathAccess can see it.
         */
        @JvmStatic
        @RequiresApi(26)
        fun openTreePicker(activity: Activity, requestCode: Int, rootPath: String?) {
            val intent = buildOpenTreeIntent(buildExternalUri(rootPath, false))

            try {
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same as openTreePicker, but started from the fragment, so the fragment's
         * onActivityResult receives the result.
         */
        @JvmStatic
        @RequiresApi(26)
        fun openTreePickerFragment(fragment: Fragment, requestCode: Int, rootPath: String?) {
            val intent = buildOpenTreeIntent(buildExternalUri(rootPath, false))

            try {
                fragment.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Keeps the permission on a granted URI across restarts. Returns true also when the
         * content resolver is null, and false after any failure.
         */
        @JvmStatic
        @RequiresApi(19)
        fun takePersistableUriPermission(context: Context, uri: Uri): Boolean {
            try {
                val contentResolver = context.contentResolver
                if (contentResolver != null) {
                    contentResolver.takePersistableUriPermission(uri, 3)
                }
                return true
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Turns an absolute path inside the app's Android cache area, as
         * BaseFileUtil.isInAppCacheAndroidDir judges it, into a primary document id. For
         * /storage/emulated/0/Android/data/p/cache the id is primary:Android/data/p/cache; other
         * paths give null.
         */
        fun toPrimaryAndroidPath(ctx: Context, absPath: String): String? {
            if (BaseFileUtil.isInAppCacheAndroidDir(absPath, ctx)) {
                val idx = absPath.indexOf("/Android")
                if (idx != -1) {
                    return "$PRIMARY_PREFIX${absPath.substring(idx + 1)}"
                }
            }
            return null
        }

        /**
         * Reverses the primary document id: primary:Download/a becomes the external storage
         * directory followed by /Download/a, or /sdcard/Download/a when that directory cannot be
         * read. Null input, or any id without the primary: prefix, gives null; primary: alone
         * gives the directory with a trailing slash.
         */
        @JvmStatic
        fun primaryToFilePath(primaryPath: String?): String? {
            if (primaryPath != null && primaryPath.startsWith(PRIMARY_PREFIX)) {
                val base = try {
                    Environment.getExternalStorageDirectory().toString()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    "/sdcard"
                }
                val relative = primaryPath.substring(PRIMARY_PREFIX.length)
                return "$base/$relative"
            }
            return null
        }

        /** A document id's file path, as primaryToFilePath gives it. */
        fun docIdToPath(docId: String?): String? = primaryToFilePath(docId)

        /** The one document the uri names (DocFile.fromSingleUri). */
        fun fromSingleUri(context: Context, uri: Uri): DocFile? = DocFile.fromSingleUri(context, uri)

        /** DOCUMENT_PROJECTION as the Java walkers read it. */
        @JvmStatic
        fun getDocumentProjection(): Array<String?> = DOCUMENT_PROJECTION

        /**
         * rootPath is a document id on the external storage provider. With tree set, the result is
         * the tree URI used for permissions; otherwise it is the plain document URI used as the
         * picker's starting location.
         */
        @JvmStatic
        fun buildExternalUri(rootPath: String?, tree: Boolean): Uri {
            return if (tree) {
                DocumentsContract.buildTreeDocumentUri(
                    /* authority = */ EXTERNAL_STORAGE_AUTHORITY,
                    /* treeDocId = */ rootPath
                )
            } else {
                DocumentsContract.buildDocumentUri(
                    /* authority = */ EXTERNAL_STORAGE_AUTHORITY,
                    /* documentId = */ rootPath
                )
            }
        }

        /**
         * Returns true when hasPathAccess already holds for rootPath. Otherwise it opens the
         * picker from the fragment and returns false, and the caller must handle the picker's
         * result. The activity is used only for the permission check.
         */
        @RequiresApi(30)
        fun requestAccessFromFragment(
            fragment: Fragment,
            activity: Activity,
            requestCode: Int,
            rootPath: String?
        ): Boolean {
            if (!hasPathAccess(activity, rootPath)) {
                openTreePickerFragment(fragment, requestCode, rootPath)
                return false
            }
            return true
        }

        /**
         * Same as requestAccessFromFragment, with the picker started from the activity.
         */
        @JvmStatic
        @RequiresApi(30)
        fun requestAccessFromActivity(activity: Activity, requestCode: Int, rootPath: String?): Boolean {
            if (!hasPathAccess(activity, rootPath)) {
                openTreePicker(activity, requestCode, rootPath)
                return false
            }
            return true
        }


        /**
         * Asks the picker to show advanced devices, under both extra keys, and to start at uri.
         */
        @JvmStatic
        @RequiresApi(26)
        fun buildOpenTreeIntent(uri: Uri): Intent {
            val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                .putExtra("android.provider.extra.SHOW_ADVANCED", true)
                .putExtra("android.content.extra.SHOW_ADVANCED", true)
                .putExtra("android.provider.extra.INITIAL_URI", uri)
            intent.addFlags(67)
            return intent
        }

        /**
         * True only when scoped storage is enabled, a persisted grant exists for the exact
         * Android/data tree, and FileUtil.isRestrictedDir holds for dir.
         */
        @JvmStatic
        fun canAccessDataPath(ctx: Context, dir: String): Boolean {
            return FeatureFlags.scopedStorageEnabled() &&
                hasPathAccess(ctx, ANDROID_DATA_PATH) &&
                FileUtil.isRestrictedDir(ctx, dir)
        }

        /**
         * Compares persisted grants by exact URI equality, so a grant on a parent tree does not
         * count for a URI below it. Either read or write access is enough.
         */
        @JvmStatic
        @RequiresApi(19)
        fun hasPersistedPermission(context: Context, uri: Uri): Boolean {
            val uris = context.getContentResolver().getPersistedUriPermissions()
            for (info in uris) {
                if (info.getUri() == uri) {
                    if (info.isReadPermission() || info.isWritePermission()) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Like canAccessDataPath, but the last test applies to a list of paths through
         * FileUtil.canAccessList.
         */
        @JvmStatic
        fun canAccessPaths(ctx: Context, list: List<String>): Boolean {
            return FeatureFlags.scopedStorageEnabled() &&
                hasPathAccess(ctx, ANDROID_DATA_PATH) &&
                FileUtil.canAccessList(ctx, list)
        }

        /**
         * Without scoped storage every path counts as accessible. With it, the tree URI built from
         * path must carry a persisted grant; for primary:Android/data that is the tree URI of that
         * exact document id.
         */
        @JvmStatic
        fun hasPathAccess(context: Context, path: String?): Boolean {
            if (FeatureFlags.scopedStorageEnabled()) {
                return hasPersistedPermission(context, buildExternalUri(path, true))
            }
            return true
        }

        /**
         * Opens the document read-only. The caller owns the descriptor and must close it. Any
         * failure gives null.
         */
        @JvmStatic
        fun openParcelFd(context: Context, uri: Uri): ParcelFileDescriptor? {
            try {
                return context.getContentResolver().openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Builds the /proc/self/fd path for a descriptor number without checking that the number
         * is open.
         */
        @JvmStatic
        @RequiresApi(26)
        fun procFdPath(fd: Int): Path? {
            try {
                return Paths.get("/proc/self/fd/$fd")
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Uses getFdNumber, so a descriptor whose number cannot be read gives the path for -1.
         */
        @JvmStatic
        @RequiresApi(26)
        @Throws(IllegalAccessException::class)
        fun procFdPathOf(fd: FileDescriptor): Path? {
            return procFdPath(getFdNumber(fd))
        }

        /**
         * Opens the document, resolves the file behind the open descriptor, and closes the
         * descriptor again. Returns null when the document cannot be opened or the link does not
         * lead to a regular file or character device.
         */
        @JvmStatic
        fun getFileFromUri(context: Context, uri: Uri): File? {
            val fd = openParcelFd(context, uri) ?: return null
            // The descriptor is closed once the path behind it is read.
            return fd.use { getFileFromFd(it.fileDescriptor) }
        }

        // Resolves the path behind a descriptor through /proc/self/fd.
        @JvmStatic
        fun getFileFromFd(fd: FileDescriptor): File? {
            // The descriptor number is read from FileDescriptor's descriptor field by reflection.
            // If the field is not found, the number stays -1, the readlink below fails, and the
            // result is null.
            val descriptorField = ReflectUtils.findField(FileDescriptor::class.java, "descriptor")
            var fdNumber = -1
            if (descriptorField != null) {
                descriptorField.setAccessible(true)
                fdNumber = descriptorField.getInt(fd)
            }

            try {
                // readlink on the process's descriptor entry gives the path that the descriptor
                // refers to. Only regular files and character devices are returned, and any error
                // becomes null.
                val path = Os.readlink("/proc/self/fd/$fdNumber")
                if (OsConstants.S_ISREG(Os.stat(path).st_mode)) {
                    return File(path)
                }
                if (OsConstants.S_ISCHR(Os.stat(path).st_mode)) {
                    return File(path)
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Reads the number by reflection, as getFileFromFd does. Returns -1 when the field is
         * missing; IllegalAccessException reaches the caller.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun getFdNumber(fd: FileDescriptor): Int {
            val descriptorField = ReflectUtils.findField(FileDescriptor::class.java, "descriptor")
            if (descriptorField != null) {
                descriptorField.setAccessible(true)
                return descriptorField.getInt(fd)
            }
            return -1
        }

        /**
         * True only when findExistingDocFile finds a directory; an existing plain document gives
         * false.
         */
        @JvmStatic
        fun hasDocFile(context: Context, uri: Uri): Boolean {
            return findExistingDocFile(context, uri) != null
        }

        /**
         * Tries the URI as a DocFile first, then as a single document. The result is returned only
         * if it is a directory; otherwise null.
         */
        @JvmStatic
        fun findExistingDocFile(context: Context, uri: Uri): DocFile? {
            var file: DocFile? = null
            try {
                file = DocFile.fromUri(context, uri)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (file != null && file.isDirectory()) {
                return file
            }

            val single = DocFile.fromSingleUri(context, uri)
            return if (single.isDirectory()) single else null
        }

        /**
         * Prefers the name from DocFile.fromUri and falls back to the single-document view.
         * Returns null when both names are empty.
         */
        @JvmStatic
        fun getDisplayName(context: Context, uri: Uri): String? {
            var file: DocFile? = null
            try {
                file = DocFile.fromUri(context, uri)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (file != null && !TextUtils.isEmpty(file.getName())) {
                return file.getName()
            }

            val single = DocFile.fromSingleUri(context, uri)
            return if (!TextUtils.isEmpty(single.getName())) single.getName() else null
        }

        @JvmStatic
        fun getRealPath(context: Context, uri: Uri): String? {
            return resolveFilePath(context, uri, null)
        }

        /**
         * Copies the document into the app's cache folder under Android/data, gives the listener
         * the file behind the copy, then deletes the copy. Listener exceptions are caught, so the
         * deletion still happens. Without a cache folder nothing is done.
         */
        @JvmStatic
        @RequiresApi(24)
        fun moveToCache(context: Context, uri: Uri, onFileListener: OnFileListener) {
            val cache = getAndroidCacheUri(context)
            if (cache != null) {
                val copied = copyDocument(context, uri, cache)
                if (copied != null) {
                    val file = getFileFromUri(context, copied)
                    try {
                        onFileListener.onFile(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    deleteDocument(context, copied)
                } else {
                    Log.e(TAG, "moved is null")
                }
            }
        }

        /**
         * Streams the document into extractApkToCache under the app's cache directory and returns
         * what that call returns. Null when the stream cannot be opened or anything throws.
         */
        @JvmStatic
        @RequiresApi(24)
        fun copyToCache(context: Context, uri: Uri): String? {
            var path: String? = null
            try {
                context.getContentResolver().openInputStream(uri).use { ins ->
                    path = if (ins == null) {
                        null
                    } else {
                        extractApkToCache(context, vFISHv.getInstance().myCacheDir, ins)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return path
        }

        /**
         * Lists the URIs of the persisted grants hosted by this app, as
         * getOutgoingPersistedUriPermissions reports them.
         */
        @JvmStatic
        @RequiresApi(19)
        fun getOutgoingPermissionUris(context: Context): List<Uri> {
            val out: MutableList<Uri> = ArrayList()
            val uris = context.getContentResolver().getOutgoingPersistedUriPermissions()
            for (it in uris) {
                out.add(it.getUri())
            }
            return out
        }

        /**
         * Tries resolveFilePath first. When it gives null or an empty path, the tree's document id
         * is mapped through primaryToFilePath instead.
         */
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            val resolved = resolveFilePath(context, uri, null)
            return if (TextUtils.isEmpty(resolved)) {
                getPathFromDocumentId(context, uri)
            } else {
                resolved
            }
        }

        /**
         * Works only when DocFile.fromUri returns a TreeDocFile; any other result, an error or a
         * non-primary id gives null. The id read belongs to the tree URI, not to the document
         * below it.
         */
        fun getPathFromDocumentId(context: Context, uri: Uri): String? {
            try {
                val doc = DocFile.fromUri(context, uri)
                val docId = DocumentsContract.getDocumentId((doc as TreeDocFile).treeUri)
                return primaryToFilePath(docId)
            } catch (e: Throwable) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * The cache folder is <package>/cache/temp below the Android/data tree. An existing one is
         * reused; otherwise the missing folders are created one by one. Null when the tree cannot
         * be read or a folder cannot be created.
         */
        @JvmStatic
        fun getAndroidCacheUri(context: Context): Uri? {
            val uri = buildExternalUri(ANDROID_DATA_PATH, true)
            val subPath = "${context.packageName}/cache/temp"
            val existingUri = findChildUri(context, uri, subPath)
            if (existingUri != null) {
                return existingUri
            }
            val cacheDirUri = resolvePathUri(context, uri, subPath)
            return cacheDirUri
        }

        /**
         * Moves the document from its parent into the cache folder, gives the listener the file
         * behind it, then moves it back to sourceParentDocumentUri. Listener exceptions are
         * caught, so the move back still runs.
         */
        @JvmStatic
        @RequiresApi(24)
        fun moveUriToUri(
            context: Context,
            uri: Uri,
            sourceParentDocumentUri: Uri,
            onFileListener: OnFileListener
        ) {
            val cache = getAndroidCacheUri(context)
            if (cache != null) {
                val moved = moveDocument(context, uri, sourceParentDocumentUri, cache)
                if (moved != null) {
                    val file = getFileFromUri(context, moved)
                    try {
                        onFileListener.onFile(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // If this move back fails, the error is only printed and the document stays in
                    // the cache folder.
                    moveDocument(context, moved, cache, sourceParentDocumentUri)
                } else {
                    Log.e(TAG, "moved is null")
                }
            }
        }

        /**
         * True when the URI exists either as a tree DocFile or as a single document.
         */
        fun isAccessibleUri(context: Context, uri: Uri): Boolean {
            var file: DocFile? = null
            try {
                file = DocFile.fromUri(context, uri)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (file != null && file.exists()) {
                return true
            }
            if (DocFile.fromSingleUri(context, uri).exists()) {
                return true
            }
            return false
        }

        /**
         * Shortens document ids for display: primary:Android/data/p becomes data/p,
         * primary:Android/obb/p becomes obb/p, and primary:Android/x becomes ~Android/x. The
         * longer prefixes are tested first; otherwise primary:Android/data/p would become
         * ~Android/data/p. Null and empty input come back unchanged.
         */
        @JvmStatic
        fun toDisplayPath(rawPath: String?): String? {
            if (rawPath == null || TextUtils.isEmpty(rawPath)) {
                return rawPath
            } else if (rawPath.startsWith(ANDROID_DATA_PATH)) {
                return rawPath.replace(ANDROID_DATA_PATH, "data")
            } else if (rawPath.startsWith(ANDROID_OBB_PATH)) {
                return rawPath.replace(ANDROID_OBB_PATH, "obb")
            } else {
                return if (rawPath.startsWith(ANDROID_PATH)) rawPath.replace(
                    ANDROID_PATH,
                    "~Android"
                ) else rawPath
            }
        }

        @JvmStatic
        fun createFileItem(
            name: String?,
            directory: Boolean,
            mimeType: String?,
            size: Long,
            lastModified: Long,
            uri: Uri?
        ): FileItem {
            val item = FileItem()
            item.name = name
            item.contentType = mimeType
            item.setIsDirectory(directory)
            item.length = size
            item.lastModified = lastModified
            val uriText = uri?.toString()
            item.uriStr = uriText
            item.uri = uri
            item.uriStr = uriText
            item.level = 1
            item.isChecked = false

            var iconUri: String?
            var storageType: FileType? = null
            if (directory) {
                iconUri = R.drawable.folder.toString()
                item.fileType = -1
                item.coverImgUri = "drawable://$iconUri"
                return item
            }
            val typeBySuffix = FileIconUtil.findTypeBySuffix(BaseFileUtil.getExtension(name))
            if (typeBySuffix == null) {
                iconUri = R.drawable.otherfile.toString()
            } else {
                iconUri = typeBySuffix.iconRes.toString()
                storageType = typeBySuffix
            }
            val mime = BaseFileUtil.getMimeType(name, false)
            if ("image" == mime) {
                iconUri = R.drawable.icon_jpg.toString()
            }
            item.fileType = if (storageType == null) 0 else storageType.ordinal
            item.coverImgUri = "drawable://$iconUri"
            return item
        }

        /**
         * Returns the existing document at pathAfter below uri, or creates the missing folders. An
         * empty pathAfter gives uri itself.
         */
        @JvmStatic
        fun findOrCreateUri(context: Context, uri: Uri, pathAfter: String?): Uri? {
            val childUri = findChildUri(context, uri, pathAfter)
            if (childUri != null) {
                return childUri
            }
            return resolvePathUri(context, uri, pathAfter)
        }

        /**
         * Walks pathAfter below uri by display name, after dropping a leading slash. Null or empty
         * pathAfter gives uri, and a name without a slash is looked up directly. For a/b/c the
         * loop finds a, then b, and the last lookup finds c; any missing segment gives null.
         */
        @JvmStatic
        fun findChildUri(context: Context, uri: Uri, pathAfter: String?): Uri? {
            if (pathAfter == null || TextUtils.isEmpty(pathAfter)) {
                return uri
            }

            var file: DocFile? = null
            try {
                file = DocFile.fromUri(context, uri)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (file == null) {
                return null
            }

            if (!pathAfter.contains("/")) {
                val found = file.findFile(pathAfter)
                return if (found == null) null else found.getUri()
            }

            var current: DocFile = file
            var remaining = pathAfter.trimStart('/')
            while (remaining.contains("/")) {
                val slashIndex = remaining.indexOf("/")
                val segment = remaining.substring(0, slashIndex)
                remaining = remaining.substring(slashIndex + 1)
                current = current.findFile(segment) ?: return null
            }

            val found = current.findFile(remaining)
            return if (found == null) null else found.getUri()
        }

        /**
         * Creates the folders of pathAfter below uri, reusing those that already exist. For a/b/c,
         * an existing a is reused, a missing b is created inside it, and c is found or created
         * last. Empty segments, such as the middle of a//b, are skipped. A name without a slash is
         * created without checking whether it exists, and a failed creation at any step gives
         * null.
         */
        private fun resolvePathUri(context: Context, uri: Uri, pathAfter: String?): Uri? {
            if (pathAfter == null || TextUtils.isEmpty(pathAfter)) {
                return null
            } else if (!pathAfter.contains("/")) {
                return createDirectory(context, uri, pathAfter)
            }

            var childUri: Uri? = null
            var remaining = pathAfter.trimStart('/')
            while (remaining.contains("/")) {
                val slashIndex = remaining.indexOf("/")
                val segment = remaining.substring(0, slashIndex)
                remaining = remaining.substring(slashIndex + 1)
                if (!TextUtils.isEmpty(segment)) {
                    val base = if (childUri == null) uri else childUri
                    val existingChild = findChildUri(context, base, segment)
                    val nextUri: Uri? = if (existingChild != null) {
                        existingChild
                    } else {
                        createDirectory(context, base, segment)
                    }

                    if (nextUri != null) {
                        childUri = nextUri
                    } else {
                        return null
                    }
                }
            }

            // A trailing slash leaves remaining empty, and the last folder reached is returned.
            if (!TextUtils.isEmpty(remaining)) {
                val base = if (childUri == null) uri else childUri
                val existingChild = findChildUri(context, base, remaining)
                if (existingChild != null) {
                    return existingChild
                }
                val created = createDirectory(context, base, remaining)
                if (created != null) {
                    return created
                }
                return null
            }

            return childUri
        }

        /**
         * Copies one document into another, opening the target in rwt mode so its existing content
         * is replaced. Returns the bytes copied, or -1 after any failure, and closes both streams
         * either way.
         */
        @JvmStatic
        fun copyUriTo(context: Context, uri: Uri, target: Uri): Long {
            var ins: InputStream? = null
            var opt: OutputStream? = null
            try {
                val contentResolver = context.getContentResolver()
                ins = contentResolver.openInputStream(uri)
                opt = contentResolver.openOutputStream(target, "rwt")
                return BaseFileUtil.copyStreamLong(ins, opt, BaseFileUtil.OnCopyListener { _, _ -> })
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                CloseUtils.closeQuietly(ins)
                CloseUtils.closeQuietly(opt)
            }
            return -1
        }

        /**
         * An external storage document URI gives its own id. For other URIs, the id of the tree
         * behind the DocFile is returned, or null when the DocFile is not a TreeDocFile or the
         * lookup fails.
         */
        @JvmStatic
        fun getDocId(context: Context, uri: Uri, parentUri: String? = null): String? {
            if (DocumentsContract.isDocumentUri(context, uri) && isExternalStorageDocument(uri)) {
                return DocumentsContract.getDocumentId(uri)
            }

            try {
                return DocumentsContract.getDocumentId(
                    (DocFile.fromUri(context, uri) as TreeDocFile).treeUri
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Gives the id only for external storage document URIs, and null for any other URI.
         */
        @JvmStatic
        fun getDocumentIdIfMatch(context: Context, uri: Uri, parentUri: String? = null): String? {
            if (DocumentsContract.isDocumentUri(context, uri) && isExternalStorageDocument(uri)) {
                return DocumentsContract.getDocumentId(uri)
            }
            return null
        }

        /**
         * Copies a local file into the document in rwt mode. Returns -1 when either side cannot be
         * opened or the copy fails.
         */
        @JvmStatic
        fun copyPathToUri(
            context: Context,
            path: String,
            target: Uri,
            listener: BaseFileUtil.OnCopyListener?
        ): Long {
            var size: Long = -1
            try {
                context.getContentResolver().openOutputStream(target, "rwt").use { opt ->
                    var ins: BufferedInputStream? = null
                    try {
                        ins = BufferedInputStream(FileInputStream(path))
                        size = BaseFileUtil.copyStreamLong(ins, opt, listener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        CloseUtils.closeQuietly(opt)
                        CloseUtils.closeQuietly(ins)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * Creates a child folder through createDocument with the directory MIME type. Returns null
         * on failure, after the listener has been told.
         */
        @JvmStatic
        @JvmOverloads
        fun createDirectory(
            context: Context,
            uri: Uri,
            name: String,
            listener: AbsDocFileViewModel.OnFileErrorListener? = null
        ): Uri? {
            return createDocument(
                context, uri,
                DocumentsContract.Document.MIME_TYPE_DIR, name, listener
            )
        }

        /**
         * Returns false when the provider refuses or any exception is thrown. Exceptions are
         * printed, not rethrown.
         */
        @JvmStatic
        @RequiresApi(19)
        fun deleteDocument(context: Context, uri: Uri): Boolean {
            try {
                return DocumentsContract.deleteDocument(context.getContentResolver(), uri)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Asks the provider to copy the document into the target folder. Returns the new
         * document's URI, or null on failure.
         */
        @JvmStatic
        @RequiresApi(24)
        fun copyDocument(context: Context, uri: Uri, targetParentDocumentUri: Uri): Uri? {
            val cr = context.getContentResolver()
            try {
                return DocumentsContract.copyDocument(cr, uri, targetParentDocumentUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Asks the provider to move the document from one parent to another. Returns the moved
         * document's URI, or null on failure.
         */
        @JvmStatic
        @RequiresApi(24)
        fun moveDocument(
            context: Context,
            uri: Uri,
            sourceParentDocumentUri: Uri,
            targetParentDocumentUri: Uri
        ): Uri? {
            val cr = context.getContentResolver()
            try {
                return DocumentsContract.moveDocument(cr, uri, sourceParentDocumentUri, targetParentDocumentUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


        /**
         * Creates a document of the given type and name under uri. On failure the error is
         * reported and passed to the listener. For a SecurityException, the app grants itself
         * write access to uri and tries once more, so the listener can hear of two errors for one
         * call. Returns null whenever no document was created.
         */
        @JvmStatic
        fun createDocument(
            context: Context,
            uri: Uri,
            mimeType: String,
            name: String,
            listener: AbsDocFileViewModel.OnFileErrorListener? = null
        ): Uri? {
            try {
                return DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, name)
            } catch (e: Throwable) {
                AppLog.report(e)
                e.printStackTrace()
                listener?.onError(e.message)
                if (e is SecurityException) {
                    try {
                        context.grantUriPermission(
                            context.packageName,
                            uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                        return DocumentsContract.createDocument(
                            context.getContentResolver(), uri, mimeType, name
                        )
                    } catch (ignored: Throwable) {
                        listener?.onError(ignored.message)
                        ignored.printStackTrace()
                    }
                }
            }
            return null
        }

        /**
         * Copies a document into the file at path, replacing its content. Returns -1 when the
         * input cannot be opened or the copy fails.
         */
        @JvmStatic
        fun copyUriToFile(
            context: Context,
            uri: Uri,
            path: String,
            listener: BaseFileUtil.OnCopyListener?
        ): Long {
            var size: Long = -1
            try {
                context.getContentResolver().openInputStream(uri).use { ins ->
                    var opt: BufferedOutputStream? = null
                    try {
                        opt = BufferedOutputStream(FileOutputStream(path))
                        size = BaseFileUtil.copyStreamLong(ins, opt, listener)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    } finally {
                        CloseUtils.closeQuietly(ins)
                        CloseUtils.closeQuietly(opt)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }

        /**
         * Lists a tree folder's children as DocFiles, each built from the child's
         * children-document URI. Children that DocFile.fromUri cannot wrap are left out, and a
         * null cursor gives an empty list.
         */
        private fun listChildren(ctx: Context, itemUri: Uri): MutableList<DocFile> {
            val out: MutableList<DocFile> = ArrayList()
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                itemUri, DocumentsContract.getDocumentId(itemUri)
            )

            val ci = ctx.getContentResolver().query(
                childrenUri, arrayOf("document_id", "_size"),
                null, null, null
            )
            if (ci != null) {
                try {
                    while (ci.moveToNext()) {
                        val docId = ci.getString(0)
                        ci.getLong(1)

                        val documentUri = DocumentsContract.buildChildDocumentsUriUsingTree(itemUri, docId)
                        var file: DocFile? = null
                        try {
                            file = DocFile.fromUri(ctx, documentUri)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        if (file != null) {
                            out.add(file)
                        }
                    }
                } finally {
                    CloseUtils.closeCursor(ci)
                }
                return out
            }

            return out
        }



        /**
         * Lists every descendant of uri breadth-first, excluding uri itself. Directories are
         * queued and recorded with size 0, and files carry the provider's size. name holds the
         * document id, not a display name, and copied starts at 0. A child that DocFile cannot
         * wrap is left out, and its subfolders are not walked.
         */
        @JvmStatic
        fun listRecursiveProgress(context: Context, uri: Uri): MutableList<UriProgress> {
            val out: MutableList<UriProgress> = ArrayList()
            val stack = LinkedList<Uri>()
            stack.add(uri)

            val resolver = context.getContentResolver()

            while (!stack.isEmpty()) {
                val cur = stack.removeAt(0)
                val docId = DocumentsContract.getDocumentId(cur)
                val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(cur, docId)

                val c = resolver.query(
                    childrenUri, arrayOf("document_id", "mime_type", "_size"),
                    null, null, null
                )
                if (c != null) {
                    try {
                        while (c.moveToNext()) {
                            val id = c.getString(0)
                            val mime = c.getString(1)
                            val size = c.getLong(2)
                            // Child URIs are built on the starting tree URI, so every entry stays
                            // under the granted tree however deep it lies.
                            val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, id)

                            var file: DocFile? = null
                            try {
                                file = DocFile.fromUri(context, childUri)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            if (file != null) {
                                val state = UriProgress()
                                state.uri = childUri
                                state.name = id
                                state.directory = DocumentsContract.Document.MIME_TYPE_DIR == mime
                                if (state.directory) {
                                    state.size = 0
                                    stack.add(childUri)
                                } else {
                                    state.size = size
                                }
                                state.copied = 0
                                out.add(state)
                            }
                        }
                    } finally {
                        CloseUtils.closeCursor(c)
                    }
                }
            }

            return out
        }

        /**
         * Gives the children URI of the document that the URI names, for use in a children query.
         */
        @JvmStatic
        fun buildChildDocumentsUri(uri: Uri): Uri {
            val documentId = DocumentsContract.getDocumentId(uri)
            return DocumentsContract.buildChildDocumentsUriUsingTree(uri, documentId)
        }

        // The same operations under the names the file operations' callers use
        // (DocumentVM.FILE_OPS.x, FILE_OPS.x here).

        @RequiresApi(30)
        fun requestAccess(fragment: Fragment, requestCode: Int, rootPath: String?): Boolean {
            // Uses the fragment's activity for the permission check, so the fragment must be
            // attached when this is called.
            return requestAccessFromFragment(fragment, fragment.requireActivity(), requestCode, rootPath)
        }

        @RequiresApi(30)
        fun requestDocumentAccess(fragment: Fragment, requestCode: Int, rootPath: String?): Boolean {
            return requestAccess(fragment, requestCode, rootPath)
        }

        fun buildTreeUri(rootPath: String?, tree: Boolean): Uri {
            return buildExternalUri(rootPath, tree)
        }

        fun takePersistableUri(context: Context, uri: Uri): Boolean {
            return takePersistableUriPermission(context, uri)
        }

        fun createFile(
            context: Context,
            uri: Uri,
            mimeType: String,
            name: String,
            listener: AbsDocFileViewModel.OnFileErrorListener? = null
        ): Uri? {
            return createDocument(context, uri, mimeType, name, listener)
        }

        fun createFolder(
            context: Context,
            uri: Uri,
            name: String,
            listener: AbsDocFileViewModel.OnFileErrorListener? = null
        ): Uri? {
            return createDirectory(context, uri, name, listener)
        }

        /**
         * Same as getRealPath, which is resolveFilePath without a root path.
         */
        fun toPath(context: Context, uri: Uri): String? {
            return getRealPath(context, uri)
        }

        /**
         * The file path of a document of shared storage ("primary:..."), from its document id.
         */
        fun uriToPath(uri: Uri): String? {
            return primaryToFilePath(DocumentsContract.getDocumentId(uri))
        }

        fun getFileName(context: Context, uri: Uri): String? {
            return getDisplayName(context, uri)
        }

        /**
         * True when the document's MIME type is the directory type; false when it cannot be read.
         */
        fun isDirectory(context: Context, uri: Uri): Boolean {
            try {
                context.getContentResolver().query(
                    uri, arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null
                )?.use { c ->
                    if (c.moveToFirst()) {
                        return DocumentsContract.Document.MIME_TYPE_DIR == c.getString(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
