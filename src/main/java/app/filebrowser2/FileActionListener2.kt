/*
 * Handles a click on the properties action of a folder view: it reads the current selection, then
 * picks what to show by the type of the fragment's current view model. Some view model types show
 * a property dialog or a toast and return. Dropbox and unmatched types fall through to a shared
 * path, which opens a local property dialog for one item or, for several, stores the selection
 * under a fresh UUID and sends a list request. With nothing selected, only a RootViewModel leads
 * to a request, for its current folder.
 */
package app.filebrowser2

import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.FilesList
import cn.talbetor.model.Folder
import cn.talbetor.model.UriList
import com.tellevo.file.R
import dropbox.DropboxViewModel
import app.core.FileUtil2
import app.ui2.PropertyDialogFragment as PropertyDialog
import app.callbacks.MultiActionHandler as TaskFailureListener
import app.callbacks.MultiCallback2 as TaskSuccessListener
import app.drive.DriveFileRunnable as RemoteFileTask
import app.drive.DriveResultHandler as RemoteFolderAction
import app.drive.DriveViewModel as RemoteFolderViewModel
import app.util3.FileRequests as FileRequestFactory
import app.crypto.misc.DocumentChecker as UriPathResolver
import app.fileops.ParcelCache as SelectionStore
import dragselect.SelectableAdapter
import java.util.ArrayList
import java.util.UUID

