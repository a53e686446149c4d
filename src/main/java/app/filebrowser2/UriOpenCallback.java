package app.filebrowser2;

/**
 * Told when a uri the folder screen asked for could not be opened; name is the item's name.
 */
public interface UriOpenCallback {
    void onOpenFailed(String name);
}
