package tasks;

import androidx.media3.session.m3_2;

import app.crash.UploadCallbacks;

/**
 * A task that feature.flags.BackgroundTask runs in steps (kind 3): it starts on first use and
 * resumes while a step is pending; the listener, read under this object's lock, is told the
 * outcome.
 */
public abstract class ActionRunner {
    public Object pending;
    public UploadCallbacks listener;

    public abstract m3_2 start(boolean resuming) throws TaskException;

    public abstract m3_2 resume(boolean resuming) throws TaskException;
}
