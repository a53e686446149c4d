/*
 * Carries one request, a timestamp and a force flag to its owning RequestProcessor when run. run
 * calls prepare on the request and then process with the timestamp and flag. The kind field picks
 * a switch branch, but both branches make the same two calls, so every kind value leads to the
 * same work.
 */
package app.tasks;

import com.google.android.gms.internal.measurement.g9_2;

public final class BatchTask implements Runnable {
    public final g9_2 request;
    public final long timestamp;
    public final boolean force;
    public final int kind;
    public final RequestProcessor owner;

    public BatchTask(RequestProcessor owner, g9_2 request, long timestamp, boolean force, int kind) {
        this.kind = kind;
        this.request = request;
        this.timestamp = timestamp;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RequestProcessor p = this.owner;
                g9_2 r = this.request;
                // prepare comes first so that process receives a request that has already been
                // through it.
                p.prepare(r);
                p.process(r, this.timestamp, this.force);
                return;
            }
            default: {
                RequestProcessor p = this.owner;
                g9_2 r = this.request;
                p.prepare(r);
                p.process(r, this.timestamp, this.force);
                return;
            }
        }
    }
}
