/*
 * Holds the items of a list; updateItems replaces them with the newly loaded ones (BaseViewModel,
 * case 6).
 */
package list;

import java.util.ArrayList;
import java.util.List;

public class ItemListHolder {
    public final List<Object> items = new ArrayList<>();

    public void updateItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
    }
}
