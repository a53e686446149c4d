/*
 * One image bucket (folder) of the media store: its id, name, how many images it holds and the
 * path of the image shown as its cover.
 */
package app.ui;

public final class ImageBucket {
    public long id;
    public String name;
    public int count;
    public String coverPath;
}
