/*
 * Maps a folder name to the key its app is stored under. App folders (Android/data,
 * Android/obb) are named after the package, so a name that reads as a package name is the key;
 * any other name has none.
 */
package cn.talbetor.common;

public final class AppFolderHelper {
    private AppFolderHelper() {
    }

    public static String keyForFolder(String name) {
        if (name == null || name.indexOf('.') <= 0 || name.endsWith(".")) {
            return null;
        }
        for (String part : name.split("\\.")) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return null;
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    return null;
                }
            }
        }
        return name;
    }
}
