package app.callbacks;

import com.tellevo.file.activity.AppsActivity;

/**
 * Holds the AppsActivity for the package-change runnables, which refresh its list.
 */
public final class AppsActivityRef {
    public final AppsActivity activity;

    public AppsActivityRef(AppsActivity activity) {
        this.activity = activity;
    }
}
