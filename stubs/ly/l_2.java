// Stand-in under the short name l_2 for three library pieces that the app's renamed copies call by it: Firebase's
// ComponentContainer (a(type) gives the component registered for a type; t(l_2) of a component factory is handed
// one), an ML Kit event builder made with (kind, flag) whose d (scanner type) and e (options) the caller sets, and
// a media3 player binding read through b. Components are registered in components by whoever builds the
// container; a type with none gives null.
package ly;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final int kind;
    public final boolean flag;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public Object b;
    public Object d;
    public Object e;

    public l_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object a(Class<?> type) {
        return components.get(type);
    }
}
