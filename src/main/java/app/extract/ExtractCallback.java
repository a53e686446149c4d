/*
 * Carries an extraction's result to the editor's redraw step, with the holder of the list the
 * result is laid over.
 */
package app.extract;

public class ExtractCallback {
    /** The holder whose primary list is the current snapshot. */
    public Object holder;
    /** The ExtractResult. */
    public Object result;
}
