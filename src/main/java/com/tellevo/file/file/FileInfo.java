/*
 * One file found by the cleaner's fast scan (FastVisit4Scan, ScanViewModel): its name, parent
 * folder, length and last-modified time, filled in after it is made. kind is what the scan builds
 * it with (0 for a plain file).
 */
package com.tellevo.file.file;

public class FileInfo {
    public final int kind;
    public String name;
    public String parent;
    public long length;
    public long lastModified;

    public FileInfo(int kind) {
        this.kind = kind;
    }
}
