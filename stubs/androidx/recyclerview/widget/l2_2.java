/*
 * Stand-in for recyclerview's RecyclerView.ViewHolder under the short name l2_2: the holder type
 * of the y0_2 list adapters. Everything is ViewHolder's own.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class l2_2 extends RecyclerView.ViewHolder {

    public l2_2(View itemView) {
        super(itemView);
    }
}
