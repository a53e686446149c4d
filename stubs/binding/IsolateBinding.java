// Stand-in for the ads SDK's binding of a script isolate to its configuration (not served) under the name the
// callers use: the configuration store and the isolate, set by the caller.
package binding;

import dramerex.ConfigStore;
import t1.n_2;

public final class IsolateBinding {
    public ConfigStore configStore;
    public n_2 isolate;
}
