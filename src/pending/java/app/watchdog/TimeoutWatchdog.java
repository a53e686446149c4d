/*
 * Background thread that waits up to timeoutMillis for a one-shot latch and calls the owner's
 * onTimeout() if the wait expires without the latch opening or is interrupted. The owner is held
 * weakly, so an owner already collected gets no callback. The thread starts from the constructor,
 * after every field has been assigned.
 */
package app.watchdog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread
{
    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public final CountDownLatch startLatch;
    /**
     * Set only after onTimeout() has run on a live owner.
     */
    public boolean timedOut;

    public TimeoutWatchdog(WatchdogOwner owner, long timeout)
    {
        this.ownerRef = new WeakReference(owner);
        this.timeoutMillis = timeout;
        this.startLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run()
    {
        Reference ref = this.ownerRef;
        try
        {
            // Notify the owner if the latch is not released within the timeout.
            if (!this.startLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS))
            {
                WatchdogOwner owner = (WatchdogOwner) ref.get();
                if (owner != null)
                {
                    owner.onTimeout();
                    this.timedOut = true;
                    return;
                }
            }
        }
        catch (InterruptedException e)
        {
            WatchdogOwner owner = (WatchdogOwner) ref.get();
            if (owner != null)
            {
                owner.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
