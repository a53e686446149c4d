/*
 * Receives the chosen sort type and whether sorting is ascending.
 */
package app.dialog;

public interface SortChangeListener {
    void onSortChanged(SortType sortType, boolean ascending);
}
