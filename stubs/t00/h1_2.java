/*
 * Stand-in for kotlinx.coroutines' Job handle under the short name h1_2: an entry of an owner's
 * set of running jobs, removed when it completes. It is the real Job type.
 */
package t00;

import kotlinx.coroutines.Job;

public interface h1_2 extends Job {
}
