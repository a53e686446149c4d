/*
 * The cancel state of a running copy that posts a notification with a cancel button: the
 * notification's receiver sets cancelled and cancels the copy's token, so the copy stops between
 * items and any wait on the token ends.
 */
package notification;

import concurrent.CancelToken;

public class CopyTask {
    public volatile boolean cancelled;
    public final CancelToken canceller = new CancelToken();
}
