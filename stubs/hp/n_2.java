// Stand-in for Gson's ObjectConstructor under its short name (the app's copy of Gson): f() makes a new instance; the
// real construct() hands on to it.
package hp;

import com.google.gson.internal.ObjectConstructor;

public interface n_2 extends ObjectConstructor<Object> {
    Object f();

    @Override
    default Object construct() {
        return f();
    }
}
