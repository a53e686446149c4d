/*
 * Stand-in for swiperefreshlayout's SwipeRefreshLayout.OnRefreshListener under the short name
 * j_2: k() is told that the user pulled to refresh. It is a real OnRefreshListener, so an
 * implementer can be handed to SwipeRefreshLayout.setOnRefreshListener.
 */
package androidx.swiperefreshlayout.widget;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {

    /** Called when the user pulled to refresh. */
    void k();

    @Override
    default void onRefresh() {
        k();
    }
}
