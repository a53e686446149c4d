/* Stand-in for a list item callback (DiffUtil.ItemCallback, the d_2 stand-in) under a short name in Epoxy's package, told apart by kind: kind 1 is the IP address list's, where two items are the same and unchanged when they are equal. */
package com.airbnb.epoxy;

import androidx.recyclerview.widget.d_2;

public final class w_2 extends d_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
