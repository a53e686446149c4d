/*
 * Pairs a list of items with a label; the constructor stores both references as given and does not
 * copy the list.
 */
package paging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final String label;
    public final List items;
    public static final int DEFAULT_COUNT = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemList(List items, String label) {
        this.label = label;
        this.items = items;
    }
}
