/*
 * Holds two observable maps, fileInfos and fileLists, each given an empty HashMap through j at
 * construction. Observers look up their results in these maps by UriList.
 */
package app.filebrowser2;

import android.app.Application;

import cn.talbetor.model.UriList;

import java.util.HashMap;

public abstract class FileInfoViewModel extends BaseViewModel {
    public final androidx.lifecycle.g0_2 fileInfos;

    public final androidx.lifecycle.g0_2 fileLists;

    public FileInfoViewModel(Application application) {
        super(application);
        androidx.lifecycle.g0_2 data = new androidx.lifecycle.g0_2();
        data.j(new HashMap<>());
        fileInfos = data;
        androidx.lifecycle.g0_2 data2 = new androidx.lifecycle.g0_2();
        data2.j(new HashMap<>());
        fileLists = data2;
    }

    /**
     * Drops the entry for uri from the current fileInfos map in place, without handing a new value
     * to the holder. A null map is skipped.
     */
    public final void removeInfo(UriList uri) {
        HashMap map = (HashMap) fileInfos.d();
        if (map != null) {
            map.remove(uri);
        }
    }
}
