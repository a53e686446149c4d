/*
 * Decides what happens when a list item is opened, working on Ref holders shared with the caller.
 * A fileItem of fileType 10 goes straight to handleFileAction. An existing file or a fileType 12
 * item is opened as a file, entered as a folder, or opened by path or reported by toast. A missing
 * file on restricted storage triggers a toast and an optional refresh, or it marks a root path as
 * handled. Whenever handled ends up true outside the folder branch, the path is opened.
 */
package com.tellevo.file.fragment

import android.util.Log

import cn.talbetor.common.LogUtil
import cn.talbetor.greendao.FileItem

import com.tellevo.file.R
import com.tellevo.file.base.BaseFileUtil

import cn.talbetor.common.DeviceUtils

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * Reads and writes Ref holders, so the caller that shares them sees the value of handled after
 * run().
 */
class ItemOpenContinuation(private val file: Ref.ObjectRef<File?>,
                           private val fileItem: Ref.ObjectRef<FileItem?>,
                           private val fragment: DolphinFolderFragment,
                           private val path: Ref.ObjectRef<String?>,
                           private val handled: Ref.BooleanRef) {

    fun run() {
        // A non-directory fileItem with fileType 10 goes straight to handleFileAction without
        // checking that file exists.
        if (null != file.element && null != fileItem.element && 10 == fileItem.element!!.fileType && !fileItem.element!!.isDir) {
            DolphinFolderFragment.handleFileAction(fragment, file.element, path.element, fileItem.element)
        } else {
            // Entered when file exists, or when fileItem has fileType 12 even though file is
            // absent on disk.
            if (null != file.element && (file.element!!.exists() || (null != fileItem.element && 12 == fileItem.element!!.fileType))) {
                if (file.element!!.isFile) {
                    file.element!!.canRead()
                    DolphinFolderFragment.handleFileAction(fragment, file.element, path.element, fileItem.element)
                } else if (file.element!!.isDirectory || null != fileItem.element && 12 == fileItem.element!!.fileType && fileItem.element!!.isDir) {
                    // Setting handled and returning sends the folder through applyPathChange and
                    // skips the openPath call at the end.
                    handled.element = true
                    DolphinFolderFragment.applyPathChange(fragment, path.element!!)
                    return
                } else {
                    // For a path that is neither file nor folder, a system or mount root on
                    // restricted storage is opened by path; otherwise a toast shows the path and
                    // its canRead result.
                    if (DeviceUtils.isRestrictedStorage() && BaseFileUtil.isSystemOrMountRoot(path.element)) {
                        fragment.openPath(path.element)
                    } else {
                        Log.d("FVFrag", "${path.element} ???")
                        val canRead = file.element!!.canRead()
                        fragment.showToastOnActivity("${path.element} canRead:$canRead")
                    }
                }
            } else {
                // For a missing file on restricted storage, an ordinary path gets a toast, a log
                // line and, when autoRefresh is set, a refresh; a root path only sets handled.
                if (DeviceUtils.isRestrictedStorage() && !BaseFileUtil.isSystemOrMountRoot(path.element)) {
                    fragment.showToastRes(R.string.file_may_not_exist)
                    LogUtil.log("FVFrag", "${path.element} null or not exists")
                    if (fragment.autoRefresh) {
                        // file refresh
                        fragment.onRefresh()
                    }
                } else if (DeviceUtils.isRestrictedStorage() && BaseFileUtil.isSystemOrMountRoot(path.element)) {
                    handled.element = true
                }
            }
            // handled may also have been set by the caller before run(), so the path is opened
            // then too; path.element must be non-null here.
            if (handled.element) {
                fragment.openPath(path.element!!)
            }
        }
    }
}
