// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): a RecyclerView adapter over a list that inflates one layout per view type and binds each
// item through convert(). Item clicks and long clicks go to the listeners. The app's copy also carries the
// selected positions of drag-select-recyclerview's adapter (isIndexSelected, getSelectedCount,
// getSelectedIndices, toggleSelected, setSelected, clearSelected), whose selection listener hears each new count.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    /** mContext under the name of version 3's context property. */
    public Context context;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private final List<Integer> selectedPositions = new ArrayList<>();
    private q8.SelectionCountListener selectionListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setNewDiffData(BaseQuickDiffCallback<T> callback) {
        setNewDiffData(callback, false);
    }

    public void setNewDiffData(BaseQuickDiffCallback<T> callback, boolean detectMoves) {
        callback.setOldList(mData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, detectMoves);
        mData = callback.getNewList();
        result.dispatchUpdatesTo(this);
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public boolean isIndexSelected(int index) {
        return selectedPositions.contains(index);
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /** The selected positions, in the order they were selected. */
    public Integer[] getSelectedIndices() {
        return selectedPositions.toArray(new Integer[0]);
    }

    /** Selects the position if it is not selected, else clears it, and redraws that row. */
    public void toggleSelected(int index) {
        setSelected(index, !isIndexSelected(index));
    }

    /** Selects or clears the position, redraws that row and tells the listener the new count. */
    public void setSelected(int index, boolean selected) {
        if (selected != isIndexSelected(index)) {
            if (selected) {
                selectedPositions.add(index);
            } else {
                selectedPositions.remove(Integer.valueOf(index));
            }
            notifyItemChanged(index);
            if (selectionListener != null) {
                selectionListener.a(selectedPositions.size());
            }
        }
    }

    /** Clears every selected position; the listener hears 0. */
    public void clearSelected() {
        if (!selectedPositions.isEmpty()) {
            selectedPositions.clear();
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.a(0);
            }
        }
    }

    public void setSelectionListener(q8.SelectionCountListener listener) {
        selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The layout inflated for a view type; a single-layout adapter has only mLayoutResId. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        context = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder = createBaseViewHolder(mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }
}
