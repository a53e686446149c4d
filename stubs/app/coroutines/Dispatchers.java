// Stand-in for kotlinx.coroutines' Dispatchers.Main under the name the callers use.
package app.coroutines;

import app.coroutines.dispatch.DefaultDispatcher;

public final class Dispatchers {
    public static final DefaultDispatcher main = new DefaultDispatcher(kotlinx.coroutines.Dispatchers.getMain());

    private Dispatchers() {
    }
}
