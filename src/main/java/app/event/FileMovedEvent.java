/*
 * Immutable pair of an old path and a new path with value equality over both; either path may be
 * null.
 */
package app.event;

import dramerex.g_2;

import h00.k_2;

public final class FileMovedEvent {
    public final String path;
    public final String newPath;
    public FileMovedEvent(String path, String newPath) {
        this.path = path;
        this.newPath = newPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FileMovedEvent))
            return false;
        FileMovedEvent that = (FileMovedEvent) obj;
        if (!k_2.a(path, that.path))
            return false;
        if (!k_2.a(newPath, that.newPath))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        String string = path;
        // The hash is 31 times the path hash plus the new path hash, with null counting as 0. For
        // example, a null path with new path p hashes to p.hashCode().
        int result = (string == null ? 0 : string.hashCode()) * 31;
        string = newPath;
        result += string != null ? string.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // The text labels newPath as pathNew.
        return g_2.n("FileMovedEvent(path=", path, ", pathNew=", newPath, ")");
    }
}
