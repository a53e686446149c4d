/*
 * Stand-in for androidx.core's Pools.Pool under its short name c_2: a is release (true when the
 * instance was taken back), b is acquire (a pooled instance, or null when the pool is empty).
 */
package t0;

public interface c_2 {
    boolean a(Object instance);

    Object b();
}
