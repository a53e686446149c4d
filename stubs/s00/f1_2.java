/*
 * Stand-in for kotlinx.coroutines' Job under its short name f1_2 (the job found in a coroutine
 * context); it is the real Job type.
 */
package s00;

public interface f1_2 extends kotlinx.coroutines.Job {}
