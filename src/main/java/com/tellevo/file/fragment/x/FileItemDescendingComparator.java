/*
 * Sorts FileItem elements by getSize, largest first, because b's size is handed to compareValues
 * first; an element that is not a FileItem makes the cast throw.
 */
package com.tellevo.file.fragment.x;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileItemDescendingComparator<T> implements Comparator<T> {
    public FileItemDescendingComparator() {}

    public FileItemDescendingComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(( (FileItem) b).getSize() , (( (FileItem) a).getSize()));
    }
}
