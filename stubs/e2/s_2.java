/*
 * Stand-in for media3's NetworkTypeObserver.ListenerHolder under the short name s_2 (the app's copy
 * is of a newer media3 than the served one): a holds the listener weakly (the bandwidth meter's
 * network type listener, u2.f_2), c is the observer it belongs to, whose c() is the current network
 * type. The posted update task (app.task.ActionRunnable) reads both. The observer hands on to the
 * served NetworkTypeObserver.
 */
package e2;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

public final class s_2 {
    /** The network type observer as the holder reaches it. */
    public static final class Observer {
        private final NetworkTypeObserver observer;

        public Observer(Context context) {
            this.observer = NetworkTypeObserver.getInstance(context);
        }

        public int c() {
            return this.observer.getNetworkType();
        }
    }

    public final WeakReference a;
    public final Observer c;

    public s_2(u2.f_2 listener, Observer observer) {
        this.a = new WeakReference<>(listener);
        this.c = observer;
    }
}
