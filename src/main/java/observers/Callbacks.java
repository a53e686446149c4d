/*
 * The two callbacks of a piece of work: onComplete when it has finished, onError when it has
 * failed. app.support5.EmptyCallbacks does nothing in both.
 */
package observers;

public interface Callbacks {
    void onComplete();

    void onError();
}
