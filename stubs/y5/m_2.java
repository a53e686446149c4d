/*
 * Stand-in for a Kotlin suspend block with a receiver under the short name m_2: the block
 * repeatOnLifecycle runs (scope, continuation), a Function2.
 */
package y5;

import kotlin.jvm.functions.Function2;

public interface m_2 extends Function2<Object, Object, Object> {
}
