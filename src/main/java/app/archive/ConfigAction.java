package app.archive;

/**
 * A record that a TypeDecoder reads from bytes; the readers cast it to the record class they
 * expect, and many helpers of this package take the same role. It declares nothing.
 */
public interface ConfigAction {
}
