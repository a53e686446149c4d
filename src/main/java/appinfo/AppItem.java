/*
 * One installed app of the app grid: its package name, label, version code and whether it is a
 * system app. Two items are equal when all four are, which the grid's diff uses to decide whether
 * a matched item needs rebinding.
 */
package appinfo;

import java.util.Objects;

public class AppItem {
    public String packageName;
    public String label;
    public long versionCode;
    public boolean isSystem;

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public boolean isSystem() {
        return isSystem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppItem)) {
            return false;
        }
        AppItem item = (AppItem) other;
        return versionCode == item.versionCode && isSystem == item.isSystem
                && Objects.equals(packageName, item.packageName) && Objects.equals(label, item.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, label, versionCode, isSystem);
    }
}
