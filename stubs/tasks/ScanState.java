/*
 * Stand-in for Play services' CancellationTokenSource under the name the callers use: cancel()
 * cancels its token, and the token tells what waits on it.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

public class ScanState {
    public final Token token = new Token();

    public void cancel() {
        token.cancel();
    }

    /** The token (CancellationToken): whether cancel was asked, and what runs then. */
    public static final class Token {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean cancelled;

        public boolean isCancellationRequested() {
            synchronized (listeners) {
                return cancelled;
            }
        }

        public Token onCanceledRequested(Runnable listener) {
            synchronized (listeners) {
                if (!cancelled) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.run();
            return this;
        }

        void cancel() {
            List<Runnable> toRun;
            synchronized (listeners) {
                if (cancelled) {
                    return;
                }
                cancelled = true;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }
    }
}
