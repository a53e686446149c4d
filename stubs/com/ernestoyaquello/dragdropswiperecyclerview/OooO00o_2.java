/* Plain stand-in for DragDropSwipeAdapter (not served) under the short name OooO00o_2: an adapter over a data set (dataSet); subclasses make the holder from an item view (Oooo0OO), give the drag handle (Oooo0o0) and bind an item (OoooO00). The item view is inflated from the DragDropSwipeRecyclerView's itemLayoutId (an empty frame when it has none); dragging and swiping are not run. OooO00o_3 is the holder base. */
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class OooO00o_2<T, VH extends OooO00o_2.OooO00o_3> extends RecyclerView.Adapter<VH> {
    public List<T> dataSet;

    public OooO00o_2(List<T> dataSet) {
        this.dataSet = dataSet != null ? new ArrayList<>(dataSet) : new ArrayList<>();
    }

    public abstract VH Oooo0OO(View itemView);

    public abstract View Oooo0o0(T item, VH holder, int position);

    public abstract void OoooO00(T item, VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (parent instanceof DragDropSwipeRecyclerView && ((DragDropSwipeRecyclerView) parent).itemLayoutId != 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(((DragDropSwipeRecyclerView) parent).itemLayoutId, parent, false);
        } else {
            itemView = new FrameLayout(parent.getContext());
        }
        return Oooo0OO(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        OoooO00(dataSet.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /* The holder base. */
    public static class OooO00o_3 extends RecyclerView.ViewHolder {
        public OooO00o_3(View itemView) {
            super(itemView);
        }

        public OooO00o_3(View itemView, int flags) {
            super(itemView);
        }
    }
}
