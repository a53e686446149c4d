/*
 * The order the tree map lays its items out in (MapLayoutView sorts with kind 7): larger sizes
 * first, as a squarified layout needs. Items are the view's treemap MapItems.
 */
package common;

import java.util.Comparator;

import treemap.MapItem;

public final class ServiceHolder implements Comparator<Object> {
    public final int kind;

    public ServiceHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(((MapItem) second).getSize(), ((MapItem) first).getSize());
    }
}
