package com.tellevo.file.httpserver.j;

/**
 * One package's part of a file server scan (parsed from the task's JSON): the folder it was read
 * from (source.folder.name is the package name) and the counts of that folder.
 */
public final class PackageScanItem {
    public Source source;
    public ProgressStatus stats;

    /** Where an item was read from. */
    public static final class Source {
        public Folder folder;
    }

    /** A scanned folder as the server names it. */
    public static final class Folder {
        public String name;
    }
}
