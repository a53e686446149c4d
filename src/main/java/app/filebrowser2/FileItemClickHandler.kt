/*
 * Routes user actions in the folder browser fragment: menu picks arrive through dispatch, and taps
 * on list rows arrive through onItemClick. dispatch either turns a sort-menu position into a sort
 * type or swaps the fragment to another view model for a storage location. onItemClick has two
 * modes. While any row is selected, a tap toggles that row and recomputes which action-mode menu
 * items are visible. Otherwise the tapped FileItem is handled according to the type of the
 * fragment's current view model. Both paths read and change state held on the fragment, so
 * whichever view model is current decides what a tap does.
 */
package app.filebrowser2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import sync.SyncRepository
import app.core.FileUtil2
import app.drive.DriveImage
import app.drive.DriveViewModel
import app.popup.ActionListener
import popup.ActionPayload
import app.support4.ClientHolder
import app.support5.DocumentUtils
import app.sync.DropboxFileIcon
import app.sync.DropboxFileViewModel
import app.ui2.FileOpHandler
import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.UriList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellevo.file.CrashHandler
import com.tellevo.file.R
import com.tellevo.file.activity.IntentChooser
import com.tellevo.file.file.BaseRemoteFile
import com.tellevo.file.file.FileType
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File

/**
 * kind is fixed at construction and only changes how dispatch reads its code; the same instance
 * also serves as the adapter's item click listener, and that path ignores kind.
 */
