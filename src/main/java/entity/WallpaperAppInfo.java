/*
 * An installed app as the live wallpaper list and the app scans hold it: the package and its
 * label, the wallpaper service's class, version and install times, whether its wallpaper is the
 * current one, whether it is installed, and its app category with the category's title
 * (Integer.MIN_VALUE where categories are unsupported).
 */
package entity;

public class WallpaperAppInfo {
    public String packageName;
    public String label;
    public String className;
    public Long versionCode;
    public Long firstInstallTime;
    public Long lastUpdateTime;
    public Boolean isCurrent;
    public Boolean isInstalled;
    public Long category;
    public String categoryTitle;

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }
}
