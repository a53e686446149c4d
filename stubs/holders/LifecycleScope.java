// Stand-in for AutoDispose's AndroidLifecycleScopeProvider under the name the callers use (the app's copy): the scope
// of a lifecycle, whose disposeSignal ends the subscriptions bound to it.
package holders;

public final class LifecycleScope {
    public final Object disposeSignal;

    public LifecycleScope(Object disposeSignal) {
        this.disposeSignal = disposeSignal;
    }
}
