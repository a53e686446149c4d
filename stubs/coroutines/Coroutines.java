/*
 * Stand-in for kotlinx.coroutines' Job() factory under the name the callers use: newJob makes a
 * new active job without a parent; it is a real JobImpl.
 */
package coroutines;

import kotlinx.coroutines.JobImpl;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job newJob() {
        return new NewJob();
    }

    private static final class NewJob extends JobImpl implements Job {
        NewJob() {
            super(null);
        }
    }
}
