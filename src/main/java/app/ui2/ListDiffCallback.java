/*
 * Gives DiffUtil the sizes of an old and a new list so it can compare them for a RecyclerView.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final ArrayList newList;

    public ListDiffCallback(List list, ArrayList newList) {
        this.oldList = list;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // False for every pair means DiffUtil matches no items, so it treats each old row as
        // removed and each new row as inserted.
        return false;
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
