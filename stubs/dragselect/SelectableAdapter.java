// Stands in for drag-select-recyclerview's DragSelectRecyclerViewAdapter selection API (served only on the support library): the
// selected positions of a list adapter.
package dragselect;

public interface SelectableAdapter {
    boolean isIndexSelected(int index);

    int getSelectedCount();

    Integer[] getSelectedIndices();

    void clearSelected();
}
