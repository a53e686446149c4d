/*
 * The treemap's row layout: layoutRange places the items start..end (inclusive) side by side along
 * the longer side of the bounds, each taking a share of it by its size.
 */
package maplayout;

import com.tellevo.file.view.treemap.Mappable;

public final class RangeLayout {
    private RangeLayout() {
    }

    public static void layoutRange(Mappable[] items, int start, int end, MapRect bounds) {
        double total = 0;
        for (int i = start; i <= end; i++) {
            total += items[i].getSize();
        }
        double offset = 0;
        boolean across = bounds.w > bounds.h;
        for (int i = start; i <= end; i++) {
            double share = total > 0 ? items[i].getSize() / total : 1.0 / (end - start + 1);
            if (across) {
                items[i].setBounds(bounds.x + offset, bounds.y, bounds.w * share, bounds.h);
                offset += bounds.w * share;
            } else {
                items[i].setBounds(bounds.x, bounds.y + offset, bounds.w, bounds.h * share);
                offset += bounds.h * share;
            }
        }
    }
}
