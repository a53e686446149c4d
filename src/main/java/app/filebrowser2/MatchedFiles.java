/*
 * Wraps a single files collection as a value. Equality and hash depend only on that collection,
 * compared with Objects.equals, and toString prints it beside a fixed size of 0.
 */
package app.filebrowser2;

import java.util.Collection;
import java.util.Objects;

public final class MatchedFiles {
    public Collection files;

    @Override
    public final boolean equals(Object paramObject) {
        // The same reference is equal at once. Otherwise the other object must be a MatchedFiles
        // with an equal files, and two null collections count as equal.
        if (this != paramObject) {
            if (!(paramObject instanceof MatchedFiles))
                return false;
            MatchedFiles matchedFiles = (MatchedFiles) paramObject;
            if (!(Objects.equals(this.files, matchedFiles.files)))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The size is always 0.
        int i = Long.hashCode(0L) * 31;
        // Equal instances hash alike because only a constant is added to Objects.hashCode(files).
        return Objects.hashCode(files) + i;
    }

    @Override
    public final String toString() {
        return "MatchedFiles(size=0, collection=" + this.files + ")";
    }
}
