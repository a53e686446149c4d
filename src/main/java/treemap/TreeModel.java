/*
 * A node of a treemap: the tile for its data point (label, value as size) and its child nodes;
 * getItems() gives the children's tiles, which the map view lays out and draws.
 */
package treemap;

import app.chart.DataPoint;

import java.util.ArrayList;
import java.util.List;

import tiles.Tile;

public class TreeModel {
    public final Tile tile;
    public final List<TreeModel> children = new ArrayList<>();

    public TreeModel(DataPoint dataPoint) {
        this.tile = new Tile(dataPoint.label, dataPoint.value);
    }

    public void addChild(TreeModel child) {
        children.add(child);
    }

    public MapItem[] getItems() {
        MapItem[] items = new MapItem[children.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = children.get(i).tile;
        }
        return items;
    }
}
