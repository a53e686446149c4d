package arc;

/**
 * Told which arc of the sunburst the user touched; a null arc means the touch hit none.
 */
public interface ArcTouchListener {

    void onArcTouched(SunburstArc arc);
}
