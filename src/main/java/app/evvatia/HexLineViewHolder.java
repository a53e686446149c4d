package app.evvatia;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.CallbackHolder;

public final class HexLineViewHolder extends RecyclerView.ViewHolder {
    public final CallbackHolder binding;
    public final byte[] rawBytes = new byte[64];
    // hex dump buffer: up to 64 bytes, two digits each, a space between bytes plus an extra one after every 8
    public final char[] hexChars = new char[198];
    public final char[] asciiChars = new char[64];
    public HexLineViewHolder(CallbackHolder binding) {
        super((LinearLayout) binding.primary);
        this.binding = binding;
    }
}
