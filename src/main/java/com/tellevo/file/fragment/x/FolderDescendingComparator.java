package com.tellevo.file.fragment.x;

import cn.talbetor.model.Folder;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FolderDescendingComparator<T> implements Comparator<T> {
    public FolderDescendingComparator() {}

    public FolderDescendingComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        // b's size is passed before a's, the reverse of FileItemOrderComparator's order.
        return ComparisonsKt.compareValues(((Folder) b).getSize(), ((Folder) a).getSize());
    }
}
