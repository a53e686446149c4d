package com.tellevo.file.fragment

import android.os.SystemClock
import android.view.Menu
import android.view.View
import app.ui2.BaseFileFragment
import androidx.fragment.app.FragmentActivity
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FavoriteItemDao
import cn.talbetor.greendao.FileItem
import cn.talbetor.greendao.ViewHistoryDao
import com.tellevo.file.AppLog
import com.tellevo.file.R
import com.tellevo.file.file.BaseFile
import com.tellevo.file.file.JsonServerFile
import com.tellevo.file.file.WebDAVOKhttpFile
import com.tellevo.file.view.LoadingDrawable
import java.util.Date
import kotlin.jvm.internal.Ref
import ui.AppConfig
import db.DatabaseHolder
import cn.talbetor.greendao.FavoriteItem
import db.HistoryRecord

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
            if (item.isFolder) {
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
        val queryBuilder = dbSession.Ooooo00()
        queryBuilder.OooOoo(" DESC", FavoriteItemDao.Properties.Id)
        queryBuilder.Oooo0o(FavoriteItemDao.Properties.Location.OooO0O0(uri))
        queryBuilder.OooOo0(1)
        val items = queryBuilder.OooOo0O()
        // A favorite is added only when none already has this location, so repeated adds leave one
        // entry.
        if (items == null || items.size <= 0) {
            val item = FavoriteItem()
            item.location = uri
            item.name = name
            item.subtitle = ""
            item.remark = ""
            item.createdAt = Date()
            item.tag = ""
            item.timestamp = System.currentTimeMillis()
            dbSession.Oooo000(item)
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
            val queryBuilder = dbSession.Ooooo00()
            queryBuilder.OooOoo(" DESC", ViewHistoryDao.Properties.Id)
            queryBuilder.OooOo0(1)
            val items = queryBuilder.OooOo0O()
            var lastPath: String? = null
            if (items != null && items.size > 0) {
                lastPath = (items[0] as HistoryRecord).path
            }
            // A record is skipped when uri equals the path of the first record returned, so repeat
            // visits add nothing.
            if (lastPath == null || lastPath != uri) {
                val item = HistoryRecord()
                item.path = uri
                item.name = name
                item.note = ""
                item.time = System.currentTimeMillis()
                item.isFolder = true
                dbSession.Oooo000(item)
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
        val sizeText = FileUtil.formatSize(activity, totalSize.element)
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
        if (item.isFolder) {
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
        itemHolder.element?.sizeText?.text = FileUtil.formatSize(activity, totalSize)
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

    /** The actions of a remote entry's menu; each kind of remote file has its own listener. */
    interface OnRemoteClickListener {
        fun onOpen()

        fun onDelete()

        fun onRename()

        fun onDetail()

        fun onSave()
    }
}
