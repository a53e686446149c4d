/*
 * Wraps one collection. Equality depends only on collection, compared through h00.k_2.a, and
 * hashCode calls collection.hashCode(), so collection must be set before hashing.
 */
package app.cache.scan;

import java.util.Collection;

public final class MatchedFiles {
    public Collection collection;

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchedFiles)) return false;
        MatchedFiles otherFiles = (MatchedFiles) other;
        if (!h00.k_2.a(this.collection, otherFiles.collection)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int hash = Long.hashCode(0L);
        hash *= 31;
        return hash + collection.hashCode();
    }

    @Override public final String toString() {
        return "MatchedFiles(size=0, collection=" + collection + ")";
    }
}
