package app.media;

/**
 * A media file as a list shows it, with its state and size, so a list update can tell whether the
 * row changed.
 */
public class DownloadRecord extends BaseMediaItem {
    public int state;
    public long size;
}
