// Stand-in for a multi-type list adapter library's adapter (not served): a plain RecyclerView adapter over items,
// each row showing its item's text; type 3 is the list type that takes any items. valueSupplier lazily gives the
// ItemHolder that manages this adapter.
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Lazy valueSupplier = LazyKt.lazy(() -> new ItemHolder(this));
    public Object items = new ArrayList();
    public int type = 3;

    @Override
    public int getItemCount() {
        return ((ArrayList) items).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = ((ArrayList) items).get(position);
        ((TextView) holder.itemView).setText(item == null ? "" : item.toString());
    }
}
