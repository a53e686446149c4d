/*
 * Small suspend jobs of the file screens and the browser's view models under one callable type:
 * kind picks the job, and first and second hold what that job works on. The callers launch it
 * (or hand it to withContext) as a suspend block; the folder kinds load on Dispatchers.IO and
 * publish the Folder to the model on the launching (main) dispatcher.
 */
package app.folder

import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import android.service.quicksettings.TileService
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.filebrowser2.FileBrowseViewModel
import app.filebrowser2.RemoteFileViewModel
import app.filebrowser2.RootViewModel
import app.prefs.PrefsProvider
import misc.ShizukuChecker
import app.support4.FileFragments
import app.support5.ShizukuHelper
import app.ui2.SettingsFragment
import cn.talbetor.common.AppUtils
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.file.WebDavFile
import com.tellevo.file.file.ZipUtils
import com.tellevo.file.service.HttpTileService
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kinds: 1 open a folder through the Shizuku bridge (activity, path); 5 and 6 refresh the HTTP
 * server's quick settings tile after the server changed (fragment); 8 the ads start-up after
 * consent (fragment, activity); 9 show a QR image if it is still the latest one asked for
 * (SettingsFragment, request id, bitmap); 10 fill an encoding spinner (dialog, spinner); 26 list a
 * local folder (path, RootViewModel); 27 list a folder inside an archive (FileBrowseViewModel,
 * inner path); 28 list a WebDAV folder (RemoteFileViewModel, url).
 */
class SuspendTask(
    val kind: Int,
    val step: Int,
    val first: Any?,
    val second: Any?,
) : suspend (Any?) -> Any? {

    /** The Java form: the continuation argument of a compiled suspend lambda is not kept. */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, 0, first, second)

    constructor(first: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, 0, first, null)

    /** Kind 9: the QR image of request requestId. */
    constructor(fragment: SettingsFragment, requestId: Int, bitmap: Bitmap?, continuation: Continuation<*>?) :
        this(9, requestId, fragment, bitmap)

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> {
                val activity = first as FragmentActivity
                val path = second as String?
                val available = ShizukuChecker.isAvailable(activity)
                withContext(Dispatchers.Main) {
                    if (available) {
                        PrefsProvider.getPreferences(activity).edit().putBoolean("key_Shizuku", true).commit()
                        ShizukuHelper.startBridgeService(activity as Activity, path)
                    } else {
                        FragmentContainerActivity.startUrl(activity, "https://shizuku.rikka.app/")
                    }
                }
            }

            5, 6 -> {
                // The tile shows whether the server runs, so it is asked to read the state again.
                val context = (first as Fragment).context?.applicationContext ?: return Unit
                TileService.requestListeningState(context, ComponentName(context, HttpTileService::class.java))
            }

            8 -> {
                // Ads are a stand-in here: there is no ads SDK to start after consent.
            }

            9 -> {
                val fragment = first as SettingsFragment
                // Only the latest QR request may update the view.
                if (fragment.isAdded && step == fragment.requestId) {
                    val image = fragment.binding?.iconImage
                    if (image != null) {
                        image.setImageBitmap(second as Bitmap?)
                        image.visibility = View.VISIBLE
                    }
                }
            }

            10 -> {
                val spinner = second as Spinner
                val charsets = withContext(Dispatchers.IO) { AppUtils.getAvailableCharsets() }
                withContext(Dispatchers.Main) {
                    val adapter = ArrayAdapter<Any?>(spinner.context, android.R.layout.simple_spinner_item, charsets as List<Any?>)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = adapter
                }
            }

            26 -> {
                val path = first as String
                val model = second as RootViewModel
                val folder = withContext(Dispatchers.IO) { listLocal(path, model.showHiddenFiles) }
                model.sortList(folder.items)
                model.currentPath = path
                model.currentName = folder.name ?: ""
                model.folderLiveData.j(folder)
            }

            27 -> {
                val model = first as FileBrowseViewModel
                val innerPath = second as String
                val archive = model.currentItem.absPath
                val folder = withContext(Dispatchers.IO) { listArchive(archive, innerPath) }
                model.sortList(folder.items)
                model.folderLiveData.j(folder)
            }

            28 -> {
                val model = first as RemoteFileViewModel
                val url = second as String
                val folder = withContext(Dispatchers.IO) { listWebDav(url) }
                model.currentPath2 = folder.absPath ?: ""
                model.sortList(folder.items)
                model.folderLiveData.j(folder)
            }
        }
        return Unit
    }

    private companion object {
        /** The folder's files as list items; hidden ones only when showHidden is set. */
        fun listLocal(path: String, showHidden: Boolean): Folder {
            val dir = File(path)
            val folder = Folder()
            folder.setAbsPath(dir.absolutePath)
            folder.setName(dir.name)
            val children = dir.listFiles() ?: emptyArray()
            for (child in children) {
                if (!showHidden && child.isHidden) continue
                // abs: the path's bytes, as the folder service's listing gives them (the selection's properties read them).
                folder.items.add(FileFragments.createFileItem(child, null, false, false).also { it.abs = child.absolutePath.toByteArray() })
            }
            return folder
        }

        /** The entries of the archive below innerPath ("" for its top). */
        fun listArchive(archive: String?, innerPath: String): Folder {
            val folder = Folder()
            folder.setAbsPath(if (TextUtils.isEmpty(innerPath)) archive else "$archive/$innerPath")
            folder.setName(if (TextUtils.isEmpty(innerPath)) File(archive ?: "").name else File(innerPath).name)
            if (archive != null) {
                val zip = ZipUtils(archive)
                zip.test()
                if (!zip.hasPassword() && !zip.isCanNotOpen()) {
                    zip.fastList(innerPath)?.let { folder.items.addAll(it) }
                }
            }
            return folder
        }

        /** The entries of the WebDAV folder at url. */
        fun listWebDav(url: String): Folder {
            val folder = Folder()
            val uri = android.net.Uri.parse(url)
            val path = uri.path ?: "/"
            folder.setAbsPath(path)
            folder.setName(File(path).name)
            val server = WebDavFile()
            server.init(null, null, uri.scheme + "://" + uri.authority, path, null)
            for (entry in server.listDirectory(path) ?: emptyList<Any?>()) {
                if (entry is FileItem) folder.items.add(entry)
            }
            return folder
        }
    }
}
