/*
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher under its short name y_2; it is the real
 * CoroutineDispatcher type.
 */
package s00;

public abstract class y_2 extends kotlinx.coroutines.CoroutineDispatcher {}
