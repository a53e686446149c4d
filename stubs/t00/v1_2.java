/*
 * Stand-in for kotlinx.coroutines' JobSupport under the short name v1_2: a job, read by its
 * callers as the n1_2 (Job) it is.
 */
package t00;

public interface v1_2 extends n1_2 {
}
