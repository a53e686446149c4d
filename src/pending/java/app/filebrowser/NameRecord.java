/*
 * Record RecordReader decodes for code 4: its text and id.
 */
package app.filebrowser;

public final class NameRecord extends BaseRecord {
    public NameRecord(String text, long id) {
        super(text, id);
    }
}
