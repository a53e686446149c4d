package actions;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a stream, chosen by kind. Kind 9 is MediaThumbLoader's: a thumbnail that
 * failed to load only leaves its trace in the log.
 */
public final class EventAction implements Consumer {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
