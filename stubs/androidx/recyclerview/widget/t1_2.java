/*
 * Stand-in for recyclerview's RecyclerView.LayoutManager under the short name t1_2: the layout
 * managers that the p2 snap helpers work with extend it. Everything is LayoutManager's own.
 */
package androidx.recyclerview.widget;

public abstract class t1_2 extends RecyclerView.LayoutManager {
}
