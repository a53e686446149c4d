/*
 * Told which arc of a sunburst chart the user touched (null when none). Its two implementers
 * name the callback differently (bindView in the app usage chart, updateInfoPanel in the cleaner's
 * chart); each overrides its own, the other does nothing. It is the sunburst view's own
 * arc.ArcTouchListener: a touched arc is handed on to both as an ArcSegment.
 */
package chart;

public interface ArcTouchListener extends arc.ArcTouchListener {
    default void bindView(ArcSegment segment) {
    }

    default void updateInfoPanel(ArcSegment segment) {
    }

    @Override
    default void onArcTouched(arc.SunburstArc arc) {
        ArcSegment segment = arc != null ? ArcSegment.of(arc) : null;
        bindView(segment);
        updateInfoPanel(segment);
    }
}
