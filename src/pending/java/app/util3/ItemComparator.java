package app.util3;

import androidx.media3.session.m3_2;

import tasks.TaskException;

/**
 * Told the outcome of a task that feature.flags.BackgroundTask runs for an
 * tasks.ActionClickListener: the result, or the failure.
 */
public interface ItemComparator {
    void onSuccess(m3_2 result);

    void onFailure(TaskException error);
}
