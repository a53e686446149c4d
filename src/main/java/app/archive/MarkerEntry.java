/*
 * Archive record that carries only the base key and offset, built by TypeDecoder kind 8.
 */
package app.archive;

public final class MarkerEntry extends BaseEntry {
    public MarkerEntry(String key, long indexSize) {
        super(key, indexSize);
    }
}
