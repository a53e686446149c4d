package appcore;

import android.content.Context;

import app.core.MainApplication;

/**
 * The context that dialogs are built with when the caller has none: the application's context.
 */
public final class AlertDialogBuilder {

    private AlertDialogBuilder() {
    }

    /**
     * Null while the application has not started.
     */
    public static Context getContext() {
        MainApplication application = MainApplication.getApplication();
        return application == null ? null : application.getApplicationContext();
    }
}
