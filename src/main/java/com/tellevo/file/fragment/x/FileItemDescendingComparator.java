/*
 * Orders FileItem values by size, passing b's size to OooO0oO_2.OooOO0o before a's. Swapping the
 * two arguments reverses whatever order that helper yields.
 */
package com.tellevo.file.fragment.x;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

import oO.OooO0oO_2;

public final class FileItemDescendingComparator<T> implements Comparator<T> {
    public FileItemDescendingComparator() {}

    public FileItemDescendingComparator(int ignored) {}

    @Override
    public final int compare(T a, T b) {
        return OooO0oO_2.OooOO0o(( (FileItem) b).getSize() , (( (FileItem) a).getSize()));
    }
}
