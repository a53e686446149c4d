/*
 * Stand-in for media3's ListenerSet under the name the callers use: listeners told of events on
 * the thread that made the set (ownerThread); dispatch hands on to ListenerSet.sendEvent.
 */
package media;

import android.os.Looper;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

public final class ThreadDispatcher<T> {
    public final Thread ownerThread;
    private final ListenerSet<T> listeners;

    public ThreadDispatcher(Looper looper, ListenerSet.IterationFinishedEvent<T> iterationFinished) {
        this.ownerThread = looper.getThread();
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, iterationFinished);
    }

    public void dispatch(int eventFlag, ListenerSet.Event<T> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
