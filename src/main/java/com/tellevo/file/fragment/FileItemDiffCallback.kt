/*
 * Tells the adapter's diff which FileItem rows are the same entry (equal id) and which are
 * unchanged (name, path and size equal through ActivityUtil).
 */
package com.tellevo.file.fragment

import cn.talbetor.common.ActivityUtil
import cn.talbetor.greendao.FileItem

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class FileItemDiffCallback(mOldData: List<FileItem?>?) :
        BaseQuickDiffCallback<FileItem>(mOldData) {
    override fun areItemsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
        return oldItem.id == newItem.id
    }
    /**
     * Changes to any other field, such as lastModified, leave a row counted as unchanged.
     */
    override fun areContentsTheSame(beanOld: FileItem, beanNew: FileItem): Boolean {
        return (ActivityUtil.objectsEqual(beanOld.name, beanNew.name)
                && ActivityUtil.objectsEqual(beanOld.path, beanNew.path)
                && ActivityUtil.numbersEqual(beanOld.size, beanNew.size))
    }
}
