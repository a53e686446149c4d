/*
 * What changed between two lists of the more screen's volume cards: a card is the same volume when
 * its path (or, without one, its name) is the same, and shows the same when both are.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import storage.TransferServer;

public class VolumeDiffCallback extends DiffUtil.Callback {
    private final List<TransferServer> oldList;
    private final List<TransferServer> newList;

    public VolumeDiffCallback(List<TransferServer> oldList, List<TransferServer> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TransferServer a = oldList.get(oldItemPosition);
        TransferServer b = newList.get(newItemPosition);
        return a.path != null ? a.path.equals(b.path) : b.path == null && Objects.equals(a.name, b.name);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TransferServer a = oldList.get(oldItemPosition);
        TransferServer b = newList.get(newItemPosition);
        return Objects.equals(a.name, b.name) && Objects.equals(a.path, b.path);
    }
}
