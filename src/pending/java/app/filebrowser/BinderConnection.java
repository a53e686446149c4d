/*
 * Record RecordReader decodes for code 16; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class BinderConnection implements ParsedRecord {
    public final int kind;

    public BinderConnection(int kind) {
        this.kind = kind;
    }
}
