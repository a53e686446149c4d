/*
 * Stand-in for kotlinx.coroutines' Job under the short name n1_2: the callers cancel it
 * (cancel(null), no cause). It is the real Job type.
 */
package t00;

import kotlinx.coroutines.Job;

public interface n1_2 extends Job {
}
