/*
 * Tallies per-category file counts and byte sizes plus a done flag, a total size, an external
 * cache size and an empty-directory count, and offers value equality, hashing and a text dump over
 * all of them. Every counter starts at zero and done at false; equals, hashCode and toString each
 * touch all 22 fields, so a field added or removed must be handled in all three.
 */
package app.cache.info;

import app.fragment.effects.FragmentEffectUtils;

public final class FileTypeInfo {
    /**
     * Fields are public and mutable; changing any of them while the object is a key in a
     * hash-based collection changes its hash and makes later lookups miss it.
     */
    public boolean done = false;
    public long totalSize = 0L;
    public long externalCacheSize = 0L;
    public long emptyDirNum = 0L;
    public long largeNum = 0L;
    public long largeSize = 0L;
    public long imageNum = 0L;
    public long imageSize = 0L;
    public long videoNum = 0L;
    public long videoSize = 0L;
    public long audioNum = 0L;
    public long audioSize = 0L;
    public long zipNum = 0L;
    public long zipSize = 0L;
    public long apkNum = 0L;
    public long apkSize = 0L;
    public long docNum = 0L;
    public long docSize = 0L;
    public long logNum = 0L;
    public long logSize = 0L;
    public long newNum = 0L;
    public long newSize = 0L;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileTypeInfo)) {
            return false;
        }
        var info = (FileTypeInfo)other;
        // Compares all 22 fields with ==; any single difference, such as one extra image counted,
        // makes the objects unequal.
        return this.done == info.done && this.totalSize == info.totalSize && this.externalCacheSize == info.externalCacheSize && this.emptyDirNum == info.emptyDirNum && this
                .largeNum == info.largeNum && this.largeSize == info.largeSize && this.imageNum == info.imageNum && this.imageSize == info.imageSize && this.videoNum == info.videoNum
                && this.videoSize == info.videoSize && this.audioNum == info.audioNum && this.audioSize == info.audioSize && this.zipNum == info.zipNum && this.zipSize == info.zipSize
                && this.apkNum == info.apkNum && this.apkSize == info.apkSize && this.docNum == info.docNum && this.docSize == info.docSize && this.logNum == info.logNum && this.logSize == info.logSize
                && this.newNum == info.newNum && this.newSize == info.newSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from done's hash times 31 and passing
        // each next field through the helper with multiplier 31.
        int hash = Boolean.hashCode(this.done) * 31;
        hash = dramerex.g_2.g(hash, this.totalSize, 31);
        hash = dramerex.g_2.g(hash, this.externalCacheSize, 31);
        hash = dramerex.g_2.g(hash, this.emptyDirNum, 31);
        hash = dramerex.g_2.g(hash, this.largeNum, 31);
        hash = dramerex.g_2.g(hash, this.largeSize, 31);
        hash = dramerex.g_2.g(hash, this.imageNum, 31);
        hash = dramerex.g_2.g(hash, this.imageSize, 31);
        hash = dramerex.g_2.g(hash, this.videoNum, 31);
        hash = dramerex.g_2.g(hash, this.videoSize, 31);
        hash = dramerex.g_2.g(hash, this.audioNum, 31);
        hash = dramerex.g_2.g(hash, this.audioSize, 31);
        hash = dramerex.g_2.g(hash, this.zipNum, 31);
        hash = dramerex.g_2.g(hash, this.zipSize, 31);
        hash = dramerex.g_2.g(hash, this.apkNum, 31);
        hash = dramerex.g_2.g(hash, this.apkSize, 31);
        hash = dramerex.g_2.g(hash, this.docNum, 31);
        hash = dramerex.g_2.g(hash, this.docSize, 31);
        hash = dramerex.g_2.g(hash, this.logNum, 31);
        hash = dramerex.g_2.g(hash, this.logSize, 31);
        hash = dramerex.g_2.g(hash, this.newNum, 31);
        // newSize is added last without a further multiplication, so it closes the chain rather
        // than going through the helper.
        return Long.hashCode(this.newSize) + hash;
    }

    @Override
    public final String toString() {
        // Each field is read into a local first, and the labels below use a capitalized form that
        // differs from the field names, for example EmptyDirNum for emptyDirNum.
        var done = this.done;
        var totalSize = this.totalSize;
        var externalCacheSize = this.externalCacheSize;
        var emptyDirNum = this.emptyDirNum;
        var largeNum = this.largeNum;
        var largeSize = this.largeSize;
        var imageNum = this.imageNum;
        var imageSize = this.imageSize;
        var videoNum = this.videoNum;
        var videoSize = this.videoSize;
        var audioNum = this.audioNum;
        var audioSize = this.audioSize;
        var zipNum = this.zipNum;
        var zipSize = this.zipSize;
        var apkNum = this.apkNum;
        var apkSize = this.apkSize;
        var docNum = this.docNum;
        var docSize = this.docSize;
        var logNum = this.logNum;
        var logSize = this.logSize;
        var newNum = this.newNum;
        var newSize = this.newSize;
        // Sizes are printed as raw numbers, without the unit scaling DirSizeInfo.toString applies.
        StringBuilder builder = (new StringBuilder()).append("TypeInfo(done=").append(done).append(", totalSize=").append(totalSize).append(", externalCacheSize=").append(externalCacheSize).append(", EmptyDirNum=").append(emptyDirNum)
                .append(", LargeNum=").append(largeNum).append(", LargeSize=").append(largeSize).append(", ImageNum=").append(imageNum).append(", ImageSize=").append(imageSize).append(", VideoNum=")
                .append(videoNum).append(", VideoSize=").append(videoSize).append(", AudioNum=").append(audioNum).append(", AudioSize=").append(audioSize).append(", ZipNum=").append(zipNum)
                .append(", ZipSize=").append(zipSize).append(", ApkNum=").append(apkNum).append(", ApkSize=").append(apkSize).append(", DocNum=").append(docNum).append(", DocSize=")
                .append(docSize).append(", LogNum=").append(logNum).append(", LogSize=").append(logSize).append(", NewNum=").append(newNum).append(", NewSize=");
        // The builder, newSize and the closing parenthesis are handed to
        // FragmentEffectUtils.appendAndBuild, and its string is returned unchanged.
        String result = FragmentEffectUtils.appendAndBuild(builder, newSize, ")");
        return result;
    }
}
