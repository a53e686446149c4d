/*
 * Receives the end of an extraction for a presenter: the service holder that tells whether the
 * work is still active, and the presenter whose host is updated.
 */
package app.extract;

public class ExtractReceiver {
    /** The ServiceHolder. */
    public Object holder;
    /** The Presenter. */
    public Object presenter;
}
