package tasks;

import androidx.media3.session.m3_2;

import app.util3.ItemComparator;

/**
 * A task that feature.flags.BackgroundTask runs (kind 1): execute does the work, and the callback,
 * read under this object's lock, is told its outcome.
 */
public abstract class ActionClickListener {
    public ItemComparator callback;

    public abstract m3_2 execute() throws TaskException;
}
