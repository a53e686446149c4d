/*
 * One app's share of a document-tree scan below Android/data: the entries found for the package
 * (its folders, or the files under its cache folder) in b, and their total size in bytes in a.
 * The scanner adds to both as it goes.
 */
package vd;

import java.util.Collection;

public final class PackageEntryGroup {
    public long a;
    public final Collection b;

    public PackageEntryGroup(Collection b) {
        this.b = b;
    }
}
