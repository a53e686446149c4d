/*
 * Record RecordReader decodes for code 1; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class SkipRecord implements ParsedRecord {
    public final int kind;

    public SkipRecord(int kind) {
        this.kind = kind;
    }
}
