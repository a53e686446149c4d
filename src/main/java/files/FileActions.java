/*
 * A small value pair: a position (page and index within it) as a page store's snapshot gives it,
 * or a parsed box whose payload stream a sample-size reader reads from byte 12 on.
 */
package files;

public final class FileActions {
    public final int page;
    public final int index;
    public final Object stream;

    public FileActions(int page, int index) {
        this.page = page;
        this.index = index;
        this.stream = null;
    }

    public FileActions(Object stream) {
        this.page = 0;
        this.index = 0;
        this.stream = stream;
    }
}
