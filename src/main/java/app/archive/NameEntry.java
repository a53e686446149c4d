/*
 * Archive record that carries only the base key and offset, built by TypeDecoder kind 4.
 */
package app.archive;

public final class NameEntry extends BaseEntry {
    public NameEntry(String key, long indexSize) {
        super(key, indexSize);
    }
}
