package androidx.media3.session;

import android.content.Context;
import android.os.Handler;

/*
 * The legacy-session controller implementation as its callers use it: a the context, b the
 * controller it serves (whose e is the handler callbacks run on), e the legacy controller
 * callback, i the legacy controller built once connected, p the controller state (whose b is
 * the player info). Nothing in the tree builds it; it holds what it is given.
 */
public final class v1_2 {
    public Context a;
    public final Owner b = new Owner();
    public final t1_2 e = new t1_2();
    public Object i;
    public final State p = new State();

    /** The controller it serves: e the handler its callbacks run on. */
    public static final class Owner {
        public Handler e;
    }

    /** The controller state: b the player info. */
    public static final class State {
        public Object b;
    }
}
