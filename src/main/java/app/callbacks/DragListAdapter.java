/*
 * Adapter of a list whose items can be dragged to reorder and swiped away.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DragListAdapter extends RecyclerView.Adapter {
}
