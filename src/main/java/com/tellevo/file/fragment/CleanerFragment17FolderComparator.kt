/*
 * Sorts Folder objects largest size first, comparing the second argument's size against the
 * first's.
 */
package com.tellevo.file.fragment

import cn.talbetor.model.Folder

class CleanerFragment17FolderComparator<T> : java.util.Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        val f2 = o2 as Folder
        val f1 = o1 as Folder
        return compareValues(f2.size, f1.size)
    }
}
