/*
 * Shows a list of IP addresses in a RecyclerView, with one row inflated from item_ip per address,
 * and makes each address clickable. A tap goes to a SelectionClickListener that carries the bound
 * IpAddress and the adapter's listener.
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core2.MultiRoleHolder;

import cn.talbetor.common.IpAddress;

public final class IpAddressAdapter extends androidx.recyclerview.widget.y0_2 {
    /**
     * This field is read on every bind, so it should be set before rows are bound. Rows bound
     * earlier keep the listener that was captured when they were bound.
     */
    public MultiRoleHolder listener;

    public IpAddressAdapter(androidx.recyclerview.widget.d_2 config) {
        super(config);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        g00.k_2.f(viewHolder, "holder");
        IpAddress ipAddress = (IpAddress) ((androidx.recyclerview.widget.g_2) b_2).f.get(position);
        IpViewHolder holder = (IpViewHolder) viewHolder;
        g00.k_2.c(ipAddress);
        MultiRoleHolder multiRoleHolder = this.listener;
        TextView ipText = holder.ipText;
        ipText.setText(ipAddress.ip);
        // A new click listener is attached on every bind, so a recycled row points at the address
        // it currently shows.
        ipText.setOnClickListener(new SelectionClickListener(multiRoleHolder, ipAddress));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g00.k_2.f(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip, parent, false);
        g00.k_2.c(itemView);
        return new IpViewHolder(itemView);
    }
}
