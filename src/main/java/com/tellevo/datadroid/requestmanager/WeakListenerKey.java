/*
 * Wraps a listener in a weak reference, taking equality and hashing from the listener's hash code
 * plus 31, so the key does not keep the listener alive.
 */
package com.tellevo.datadroid.requestmanager;

import java.lang.ref.WeakReference;

public final class WeakListenerKey {

    public final RequestManager manager;
    public final WeakReference listenerRef;


    public final int hash;

    public WeakListenerKey(RequestManager manager, RequestListener listener) {
        this.manager = manager;
        this.listenerRef = new WeakReference(listener);
        this.hash = 31 + listener.hashCode();
    }

    // Keys are equal when they were made for listeners with the same hash.
    @Override
    public final boolean equals(Object other) {
        if (other instanceof WeakListenerKey) {
            WeakListenerKey otherKey = (WeakListenerKey) other;
            // The constructor always sets both references, so keys are equal exactly when hashes
            // match, even for different listeners.
            return this.listenerRef != null && otherKey.listenerRef != null && this.hash == otherKey.hash;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
