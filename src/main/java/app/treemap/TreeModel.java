/*
 * Tree-map node for the visualization screen: one DataPoint with child nodes added through
 * addChild. It is the treemap view's model type.
 */
package app.treemap;

import app.chart.DataPoint;

public class TreeModel extends treemap.TreeModel {
    public TreeModel(DataPoint dataPoint) {
        super(dataPoint);
    }
}
