/*
 * Told which arc of a sunburst chart the user selected.
 */
package app.chart;

public interface ArcTouchListener {
    void onSegmentSelected(ArcSegment segment);
}
