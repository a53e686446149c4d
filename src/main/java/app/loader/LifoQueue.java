/*
 * Both offer and remove use the head, so the newest offered element leaves first.
 */
package app.loader;

import java.util.concurrent.LinkedBlockingDeque;

public final class LifoQueue extends LinkedBlockingDeque {
    @Override
    public final boolean offer(Object obj) {
        return offerFirst(obj);
    }

    @Override
    public final Object remove() {
        return removeFirst();
    }
}
