/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under its short name p_2: the same type as
 * s00.b0_2 (which extends it), the real CoroutineScope.
 */
package u;

public interface p_2 extends kotlinx.coroutines.CoroutineScope {
}
