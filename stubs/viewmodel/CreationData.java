// Stand-in for lifecycle's CreationExtras under the name the callers use: the extras a view model is created with, by
// key (entries); it is a real CreationExtras.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationData extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> entries = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) entries.get(key);
    }
}
