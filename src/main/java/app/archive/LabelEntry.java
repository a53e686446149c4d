/*
 * Archive record that carries only the base key and offset, built by TypeDecoder kind 5.
 */
package app.archive;

public final class LabelEntry extends BaseEntry {
    public LabelEntry(String key, long indexSize) {
        super(key, indexSize);
    }
}
