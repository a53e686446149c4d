package app.pdf.search;

/**
 * The search went on; progress above 0 means it is still running.
 */
public final class ProgressEvent implements ActionClickListener {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }
}
