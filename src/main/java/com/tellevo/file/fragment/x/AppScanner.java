package com.tellevo.file.fragment.x;

import android.content.Context;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps found for the app chooser: AppInfo is one of them, with its name, whether its folder is
 * opened as a document tree, and the tree uri granted for it (null until access is granted).
 */
public final class AppScanner {
    public static final AppScanner INSTANCE = new AppScanner();

    private AppScanner() {
    }

    /** Kotlin's call form with defaults: bit 8 of mask leaves includeSystem at its default, false. */
    public static List<AppInfo> scanApps(AppScanner scanner, Context context, boolean isData, String rootPath,
            boolean includeSystem, int mask, Object unused) {
        return scanner.scanApps(context, isData, rootPath, (mask & 8) == 0 && includeSystem);
    }

    /**
     * The apps with a folder below Android/data (isData) or Android/obb: the folders listed under
     * rootPath where the platform lets them be listed, else the installed apps (system apps only
     * with includeSystem). Each app's folder is a document tree, accessible once the user granted
     * it; label is the app's label, or the package name for a package that isn't installed.
     */
    public final List<AppInfo> scanApps(Context context, boolean isData, String rootPath, boolean includeSystem) {
        PackageManager pm = context.getPackageManager();
        List<String> packages = new ArrayList<>();
        File[] dirs = rootPath != null ? new File(rootPath).listFiles() : null;
        if (dirs != null && dirs.length > 0) {
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    packages.add(dir.getName());
                }
            }
        } else {
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if (includeSystem || (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packages.add(info.packageName);
                }
            }
        }
        Set<Uri> granted = new HashSet<>();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isReadPermission()) {
                granted.add(permission.getUri());
            }
        }
        String root = isData ? "primary:Android/data" : "primary:Android/obb";
        List<AppInfo> apps = new ArrayList<>();
        for (String pkg : packages) {
            Uri tree = DocumentVM.FILE_OPS.buildTreeUri(root + "/" + pkg, true);
            AppInfo app = new AppInfo(pkg, true, granted.contains(tree) ? tree : null);
            app.accessible = app.hasUri;
            String label = pkg;
            try {
                label = String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)));
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: the package name stands as the label
            }
            app.label = label;
            apps.add(app);
        }
        return apps;
    }

    public static final class AppInfo {
        public String name;
        public boolean isDocumentTree;
        public Uri documentUri;

        /**
         * The same values under the names the folder chooser reads: the app's folder is named by
         * its package, which is also the sub path below Android/data or obb, and it has a uri when
         * it is opened as a document tree and access was granted.
         */
        public String packageName;
        public String subPath;
        public Uri uri;
        public boolean hasUri;
        /** Whether the app's folder can be walked (its document tree was granted). */
        public boolean accessible;
        /** The app's label as the pie shows it. */
        public String label;

        public AppInfo(String name, boolean isDocumentTree, Uri documentUri) {
            this.name = name;
            this.isDocumentTree = isDocumentTree;
            this.documentUri = documentUri;
            this.packageName = name;
            this.subPath = name;
            this.uri = documentUri;
            this.hasUri = isDocumentTree && documentUri != null;
        }
    }
}
