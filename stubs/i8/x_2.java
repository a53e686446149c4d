// Stand-in for a library's shared context holder under its short name: a cache by key and b, the application
// context that the app stores at start.
package i8;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class x_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
    public static Context b;

    private x_2() {
    }
}
