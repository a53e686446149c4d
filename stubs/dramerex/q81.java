// Stands in for a mobile ads SDK task owner (obfuscated, not served) under its short name: c the lock its job changes are made under (a takes it, c(owner)
// gives it back), d the job it runs now.
package dramerex;

import java.util.concurrent.Semaphore;

public class q81 {
    public final Lock c = new Lock();
    public kotlinx.coroutines.Job d;

    /** A lock held by one at a time. */
    public static class Lock {
        private final Semaphore permits = new Semaphore(1);

        public void a() {
            permits.acquireUninterruptibly();
        }

        public void c(Object owner) {
            permits.release();
        }
    }
}
