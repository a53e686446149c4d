// Stand-in for a multi-type list adapter library's helper (not served): holds the adapter whose list it manages.
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder {
    public final RecyclerView.Adapter delegate;

    public ItemHolder(RecyclerView.Adapter delegate) {
        this.delegate = delegate;
    }
}
