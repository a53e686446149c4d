package event;

/**
 * Asks the file screens to open a local folder, posted on the app's event bus when the
 * OPEN_FOLDER intent arrives; select says whether the folder is also selected.
 */
public class OpenFolderEvent {
    public String path;
    public boolean select;
}
