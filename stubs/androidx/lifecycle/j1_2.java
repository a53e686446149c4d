/*
 * Stand-in for lifecycle's ViewModelStore under the short name j1_2: a holds the view models by
 * key, as the app's view model provider copy reads and fills it.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class j1_2 {
    public final LinkedHashMap<String, e1> a = new LinkedHashMap<>();
}
