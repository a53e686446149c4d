/*
 * Record RecordReader decodes for code 15; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class SortType implements ParsedRecord {
    public final int kind;

    public SortType(int kind) {
        this.kind = kind;
    }
}
