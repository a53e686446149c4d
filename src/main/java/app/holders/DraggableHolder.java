/*
 * A list row that can be dragged and swiped; the touch helper keeps its state in the two flags.
 */
package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DraggableHolder extends RecyclerView.ViewHolder {
    public boolean dragging;
    public boolean swiping;

    public DraggableHolder(View itemView) {
        super(itemView);
    }
}
