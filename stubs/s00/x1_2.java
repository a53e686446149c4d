/*
 * Stand-in for kotlinx.coroutines' supervisor job (what SupervisorJob() makes) under its short name
 * x1_2: a completable job under the given parent whose children fail on their own; it is a real
 * JobImpl.
 */
package s00;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class x1_2 extends JobImpl {
    public x1_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
