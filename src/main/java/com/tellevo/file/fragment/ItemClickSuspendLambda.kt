/*
 * Handles a click on a listing entry: it first replaces the shared path with its canonical target
 * when the entry is a symlink, then either refreshes the fragment's listing through root or hands
 * the path to the fragment to open. Because path and fileItem are Ref.ObjectRef holders, anything
 * else holding the same Ref sees the rewritten path.element. The root route is taken only when
 * hidden files are shown, the item is a directory and su can read it; every other case ends in
 * openFile on the IO dispatcher.
 */
package com.tellevo.file.fragment

import android.util.Log
import cn.talbetor.greendao.FileItem
import com.tellevo.file.base.BaseFileUtil
import com.tellevo.file.su.libsu.RootAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Resolves a symlinked path, lists a folder through root when it can be read that way,
 * otherwise continues on the IO dispatcher with the local file.
 */
class ItemClickSuspendLambda(
    private val path: Ref.ObjectRef<String>,
    private val fileItem: Ref.ObjectRef<FileItem>,
    private val fragment: DolphinFolderFragment
) {
    suspend fun process() {
        try {
            val it = File(path.element)
            if (BaseFileUtil.isSymlink(it)) {
                // If canonical resolution yields null, the original path is kept.
                path.element = BaseFileUtil.getCanonicalPath(it) ?: path.element
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (DolphinFolderFragment.isShowHiddenFiles) {
            val dataChild = fileItem.element
            if (dataChild != null && dataChild.isDir) {
                val cPath = path.element
                // Folders readable through su are listed that way
                if (cPath != null && RootAccess.canReadBySu(cPath)) {
                    withContext(Dispatchers.IO) {
                        fragment.refreshPathDataByPathAsync(File(path.element), true)
                    }
                    // Returning here keeps a folder that was listed through root from also going
                    // through openFile.
                    return
                }
            }
        }
        var isFileDir = false
        var file: File? = null
        // When the path does not exist, file stays null, so openFile receives null with isFileDir
        // false.
        if (BaseFileUtil.fileExists(path.element)) {
            try {
                file = File(path.element)
                Log.i("FVFrag", "exits path: ${path.element}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.IO) {
            isFileDir = file?.isDirectory ?: false
            fragment.openFile(path.element, file, fileItem.element, isFileDir)
        }
    }
}
