/*
 * Describes a Drive item for image loading: its file id, an icon resource, its MIME type, an
 * optional thumbnail link and color, and whether it is a folder. All six fields take part in
 * equals and hashCode, so instances with equal values match as map keys, while getKey depends on
 * the id alone.
 */
package app.drive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.Keyed;

import kotlin.jvm.internal.Intrinsics;

public final class DriveImage implements Keyed, drive.DriveImageable {

    public final String fid;
    public final int res;
    public final String mimeType;
    public final String thumbnail;
    public final Integer color;
    public final boolean isDir;

    public DriveImage(
            String fid, int res,
            @NonNull String mimeType, @Nullable String thumbnail) {
        // Shorter form for items that have no color and are not folders.
        this(fid, res, mimeType, thumbnail, null, false);
    }

    public DriveImage(
            String fid, int res,
            @NonNull String mimeType,
            @Nullable String thumbnail,
            @Nullable Integer color, boolean isDir) {
        this.fid = fid;
        this.res = res;
        this.mimeType = mimeType;
        this.thumbnail = thumbnail;
        this.color = color;
        this.isDir = isDir;
    }

    @NonNull public String getFid() {
        // Concatenation turns a null fid into the text null instead of returning null.
        return fid + "";
    }

    @NonNull @Override
    public String getKey() {
        // Combines the literal drive with the normalized id through g_2.l, so instances that
        // differ only in thumbnail or MIME type share a key.
        return dramerex.g_2.l("drive", DeviceUtils.normalizeId(fid));
    }

    @Override
    public String toString() {
        return "DriveImage(fid=" + this.fid
                + ", res=" + this.res
                + ", mimeType=" + this.mimeType
                + ", thumbnail=" + this.thumbnail
                + ", color=" + this.color
                + ", isDir=" + this.isDir
                + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DriveImage)) {
            return false;
        } else {
            final DriveImage other = (DriveImage)obj;
            return Intrinsics.areEqual(this.fid, other.fid) && this.res == other.res && Intrinsics.areEqual(this.mimeType, other.mimeType) && Intrinsics.areEqual(this.thumbnail, other.thumbnail) && Intrinsics.areEqual(this.color, other.color) && this.isDir == other.isDir;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        if (fid == null) {
            hashCode = 0;
        } else {
            hashCode = fid.hashCode();
        }
        int result = hashCode;
        // Starts from the fid hash, or 0 for null, and folds in res and mimeType through the g_2
        // helpers. It then adds the thumbnail and color hashes, 0 when null, each followed by a
        // multiply by 31, and ends by adding the isDir hash.
        result = dramerex.g_2.f(dramerex.g_2.d(this.res, result * 31, 31), 31, this.mimeType);
        result = (result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result += Boolean.hashCode(this.isDir);
        return result;
    }
}
