package com.tellevo.file.fragment.x;

import android.net.Uri;

/**
 * The apps found for the app chooser: AppInfo is one of them, with its name, whether its folder is
 * opened as a document tree, and the tree uri granted for it (null until access is granted).
 */
public final class AppScanner {
    private AppScanner() {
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
