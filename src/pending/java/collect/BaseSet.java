/*
 * The base of the app's set views (MapView): an AbstractSet whose subclasses supply iterator and
 * size; kind is the number the subclass hands up.
 */
package collect;

import java.util.AbstractSet;

public abstract class BaseSet extends AbstractSet {
    public final int kind;

    protected BaseSet(int kind) {
        this.kind = kind;
    }
}
