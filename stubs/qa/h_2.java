/*
 * Stand-in for Glide's LifecycleLifecycle under its short name: a Glide lifecycle that follows an
 * androidx Lifecycle. s(listener) adds a listener and tells it the current state at once; the
 * listeners are told when the lifecycle starts, stops and is destroyed.
 */
package qa;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class h_2 implements g_2, DefaultLifecycleObserver {
    private final Set<LifecycleListener> listeners = new HashSet<>();
    public final Lifecycle a;

    public h_2(Lifecycle lifecycle) {
        this.a = lifecycle;
        lifecycle.addObserver(this);
    }

    public void s(LifecycleListener listener) {
        addListener(listener);
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        if (a.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (a.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
        owner.getLifecycle().removeObserver(this);
    }
}
