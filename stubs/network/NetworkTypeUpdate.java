/*
 * Stand-in for media3's NetworkTypeObserver listener update under the name the callers use (the
 * app carries its own copy of the bandwidth meter): the observer whose network type is read and
 * the listener it is for, held weakly so a collected listener gets no update.
 */
package network;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

public final class NetworkTypeUpdate {
    public final NetworkTypeObserver observer;
    public final WeakReference listenerRef;

    public NetworkTypeUpdate(NetworkTypeObserver observer, Object listener) {
        this.observer = observer;
        this.listenerRef = new WeakReference(listener);
    }
}
