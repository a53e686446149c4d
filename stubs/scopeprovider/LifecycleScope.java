/*
 * Stand-in for AutoDispose's lifecycle scope under the name the callers use: source is the
 * io.reactivex.Observable that ends when the lifecycle does.
 */
package scopeprovider;

public class LifecycleScope {
    public final Object source;

    public LifecycleScope(Object source) {
        this.source = source;
    }
}
