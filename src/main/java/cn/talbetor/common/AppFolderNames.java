/*
 * The app package a folder is named after (a folder of Android/data or Android/obb), or null when
 * the name does not read as a package name.
 */
package cn.talbetor.common;

public final class AppFolderNames {

    private AppFolderNames() {
    }

    public static String toPackageName(String folderName) {
        return AppUtils2.isAppPackage(folderName) ? folderName : null;
    }
}
