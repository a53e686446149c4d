/*
 * A view model for browsing local folders. It is not searchable and posts a fixed default feature
 * state when files are loaded. On navigation it records the new inner path before handing a
 * SuspendTask for that path to its scope.
 */
package app.filebrowser2;

import android.app.Application;

import app.folder.SuspendTask;
import cn.talbetor.greendao.FileItem;
import kotlin.jvm.internal.Intrinsics;

public final class FileBrowseViewModel
        extends
            BaseViewModel {
    public static final FeatureSet defaultState = new FeatureSet(false, false, true, false, false, false, false, false, false, false, false, false, false, false, 535098853);
    public final FileItem currentItem = new FileItem();
    public String currentInnerPath = "";

    public FileBrowseViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void refresh() {
        throw null;
    }

    @Override
    public final void loadFiles() {
        // Posts the same shared defaultState instance every time, not a new FeatureSet.
        this.postFeature(defaultState);
    }

    public final void navigateTo(String path) {
        Intrinsics.checkNotNullParameter(path, "innerPath");
        // The path is stored before the task is built, so currentInnerPath already names the
        // target by the time the task runs.
        this.currentInnerPath = path;

        var scope = androidx.lifecycle.x0_2.f(this);
        s00.d0_2.x(
            scope,
            null, null,
            new SuspendTask(this, path, null, 27),
            3
        );
    }

    @Override
    public boolean isSearchable() {
        return false;
    }
}
