package app.folder.ops;

/**
 * Told which page item of the image pager was acted on.
 */
public interface ItemCallback {
}
