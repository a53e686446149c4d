/*
 * Stand-in for Room's transaction element count under the name the callers use (Room 2.7 is not
 * served): how many nested transactions hold the element.
 */
package g6;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    public final AtomicInteger count = new AtomicInteger();
}
