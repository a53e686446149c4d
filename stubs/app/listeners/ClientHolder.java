/*
 * Stand-in for Play services' ListenerHolder under the name the location callback uses: it holds a
 * listener, and post(notifier) hands the listener to the notifier (run at once, in the caller's
 * thread).
 */
package app.listeners;

import gmsapi.ListenerNotifier;

public class ClientHolder {
    public volatile Object listener;

    public ClientHolder(Object listener) {
        this.listener = listener;
    }

    public void post(Object notifier) {
        Object current = listener;
        if (current != null && notifier instanceof ListenerNotifier) {
            ((ListenerNotifier) notifier).notifyListener(current);
        }
    }
}
