/*
 * List adapter whose rows can be dragged and swiped; items holds the rows in their shown order.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TouchItemAdapter extends RecyclerView.Adapter {
    public final List items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