class FileItemClickHandler(val fragment: VFolderFragment, val kind: Int) :
    ActionListener<ActionPayload>, BaseQuickAdapter.OnItemClickListener {

        // kind 0 handles the sort menu, every other kind the location menu
        override fun dispatch(code: Int, payload: ActionPayload?) {
            when (kind) {
                0 -> {
                    // Menu position -> sort type; position 4 long-clicks the sort view instead
                    var sort = 0
                    when (code) {
                        0 -> {
                            sort = 2
                        }
                        1 -> {
                            sort = 3
                        }
                        2 -> {
                            sort = 5
                        }
                        3 -> {
                            sort = 4
                        }
                        4 -> {
                            // The safe call makes this a no-op when the fragment has no sort view.
                            fragment.sortView?.performLongClick()
                        }
                        else -> {

                        }
                    }
                    if (sort != 0) {
                        // The new type is stored in the shared display setting first; the
                        // non-UriList branch later reads sortType and isAscend back from this same
                        // object.
                        val setting = fragment.displaySetting
                        setting.sortType = sort
                        val vm = fragment.currentViewModel
                        // A UriListViewModel only receives a fresh sorter; its sortOrder and
                        // ascend are not touched here.
                        if (vm is UriListViewModel) {
                            vm.sorter = fragment.buildSortState()
                            fragment.refreshList()
                        } else {
                            // A remote source is refreshed right away and still falls through to
                            // the category check, so it can be refreshed a second time below.
                            if (fragment.source is BaseRemoteFile) {
                                fragment.refreshList()
                            }
                            fragment.getActiveAdapter()
                            // Lists in the filter, search, recent and media categories keep their
                            // own order; the setting is saved, but the view model is not
                            // re-sorted.
                            if ("filter" != fragment.category
                                && "search" != fragment.category
                                && "recent" != fragment.category
                                && "media" != fragment.category) {
                                val baseVm = fragment.currentViewModel
                                // With no current view model, only the display setting changes.
                                if (baseVm != null) {
                                    // sortOrder, ascend and sorter are all set before refreshList,
                                    // so the refresh sees one consistent sort state.
                                    baseVm.sortOrder = setting.sortType
                                    fragment.currentViewModel?.ascend = setting.isAscend
                                    fragment.currentViewModel!!.sorter = fragment.buildSortState()
                                    fragment.refreshList()
                                }
                            }

                        }
                    }
                }

                else -> {
                    // Location menu: each code either opens a path or switches the fragment to a
                    // view model obtained from ViewModelProvider.
                    when (code) {
                        0 -> {
                            val defaultPath = fragment.defaultPath
                            // Reopens the fragment's default path in a folder view model.
                            fragment.openFolderViewModel(defaultPath)

                        }
                        1 -> {
                            val activity = fragment.activity
                            // The Android/data folder is reached in two ways: through an app
                            // selection dialog when DeviceUtils.isAndroidR() holds, or through a
                            // document access request on versions where isAndroidM() holds and an
                            // activity is attached; otherwise this code does nothing.
                            if (DeviceUtils.isAndroidR()) {
                                val dataPath = FileUtil.getAndroidDataRoot(activity)
                                // The !! throws if getAndroidDataRoot returns null.
                                fragment.showAppSelectDialog(dataPath!!, true)
                            } else if (DeviceUtils.isAndroidM() && activity != null) {
                                val requested = DocumentUtils.requestAccessIfMissing(
                                    fragment,
                                    activity,
                                    202030,
                                    "primary:Android/data"
                                )
                                // Only when requestAccessIfMissing returns true is the document
                                // uri for the same path passed straight to handleGrantedUri;
                                // otherwise the flow waits for the requested grant.
                                if (requested) fragment.handleGrantedUri(
                                    DocumentUtils.buildDocumentUri2("primary:Android/data", true),
                                    null
                                )
                            }
                        }

                        2 -> {
                            // ViewModelProvider(fragment) scopes the view model to the fragment,
                            // so picking the same entry again returns the same instance while the
                            // fragment lives.
                            val vm: TrashViewModel =
                                ViewModelProvider(fragment).get(TrashViewModel::class.java)
                            fragment.switchViewModel(vm, true)
                        }

                        3 -> {
                            // Fields are set before switchViewModel, and loading starts only after
                            // the switch, so the fragment is already observing when results
                            // arrive.
                            val vm: RemoteFileViewModel = ViewModelProvider(fragment).get(RemoteFileViewModel::class.java)
                            vm.serverBaseUrl = "http://10.240.99.123:8800"
                            vm.title = "folderv"
                            vm.currentPath = "9999"
                            fragment.switchViewModel(vm, true)
                            // loadUrl is given the same base url just stored on the view model,
                            // and then the default feature state is posted.
                            vm.loadUrl(vm.serverBaseUrl)
                            vm.postFeature(RemoteFileViewModel.defaultState)
                        }

                        4 -> {
                            val vm: DefaultViewModel =
                                ViewModelProvider(fragment).get(DefaultViewModel::class.java)
                            fragment.switchViewModel(vm, true)
                        }

                        5 -> {
                            val vm: AppViewModel =
                                ViewModelProvider(fragment).get(AppViewModel::class.java)
                            fragment.switchViewModel(vm, true)
                        }

                        6 -> {

                            // The sync view model is switched in first; its repository is assigned
                            // afterwards, before loadPath runs.
                            val vm: SyncViewModel =
                                ViewModelProvider(fragment).get(SyncViewModel::class.java)
                            fragment.switchViewModel(vm, true)
                            // The OkHttp client is built once and cached in ClientHolder.client,
                            // so later selections reuse it and do not add the logging interceptor
                            // again.
                            if (ClientHolder.client == null) {
                                val builder = OkHttpClient.Builder()
                                val loggingBuilder = logging.HttpLogConfig(0.toByte(), 11)
                                loggingBuilder.level = 2
                                loggingBuilder.priority = 2
                                // tag is set on HttpLogConfig itself, not on the loggingBuilder
                                // instance.
                                logging.HttpLogConfig.tag = "folderv"
                                builder.addInterceptor(logging.HttpLogInterceptor(1, loggingBuilder))
                                ClientHolder.client = builder.build()
                            }
                            // A new Retrofit instance is built on every selection, while the
                            // cached client is shared.
                            val retrofit = Retrofit.Builder()
                                .baseUrl("http://10.240.26.7:80/")
                                .addConverterFactory(wa0.a_2(ep.n_2()))
                                .client(ClientHolder.client)
                                .build()

                            // The repository is replaced each time this entry is picked.
                            vm.repository = retrofit.create(SyncRepository::class.java)

                            // loadPath(null) runs in viewModelScope, so it is cancelled when the
                            // view model is cleared, not when the fragment's view goes away.
                            vm.viewModelScope.launch { vm.loadPath(null) }


                        }

                        else -> {}
                    }
                }
            }
        }

        /**
         * Taps are handled in one of two modes, chosen by whether the adapter currently has any
         * selected rows.
         */
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            // A null adapter is ignored.
            if (adapter == null) return
            val selectedCount = adapter.selectedCount
            // While a selection exists, a tap only toggles that row and refreshes action-mode menu
            // visibility; it never opens the item.
            if (selectedCount > 0) {
                adapter.toggleSelected(position)
                // The count is read again after the toggle. Example: with 2 rows selected, tapping
                // one of them gives newCount 1, so the single-item entries appear.
                val newCount = adapter.selectedCount
                val actionMode = fragment.actionMode
                if (actionMode != null) {
                    val menu = actionMode.b()
                    if (menu != null) {
                        // Send, decrypt and extract start out hidden; only the checks below can
                        // show them again.
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_send, false)
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_aes_decrypt, false)
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_zip_extract, false)
                        // Open as, favorite, encrypt and rename are offered only for exactly one
                        // selected row.
                        val single = newCount == 1
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_open_as, single)
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_add_favorite, single)
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_aes_encrypt, single)
                        VFolderFragment.setMenuItemVisible(menu, R.id.item_rename, single)
                        // fs stays null when there is no view model, no feature live data or no
                        // posted value; in that case no feature restrictions apply.
                        var fs: FeatureSet? = null
                        val vm = fragment.currentViewModel
                        if (vm != null) {
                            val liveData = vm.featureLiveData
                            if (liveData != null) {
                                fs = liveData.value as FeatureSet?
                            }
                        }
                        // Feature flags can only hide items here, never show them.
                        if (fs != null) {
                            if (!fs.openAs) {
                                VFolderFragment.setMenuItemVisible(menu, R.id.item_open_as, false)
                            }
                            if (!fs.rename) {
                                VFolderFragment.setMenuItemVisible(menu, R.id.item_rename, false)
                            }
                            if (!fs.delete) {
                                VFolderFragment.setMenuItemVisible(menu, R.id.item_delete, false)
                            }
                        }
                        // For a single selection, decrypt and extract are shown only if the row is
                        // a FileItem whose path is not an existing directory; a missing path
                        // counts as a file.
                        if (single) {
                            val indices = adapter.selectedIndices
                            if (indices != null && indices.size == 1) {
                                val idx = indices[0]
                                val sel = adapter.getItem(idx)
                                if (sel != null && sel is FileItem) {
                                    val file = sel
                                    if (!FileUtil2.isExistingDirectory(file.absPath)) {
                                        VFolderFragment.setMenuItemVisible(
                                            menu,
                                            R.id.item_add_favorite,
                                            false
                                        )
                                        VFolderFragment.setMenuItemVisible(
                                            menu,
                                            R.id.item_aes_decrypt,
                                            true
                                        )
                                        VFolderFragment.setMenuItemVisible(
                                            menu,
                                            R.id.item_zip_extract,
                                            true
                                        )
                                        val currentVm = fragment.currentViewModel
                                        if (currentVm != null) {
                                            val liveData = currentVm.featureLiveData
                                            if (liveData != null) {
                                                val features = liveData.value as FeatureSet?
                                                if (features != null) {
                                                    // These lines set visibility directly from the
                                                    // feature flags, so they override the values chosen
                                                    // just above. For example, a false encrypt flag
                                                    // hides encrypt even though one item is selected.
                                                    menu.findItem(R.id.item_zip_extract)?.setVisible(features.unzip)
                                                    menu.findItem(R.id.item_aes_encrypt)?.setVisible(features.encrypt)
                                                    menu.findItem(R.id.item_aes_decrypt)?.setVisible(features.decrypt)
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // For non-remote sources, send stays visible only if no selected row is a
                        // directory. Example: three files plus one folder gives canSend false. For
                        // remote sources, send stays hidden from the first step.
                        if (fragment.source !is BaseRemoteFile) {
                            var canSend = true
                            val indices = adapter.selectedIndices
                            if (indices != null && indices.size > 0) {
                                for (idx in indices) {
                                    val sel = adapter.getItem(idx)
                                    if (sel != null && sel is FileItem && sel.isDir) {
                                        canSend = false
                                    }
                                }
                            }
                            VFolderFragment.setMenuItemVisible(menu, R.id.item_send, canSend)
                            // A false share flag hides send even when canSend is true.
                            if (fs != null && !fs.share) {
                                VFolderFragment.setMenuItemVisible(menu, R.id.item_send, false)
                            }
                            return
                        }
                    }
                }
                // A tap made while rows are selected always ends here without opening anything.
                return
            } else {
                var data: Any? = null
                // If getItem throws, the exception is recorded and the tap is dropped.
                try {
                    data = adapter.getItem(position)
                } catch (e: Exception) {
                    CrashHandler.recordException2(e)
                    e.printStackTrace()
                    return
                }
                // The centre of the tapped row in its parent's coordinates is stored on the
                // fragment. Example: x 0 and width 200 give 100. When there is no view, (0, 0) is
                // stored.
                val location = if (view != null) {
                    val x = view.x.toInt() + view.width / 2
                    val y = view.y.toInt() + view.height / 2
                    intArrayOf(x, y)
                } else {
                    intArrayOf(0, 0)
                }
                fragment.viewLocation = location
                val fileItem = if (data is FileItem) data else null
                // Rows that are not a FileItem are ignored.
                if (fileItem == null) return
                val vm = fragment.currentViewModel
                // For RootViewModel, folders are navigated by absolute path and files are opened
                // with ACTION_VIEW.
                if (vm is RootViewModel) {
                    if (fileItem.isDir) {
                        (fragment.currentViewModel as RootViewModel).navigateTo(fileItem.absPath)
                        return
                    } else {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        val file1 = File(fileItem.absPath)
                        var mime = FileUtil2.getMimeType(file1.getName(), true)
                        var mimeByExt: String? = null
                        try {
                            // Any exception from the extension lookup is only printed, so
                            // mimeByExt stays null and the next fallback applies.
                            val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file1).toString())
                            mimeByExt = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(ext)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if ((TextUtils.isEmpty(mime) || "*/*" == mime) && !TextUtils.isEmpty(mimeByExt)) {
                            mime = mimeByExt
                        }
                        val typeStr = if (TextUtils.isEmpty(mime) || "*/*" == mime) {
                            var type = FileType.OTHER
                            val suffix = fileItem.suffix
                            if (suffix != null) {
                                // suffix is compared with enum ordinals; when nothing matches, or
                                // suffix is null, the type stays OTHER.
                                for (ft in FileType.values()) {
                                    if (ft.ordinal == suffix) {
                                        type = ft
                                        break
                                    }
                                }
                            }
                            if (FileUtil.isImageType(type)) "image/*"
                            else if (!FileUtil.isVideoType(type)) (type.mimeType ?: mime)
                            else "video/*"
                        } else {
                            mime
                        }
                        intent.setDataAndType(Uri.fromFile(file1), typeStr)
                        val intentActivity = fragment.activity
                        if (FileUtil2.canResolveIntent(intentActivity, intent)) {
                            val chooserIntent: Intent =
                                IntentChooser.createChooserIntent(fragment.activity, intent)
                            fragment.startActivityIfAttached(chooserIntent)
                        } else {
                            intent.setDataAndType(
                                Uri.fromFile(file1),
                                "*/*"
                            )
                            if (FileUtil2.canResolveIntent(fragment.activity, intent)) {
                                val chooserIntent: Intent =
                                    IntentChooser.createChooserIntent(fragment.activity, intent)
                                fragment.startActivityIfAttached(chooserIntent)
                            }
                        }
                    }
                    return
                }
                // FileBrowseViewModel only navigates into folders; taps on files are ignored.
                if (vm is FileBrowseViewModel) {
                    if (fileItem.isDir) {
                        (fragment.currentViewModel as FileBrowseViewModel).navigateTo(fileItem.absPath)
                    }
                    return
                }
                // SyncViewModel loads every tapped row, folder or file, by its absPath in the view
                // model's scope.
                if (vm is SyncViewModel) {
                    val absPath = fileItem.absPath
                    vm.viewModelScope.launch { vm.loadPath(absPath) }
                    return
                }
                // RemoteFileViewModel opens folders through innerPath, not absPath; taps on files
                // are ignored.
                if (vm is RemoteFileViewModel) {
                    if (fileItem.isDir) {
                        (fragment.currentViewModel as RemoteFileViewModel).loadUrl(fileItem.innerPath)
                    }
                    return
                }
                if (vm is DropboxFileViewModel) {
                    val activity = fragment.activity
                    // For a Dropbox folder, the loading flag is set, then absPath is recorded both
                    // as the key to the folder's name and as the child of the current folder.
                    if (fileItem.isDir) {
                        fragment.setLoading(true)
                        val absPath = fileItem.absPath
                        val name = fileItem.name
                        if (absPath != null && name != null) {
                            vm.folderIdNameMap[absPath] = name
                        }
                        val absPath2 = fileItem.absPath
                        val fid = vm.currentPath3
                        // The parent link is stored only when the folder differs from the current
                        // one, so a folder is never recorded as its own parent. Example: tapping X
                        // while at Y stores parentPathMap[X] = Y.
                        if (absPath2 != null && fid != null && absPath2 != fid) {
                            vm.parentPathMap[absPath2] = fid
                        }
                        // Without an attached activity, the method returns after the loading flag
                        // has already been set.
                        if (activity == null) return
                        val current: FileItem? = fileItem
                        if (current == null) {
                            vm.loadRoot(activity as androidx.fragment.app.o0)
                        } else {
                            vm.loadFolder(activity as androidx.fragment.app.o0, current.absPath)
                        }
                    } else {
                        if (activity == null) return
                        // Dropbox files show a thumbnail dialog. The icon comes from
                        // DropboxFileIcon when available, otherwise the generic drawable, and the
                        // menu array and FileOpHandler are bound to this item and view model.
                        val drawable: Int = R.drawable.otherfile
                        val imageable = fileItem.imageable
                        val optionsResId: Int = R.array.dropboxFileMenu
                        fragment.showFileThumbnailDialog(
                            if (imageable is DropboxFileIcon) imageable.iconRes else drawable,
                            null,
                            imageable,
                            optionsResId,
                            fileItem,
                            FileOpHandler(activity, fileItem, vm, fragment, 5)
                        )
                    }
                    return
                }
                if (vm is DriveViewModel) {
                    if (fileItem.isDir) {
                        // Folders are not opened while the Drive view model is showing trash.
                        if (vm.inTrash) {
                            return
                        }
                        fragment.setLoading(true)
                        val absPath = fileItem.absPath
                        val name = fileItem.name
                        if (absPath != null && name != null) {
                            // The folder id is mapped to its name and to the current folder id
                            // before opening; unlike the Dropbox branch, the parent is stored even
                            // when both ids are equal.
                            vm.folderNames[absPath] = name
                        }
                        val absPath2 = fileItem.absPath
                        val currentId = vm.currentId
                        if (absPath2 != null && currentId != null) {
                            vm.parentIds[absPath2] = currentId
                        }
                        fragment.activity
                        val current: FileItem? = fileItem
                        if (current != null) {
                            // The folder is opened by its absPath, which serves as its Drive id
                            // here.
                            vm.openFolder(current.absPath)
                            return
                        }
                        val rootId = vm.rootId
                        if (rootId != null) {
                            vm.openFolder(rootId)
                            return
                        }
                    } else {
                        var resName: Int = R.drawable.otherfile
                        var imgId: String? = null
                        val imageable = fileItem.imageable
                        // The icon and image id come from a DriveImage; other imageables keep the
                        // generic icon and no image id.
                        if (imageable is DriveImage) {
                            resName = imageable.res
                            imgId = imageable.fid
                        }
                        val activity = fragment.activity
                        if (activity != null) {
                            // In trash, the dialog uses the trash menu, passes no image id and
                            // creates the listener with 0; outside trash it uses the normal menu,
                            // imgId and 1.
                            if (vm.inTrash) {
                                val optionsResId: Int = R.array.googleDriveTrashFileMenu
                                fragment.showFileThumbnailDialog(
                                    resName,
                                    null,
                                    imageable,
                                    optionsResId,
                                    fileItem,
                                    ActionMenuListener(activity as androidx.fragment.app.o0, g00.v_2(0).also { it.a = fileItem }, vm, fragment, 0)
                                )
                            } else {
                                val optionsResId: Int = R.array.googleDriveFileMenu
                                fragment.showFileThumbnailDialog(
                                    resName,
                                    imgId,
                                    imageable,
                                    optionsResId,
                                    fileItem,
                                    ActionMenuListener(activity as androidx.fragment.app.o0, g00.v_2(0).also { it.a = fileItem }, vm, fragment, 1)
                                )
                            }
                        }
                        return
                    }
                    return
                }
                if (vm is DocumentsViewModel) {
                    // Rows with an empty uri are ignored entirely.
                    if (!fileItem.isUriEmpty) {
                        if (fileItem.isDir) {
                            fragment.setLoading(true)
                            // Folders are opened through their document uri, with the loading flag
                            // set first.
                            vm.openUri(fileItem.uri)
                            return
                        } else {
                            var type = FileType.OTHER
                            val suffix = fileItem.suffix
                            if (suffix != null) {
                                for (ft in FileType.values()) {
                                    if (ft.ordinal == suffix) {
                                        type = ft
                                        break
                                    }
                                }
                            }
                            val typeStr = if (FileUtil.isImageType(type)) "image/*"
                            else if (!FileUtil.isVideoType(type)) (type.mimeType ?: "*/*")
                            else "video/*"
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(fileItem.uri, typeStr)
                            // The read grant lets the receiving app open the document uri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            val intentActivity = fragment.activity
                            if (FileUtil2.canResolveIntent(intentActivity, intent)) {
                                val chooserIntent: Intent =
                                    IntentChooser.createChooserIntent(fragment.activity, intent)
                                fragment.startActivityIfAttached(chooserIntent)
                            } else {
                                intent.setDataAndType(
                                    fileItem.uri,
                                    "*/*"
                                )
                                if (FileUtil2.canResolveIntent(fragment.activity, intent)) {
                                    val chooserIntent: Intent =
                                        IntentChooser.createChooserIntent(fragment.activity, intent)
                                    fragment.startActivityIfAttached(chooserIntent)
                                }
                            }
                        }
                    }
                    return
                }
                // For UriListViewModel, a folder tap opens a property dialog instead of
                // navigating, and a file tap opens the uri like the documents case.
                if (vm is UriListViewModel) {
                    if (fileItem.isDir) {
                        // A detached fragment has no context, so the tap is dropped.
                        val ctx = fragment.context ?: return

                        // The UriList carries the tapped uri both as its main uri and as its only
                        // entry; both stay empty when the row's uri is null.
                        val info = UriList()
                        val uris = java.util.ArrayList<Uri>()
                        val current: FileItem? = fileItem
                        current?.uri?.let { uri -> uris.add(uri) }
                        info.uri = current?.uri
                        info.entries = uris
                        fragment.showPropertyDialog(ctx, vm, info)

                    } else {
                        var type = FileType.OTHER
                        val suffix = fileItem.suffix
                        if (suffix != null) {
                            for (ft in FileType.values()) {
                                if (ft.ordinal == suffix) {
                                    type = ft
                                    break
                                }
                            }
                        }
                        val typeStr = if (FileUtil.isImageType(type)) "image/*"
                        else if (!FileUtil.isVideoType(type)) (type.mimeType ?: "*/*")
                        else "video/*"
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The uri is logged at error level on every file tap here.
                        Log.e("VFolderFragment", "uri: " + fileItem.uri)
                        intent.setDataAndType(fileItem.uri, typeStr)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val intentActivity = fragment.activity
                        if (FileUtil2.canResolveIntent(intentActivity, intent)) {
                            val chooserIntent: Intent =
                                IntentChooser.createChooserIntent(fragment.activity, intent)
                            fragment.startActivityIfAttached(chooserIntent)
                        } else {
                            intent.setDataAndType(
                                fileItem.uri,
                                "*/*"
                            )
                            if (FileUtil2.canResolveIntent(fragment.activity, intent)) {
                                val chooserIntent: Intent =
                                    IntentChooser.createChooserIntent(fragment.activity, intent)
                                fragment.startActivityIfAttached(chooserIntent)
                            }
                        }
                    }
                }
            }
        }
}
