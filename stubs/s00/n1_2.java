/*
 * Stand-in for kotlinx.coroutines' Job under its short name n1_2 (a job that is cancelled); it is
 * the real Job type.
 */
package s00;

public interface n1_2 extends kotlinx.coroutines.Job {}
