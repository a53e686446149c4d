/*
 * The order the tree map lays its items out in (MapLayoutView sorts with kind 7): larger sizes
 * first, as a squarified layout needs. Items are treemap Mappables.
 */
package common;

import com.tellevo.file.view.treemap.Mappable;

import java.util.Comparator;

public final class ServiceHolder implements Comparator<Object> {
    public final int kind;

    public ServiceHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(((Mappable) second).getSize(), ((Mappable) first).getSize());
    }
}
