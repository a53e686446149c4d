/*
 * Record RecordReader decodes for code 5: its text and id.
 */
package app.filebrowser;

public final class TextRecord extends BaseRecord {
    public TextRecord(String text, long id) {
        super(text, id);
    }
}
