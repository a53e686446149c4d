// Stand-in for BRVAH 4's QuickGridLayoutManager (its artifact is served but needs databinding-runtime, which is not): a
// GridLayoutManager that keeps the adapter of its RecyclerView in R, for the span lookup that gives full-span
// adapters a whole row.
package com.chad.library.adapter4.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class QuickGridLayoutManager extends GridLayoutManager {
    /** The adapter now attached, or null. */
    public RecyclerView.Adapter R;

    public QuickGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        this.R = newAdapter;
    }
}
