/*
 * Record RecordReader decodes for code 6: its text and id.
 */
package app.filebrowser;

public final class UnicodeRecord extends BaseRecord {
    public UnicodeRecord(String text, long id) {
        super(text, id);
    }
}
