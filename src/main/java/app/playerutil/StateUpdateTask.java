/*
 * Posted by the background state handler after it computed a new state: delivers that state to
 * the holder on the holder's own thread.
 */
package app.playerutil;

import com.google.android.material.datepicker.StateHolder;

public final class StateUpdateTask implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public StateUpdateTask(StateHolder holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onStateChanged(state);
    }
}
