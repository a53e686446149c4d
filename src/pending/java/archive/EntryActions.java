package archive;

/**
 * The archive entry an entry menu acts on: the archive's path, the entry's name and the fragment
 * showing it (app.ui.DispatchCallback2 reads all three).
 */
public final class EntryActions {
    public final Object archivePath;
    public final Object entryName;
    public final Object fragment;

    public EntryActions(Object archivePath, Object entryName, Object fragment) {
        this.archivePath = archivePath;
        this.entryName = entryName;
        this.fragment = fragment;
    }
}