class FileActionListener2(private val fragment: VFolderFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        val adapter = fragment.activeAdapter
        val am = fragment.actionMode
        // Indices count only while an action mode exists with its k set and the adapter is a
        // SelectableAdapter; otherwise indices is null and every branch treats that as no
        // selection.
        val indices = if (am != null && am.k && adapter != null) (adapter as? SelectableAdapter)?.selectedIndices else null
        // A new id for each click; only the shared path uses it, as the SelectionStore key and as
        // the list request's payload.
        val id = UUID.randomUUID()
        val p = ParcelUuid(id)
        val s = fragment.currentViewModel
        if (s is ConflictResolveTask) {
            val i2 = s
            val file = UriList()
            val uriList = ArrayList<Uri?>()
            // The selected items supply the URIs, and indices whose item is null are skipped. With
            // no selection, the view model's own uri is used and is also set as file.uri.
            if (!indices.isNullOrEmpty()) {
                for (idx in indices) {
                    if (adapter != null) {
                        val item = adapter.getItem(idx) as FileItem?
                        if (item != null) uriList += item.uri
                    }
                }
            } else {
                val uri = i2.uri
                uri?.let { uriList += it }
                file.uri = i2.uri
            }
            file.entries = uriList
            fragment.showPropertyDialog(context, i2, file)
        } else {
            if (s is DriveViewModel) {
                val zVm = s
                val file = UriList()
                val uriList = ArrayList<Uri?>()
                if (!indices.isNullOrEmpty()) {
                    for (idx in indices) {
                        if (adapter != null) {
                            val item = adapter.getItem(idx) as FileItem?
                            if (item != null) uriList += item.uri
                        }
                    }
                    file.entries = uriList
                    fragment.showPropertyDialog(context, zVm, file)
                } else {
                    // Without a selection this branch shows only a toast, no dialog.
                    fragment.showLongToast("Search Result")
                }
                return
            } else {
                if (s is DropboxViewModel) {
                    val zVm = s
                    // There is no return here, so after the toast control goes on to the shared
                    // selection handling below.
                    fragment.showLongToast("Dropbox  " + zVm.currentPath())
                } else {
                    if (s is RemoteFolderViewModel) {
                        val zVm = s
                        val list = ArrayList<FileItem>()
                        val list2 = ArrayList<String>()
                        // list keeps the selected items and list2 their paths. Without a selection
                        // only the current path goes into list2 and list stays empty, which is why
                        // the location below falls back to currentName.
                        if (!indices.isNullOrEmpty()) {
                            for (idx in indices) {
                                if (adapter != null) {
                                    val item = adapter.getItem(idx) as FileItem?
                                    if (item != null) {
                                        list += item
                                        list2 += item.getAbsPath()
                                    }
                                }
                            }
                        } else {
                            val str = zVm.currentPath
                            str?.let { list2 += it }
                        }
                        val bundle = Bundle()
                        if (list2.size == 1) {
                            val absPath = list2[0]
                            val helper = zVm.repository
                            // The dialog is still built when the repository is null; only the
                            // background load is skipped then.
                            if (helper != null) {
                                // load the file details in the background and hand them to the view model
                                val source = kj.j_2()
                                // Runs the lookup on the repository's executor. The success
                                // listener wraps a RemoteFolderAction with code 4 for zVm, and a
                                // failure listener is attached to the same task taken from source.
                                helper.executor.execute(RemoteFileTask(helper, source, absPath, 0))
                                val action = RemoteFolderAction(zVm, 4)
                                val listener = TaskSuccessListener(7, action)
                                val task = source.a
                                task.d(kj.k_2.a, listener)
                                task.l(TaskFailureListener(1))
                            }
                            // The length stays 0 when nothing was selected or the item has no
                            // length. The location is then currentName, or "" when there is no
                            // current path.
                            var j = 0L
                            val link = if (!list.isEmpty()) {
                                val fileItem = list[0]
                                val l = fileItem.getLength()
                                if (l != null) j = l.toLong()
                                fileItem.link
                            } else {
                                if (zVm.currentPath != null) zVm.currentName else ""
                            }
                            bundle.putString("key_file_location_path", link)
                            bundle.putLong("key_file_length", j)
                            // The length is already in the bundle, so the calculating view is
                            // hidden when the dialog exists. If createPropertyDialog returns null
                            // or its dialog is not built yet, nothing is hidden.
                            val fileActionDialog = fragment.createPropertyDialog(bundle)
                            if (fileActionDialog != null) {
                                val alertDialog = fileActionDialog.dialog
                                if (alertDialog != null) {
                                    val tv = alertDialog.findViewById<View>(R.id.calculating)
                                    tv?.visibility = View.GONE
                                }
                            }
                        } else if (list2.size > 1) {
                            val fileItem = list[0]
                            bundle.putString("key_file_location_path", fileItem.parentPath)
                        }
                        return
                    } else if (s is FileBrowseViewModel) {
                        val bundle = Bundle()
                        // This is the same object as s. The selection is ignored here: the
                        // location is the current item's uri resolved to a path, or its absolute
                        // path when it has no uri.
                        val uri = fragment.currentViewModel as FileBrowseViewModel
                        val k = uri.currentItem
                        if (k.getUri() != null) {
                            val uri2 = k.getUri()
                            bundle.putString("key_file_location_path", UriPathResolver.getPath(context, uri2))
                        } else {
                            bundle.putString("key_file_location_path", k.getAbsPath())
                        }
                        fragment.createPropertyDialog(bundle)
                        return
                    }
                }
            }
            // With a selection, the paths go into a FilesList kept in SelectionStore under this
            // click's UUID. The items themselves are returned for the size checks below.
            val fileList = if (!indices.isNullOrEmpty()) {
                val list22 = FilesList()
                val list3 = ArrayList<FileItem>(indices.size)
                val list4 = ArrayList<String>(indices.size)
                for (idx in indices) {
                    if (adapter != null) {
                        val item = adapter.getItem(idx) as FileItem?
                        if (item != null) {
                            val absPath3 = item.getAbsPath()
                            list3.add(item)
                            list4.add(absPath3)
                        }
                    }
                }
                list22.fileNames = list4
                // The list counts as remote only when a session exists and the current path is not
                // local; this goes into the list's selected flag.
                val remote = fragment.session != null && !FileUtil2.isLocalPath(fragment.currentPath)
                list22.title = fragment.currentPath
                list22.selected = remote
                SelectionStore.put(p.uuid, list22)
                list3
            } else {
                val s4 = fragment.currentViewModel
                // Without a selection, only a RootViewModel whose current folder has a non-empty
                // path sends a request. fileList is then null and nothing further runs.
                if (s4 is RootViewModel) {
                    val currentFolder = s4.folderLiveData.d() as Folder?
                    val fileItem = currentFolder?.fileItem
                    val str = if (currentFolder != null && fileItem != null) fileItem.getAbsPath() else null
                    if (!TextUtils.isEmpty(str)) {
                        val fileRequest = FileRequestFactory.filePathRequest(str, fragment.requestOptions as String?)
                        fragment.sendRequest(fileRequest)
                    }
                }
                null
            }
            // An empty list ends here, with the selection still stored; this happens when every
            // selected index gave a null item.
            if (fileList != null && fileList.size > 0) {
                if (fileList.size == 1) {
                    val fileItem = fileList[0]
                    val absPath3 = fileList[0].getAbsPath()
                    // Paths that need a remote lookup go out as a request instead of opening the
                    // local dialog.
                    if (FileUtil2.needsRemoteLookup(absPath3)) {
                        val fileRequest2 = FileRequestFactory.filePathRequest(absPath3, null)
                        fragment.sendRequest(fileRequest2)
                        return
                    }
                    val item2 = FileUtil2.findFileItem(fileItem.abs)
                    if (item2 != null) {
                        // These logs repeat the size and date that are formatted again for the
                        // dialog.
                        Log.e("VFolderFragment", "file len:" + FileUtil.formatSize(fragment, item2.size))
                        Log.e("VFolderFragment", "file len:" + FileUtil2.formatDateTime(fragment.context, item2.lastModified))
                        val path = item2.path
                        val propertyDialog = PropertyDialog.newInstance(path, path, null)
                        propertyDialog.setSingle(true)
                        // The !! throws NullPointerException if newInstance left arguments null.
                        propertyDialog.arguments!!.putBoolean("key_file_isLocalFile", true)
                        // The dialog shows the entry as readable, not writable and not executable,
                        // whatever the file's real permissions are.
                        propertyDialog.setCanRead(true)
                        propertyDialog.setCanWrite(false)
                        propertyDialog.setCanExecute(false)
                        propertyDialog.setHidden(item2.hidden)
                        propertyDialog.setFileType(fragment.getString(if (item2.directory) R.string.folder else R.string.file))
                        propertyDialog.arguments!!.putBoolean("key_file_iteratorTask", false)
                        val itemLength = FileUtil.formatSize(fragment, item2.size)
                        val addedLength = FileUtil2.formatDateTime(fragment.context, item2.lastModified)
                        propertyDialog.putFileInfo(item2.path, null, itemLength, addedLength, "", "")
                        propertyDialog.show(fragment.childFragmentManager, "property")
                    } else {
                        Log.e("VFolderFragment", "item==null")
                        fragment.showLongToast(absPath3 + " " + fragment.getString(R.string.file_may_not_exist))
                    }
                } else {
                    // For several items the request carries only the UUID; the file names were
                    // stored under it by the SelectionStore.put call above.
                    fragment.sendRequest(FileRequestFactory.fileListRequest(p))
                }
            }
        }
    }
}
