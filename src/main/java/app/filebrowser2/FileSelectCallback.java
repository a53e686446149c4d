package app.filebrowser2;

/**
 * Told the outcome of creating a document: DocumentUtils.createDocument passes the message of a
 * failure to onPathSelected.
 */
public interface FileSelectCallback {
    void onPathSelected(String path);
}
