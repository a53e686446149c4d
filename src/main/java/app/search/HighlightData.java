/*
 * Value object pairing a current index with a list of highlight bounds, with equality, hashing and
 * text form built from both fields.
 */
package app.search;

import java.util.List;

public final class HighlightData {
    public final Object highlightBounds;
    public final int currentIndex;

    public HighlightData(int currentIndex, List highlightBounds) {
        this.currentIndex = currentIndex;
        this.highlightBounds = highlightBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightData)) {
            return false;
        }
        HighlightData highlightData = (HighlightData) obj;
        // Equality needs the same index and equal bounds; a null bounds list throws here instead
        // of comparing.
        return this.currentIndex == highlightData.currentIndex && this.highlightBounds.equals(highlightData.highlightBounds);
    }

    @Override
    public final int hashCode() {
        // Bounds hash plus index times 31, so index 2 with bounds hash 10 gives 72.
        return this.highlightBounds.hashCode() + Integer.hashCode(this.currentIndex) * 31;
    }

    @Override
    public final String toString() {
        return "HighlightData(currentIndex=" + this.currentIndex + ", highlightBounds=" + this.highlightBounds + ")";
    }
}
