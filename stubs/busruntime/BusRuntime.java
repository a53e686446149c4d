// Stand-in for MBassador's BusRuntime (not served) under the name the callers use, made with a kind (6): the bus's
// properties by name, and the bus it belongs to (owner).
package busruntime;

import java.util.Map;

public class BusRuntime {
    public final int kind;
    public Map<Object, Object> properties;
    public Object owner;

    public BusRuntime(int kind, boolean flag) {
        this.kind = kind;
    }

    public Object getProperty(String key) {
        return properties != null ? properties.get(key) : null;
    }
}
