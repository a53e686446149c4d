package app.fileops;

/**
 * Carries the source a DownloadDatabase holder is built around.
 */
public final class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
