/*
 * A background formatting of the editor's text: when it ends, the formatted text replaces the
 * text of the target editor (or the error is shown) and the progress dialog closes.
 */
package codeedit;

public final class FormatTask {
    public EditorHolder target;
}
