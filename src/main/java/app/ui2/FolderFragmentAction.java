package app.ui2;

import app.cache.info.FileTypeInfo;
import stats.FileInfo2;

/**
 * Functions of the home page, chosen by kind. Kind 2 observes the result of the storage manager's
 * recent-changes scan (its file type counts) and shows them in the page's statistics text, as
 * FileStatsCallback does for a FileInfo2.
 */
public final class FolderFragmentAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final FolderFragment fragment;
    public final int kind;

    public FolderFragmentAction(FolderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return new FileStatsCallback((id.FolderFragment) fragment, 2).invoke(new FileInfo2((FileTypeInfo) obj));
    }
}
