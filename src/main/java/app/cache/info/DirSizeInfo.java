/*
 * Holds five long counters about a directory's sizes, last-modified time and file count, with
 * value equality and a readable summary. equals and hashCode use the same five fields, and
 * toString scales totalSize into binary units while printing the other numbers raw.
 */
package app.cache.info;

import app.util3.TransferState;

public final class DirSizeInfo {
    public long dirSize = 0L;
    public long fileSize = 0L;
    public long totalSize = 0L;
    public long lastModified = 0L;
    public long fileCount = 0L;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DirSizeInfo)) {
            return false;
        }
        var info = (DirSizeInfo)other;
        return this.dirSize == info.dirSize && this.fileSize == info.fileSize && this.totalSize == info.totalSize && this.lastModified == info.lastModified && this.fileCount == info.fileCount;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.dirSize) * 31;
        hash = dramerex.g_2.g(hash, this.fileSize, 31);
        // hidden count, always zero
        hash = dramerex.g_2.g(hash, 0L, 31);
        hash = dramerex.g_2.g(hash, this.totalSize, 31);
        hash = dramerex.g_2.g(hash, this.lastModified, 31);
        hash = dramerex.g_2.g(hash, this.fileCount, 31);
        // The added constants are the same for every instance, so objects equal on the five fields
        // always hash alike.
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        var total = this.totalSize;
        String totalText;
        // Thresholds are powers of 1024 from 2^60 down; for example a total of 1536 fails every
        // test down to 1024, giving formatDecimal(1.5) followed by KB.
        if (total >= 1152921504606846976L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1152921504606846976L * 1.0F)) + "EB";
        } else if (total >= 1125899906842624L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1125899906842624L * 1.0F)) + "PB";
        } else if (total >= 1099511627776L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1099511627776L * 1.0F)) + "TB";
        } else if (total >= 1073741824L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1073741824L * 1.0F)) + "GB";
        } else if (total >= 1048576L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1048576L * 1.0F)) + "MB";
        } else if (total >= 1024L) {
            totalText = TransferState.formatDecimal((float)total / ((float)1024L * 1.0F)) + "KB";
        } else if (total < 1024L) {
            totalText = String.valueOf(total) + "B";
        }  else {
            totalText = "";
        }

        long dirSize = this.dirSize;
        long fileSize = this.fileSize;
        long lastModified = this.lastModified;
        // hidden and done are printed as the fixed values 0 and false, not read from any field.
        return dramerex.g_2.r("CDirInfo(dir=", ", file=", dirSize).append(fileSize).append(", hidden=").append(0L).append(", total=").append(totalText).append(", lastModified=").append(lastModified).append(", done=").append(false).append(")").toString();
    }
}
