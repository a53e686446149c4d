/*
 * Presents a task's state through its host; the extract receiver has it update the host's state.
 */
package app.presenter;

public class Presenter {
    /** Shows the state it is given. */
    public interface Host {
        void updateState(int state, boolean fromUser);
    }

    public final Host host;

    public Presenter(Host host) {
        this.host = host;
    }
}
