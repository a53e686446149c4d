package com.tellevo.file.httpserver.traverse;

import com.tellevo.file.file.DirInfo;

/**
 * One package's part of the file server's split walk of Android/data (parsed from the task's
 * JSON): the app it belongs to (appEntry.item.pkgName) and the counts of its folder.
 */
public final class SplitEntry {
    public AppRef appEntry;
    public DirInfo dirInfo;

    /** The app of an entry as the server names it. */
    public static final class AppRef {
        public AppItem item;
    }

    public static final class AppItem {
        public String pkgName;
    }
}
