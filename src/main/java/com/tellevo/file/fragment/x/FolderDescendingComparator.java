package com.tellevo.file.fragment.x;

import cn.talbetor.model.Folder;

import java.util.Comparator;

import oO.OooO0oO_2;

public final class FolderDescendingComparator<T> implements Comparator<T> {
    public FolderDescendingComparator() {}

    public FolderDescendingComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        // b's size is passed before a's, the reverse of FileItemOrderComparator's order.
        return OooO0oO_2.OooOO0o(((Folder) b).getSize(), ((Folder) a).getSize());
    }
}
