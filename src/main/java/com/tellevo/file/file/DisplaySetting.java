/*
 * Holds how a listing is shown: sort key and direction, display type, grid column count, and
 * folder-first, show-hidden and ignore-case flags. Instances are compared by value and printed
 * with a sort-key name.
 */
package com.tellevo.file.file;

import dramerex.g_2;

import com.tellevo.base.HashHelper;

public final class DisplaySetting {
    public int sortType;
    public boolean isAscend;
    public DisplayType displayType;
    public int gridColumn;
    /**
     * folderFirst and ignoreCase are final and the only constructor sets both to true, so they are
     * true in every instance.
     */
    public final boolean folderFirst;
    public boolean showHidden;
    public final boolean ignoreCase;

    public DisplaySetting() {
        // Sort type 2 prints as NAME in toString; the default view is a three-column GRID,
        // ascending, showing hidden files.
        this.sortType = 2;
        this.isAscend = true;
        this.displayType = DisplayType.GRID;
        this.gridColumn = 3;
        this.folderFirst = true;
        this.showHidden = true;
        this.ignoreCase = true;
    }
@Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DisplaySetting) {
                DisplaySetting other = (DisplaySetting) o;
                return this.sortType == other.sortType && this.isAscend == other.isAscend && this.displayType == other.displayType && this.gridColumn == other.gridColumn && this.folderFirst == other.folderFirst && this.showHidden == other.showHidden && this.ignoreCase == other.ignoreCase;
            }
            return false;
        }
        return true;
    }

    /**
     * displayType must stay non-null, since hashCode calls displayType.hashCode(); equals compares
     * it by reference.
     */
    @Override
    public final int hashCode() {
        int hash = HashHelper.combineBoolean(g_2.z(this.sortType) * 31, 31, this.isAscend);
        int hash1 = (this.displayType.hashCode() + hash) * 31;
        int hash2 = HashHelper.combineBoolean(HashHelper.combineBoolean(g_2.d(this.gridColumn, hash1, 31), 31, this.folderFirst), 31, this.showHidden);
        return Boolean.hashCode(this.ignoreCase) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DisplaySetting(sortType=");
        int type = this.sortType;
        // Codes 1 to 5 map to NONE, NAME, LASTMODIFYTIME, SIZE and TYPE; any other value prints
        // the word null.
        builder.append(type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? "null" : "TYPE" : "SIZE" : "LASTMODIFYTIME" : "NAME" : "NONE");
        builder.append(", isAscend=");
        builder.append(this.isAscend);
        builder.append(", displayType=");
        builder.append(this.displayType);
        builder.append(", gridColumn=");
        builder.append(this.gridColumn);
        builder.append(", folderFirst=");
        builder.append(this.folderFirst);
        builder.append(", showHidden=");
        builder.append(this.showHidden);
        builder.append(", ignoreCase=");
        builder.append(this.ignoreCase);
        builder.append(')');
        return builder.toString();
    }
}
