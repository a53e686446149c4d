/*
 * Stand-in for kotlinx.coroutines' Job under its short name v1_2 (a launched job that is kept to
 * be cancelled later); it is the real Job type.
 */
package s00;

public interface v1_2 extends n1_2 {}
