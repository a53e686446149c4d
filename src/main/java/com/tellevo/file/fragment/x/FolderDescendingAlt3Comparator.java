package com.tellevo.file.fragment.x;

import cn.talbetor.model.Folder;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderDescendingAlt3Comparator<T> implements Comparator<T> {
    public FolderDescendingAlt3Comparator() {}

    public FolderDescendingAlt3Comparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        // b's size is passed before a's, the reverse of FileItemOrderComparator's order.
        return ComparisonsKt.compareValues(((Folder) b).getSize(), ((Folder) a).getSize());
    }
}
