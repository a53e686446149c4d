package tasks;

import androidx.media3.session.m3_2;

/**
 * A task that feature.flags.BackgroundTask runs (kind 2): execute does the work, and the listener
 * (an app.crash.UploadCallbacks), read under this object's lock, is told the outcome.
 */
public abstract class TransferClient {
    public Object listener;

    public abstract m3_2 execute() throws TaskException;
}
