/*
 * Stand-in for lifecycle's LifecycleObserver under the short name v_2: it is the real observer type.
 */
package androidx.lifecycle;

public interface v_2 extends LifecycleObserver {
}
