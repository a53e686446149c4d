/*
 * Event carrying a file path in a mutable field. Equality, hashing and text depend on that path
 * alone, and a null path hashes to 0. Changing the path after the event is stored in a hash-based
 * collection changes its hash.
 */
package app.event;

import dramerex.g_2;

import h00.k_2;

public final class FileDeletedEvent {
    public String path;

    @Override
    public boolean equals(Object object) {
        if (this==object) return true;
        if (!(object instanceof FileDeletedEvent)) return false;
        return k_2.a(this.path, ((FileDeletedEvent)object).path);
    }

    @Override
    public int hashCode() {
        String string = this.path;
        if (string == null) return 0;
        return string.hashCode();
    }

    @Override
    public String toString() {
        return g_2.y("FileDeletedEvent(path=", this.path, ")");
    }
}
