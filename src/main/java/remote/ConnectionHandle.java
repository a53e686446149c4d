/*
 * The connection of an open PDF document session to the document service (plain stand-in of the
 * PDF viewer's service connection): service() is the bound document, pending the calls still
 * running over the connection; disconnect() cancels them and drops the document.
 */
package remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import k4.k_2;
import kotlinx.coroutines.Job;

public class ConnectionHandle {
    public final Set<Job> pending = Collections.synchronizedSet(new HashSet<Job>());
    private volatile k_2 service;

    public ConnectionHandle(k_2 service) {
        this.service = service;
    }

    public k_2 service() {
        return service;
    }

    public void disconnect() {
        ArrayList<Job> jobs;
        synchronized (pending) {
            jobs = new ArrayList<>(pending);
            pending.clear();
        }
        for (Job job : jobs) {
            job.cancel(null);
        }
        service = null;
    }
}
