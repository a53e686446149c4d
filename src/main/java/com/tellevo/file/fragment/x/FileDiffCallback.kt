/*
 * Supplies list diffing for file items, with identity taken from the id and a field-wise content
 * check.
 */
package com.tellevo.file.fragment.x

import cn.talbetor.common.ActivityUtil
import cn.talbetor.greendao.FileItem
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class FileDiffCallback(list: List<FileItem>) : BaseQuickDiffCallback<FileItem>(list) {

    override fun areItemsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
        // Equal ids mean the same row even if the path changed; the content check then decides
        // whether the row is redrawn.
        return oldItem.id == newItem.id
    }

    // Same path, modification date and size count as unchanged content
    override fun areContentsTheSame(beanOld: FileItem, beanNew: FileItem): Boolean {
        return ActivityUtil.isEqualOrBothNull(beanOld.path, beanNew.path) &&
                ActivityUtil.isEqualOrBothNull(beanOld.lastModified, beanNew.lastModified) &&
                ActivityUtil.isSameContent(beanOld.length, beanNew.length)
    }
}
