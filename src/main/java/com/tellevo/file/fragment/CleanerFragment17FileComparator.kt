/*
 * Sorts FileItem objects by ascending sortTag; a null or non-FileItem argument fails the cast.
 */
package com.tellevo.file.fragment

import cn.talbetor.greendao.FileItem

class CleanerFragment17FileComparator<T> : java.util.Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        val f1 = o1 as FileItem
        val f2 = o2 as FileItem
        return compareValues(f1.sortTag, f2.sortTag)
    }
}
