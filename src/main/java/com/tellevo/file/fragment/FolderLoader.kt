/*
 * Turns a directory path into a Folder of sorted FileItem beans, as an RxJava Function. It tries
 * three listings in order: the root lister, then RootHelper with addItem collecting entries, then
 * a plain BaseFileUtil listing. Entries from the first two are copied field by field, given an
 * icon and type, and tagged with sourceType 10 or 13. Fallback entries come from
 * DolphinFolderFragment.fromFile. Both return paths sort the list with the fragment's
 * fileComparator.
 */
package com.tellevo.file.fragment

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity as OooOOoo_2

import cn.talbetor.common.ActivityUtil
import cn.talbetor.common.FeatureFlags
import cn.talbetor.common.FileIconUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder

import com.tellevo.file.R
import com.tellevo.file.aidl.IFileItem
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.file.FileType
import com.tellevo.file.root.RootHelper
import com.tellevo.file.su.libsu.RootAccess
import com.tellevo.file.vFISHv

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import logging.LogUtils

import org.apache.commons.lang3.StringUtils

class FolderLoader(private val context: OooOOoo_2, private val fragment: DolphinFolderFragment) :
    Function<String, Folder> {
    override fun apply(s: String): Folder {
        // Only the fallback listing uses this, through fromFile.
        val appHidden = ActivityUtil.isLocalOnly()

        val folder = Folder()
        folder.absPath = s
        var isRootAvailable = false
        var items: MutableList<IFileItem?>? = null
        if (RootAccess.isRootAvailable()) {
            items = RootAccess.lister.listDirectory(s, false)
            // True only when the root lister returned at least one entry, so an empty result still
            // lets the later sources run.
            isRootAvailable = items.isNotEmpty()
        }


        // A null or empty result becomes a fresh list, so the checks below need no null handling.
        if (items == null || items.isEmpty()) {
            items = ArrayList()
        }

        // Held in a Ref so the RootHelper callback can set it; addItem makes it true once an entry
        // arrives.
        val hasNonEmpty = Ref.BooleanRef()
        if (items.isEmpty()) {
            vFISHv.getInstance().initializeInteractiveShell()
            // A val copy lets the lambda capture the list, since items is a var.
            val toEnd = items
            RootHelper.listDirectory(
                s,
                true,
                true,
                { },
            ) { fileItem -> addItem(toEnd, hasNonEmpty, fileItem) }
        }

        val list = ArrayList<FileItem>()
        folder.absPath = s
        folder.name = BaseFileUtil.getFileName(s)
        folder.items = list

        // Reached only when neither root nor RootHelper gave entries; these beans get no
        // sourceType tagging here.
        if (items.isEmpty()) {
            for (file in BaseFileUtil.listFilesSafe(
                context,
                s,
                false
            )) {
                list.add(
                    DolphinFolderFragment.fromFile(
                        file,
                        null,
                        appHidden,
                        DolphinFolderFragment.includeHidden,
                        true
                    )
                )
            }
            folder.items = list

            list.sortWith(fragment.fileComparator)
            return folder
        }
        // Icon for plain directories; links get folder_link instead.
        val emptyFsIcon = if (FeatureFlags.isNewIconStyle()) {
            R.drawable.ic_folder
        } else {
            R.drawable.folder
        }

        for (file in items!!) {
            val bean = FileItem()
            // The bean is created before this check, so skipped "." and ".." entries just drop it.
            if ("." == file!!.name || ".." == file.name) continue
            bean.name = file.name
            bean.path = file.path
            bean.isDirectory = file.directory
            bean.length = file.size
            bean.canWrite = !file.readOnly
            bean.contentType = file.mimeType
            bean.lastModified = file.lastModified
            bean.received = file.received
            bean.sourceType = 1
            bean.listByRoot = false
            val isLink = !TextUtils.isEmpty(file.linkTarget)
            // stripStart with a null set strips leading whitespace from the link target.
            if (isLink) bean.link = StringUtils.stripStart(file.linkTarget, null)
            var type: FileType? = null
            var default = R.drawable.otherfile
            // For example, a non-link file whose suffix maps to a FileType takes its iconRes, and
            // if getMimeType reports "image" it takes icon_jpg instead. Links, to files or
            // directories, use folder_link.
            if (!isLink && !file.directory) {
                type = FileIconUtil.findTypeBySuffix(BaseFileUtil.getExtension(file.name))
                if (type != null) {
                    default = type.iconRes
                }
                if ("image" == BaseFileUtil.getMimeType(file.name, false)) {
                    default = R.drawable.icon_jpg
                }
            } else {
                default = if (isLink) {
                    R.drawable.folder_link
                } else {
                    emptyFsIcon
                }
            }
            val uri = "drawable://" + default
            // The matched type's ordinal, 0 when no type matched, and -1 for any link, overriding
            // the rest.
            var fileType = 0
            if (type != null) fileType = type.ordinal
            if (isLink) fileType = -1
            bean.fileType = fileType
            bean.coverImgUri = file.iconUri
            // An icon URI from the lister wins; the drawable URI is used only when it is empty.
            if (TextUtils.isEmpty(bean.coverImgUri)) bean.coverImgUri = uri
            // 10 marks entries listed by the root lister, 13 entries listed by the shell
            if (isRootAvailable) {
                bean.sourceType = 10
            } else if (hasNonEmpty.element) {
                bean.sourceType = 13
            }
            list.add(bean)
        }
        // The folder-level flags are set only if fileItem is non-null.
        if (isRootAvailable) {
            folder.fileItem?.listByRoot = true
            folder.fileItem?.sourceType = 10
        } else if (hasNonEmpty.element) {
            folder.fileItem?.listByRoot = true
            folder.fileItem?.sourceType = 13
        }
        folder.items = list

        list.sortWith(fragment.fileComparator)


        return folder
    }

    companion object {
        /**
         * Logs directories, with any link target, at error level and files at debug level. It then
         * marks the item as received, appends it, and updates the shared flag.
         */
        fun addItem(
            list: MutableList<IFileItem?>,
            hasNonEmpty: Ref.BooleanRef,
            item: IFileItem
        ) {
            if (item.directory) {
                val sb = StringBuilder("onFolderGot: ").append(item.path)
                if (!TextUtils.isEmpty(item.linkTarget)) {
                    sb.append(" ->" + item.linkTarget)
                }
                Log.e("FVFrag", sb.toString())
            } else {
                LogUtils.logDebug("onFileGot: ", item.path, "FVFrag")
            }
            item.received = true
            list.add(item)
            // The list has just had an item added, so this is always true.
            hasNonEmpty.element = list.isNotEmpty()
        }
    }
}
