/*
 * An item of a chart (the storage treemap); the comparators that order items read them as
 * ChartData2.
 */
package chart;

public interface ChartItem {
}
