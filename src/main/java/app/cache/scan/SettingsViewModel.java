/*
 * View model that only carries a public list adapter field, which nothing here assigns; its empty
 * onCleared override means the base cleared flag is never set. api is the settings web API the
 * location menu creates; loadSettingItem publishes the setting item of a path.
 */
package app.cache.scan;

import android.app.Application;

import androidx.recyclerview.widget.ListAdapter;
import api.SettingsApi;
import cn.talbetor.model.Folder;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    public ListAdapter adapter;
    public SettingsApi api;

    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** The setting item of path (null: the top one); the API names no request yet, so it has no children. */
    public final void loadSettingItem(String path) {
        Folder folder = new Folder();
        folder.fileItem.setAbsPath(path);
        folder.fileItem.setIsDirectory(Boolean.TRUE);
        folderLive.j(folder);
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onInit() {
        throw null;
    }
}
