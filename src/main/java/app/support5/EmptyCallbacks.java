/*
 * Gives Callbacks subclasses empty onComplete and onError, so they override only the hooks they
 * need.
 */
package app.support5;

import observers.Callbacks;

public abstract class EmptyCallbacks implements Callbacks {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
    }
}
