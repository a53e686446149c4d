/*
 * A multimap seen as a map from each key to the collection of its values: submap holds them, and
 * owner is the multimap the view was made for. Its entries are a MapView over this view.
 */
package collect;

import app.support4.MapView;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class AsMapView extends AbstractMap {
    public final transient Map submap;
    public final Object owner;

    public AsMapView(Object owner, Map submap) {
        this.owner = owner;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new MapView(this);
    }
}
