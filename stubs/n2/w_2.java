/*
 * Stand-in under the short name w_2 for a lock holder: a is the lock that guards the shared emoji
 * table while it is rebuilt.
 */
package n2;

import java.util.concurrent.locks.ReentrantLock;

public final class w_2 {
    public final ReentrantLock a = new ReentrantLock();
}
