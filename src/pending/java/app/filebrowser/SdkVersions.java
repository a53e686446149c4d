/*
 * Record RecordReader decodes for code 3; it keeps no value read, only its kind.
 */
package app.filebrowser;

public final class SdkVersions implements ParsedRecord {
    public final int kind;

    public SdkVersions(int kind) {
        this.kind = kind;
    }
}
