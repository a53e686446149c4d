/*
 * Sorts FileItem elements by getName in ascending String order; compareValues places a null name
 * before any non-null one. The int constructor argument is ignored.
 */
package com.tellevo.file.fragment.x;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileItemOrderComparator<T> implements Comparator<T> {
    public FileItemOrderComparator() {}

    public FileItemOrderComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((FileItem) a).getName(), ((FileItem) b).getName());
    }
}
