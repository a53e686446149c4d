/*
 * Stand-in for kotlinx.coroutines' Job.Key under the name the callers use (spelled INSTANCE and
 * KEY): the key of the Job element of a context.
 */
package coroutines;

import coroutines.context.ElementKey;

public final class JobKey implements ElementKey<Job> {
    public static final JobKey INSTANCE = new JobKey();
    public static final JobKey KEY = INSTANCE;

    private JobKey() {
    }
}
