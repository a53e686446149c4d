/*
 * A list state whose items a flow step reads (FlowTransform kind 0 emits its first non-null entry
 * when that is an ItemEntry).
 */
package items;

import java.util.List;

public class ItemsHolder {
    public final List<?> items;

    public ItemsHolder(List<?> items) {
        this.items = items;
    }
}
