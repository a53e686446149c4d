/*
 * The app package a file belongs to: from a path under Android/data or Android/obb (the folder
 * right below it), or from a folder name that reads as a package name. null when there is none.
 */
package cn.talbetor.common;

public final class AppDirResolver {

    private AppDirResolver() {
    }

    public static String packageFromPath(String path) {
        if (path == null) {
            return null;
        }
        for (String marker : new String[]{"/Android/data/", "/Android/obb/"}) {
            int index = path.indexOf(marker);
            if (index >= 0) {
                String rest = path.substring(index + marker.length());
                int slash = rest.indexOf('/');
                String name = slash >= 0 ? rest.substring(0, slash) : rest;
                return AppUtils2.isAppPackage(name) ? name : null;
            }
        }
        return null;
    }

    public static String packageFromName(String name) {
        return AppUtils2.isAppPackage(name) ? name : null;
    }
}
