/*
 * A request for the info of one PDF page: the page, the info flags (1 with thumbnails) and the
 * extra flags.
 */
package document;

public final class PageInfoRequest {
    public final int page;
    public final long flags;
    public final int extra;

    public PageInfoRequest(int page, long flags, int extra) {
        this.page = page;
        this.flags = flags;
        this.extra = extra;
    }
}
