/*
 * One item of the storage treemap as the layouts take it; the layouts read its value and set its
 * bounds through chart.ChartData2, the kind of item there is. It is a treemap item (MapItem) too, as
 * the treemap view takes the same items.
 */
package app.layout;

public interface ChartSeries extends treemap.MapItem {
}
