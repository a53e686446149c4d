/*
 * Told which arc of a sunburst chart the user touched (null when none). Its two implementers
 * name the callback differently (bindView in the app usage chart, updateInfoPanel in the cleaner's
 * chart); each overrides its own, the other does nothing.
 */
package chart;

public interface ArcTouchListener {
    default void bindView(ArcSegment segment) {
    }

    default void updateInfoPanel(ArcSegment segment) {
    }
}
