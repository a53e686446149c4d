package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

import java.util.Comparator;

/**
 * The innermost key of the file list's sort chains (FileListSorter): with folderFirst, folders
 * come before files; then kind 2 orders by size, kind 0 by modification time, and kind 3 (any
 * other) by extension, ignoring case. Missing values count as 0 or "".
 */
public class FileTypeComparator implements Comparator {
    public final int kind;
    public final boolean folderFirst;

    public FileTypeComparator(int kind, boolean folderFirst) {
        this.kind = kind;
        this.folderFirst = folderFirst;
    }

    @Override
    public int compare(Object first, Object second) {
        FileItem a = (FileItem) first;
        FileItem b = (FileItem) second;
        if (this.folderFirst) {
            int folders = Boolean.compare(b.isDir(), a.isDir());
            if (folders != 0) {
                return folders;
            }
        }
        switch (this.kind) {
            case 2:
                return Long.compare(orZero(a.getLength()), orZero(b.getLength()));
            case 0:
                return Long.compare(orZero(a.getLastModified()), orZero(b.getLastModified()));
            default:
                return extension(a.getName()).compareToIgnoreCase(extension(b.getName()));
        }
    }

    private static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
