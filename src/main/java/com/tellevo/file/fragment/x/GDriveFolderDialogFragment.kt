/*
 * Shows a dialog for browsing the folders in a DriveData snapshot and reports the id of the folder
 * the user picks. Callers set data and onSelectListener on the fragment before the dialog is
 * created. onCreateDialog starts at rootId, builds that folder's listing with getFolderByParentId
 * and shows it with load. Tapping an item rebuilds the listing for that item's id and makes it
 * current, and Confirm passes the current id to the listener. Every lookup is a scan of
 * data.files, and displayed paths are rebuilt by walking parent links up to the root.
 */
package com.tellevo.file.fragment.x

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import cn.talbetor.base.BaseDialogFragment
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.R
import com.tellevo.file.fragment.DolphinFolderAdapter
import com.foxykeep.datadroid.requestmanager.Request
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.api.services.drive.model.File
import app.drive.DriveFolderData as DriveData
import app.drive.DriveImage as FileIcon
import databinding.DialogFolderBinding as FolderDialogBinding
import java.util.Stack

class GDriveFolderDialogFragment : BaseDialogFragment() {

    /**
     * This is null until onCreateDialog inflates it, and load uses safe calls, so calling load
     * earlier does nothing visible.
     */
    private var binding: FolderDialogBinding? = null

    var onSelectListener: OnSelectListener? = null

    /**
     * Holds the Drive id of the folder being shown. This id is what Confirm passes to onSelect as
     * path.
     */
    private var idCurrent: String? = null

    var data: DriveData? = null

    interface OnSelectListener {
        fun onSelect(path: String)
    }

    /**
     * A linear scan that returns the first file with a matching id. It returns null when data is
     * null or nothing matches.
     */
    private fun getFileById(id: String): File? {
        (data?.files as List<File>?)?.filter { it.id == id }?.let {
            if (it.isEmpty()) return null
            return it[0]
        }
        return null
    }

    /**
     * The root has no parent. Otherwise this returns the first entry of parents, so only that one
     * is followed. Unknown ids also give null, which ends the walk in getNameById.
     */
    private fun getParentId(id: String): String? {
        data?.apply {
            if (id == rootId) return null
            getFileById(id)?.apply {
                parents?.let {
                    if (it.size > 0) return it[0]
                }
            }
        }
        return null
    }

    /**
     * Pushes the id and each ancestor, then pops from the top down. For c inside b inside root,
     * the stack is [c, b, root], and popping appends "/", "b/" and "c/" to give "/b/c/". If the
     * chain stops before rootId, the result starts with that ancestor's name and has no leading
     * slash.
     */
    private fun getNameById(id: String): String {
        data?.apply {
            if (id == rootId) return "/"
            val stack = Stack<String>()
            var curr: String? = id
            while (curr != null) {
                stack.push(curr)
                curr = getParentId(curr)
            }
            val sb = StringBuilder()
            while (!stack.isEmpty()) {
                val d = stack.pop()
                if (d == rootId) {
                    sb.apply {
                        append("/")
                    }
                } else {
                    getFileById(d)?.apply {
                        sb.apply {
                            append(name)
                            if (name != "/") append("/")
                        }
                    }
                }
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * Always returns a Folder while data is set. Its own item carries the display path as name and
     * the id as path. The items are every file whose parents contain id, each marked as a
     * directory with the folder drawable.
     */
    private fun getFolderByParentId(id: String): Folder? {
        data?.apply {
            val rt = rootId
            val f = Folder()
            val fi = FileItem()
            fi.name = getNameById(id)
            fi.path = id
            f.fileItem = fi
            (files as List<File>?)?.filter {
                it.parents != null && it.parents.contains(id)
            }?.map {
                FileItem().apply {
                    setIsDirectory(true)
                    name = it.name
                    path = it.id
                    fileType = 1
                    val colorRgb = it.folderColorRgb
                    // A parse failure leaves color at its default, while a missing value sets it
                    // to 0.
                    if (colorRgb != null) {
                        try {
                            color = Color.parseColor(colorRgb)
                        } catch (e: Exception) {
                        }
                    } else {
                        color = 0
                    }
                    extra = FileIcon(
                        it.id, R.drawable.folder,
                        it.mimeType, it.thumbnailLink
                    )
                }
            }?.toMutableList()?.also {
                // Below the root, a ".." entry pointing at the parent id goes in at index 0, so
                // moving up uses the same click handling as moving down.
                if (id != rt)
                    FileItem().apply {
                        setIsDirectory(true)
                        name = ".."
                        val p = getParentId(id)
                        path = p
                        fileType = 1
                        extra = FileIcon(
                            p, R.drawable.folder,
                            "", null
                        )
                        it.add(0, this)
                    }
            }?.also {
                // If data.files is null the chain stops here, and f.items keeps Folder's default.
                f.items = it as MutableList<FileItem>
            }
            return f
        }
        return null
    }

    /**
     * Replaces the adapter on every navigation. A click uses the tapped item's absPath as the next
     * id, and idCurrent changes only when a listing could be built for it.
     */
    private fun load(f: Folder) {
        binding?.pathText?.apply {
            text = f.fileItem?.displayName.toString()
        }
        val a = DolphinFolderAdapter(
            1,
            f.items as MutableList<FileItem>, Color.GREEN
        ).apply {
            setOnItemClickListener { baseQuickAdapter, _, i ->
                try {
                    getItem(i)?.apply {
                        val id = absPath
                        id?.also {
                            getFolderByParentId(it)?.apply {
                                idCurrent = id
                                load(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.recyclerView?.adapter = a
    }

    /**
     * Without an activity this falls back to the base dialog. With no data or rootId, the dialog
     * opens without a listing, and binding is non-null at setView because it was inflated above.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        if (context != null) {
            binding = FolderDialogBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            idCurrent = data?.rootId
            idCurrent?.let { id->
                getFolderByParentId(id)?.let { f ->
                    load(f)
                }
            }
            val dialog: Dialog = MaterialAlertDialogBuilder(
                context, R.style.RoundShapeTheme
            ).apply {

                setView(binding!!.root)
                setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                // Reports the current folder, which is the root if the user never navigated.
                // Nothing is reported on Cancel or when idCurrent is null.
                setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                    idCurrent?.let { path ->
                        onSelectListener?.onSelect(path)
                    }
                    dialogInterface.dismiss()
                }
                setOnDismissListener { }
            }.create()
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {}

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {}

    companion object {

        private const val KEY_TITLE  = "title"

        private const val KEY_PATH = "path"

        /**
         * The title key is added only when title is non-null. data and onSelectListener are plain
         * properties that the caller sets on the returned fragment.
         */
        fun newInstance(title: String?, path: String?): GDriveFolderDialogFragment {
            val args = Bundle()

            args.putString(KEY_PATH, path)
            if (title != null)
                args.putString(KEY_TITLE, title)

            val fragment = GDriveFolderDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
