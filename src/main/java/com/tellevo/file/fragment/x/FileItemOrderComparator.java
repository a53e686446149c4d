package com.tellevo.file.fragment.x;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

import oO.OooO0oO_2;

public final class FileItemOrderComparator<T> implements Comparator<T> {
    public FileItemOrderComparator() {}

    public FileItemOrderComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        // Unlike the other comparators here, a is passed before b. Names are compared.
        return OooO0oO_2.OooOO0o(((FileItem) a).getName(), ((FileItem) b).getName());
    }
}
