package dropbox;

/**
 * The view model of a Dropbox listing, as the folder screen's long-press and info actions see
 * it: the path of the folder shown now.
 */
public interface DropboxViewModel {
    String currentPath();
}
