/*
 * Shows IpAddress items as rows of item_ip and passes a tapped address to the registered
 * OnItemClickListener. ListAdapter compares submitted lists with IpDiffCallback to decide which
 * rows change.
 */
package com.tellevo.file.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.IpAddress;

import com.tellevo.file.R;

import callbacks.IpDiffCallback;

public final class IpAdapter extends ListAdapter<IpAddress, RecyclerView.ViewHolder> {

    /**
     * Read at bind time, so a listener set later only reaches rows bound after the change.
     */
    public OnItemClickListener listener;

    public IpAdapter() {
        super(new IpDiffCallback());
    }

    public final OnItemClickListener getListener() {
        return this.listener;
    }

    public final void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates IpViewHolder.
        IpAddress item = this.getItem(position);
        ((IpAdapter.IpViewHolder) holder).bind(item, this.listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip, parent, false);
        return (RecyclerView.ViewHolder) (new IpAdapter.IpViewHolder(view));
    }

    public interface OnItemClickListener {
        void onItemClick(IpAddress ip);
    }

    public static final class IpViewHolder extends RecyclerView.ViewHolder {
        public final TextView ipText;

        public IpViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tv_ip);
            this.ipText = (TextView) view;
        }

        /**
         * A null listener makes the tap a no-op.
         */
        public static final void onIpClick(OnItemClickListener listener, IpAddress ip, View v) {
            if (listener != null) {
                listener.onItemClick(ip);
            }
        }

        /**
         * The click handler is replaced on every bind, so a recycled row reports its current
         * address, not the one it showed before.
         */
        public final void bind(IpAddress ip, OnItemClickListener listener) {
            this.ipText.setText(ip.ip);
            this.ipText.setOnClickListener((v) -> onIpClick(listener, ip, v));
        }
    }
}
