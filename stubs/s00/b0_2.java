/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under its short name b0_2; it is the real
 * CoroutineScope type (and u.p_2, the same type under another short name).
 */
package s00;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope, u.p_2 {}
