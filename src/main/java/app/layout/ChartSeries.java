/*
 * One item of the storage treemap as the layouts take it; the layouts read its value and set its
 * bounds through chart.ChartData2, the kind of item there is.
 */
package app.layout;

public interface ChartSeries {
}
