package app.order;

/**
 * A file's place in a user-defined order; lower positions sort first.
 */
public class FileOrder {
    public int position;
}
