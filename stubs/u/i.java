/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its short name: a is
 * the tag that describes it, b the future it completes, c the future that completes when b is
 * cancelled (its cancellation listeners). set, setException and setCancelled complete b once.
 */
package u;

public final class i {
    public Object a;
    public l_2 b;
    public final h_2 c = new h_2();
    private boolean attemptedSetting;

    public i() {
    }

    public boolean set(Object value) {
        attemptedSetting = true;
        l_2 future = b;
        boolean done = future != null && future.set(value);
        if (done) {
            a = null;
            b = null;
            c.set(null);
        }
        return done;
    }

    public boolean setException(Throwable throwable) {
        attemptedSetting = true;
        l_2 future = b;
        boolean done = future != null && future.setException(throwable);
        if (done) {
            a = null;
            b = null;
            c.set(null);
        }
        return done;
    }

    public boolean setCancelled() {
        attemptedSetting = true;
        l_2 future = b;
        boolean done = future != null && future.b.cancel(true);
        if (done) {
            a = null;
            b = null;
            c.set(null);
        }
        return done;
    }

    @Override
    protected void finalize() {
        l_2 future = b;
        if (future != null && !future.isDone()) {
            future.setException(new IllegalStateException(
                    "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + a));
        }
        if (!attemptedSetting) {
            c.set(null);
        }
    }
}
