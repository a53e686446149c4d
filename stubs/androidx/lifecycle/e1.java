/*
 * Stand-in for lifecycle's ViewModel under the short name e1: the base of the app's view models.
 * Everything is ViewModel's own; b() is its clear(), run when a store drops the model.
 */
package androidx.lifecycle;

public abstract class e1 extends ViewModel {
    public void b() {
        clear();
    }
}
