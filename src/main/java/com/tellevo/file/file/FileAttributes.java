/*
 * Plain holder for one file's name, path, size, modification time and attribute flags, with a
 * parser for a short attribute string and a tab-separated dump.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

public final class FileAttributes {
    public String name;
    public String path;
    public long size;
    public boolean isDir;
    public long lastModified;

    // ex(D__H_______)
    public boolean isReadOnly;
    public boolean isHidden;
    public boolean isSystem;

    public int flags;

    /**
     * Null, empty or shorter-than-five strings leave every field unchanged. Otherwise positions 0
     * to 3 set dir, read-only, hidden and system, so "DRH_x" sets the first three true and
     * isSystem false. flags is never touched.
     */
    public final void parseAttributes(String str) {
        if (TextUtils.isEmpty(str) || str.length() < 5) {
            return;
        }
        isDir = str.startsWith("D");
        isReadOnly = str.charAt(1) == 'R';
        isHidden = str.charAt(2) == 'H';
        isSystem = str.charAt(3) == 'S';
    }

    @Override
    public final String toString() {
        return name + '\t' + path + '\t' + size + '\t' + lastModified + "\tisDir:" + isDir
                + "\tisReadOnly:" + isReadOnly + "\tisHidden:" + isHidden + "\tisSystem:" + isSystem;
    }
}
