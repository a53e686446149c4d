/*
 * The documents screen's type spinner listener under the name FilesActivity uses: the same
 * listener as app.files.FilesTaskHolder (a chosen MIME type starts the query for it).
 */
package selection;

public class FilesTaskHolder extends app.files.FilesTaskHolder {
    public FilesTaskHolder(Object activity, int kind) {
        super(activity, kind);
    }
}
