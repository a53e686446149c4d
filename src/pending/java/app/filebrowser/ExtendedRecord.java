/*
 * Record RecordReader decodes for code 8: its text and id.
 */
package app.filebrowser;

public final class ExtendedRecord extends BaseRecord {
    public ExtendedRecord(String text, long id) {
        super(text, id);
    }
}
