package app.model;

/**
 * What one load of the image list produced: the albums and every image once.
 */
public class LoadResult {
    public final int kind;
    public Object albums;
    public Object items;

    public LoadResult(int kind) {
        this.kind = kind;
    }
}
