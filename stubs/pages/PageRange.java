/*
 * Stand-in for androidx.pdf's page range of a request (pdf is not served) under the name the
 * callers use: the first and last page, as printed in a request's metadata.
 */
package pages;

public final class PageRange {
    public final int start;
    public final int end;

    public PageRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "PageRange(start=" + start + ", end=" + end + ")";
    }
}
