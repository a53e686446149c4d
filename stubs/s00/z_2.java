/*
 * Stand-in for kotlinx.coroutines' Job.Key under the short name z_2.b: the key of the job in a
 * coroutine context; it is the real key.
 */
package s00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class z_2 {
    public static final CoroutineContext.Key<Job> b = Job.Key;

    private z_2() {}
}
