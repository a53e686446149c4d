/*
 * Holds a state and the handler its updates are posted on (app/dialog/TaskDispatcher kind 4 stores
 * each new state here and posts a StateUpdateTask through the handler). kind records which
 * constructor call made it.
 */
package com.google.android.material.datepicker;

public final class StateHolder {
    public final int kind;
    public Object state;
    public Object handlerWrapper;

    public StateHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Runs on the handler's thread for each posted StateUpdateTask. state was already stored by
     * the poster, and no observer of this holder exists in the tree, so there is nothing more to do.
     */
    public void onStateChanged(Object state) {
    }
}
