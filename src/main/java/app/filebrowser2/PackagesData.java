/*
 * Holds a document id, directory info and chart data for one folder entry, as a value object whose
 * three public fields start out null and are set by callers. Equality, hashing and the text form
 * cover all three fields.
 */
package app.filebrowser2;

import com.tellevo.file.file.DirInfo;

import com.github.mikephil.charting.data.PieData;

import kotlin.jvm.internal.Intrinsics;

public final class PackagesData implements AppFolder {
    /**
     * The fields are public and mutable, so changing one after storing the object in a hash-based
     * set or map changes its hash.
     */
    public String docId;
    public DirInfo dirInfo;
    public PieData pieData;

    public PackagesData() {
        this.docId = null;
        this.dirInfo = null;
        this.pieData = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackagesData)) {
            return false;
        }
        PackagesData packagesData = (PackagesData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so partly
        // filled instances can still compare equal.
        if (!Intrinsics.areEqual(this.docId, packagesData.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dirInfo, packagesData.dirInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pieData, packagesData.pieData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String docId = this.docId;
        // Null counts as 0 in the 31-multiplier scheme, (h(docId)*31 + h(dirInfo))*31 +
        // h(pieData), so an instance with all fields null hashes to 0.
        int hashCode = (docId == null ? 0 : docId.hashCode()) * 31;
        DirInfo dirInfo = this.dirInfo;
        int hashCode2 = (hashCode + (dirInfo == null ? 0 : dirInfo.hashCode())) * 31;
        PieData pieData = this.pieData;
        return hashCode2 + (pieData != null ? pieData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String docId = this.docId;
        DirInfo dirInfo = this.dirInfo;
        PieData pieData = this.pieData;
        return "PackagesData(docId=" + docId + ", dirInfo=" + dirInfo + ", pieData=" + pieData + ")";
    }
}
