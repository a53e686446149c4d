/*
 * Archive record that carries only the base key and offset, built by TypeDecoder kind 6.
 */
package app.archive;

public final class TextEntry extends BaseEntry {
    public TextEntry(String key, long indexSize) {
        super(key, indexSize);
    }
}
