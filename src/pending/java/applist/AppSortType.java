package applist;

import app.applist.SortType;

/**
 * The app sort keys as the sort dialog's button listener names them: the constants of
 * app.applist.SortType, whose ordinals the dialog stores.
 */
public final class AppSortType {

    public static final SortType NONE = SortType.NONE;
    public static final SortType NAME = SortType.NAME;
    public static final SortType LastUpdateTime = SortType.LastUpdateTime;
    public static final SortType FirstInstallTime = SortType.FirstInstallTime;
    public static final SortType SIGNATURES = SortType.SIGNATURES;

    private AppSortType() {
    }
}
