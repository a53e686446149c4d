package appcore;

import android.app.Application;

import app.core.MainApplication;

/**
 * Where the storage path lookups find a context when none is given: the application.
 */
public final class StoragePathConfig {

    private StoragePathConfig() {
    }

    /**
     * Null until the application's onCreate has run.
     */
    public static Application getApplication() {
        return MainApplication.getApplication();
    }
}
