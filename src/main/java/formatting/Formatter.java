package formatting;

/**
 * Something that can be put back to its start (app.filebrowser.FileTaskHandler answers reset).
 */
public interface Formatter {
    void reset();
}
