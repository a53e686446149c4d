/*
 * Gives DiffUtil the sizes of an old list and a new list, but never reports two positions as the
 * same item or the same contents. As a result, every old item is treated as removed and every new
 * item as inserted, which redraws the whole list.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final ArrayList newList;

    public ListDiffCallback(List old, ArrayList newList) {
        this.oldList = old;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
