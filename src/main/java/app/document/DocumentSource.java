package app.document;

/**
 * Holds the fragment that shows a document's properties (app.ui2.DialogUpdateRunnable reads it as
 * its HashFragment).
 */
public class DocumentSource {
    public final Object fragment;

    public DocumentSource(Object fragment) {
        this.fragment = fragment;
    }
}
