/*
 * The app usage screen's model: refresh measures the package files (base and split APKs) of every
 * installed app on a worker thread and posts them as the usage tree (one folder per package under
 * /apps, its APK files in it, package in FileInfo.pkg) and as pie data (one slice per app, its
 * label and bytes).
 */
package u279;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;

public class AppUsageViewModel extends AndroidViewModel {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    public final MutableLiveData<FileTree> usages = new MutableLiveData<>();
    public final MutableLiveData<PieData> pieData = new MutableLiveData<>();

    public AppUsageViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        final PackageManager pm = getApplication().getPackageManager();
        new Thread(() -> {
            FileTree root = new FileTree();
            root.addPath(new FileInfo("/apps", null, null, 0L, 0L, null, true));
            List<PieEntry> entries = new ArrayList<>();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                String dir = "/apps/" + app.packageName;
                FileInfo folder = new FileInfo(dir, app.packageName, null, 0L, 0L, null, true);
                folder.pkg = app.packageName;
                root.addPath(folder);
                List<String> apks = new ArrayList<>();
                if (app.sourceDir != null) {
                    apks.add(app.sourceDir);
                }
                if (app.splitSourceDirs != null) {
                    for (String split : app.splitSourceDirs) {
                        apks.add(split);
                    }
                }
                long appSize = 0L;
                for (String apk : apks) {
                    File file = new File(apk);
                    FileInfo info = new FileInfo(dir + "/" + file.getName(), file.getName(), APK_MIME,
                            file.length(), file.lastModified(), null, false);
                    info.path = apk;
                    info.pkg = app.packageName;
                    root.addToParent(info);
                    appSize += file.length();
                }
                if (appSize > 0) {
                    entries.add(new PieEntry(appSize, String.valueOf(app.loadLabel(pm))));
                }
            }
            root.computeSize(0);
            usages.postValue(root);
            pieData.postValue(new PieData(new PieDataSet(entries, "")));
        }, "AppUsageViewModel").start();
    }
}
