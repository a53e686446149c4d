/*
 * Told which arc of the sunburst chart the user chose; a null arc means none.
 */
package app.sunburst;

public interface ArcTouchListener {
    void bindItem(SunburstArc sunburstArc);
}
