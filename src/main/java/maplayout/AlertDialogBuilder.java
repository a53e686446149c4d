package maplayout;

import com.tellevo.file.view.treemap.MapLayout;
import com.tellevo.file.view.treemap.MapModel;
import com.tellevo.file.view.treemap.Mappable;

import java.util.Arrays;

/**
 * The base of the treemap layouts: laying out a model lays out its items in the bounds, and
 * totalSize adds up the sizes of a range of items. The int the layouts pass is kept as given.
 */
public abstract class AlertDialogBuilder implements MapLayout {
	public final int mode;

	public AlertDialogBuilder(int mode) {
		this.mode = mode;
	}

	/** Places items inside bounds. */
	public abstract void layoutItems(Mappable[] items, MapRect bounds);

	@Override
	public void layout(MapModel model, MapRect bounds) {
		layoutItems(model.getItems(), bounds);
	}

	/** A copy of items ordered by size, largest first, as the squarified layout takes them. */
	public static Mappable[] sortItems(Mappable[] items) {
		Mappable[] sorted = items.clone();
		Arrays.sort(sorted, (a, b) -> Double.compare(b.getSize(), a.getSize()));
		return sorted;
	}

	/** The sum of the sizes of items start..end, both included. */
	public static double totalSize(Mappable[] items, int start, int end) {
		double sum = 0;
		for (int i = start; i <= end; i++) {
			sum += items[i].getSize();
		}
		return sum;
	}
}
