/*
 * Handles two kinds of user input for a FolderFragment: picks from a popup menu, which arrive in
 * dispatch, and taps on list items, which arrive in onItemClick. The kind given at construction
 * decides whether a menu pick changes the sort order (kind 0) or switches the fragment to another
 * location or backend view model (any other kind). A tap either updates the selection-mode action
 * menu, when something is already selected, or acts on the tapped item according to the fragment's
 * current view model type. That action is entering a folder, opening a file through a chooser, or
 * showing an info dialog. All state lives in the fragment and its view models; the listener only
 * reads and changes them.
 */
package app.cache.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.SettingsApi
import cn.talbetor.common.AndroidVersion
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.UriList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellevo.file.CrashHandler
import com.tellevo.file.R
import com.tellevo.file.activity.IntentChooser
import com.tellevo.file.file.FileType
import com.tellevo.file.file.ServerConfig
import compat.ByteWiper
import app.ui2.FileOpHandler as CounterListener
import app.drive.DriveImage
import gdrive.ArchiveMode
import app.sync.DropboxFileIcon
import app.drive.ui.DropboxMode
import java.io.File
import kotlinx.coroutines.launch
import logging.HttpLogConfig
import logging.HttpLogInterceptor
import network.ClientHolder
import okhttp3.OkHttpClient
import actions.ActionListener
import popup.ActionPayload as DispatchArgs
import retrofit2.Retrofit
import selection.QuickSelectionHelper
import app.crypto.misc.DocumentChecker
import app.filebrowser2.RootViewModel

/**
 * kind is fixed for the life of the instance, and dispatch only checks whether it is 0 or not;
 * onItemClick ignores it.
 */
