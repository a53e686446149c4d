/*
 * Stands in for the code editor library's analysis state (sora-editor, not served) under the name
 * the highlighters use: cancelled is set when a newer analysis replaces this one.
 */
package editor;

public class HighlightState {
    public volatile boolean cancelled;
}
