package app.layout;

import java.util.Vector;

import chart.ChartData2;

public final class LayoutNode {
    public ChartSeries[] cachedLeaves;
    public final ChartData2 item;

    public final Vector children = new Vector();
    public LayoutNode parent;

    public LayoutNode(ChartData2 data2) {
        this.item = data2;
    }

    /**
     * Rejects a child that is this node or one of its ancestors, which would make parent walks and
     * leaf collection loop forever.
     */
    public final void addChild(LayoutNode child) {
        for (LayoutNode p = this; p != null; p = p.parent) {
            if (p == child) {
                throw new IllegalArgumentException("Circular ancestry!");
            }
        }
        child.parent = this;
        this.children.addElement(child);
    }

    /**
     * A childless node contributes its own item. Children are visited last to first, so leaves
     * come out in reverse insertion order.
     */
    public final void collectLeaves(Vector leaves) {
        Vector vector = this.children;
        if (vector.size() <= 0) {
            leaves.addElement(this.item);
            return;
        }
        for (int i = vector.size() - 1; i >= 0; i--) {
            ((LayoutNode) vector.elementAt(i)).collectLeaves(leaves);
        }
    }

    /**
     * The result is cached on the first call, so children added afterwards never appear in it.
     */
    public final ChartSeries[] getLeaves() {
        ChartSeries[] result = this.cachedLeaves;
        if (result != null) {
            return result;
        }
        Vector leaves = new Vector();
        collectLeaves(leaves);
        ChartSeries[] result2 = new ChartSeries[leaves.size()];
        leaves.copyInto(result2);
        this.cachedLeaves = result2;
        return result2;
    }
}
