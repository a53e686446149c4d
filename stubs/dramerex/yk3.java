// Stands in for Dagger's SetFactory as the ads SDK's component graph uses it (ads not served; the graph is the app's copy): a set made
// of one instance from each individual provider and all elements of each collection provider.
package dramerex;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class yk3 implements zg_2 {
    /** Read by the graph before it builds its sets; the value is not used. */
    public static final int c = 0;

    public final List individualProviders;
    public final List collectionProviders;

    public yk3(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set get() {
        Set set = new LinkedHashSet();
        for (Object provider : individualProviders) {
            Object value = ((zg_2) provider).get();
            if (value == null) {
                throw new NullPointerException("a null element was provided");
            }
            set.add(value);
        }
        for (Object provider : collectionProviders) {
            set.addAll((Collection) ((zg_2) provider).get());
        }
        return set;
    }
}
