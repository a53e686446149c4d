/*
 * Stand-in for lifecycle's LifecycleCoroutineScopeImpl under the short name r_2: a is the
 * lifecycle it is bound to; it registers itself there as an observer (register's block).
 */
package androidx.lifecycle;

public class r_2 implements LifecycleObserver {
    public final p_2 a;

    public r_2(p_2 lifecycle) {
        this.a = lifecycle;
    }
}
