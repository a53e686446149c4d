// Stand-in for the Play core HSDP service connection manager under its short name b0_2 (the hsdp SDK
// is not served): c the connection state, l the bound service interface (made from the binder by
// i, a w_2), j its death recipient, g the clients (h_2) told of the connection; while a is set
// (connecting) the calls handed to m wait in f, and run once the service is bound.
package ol;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class b0_2 {
    public volatile boolean a;
    public volatile int c;
    public final Object f = new ArrayList<Runnable>();
    public final Object g = new CopyOnWriteArrayList<h_2>();
    public Object i;
    public Object j;
    public volatile Object l;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler the clients' callbacks are posted to. */
    public Handler k() {
        return this.handler;
    }

    /** Runs call now, or once the service is bound while still connecting. */
    @SuppressWarnings("unchecked")
    public void m(Runnable call) {
        synchronized (this.f) {
            if (this.a) {
                ((ArrayList<Runnable>) this.f).add(call);
                return;
            }
        }
        call.run();
    }
}
