/*
 * Told which arc of the storage sunburst the user selected (null when none), under the name the
 * obb chart's listener (ObjectPair) implements. It is the sunburst view's own arc.ArcTouchListener:
 * a touched arc is handed on to onArcSelected.
 */
package sunburst;

public interface ArcTouchListener extends arc.ArcTouchListener {
    void onArcSelected(SunburstArc arc);

    @Override
    default void onArcTouched(arc.SunburstArc arc) {
        onArcSelected(arc);
    }
}
