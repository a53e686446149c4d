/*
 * Stand-in for androidx.core's Pools.Pool under the name the callers use: it is the real pool type
 * (acquire an instance, release it back).
 */
package core;

import androidx.core.util.Pools;

public interface ObjectPool extends Pools.Pool<Object> {
}
