/*
 * A sort key for a compareBy: kind 1 puts the primary storage root (StorageRoot) first, kind 0 orders
 * the apps of the Android/obb picker (appitem.FileActions) by package name.
 */
package rd;

import kotlin.jvm.functions.Function1;

public final class SortKey implements Function1 {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 1) {
            return Boolean.valueOf(!((StorageRoot) item).f);
        }
        return ((appitem.FileActions) item).packageName;
    }
}
