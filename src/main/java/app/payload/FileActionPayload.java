package app.payload;

/**
 * What an archive action on a list item needs: the archive's path and name, the fragment that
 * shows it, and the holder of the list item. The fields are untyped; the action casts them.
 */
public class FileActionPayload {
    public final Object path;
    public final Object name;
    public final Object fragment;
    public final Object item;

    public FileActionPayload(Object path, Object name, Object fragment, Object item) {
        this.path = path;
        this.name = name;
        this.fragment = fragment;
        this.item = item;
    }
}
