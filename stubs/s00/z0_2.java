/*
 * Stand-in for kotlinx.coroutines' DisposableHandle under its short name z0_2; it is the real
 * DisposableHandle type.
 */
package s00;

public interface z0_2 extends kotlinx.coroutines.DisposableHandle {}
