/*
 * Stand-in for AutoDispose's lifecycle scope holder under the name scopes.LifecycleScope: the same
 * holder as scopeprovider.LifecycleScope; source, and delegate as some callers spell it, are the
 * scope that ends when the lifecycle does.
 */
package scopes;

public class LifecycleScope extends scopeprovider.LifecycleScope {
    public final Object delegate;

    public LifecycleScope(Object source) {
        super(source);
        this.delegate = source;
    }
}
