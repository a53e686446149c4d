package app.filebrowser2;

/**
 * Columns read from a document provider for each entry of a browsed document folder.
 * DocumentUtils reads names before it resolves documents, so the class is set up by then.
 */
public final class BrowserConfig {
    public static final String[] names = {
            "document_id", "_display_name", "mime_type", "_size", "last_modified", "flags"};

    private BrowserConfig() {
    }
}
