/*
 * Tells the cloud folder screens that files of a folder changed, posted after an upload: kind (the
 * upload sets 0), scan whether the folder is to be scanned again, folderId the
 * folder.
 */
package event;

public class FileRefreshEvent {
    public int kind;
    public boolean scan;
    public String folderId;

    public FileRefreshEvent() {
    }
}