class FolderItemListener(@JvmField val fragment: FolderFragment,
                         @JvmField val kind: Int) : ActionListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * id is the position of the picked menu entry.
     */
    override fun onEvent(id: Int, arg: Any?) {
        val what = id
        when (kind) {
            0 -> {
                val args = arg as DispatchArgs?
                // Map the picked position to a sort type; position 4 long-presses the sort button instead
                var type = 3
                // For example, position 0 gives sort type 2, position 1 gives 3, position 2 gives
                // 5 and position 3 gives 4.
                if (what == 0) {
                    type = 2
                } else if (what == 1) {
                    type = 3
                } else if (what == 2) {
                    type = 5
                } else if (what == 3) {
                    type = 4
                } else {
                    if (what == 4) {
                        fragment.sortButton?.performLongClick()
                    }
                    type = 0
                }
                // Type 0 means no new sort was chosen, so positions 4 and above leave the sort
                // settings untouched.
                if (type != 0) {
                    val displaySetting = fragment.displaySetting
                    // displaySetting must be non-null here, or the !! throws. The type is stored
                    // on it before any of the buildSortOption calls below.
                    displaySetting!!.sortType = type
                    val viewModel = fragment.viewModel
                    // SdkViewModel receives only a rebuilt sort option; other view models also
                    // receive sortType and isAscend.
                    if (viewModel is SdkViewModel) {
                        viewModel.sortOption = fragment.buildSortOption()
                        fragment.refresh()
                    } else {
                        // A ServerConfig source is refreshed whatever the list mode is.
                        if (fragment.source is ServerConfig) {
                            fragment.refresh()
                        }
                        fragment.currentAdapter()
                        // In filter, search, recent and media lists the new type is kept in the
                        // display setting only; it is not pushed into the view model and no
                        // refresh follows.
                        if ("filter" != fragment.listMode && "search" != fragment.listMode && "recent" != fragment.listMode
                                && "media" != fragment.listMode) {
                            if (fragment.viewModel != null) {
                                fragment.viewModel!!.sortType = displaySetting.sortType
                                fragment.viewModel?.isAscend = displaySetting.isAscend
                                fragment.viewModel!!.sortOption = fragment.buildSortOption()
                                fragment.refresh()
                            }
                        }
                    }
                }
            }
            else -> {
                val args = arg as DispatchArgs?
                when (what) {
                    // Position 0 returns to the fragment's default path.
                    0 -> fragment.openPath(fragment.defaultPath())
                    // Position 1 reaches Android/data. Android 11 and later use an app-select
                    // dialog rooted at the storage path, and Android 10 uses a storage-access tree
                    // grant. Older versions, or a null activity on Android 10, do nothing.
                    1 -> {
                        val activity: FragmentActivity? = fragment.activity
                        when {
                            AndroidVersion.isAndroid11Plus() -> {
                                // getStoragePath must return non-null, or the !! throws.
                                val path: String = FileUtil.getStoragePath()!!
                                fragment.showAppSelectDialog(path, true)
                            }
                            AndroidVersion.isAndroid10Plus() && activity != null -> {
                                // The tree URI is built and opened only when requestTreeAccess
                                // returns true; when it returns false, this call does nothing
                                // more.
                                if (DocumentChecker.requestTreeAccess(fragment, activity, 202030, "primary:Android/data")) {
                                    val uri = DocumentChecker.buildDocumentUri("primary:Android/data", true)
                                    fragment.grantUriAndOpen(uri, null)
                                }
                            }
                        }
                    }
                    2 -> {
                        // ViewModelProvider keyed on the fragment's store returns the same
                        // instance for a class on every call, so going back to a backend reuses
                        // its existing state.
                        val placeholderViewModel = ViewModelProvider(fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras)[PlaceholderViewModel::class.java]
                        fragment.switchViewModel(placeholderViewModel, true)
                    }
                    3 -> {
                        // The connection fields are set first, then the view model is switched in,
                        // navigated to the server URL and connected with the default mode.
                        val webDavViewModel = ViewModelProvider(fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras)[WebDavViewModel::class.java]
                        webDavViewModel.serverUrl = "http://203.0.113.10:8800"
                        webDavViewModel.userName = "webdav_user"
                        webDavViewModel.password = "YOUR_PASSWORD"
                        fragment.switchViewModel(webDavViewModel, true)
                        webDavViewModel.navigateTo(webDavViewModel.serverUrl)
                        webDavViewModel.connect(WebDavViewModel.DEFAULT_MODE)
                    }
                    4 -> {
                        val cloudViewModel = ViewModelProvider(fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras)[CloudViewModel::class.java]
                        fragment.switchViewModel(cloudViewModel, true)
                    }
                    5 -> {
                        val stubViewModel = ViewModelProvider(fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras)[StubViewModel::class.java]
                        fragment.switchViewModel(stubViewModel, true)
                    }
                    6 -> {
                        val settingsViewModel = ViewModelProvider(fragment.viewModelStore,
                                fragment.defaultViewModelProviderFactory,
                                fragment.defaultViewModelCreationExtras)[SettingsViewModel::class.java]
                        fragment.switchViewModel(settingsViewModel, true)
                        // The shared OkHttpClient, with its logging interceptor, is built only
                        // when ClientHolder holds none; later picks reuse it.
                        if (ClientHolder.client == null) {
                            val builder = OkHttpClient.Builder()
                            val logConfig = HttpLogConfig(0.toByte(), 0)
                            logConfig.level = 2
                            logConfig.priority = 2
                            HttpLogConfig.tag = "folderv"
                            builder.addInterceptor(HttpLogInterceptor(0, logConfig))
                            ClientHolder.client = builder.build()
                        }
                        // A new Retrofit instance is built on every pick, on top of the shared
                        // client.
                        val retrofit = Retrofit.Builder()
                                .baseUrl("http://203.0.113.20:80/")
                                .addConverterFactory(xa0.a(fp.k_2()))
                                .client(ClientHolder.client)
                                .build()
                        // The API is assigned before the launch, so the coroutine starts with it
                        // in place. Here loadSettingItem gets null, while item taps pass a path.
                        settingsViewModel.api = retrofit.create(SettingsApi::class.java)
                        settingsViewModel.viewModelScope.launch {
                            settingsViewModel.loadSettingItem(null)
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * With any item already selected, a tap toggles that item and recomputes the action menu. With
     * nothing selected, the tap acts on the item instead.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter == null) return
        if (adapter.getSelectedCount() > 0) {
            // The count is read after toggling, so deselecting the last item gives 0. That makes
            // single false and hides the single-item actions.
            adapter.toggleSelected(position)
            val cnt: Int = adapter.getSelectedCount()
            val selectionHelper: QuickSelectionHelper? = fragment.selectionHelper
            if (selectionHelper != null) {
                val menu: Menu? = selectionHelper.menu
                if (menu != null) {
                    // Send, decrypt and extract start hidden and are shown again below only when
                    // their conditions hold.
                    FolderFragment.setMenuItemVisible(menu, R.id.item_send, false)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_aes_decrypt, false)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_zip_extract, false)
                    // Open-as, favourite, encrypt and rename need exactly one selected item.
                    val single: Boolean = (cnt == 1)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_open_as, single)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_add_favorite, single)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_aes_encrypt, single)
                    FolderFragment.setMenuItemVisible(menu, R.id.item_rename, single)

                    // Narrow the menu by what the current view model's state allows
                    val stateModel = fragment.viewModel?.stateData?.value as ScanOptions?
                    if (stateModel != null) {
                        // The state value must be a ScanOptions or null, or the cast above throws.
                        // These flags can only hide items; a true flag never shows again one
                        // hidden above.
                        if (!stateModel.canOpenAs) { FolderFragment.setMenuItemVisible(menu, R.id.item_open_as, false) }
                        if (!stateModel.canRename) { FolderFragment.setMenuItemVisible(menu, R.id.item_rename, false) }
                        if (!stateModel.canDelete) { FolderFragment.setMenuItemVisible(menu, R.id.item_delete, false) }
                    }

                    if (single) {
                        val indices = adapter.getSelectedIndices()
                        // The item is inspected only when the selected indices hold exactly one
                        // entry, matching cnt.
                        if (indices != null && indices.size == 1) {
                            val idx = indices[0]
                            val prim = adapter.getItem(idx.toInt())
                            // Only a FileItem outside ByteWiper's special paths shows decrypt and
                            // extract; favourite is hidden for it.
                            if (prim is FileItem && !ByteWiper.isSpecialPath(prim.getAbsPath())) {
                                FolderFragment.setMenuItemVisible(menu, R.id.item_add_favorite, false)
                                FolderFragment.setMenuItemVisible(menu, R.id.item_aes_decrypt, true)
                                FolderFragment.setMenuItemVisible(menu, R.id.item_zip_extract, true)
                                // Further gating from the view model's state if available
                                val stateModel = fragment.viewModel?.stateData?.value as ScanOptions?
                                if (stateModel != null) {
                                    // These calls write the flags directly, so a true flag shows
                                    // the item and a false one hides it, whatever the earlier
                                    // steps set.
                                    menu.findItem(R.id.item_zip_extract)?.setVisible(stateModel.canZipExtract)
                                    menu.findItem(R.id.item_aes_encrypt)?.setVisible(stateModel.canAesEncrypt)
                                    menu.findItem(R.id.item_aes_decrypt)?.setVisible(stateModel.canAesDecrypt)
                                }
                            }
                        }
                    }
                    // For non-ServerConfig sources, send is shown only when no selected item is a
                    // directory; a single folder in the selection hides it.
                    if (fragment.source !is ServerConfig) {
                        var canShareOnly = true
                        val indices = adapter.getSelectedIndices()
                        if (indices != null && indices.isNotEmpty()) {
                            for (i in indices) {
                                val checkItem = adapter.getItem(i)
                                if (checkItem is FileItem && checkItem.isDir()) canShareOnly = false
                            }
                        }
                        FolderFragment.setMenuItemVisible(menu, R.id.item_send, canShareOnly)
                        // This reads the stateModel taken before the single-item block, and a
                        // false canSend overrides the directory check.
                        if (stateModel != null && !stateModel.canSend) { FolderFragment.setMenuItemVisible(menu, R.id.item_send, false); return }
                    }
                }
            }
        } else {
            val item: Any?
            try {
                // When the adapter cannot resolve the position, the exception is sent to
                // CrashHandler and the tap is dropped.
                item = adapter.getItem(position)
            } catch (e: Exception) {
                CrashHandler.recordException2(e)
                e.printStackTrace()
                return
            }
            val location: IntArray = if (view != null) {
                // getX and getY are in parent coordinates, so this is the view's centre within its
                // parent; for example, x 100 and width 40 give 120.
                val x = view.getX().toInt() + view.getWidth() / 2
                val y = view.getY().toInt() + view.getHeight() / 2
                intArrayOf(x, y)
            } else {
                intArrayOf(0, 0)
            }
            // clickPosition is stored before the FileItem check, so taps on other item types also
            // update it.
            fragment.clickPosition = location
            if (item !is FileItem) return
            val fileItem: FileItem = item
            val viewModel = fragment.viewModel
            // Each branch tests the view model type in turn, and only the first match runs.
            if (viewModel is RootViewModel) {
                if (fileItem.isDir()) {
                    (fragment.viewModel as RootViewModel).navigateTo(fileItem.getAbsPath())
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val path = fileItem.getAbsPath()
                    val file = File(path)
                    // The MIME type comes from up to three sources in turn: ByteWiper's guess,
                    // then the platform MimeTypeMap by extension, then the FileType held in the
                    // item's suffix.
                    var tmpType: String? = ByteWiper.guessMimeType(file.name, true)
                    var extensionType: String? = null
                    try {
                        val url = Uri.fromFile(file).toString()
                        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                        extensionType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // An empty or wildcard guess is replaced by the extension type only when that
                    // type is non-empty.
                    if ((TextUtils.isEmpty(tmpType) || "*/*" == tmpType) && !TextUtils.isEmpty(extensionType)) {
                        tmpType = extensionType
                    }
                    if (TextUtils.isEmpty(tmpType) || "*/*" == tmpType) {
                        tmpType = if (fileItem != null) {
                            var type = FileType.UNKNOWN
                            val f = fileItem.getSuffix()
                            if (f != null) {
                                // The suffix holds a FileType ordinal; for example, 3 picks the
                                // constant at ordinal 3. When nothing matches, the type stays
                                // UNKNOWN.
                                for (t in FileType.values()) {
                                    if (t.ordinal == f.toInt()) {
                                        type = t
                                        break
                                    }
                                }
                            }
                            // Images and media map to broad wildcards. Other types use their own
                            // type string, and the earlier value is kept when that string is null.
                            val isImage = FileUtil.isImageType(type)
                            when {
                                isImage -> "image/*"
                                FileUtil.isMediaType(type) -> "video/*"
                                else -> type.value ?: tmpType
                            }
                        } else {
                            tmpType
                        }
                    }
                    intent.setDataAndType(Uri.fromFile(file), tmpType)
                    if (ByteWiper.canResolve(fragment.getActivity(), intent)) {
                        fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), intent))
                    } else {
                        intent.setDataAndType(Uri.fromFile(file), "*/*")
                        if (ByteWiper.canResolve(fragment.getActivity(), intent)) fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), intent))
                    }
                }
            } else if (viewModel is InnerPathViewModel) {
                // Only folders respond; taps on files are ignored in this view model.
                if (fileItem.isDir()) {
                    (fragment.viewModel as InnerPathViewModel).openInnerPath(fileItem.getAbsPath())
                }
            } else if (viewModel is SettingsViewModel) {
                val absPath = fileItem.getAbsPath()
                // Folders and files alike load a setting item keyed by the absolute path.
                viewModel.viewModelScope.launch {
                    viewModel.loadSettingItem(absPath)
                }
            } else if (viewModel is WebDavViewModel) {
                // WebDAV navigation uses the item's inner path, not its absolute path.
                if (fileItem.isDir()) {
                    (fragment.viewModel as WebDavViewModel).navigateTo(fileItem.getInnerPath())
                }
            } else if (viewModel is DropboxMode) {
                val mode = viewModel
                val activity = fragment.getActivity()
                if (fileItem.isDir()) {
                    fragment.setLoadingVisible(true)
                    val absPath = fileItem.getAbsPath()
                    val name = fileItem.getName()
                    // The absolute path serves as the folder id in both maps, and a name is
                    // recorded only when both id and name are non-null.
                    if (absPath != null && name != null) {
                        mode.folderIdNameMap.put(absPath, name)
                    }
                    val currentFolderId = mode.currentFolderId
                    // A parent link is stored unless the folder is the current one, which would
                    // make it its own parent.
                    if (fileItem.getAbsPath() != null && currentFolderId != null && fileItem.getAbsPath() != currentFolderId) {
                        mode.folderParentIdMap.put(fileItem.getAbsPath(), currentFolderId)
                    }
                    if (activity != null) {
                        if (fileItem == null) mode.loadRoot(activity) else mode.loadFolder(activity, fileItem.getAbsPath())
                    }
                } else {
                    if (activity != null) {
                        val res: Int = R.drawable.otherfile
                        val img = fileItem.imageable
                        // A DropboxImageable supplies its own icon; any other imageable falls back
                        // to the generic file icon.
                        val resId: Int = if (img is DropboxFileIcon) img.iconRes else res
                        fragment.showFileInfoDialog(
                                resId, null,
                                img, R.array.dropboxFileMenu, fileItem,
                                CounterListener(activity, fileItem, mode, fragment, 5))
                    }
                }
            } else if (viewModel is ArchiveMode) {
                val mode: ArchiveMode = viewModel
                if (fileItem.isDir()) {
                    // Folders inside the trash cannot be entered, so the tap is ignored.
                    if (!mode.isInTrash) {
                        fragment.setLoadingVisible(true)
                        val absPath = fileItem.getAbsPath()
                        val name = fileItem.getName()
                        if (absPath != null && name != null) {
                            mode.folderIdNameMap.put(absPath, name)
                        }
                        val parentId = mode.parentId
                        // Here the parent recorded is the mode's parentId, stored whenever both
                        // values are non-null.
                        if (fileItem.getAbsPath() != null && parentId != null) {
                            mode.folderParentIdMap.put(fileItem.getAbsPath(), parentId)
                        }
                        fragment.activity
                        if (fileItem != null) {
                            mode.openFolder(fileItem.getAbsPath())
                            return
                        }
                        val rootId = mode.rootId
                        if (rootId != null) {
                            mode.openFolder(rootId)
                            return
                        }
                    }
                } else {
                    var resId: Int = R.drawable.otherfile
                    var type: String? = null
                    val img = fileItem.imageable
                    // An ArchiveItemInfo supplies the icon and MIME type; anything else keeps the
                    // generic icon and a null type.
                    if (img is DriveImage) {
                        resId = img.res
                        type = img.mimeType
                    }
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        // Files in the trash get the trash menu with listener kind 0. Other files
                        // get the normal menu with kind 1, and their MIME type is passed on.
                        if (mode.isInTrash) {
                            fragment.showFileInfoDialog(resId, null, img, R.array.googleDriveTrashFileMenu, fileItem,
                                    ArchiveItemListener(activity, fileItem, mode, fragment, 0))
                        } else {
                            fragment.showFileInfoDialog(resId, type, img, R.array.googleDriveFileMenu, fileItem,
                                    ArchiveItemListener(activity, fileItem, mode, fragment, 1))
                        }
                    }
                }
            } else if (viewModel is LocalMode) {
                val mode: LocalMode = viewModel
                // Items without a URI are ignored, since both branches below need one.
                if (fileItem.isUriEmpty()) return
                if (fileItem.isDir()) {
                    fragment.setLoadingVisible(true)
                    mode.openUri(fileItem.getUri())
                } else {
                    var type = FileType.UNKNOWN
                    val f = fileItem.getSuffix()
                    if (f != null) {
                        for (t in FileType.values()) {
                            if (t.ordinal == f.toInt()) {
                                type = t
                                break
                            }
                        }
                    }
                    val isImage = FileUtil.isImageType(type)
                    val tmpType: String? = if (isImage) "image/*" else if (FileUtil.isMediaType(type)) "video/*" else type.value ?: "*/*"
                    val it = Intent(Intent.ACTION_VIEW)
                    it.setDataAndType(fileItem.getUri(), tmpType)
                    // This assignment replaces any other flags; the read grant lets the chosen app
                    // open the item's content URI.
                    it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    if (ByteWiper.canResolve(fragment.getActivity(), it)) {
                        fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), it))
                    } else {
                        it.setDataAndType(fileItem.getUri(), "*/*")
                        if (ByteWiper.canResolve(fragment.getActivity(), it)) fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), it))
                    }
                }
            } else if (viewModel is SdkViewModel) {
                val mode: SdkViewModel = viewModel
                // Tapping a folder in this view model shows its properties instead of entering it.
                if (fileItem.isDir()) {
                    val ctx: Context? = fragment.context
                    if (ctx != null) {
                        // The UriList carries the folder URI twice, as uri and as a one-entry
                        // list; a null URI leaves the list empty.
                        val menuArg = UriList()
                        val uriList = ArrayList<Uri>()
                        if (fileItem != null) {
                            val uri = fileItem.getUri()
                            if (uri != null) {
                                uriList.add(uri)
                            }
                        }
                        menuArg.uri = if (fileItem != null) fileItem.getUri() else null
                        menuArg.entries = uriList
                        fragment.showFileProperty(ctx, mode, menuArg)
                    }
                } else {
                    // Files open the same way as in LocalMode, with the URI logged first.
                    var type = FileType.UNKNOWN
                    val f = fileItem.getSuffix()
                    if (f != null) {
                        for (t in FileType.values()) {
                            if (t.ordinal == f.toInt()) {
                                type = t
                                break
                            }
                        }
                    }
                    val isImage = FileUtil.isImageType(type)
                    val tmpType: String? = if (isImage) "image/*" else if (FileUtil.isMediaType(type)) "video/*" else type.value ?: "*/*"
                    val it = Intent(Intent.ACTION_VIEW)
                    Log.e("VFolderFragment", "uri: " + fileItem.getUri())
                    it.setDataAndType(fileItem.getUri(), tmpType)
                    it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    if (ByteWiper.canResolve(fragment.getActivity(), it)) {
                        fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), it))
                    } else {
                        it.setDataAndType(fileItem.getUri(), "*/*")
                        if (ByteWiper.canResolve(fragment.getActivity(), it)) fragment.startChooser(IntentChooser.createIntent(fragment.getActivity(), it))
                    }
                }
            }
        }
    }
}
