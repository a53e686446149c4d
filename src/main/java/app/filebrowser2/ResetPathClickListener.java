/*
 * Click handler that asks its owning fragment for the default path and opens a folder view model
 * on it. A null path fails the Kotlin not-null check before anything opens.
 */
package app.filebrowser2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPathClickListener implements View.OnClickListener {
    public final VFolderFragment owner;
    public ResetPathClickListener(VFolderFragment outer) {
        owner =outer;
    }
    @Override
    public final void onClick(View v) {
        String path = owner.getDefaultPath();
        Intrinsics.checkNotNullExpressionValue(path, "getDefaultPath(...)");
        owner.openFolderViewModel(path);
    }
}
