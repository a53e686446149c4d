/*
 * Record RecordReader decodes for code 2; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class FlagRecord implements ParsedRecord {
    public final int kind;

    public FlagRecord(int kind) {
        this.kind = kind;
    }
}
