/*
 * An item with its ranking record; items sort by info.rank.
 */
package items;

import app.records.SortRecord;

public final class ItemInfo {
    public final SortRecord info;

    public ItemInfo(SortRecord info) {
        this.info = info;
    }
}
