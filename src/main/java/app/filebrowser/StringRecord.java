/*
 * Record that passes its text and long value straight to BaseRecord.
 */
package app.filebrowser;

public final class StringRecord extends BaseRecord {
    public StringRecord(String text, long startOffset) {
        super(text, startOffset);
    }
}
