/*
 * Holds a kind and an optional list of items. Equality depends on the kind: g_2.z(kind) decides
 * whether the items are compared.
 */
package app.template.json;

import dramerex.g_2;

import java.util.Arrays;
import java.util.List;

public final class ListValue {
    /**
     * Shared instance with kind 2 and no items.
     */
    public static final ListValue KIND_TWO;
    public int kind;
    public List items;

    static {
        ListValue listValue = new ListValue();
        listValue.kind = 2;
        KIND_TWO = listValue;
    }

    /**
     * Equal kinds are split by g_2.z: a result of 0 compares the item lists, 1 makes them equal
     * without looking at items, and any other result makes them unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj != null && (obj instanceof ListValue)) {
                ListValue listValue = (ListValue) obj;
                if (this.kind == listValue.kind) {
                    int z = g_2.z(this.kind);
                    if (z != 0) {
                        if (z == 1) {
                            return true;
                        }
                    } else {
                        List list = this.items;
                        List list2 = listValue.items;
                        if (list == list2 || (list != null && list.equals(list2))) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes g_2.a(kind) together with items, which only kinds whose g_2.z is 0 compare.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{g_2.a(this.kind), g_2.z(this.kind) == 0 ? this.items : null});
    }

    @Override
    public final String toString() {
        return "ListValue{kind=" + kind + ", items=" + items + "}";
    }
}
