/*
 * A record that keeps a decoded text and the id read before it.
 */
package app.filebrowser;

public abstract class BaseRecord implements ParsedRecord {
    public final String text;
    public final long id;

    public BaseRecord(String text, long id) {
        this.text = text;
        this.id = id;
    }
}
