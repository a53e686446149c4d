/*
 * One tile of the tree map: its label and the value (bytes) that sizes it.
 */
package app.chart;

public final class DataPoint {
    public final String label;
    public final double value;

    public DataPoint(String label, double value) {
        this.label = label;
        this.value = value;
    }
}
