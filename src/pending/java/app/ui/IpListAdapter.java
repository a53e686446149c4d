/*
 * RecyclerView adapter that inflates item_ip rows and shows each IpAddress's address as the row
 * text. Clicking that text passes the adapter's listener and the row's address to an
 * IpClickListener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.talbetor.common.IpAddress;
import com.tellevo.file.R;

/**
 * Shows IP address items with the item_ip layout.
 */
public final class IpListAdapter extends androidx.recyclerview.widget.y0_2 {

    /**
     * Read at bind time, so it must be set before rows bind; rows already bound keep the value
     * they were given.
     */
    public my.Binding listener;

    public IpListAdapter(androidx.recyclerview.widget.d_2 config) {
        super(config);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip, parent, false);
        return new IpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The item at position is cast to IpAddress, so the list must hold only IpAddress objects.
        IpAddress o = (IpAddress) ((androidx.recyclerview.widget.g_2) b).f.get(position);
        IpViewHolder ipViewHolder = (IpViewHolder) holder;
        my.Binding listener = this.listener;
        TextView textView = ipViewHolder.textView;
        textView.setText(o.address);
        textView.setOnClickListener(new IpClickListener(listener, o));
    }
}
