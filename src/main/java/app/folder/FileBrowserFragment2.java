package app.folder;

/**
 * The file browser fragment as the folder tasks see it: the debug switch and opening one entry of
 * the folder list. app.ui2.FileBrowserFragment2 is the fragment that does it.
 */
public interface FileBrowserFragment2 {
    boolean DEBUG = false;

    void openEntry(FolderEntry entry, boolean fromHistory);
}
