/*
 * Value type pairing a page number with that page's match bounds, compared and hashed by both
 * fields. Two instances are equal only when their pageNum values match and k_2.a accepts their
 * pageMatchBounds.
 */
package app.search;

import h00.k_2;

public final class HighlightBound {

    public final int pageNum;

    public final w4.a pageMatchBounds;

    public HighlightBound(int pageNum, w4.a pageMatchBounds) {
        k_2.f(pageMatchBounds, "pageMatchBounds");
        this.pageNum = pageNum;
        this.pageMatchBounds = pageMatchBounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighlightBound)) {
            return false;
        }
        HighlightBound highlightBound = (HighlightBound) other;
        if (this.pageNum != highlightBound.pageNum) {
            return false;
        }
        if (!k_2.a(this.pageMatchBounds, highlightBound.pageMatchBounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Page hash times 31 plus bounds hash; e.g. pageNum 3 with a bounds hash of 10 gives 93 +
        // 10 = 103.
        return this.pageMatchBounds.hashCode() + Integer.hashCode(this.pageNum) * 31;
    }

    @Override
    public final String toString() {
        return "HighlightBound(pageNum=" + this.pageNum + ", pageMatchBounds=" + this.pageMatchBounds + ")";
    }
}
