/*
 * Record RecordReader decodes for code 0; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class MarkerRecord implements ParsedRecord {
    public final int kind;

    public MarkerRecord(int kind) {
        this.kind = kind;
    }
}
