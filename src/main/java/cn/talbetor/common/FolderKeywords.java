/*
 * The key an app's records are found by for a folder: the folder's name when it reads as an app
 * package name (a folder of Android/data or Android/obb), otherwise null.
 */
package cn.talbetor.common;

public final class FolderKeywords {

    private FolderKeywords() {
    }

    public static String keywordFor(String folderName) {
        return AppFolderNames.toPackageName(folderName);
    }
}
