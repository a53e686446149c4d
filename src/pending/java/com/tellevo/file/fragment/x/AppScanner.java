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

        public AppInfo(String name, boolean isDocumentTree, Uri documentUri) {
            this.name = name;
            this.isDocumentTree = isDocumentTree;
            this.documentUri = documentUri;
        }
    }
}
