/*
 * The app list screen's model (com.tellevo.app.AppFragment): apps holds the installed apps, and
 * loader.load() reads them from the package manager off the main thread and posts the list.
 */
package viewmodel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import appinfo.AppItem;

public class ThumbnailLoader extends AndroidViewModel {
    public final MutableLiveData<List<AppItem>> apps = new MutableLiveData<>();
    public final Loader loader = new Loader();

    public ThumbnailLoader(Application application) {
        super(application);
    }

    /** Reads the installed apps on a new thread and posts them to apps. */
    public final class Loader {
        public void load() {
            new Thread(() -> {
                PackageManager pm = getApplication().getPackageManager();
                List<AppItem> list = new ArrayList<>();
                for (PackageInfo info : pm.getInstalledPackages(0)) {
                    AppItem item = new AppItem();
                    item.packageName = info.packageName;
                    ApplicationInfo appInfo = info.applicationInfo;
                    item.label = appInfo != null ? String.valueOf(appInfo.loadLabel(pm)) : info.packageName;
                    item.versionCode = info.getLongVersionCode();
                    item.isSystem = appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    list.add(item);
                }
                apps.postValue(list);
            }).start();
        }
    }
}
