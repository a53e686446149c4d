package applist;

import app.applist.ConflictResolveTask;

/**
 * The app sort keys as the sort dialog's button listener names them: the constants of
 * app.applist.ConflictResolveTask (the app sort enum), whose ordinals the dialog stores.
 */
public final class AppSortType {

    public static final ConflictResolveTask NONE = ConflictResolveTask.NONE;
    public static final ConflictResolveTask NAME = ConflictResolveTask.NAME;
    public static final ConflictResolveTask LastUpdateTime = ConflictResolveTask.LastUpdateTime;
    public static final ConflictResolveTask FirstInstallTime = ConflictResolveTask.FirstInstallTime;
    public static final ConflictResolveTask SIGNATURES = ConflictResolveTask.SIGNATURES;

    private AppSortType() {
    }
}
