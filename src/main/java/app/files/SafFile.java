/*
 * Holds one file or directory entry found through a document Uri and turns it into a JSON record
 * for a file-manager client. The constructor fixes most fields, but name and mime stay mutable,
 * and toJson rewrites them in two cases: a "/" path and a markdown MIME type. equals, hashCode and
 * toString read those same fields, so their results can differ before and after a toJson call.
 */
package app.files;

import dramerex.ErrorMessages;
import dramerex.StringUtils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import format.NetworkTypeFormatter;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.MediaQueryColumn;
import cn.talbetor.greendao.AppInfo;

import com.tellevo.file.App;
import com.tellevo.file.R;

import app.callbacks.DatabaseHelper;

import runtime.Intrinsics;

import java.util.List;

import org.json.JSONObject;

/**
 * Represents either a SAF file or a SAF directory.
 */
public final class SafFile {
    public final Uri uri;

    public final String path;

    public String name;

    public String mime;

    public final Long length;

    public final Long lastModified;

    public final boolean isDir;

    public final boolean canRead;

    public final boolean canWrite;

    public final boolean isVirtual;

    public final Uri baseUri;

    /**
     * Stores every argument as given, with no checks or copying; length and lastModified may be
     * null here, but toJson unboxes lastModified.
     */
    public SafFile(Uri uri, String path, String name, String mime, Long length, Long lastModified, boolean isDir, boolean canRead, boolean canWrite, boolean isVirtual, Uri baseUri) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.mime = mime;
        this.length = length;
        this.lastModified = lastModified;
        this.isDir = isDir;
        this.canRead = canRead;
        this.canWrite = canWrite;
        this.isVirtual = isVirtual;
        this.baseUri = baseUri;
    }

    /**
     * Builds the record from the fields: BASE_ROOT is compared with path to mark a volume root,
     * and showPreview allows a database lookup that can replace a directory's folder thumbnail.
     */
    public final JSONObject toJson(Context ctx, String BASE_ROOT, boolean showPreview) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(BASE_ROOT, "BASE_ROOT");

            final JSONObject json = new JSONObject();

            // This hash of path serves as the entry's id and is reused for tmb, root and the
            // directory url, so equal paths give equal ids.
            final String hash = StorageHelper.hash(path);
            final boolean isRoot = "/".equals(path);
            final boolean isVolumeRoot = BASE_ROOT.equals(path);

            json.put("isowner", true);

            json.put("hash", hash);
            String mime = this.mime;
            // Thumbnail choice: 7z archives get a bundled icon's hash, other files reuse their own
            // hash, and directories start with the folder icon.
            if (!this.isDir) {
                if ("application/x-7z-compressed".equals(mime)) {
                    json.put("tmb", StorageHelper.hash("res://" + R.drawable.file_icon_7z));
                } else {
                    json.put("tmb", hash);
                }
            } else {
                json.put("tmb", StorageHelper.hash("res://" + R.drawable.folder));
                String localPreviewPath = null;
                String indicatorPath = null;
                if (showPreview) {
                    App.getInstance();
                    // The indicator comes from the path first and falls back to the name when the
                    // path yields an empty one.
                    indicatorPath = MediaQueryColumn.indicatorForPath(path);
                    if (TextUtils.isEmpty(indicatorPath)) {
                        indicatorPath = MediaQueryColumn.indicatorForName(name);
                    }
                    if (!TextUtils.isEmpty(indicatorPath)) {
                        final List<AppInfo> apps = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao().queryByIndicator(indicatorPath);
                        if (apps != null && !apps.isEmpty()) {
                            // Takes the first app that has a local preview.
                            for (AppInfo info : apps) {
                                localPreviewPath = info.getLocalPreviewPath();
                                if (!TextUtils.isEmpty(localPreviewPath)) break;
                            }
                        }
                    }
                }
                // The folder icon is replaced only when both an indicator and a non-empty preview
                // path were found; otherwise the folder hash from above stays.
                if (!TextUtils.isEmpty(localPreviewPath) && !TextUtils.isEmpty(indicatorPath)) {
                    Log.e("SAFLoaderHelper", "dir indicatorPath: " + indicatorPath);
                    json.put("tmb", StorageHelper.hash("fapk://" + indicatorPath));
                }
                // Only the local copy becomes "directory", so the JSON says directory while the
                // mime field keeps its value.
                mime = "directory";
            }
            // The field changes too, so the new value shows in equals, hashCode and later calls.
            // A directory keeps its local "directory".
            if ("text/markdown".equals(this.mime)) {
                this.mime = "text/x-markdown";
                if (!this.isDir) mime = this.mime;
            }
            final Long length = this.length;
            final Long lastModified = this.lastModified;
            json.put("mime", mime);
            // Seconds from milliseconds by integer division, for example 2500 becomes 2; a null
            // lastModified fails the unboxing here and goes to the catch below.
            json.put("ts", lastModified / 1000);
            json.put("size", length);
            // Read is 1 for the "/" path even when canRead is false; write is always 0 and locked
            // always 1, whatever canWrite holds.
            json.put("read", isRoot || canRead ? 1 : 0);
            json.put("write", 0);
            json.put("locked", 1);
            if (isRoot) {
                // Setting the field, not a local, means the "/" name also shows in equals,
                // hashCode and toString afterwards.
                this.name = "/";
            }
            // A volume root gets its own hash as "root" and a volumeid built from its name; any
            // other entry gets "l0" and a phash from its parent path, which links it to its
            // parent's hash.
            if (isVolumeRoot) {
                json.put("isroot", isVolumeRoot ? 1 : 0);
                json.put("name", this.name);
                json.put("volumeid", "l" + this.name);
                json.put("root", hash);
            } else {
                json.put("name", this.name);
                json.put("volumeid", "l0");
                json.put("phash", StorageHelper.hash(FileUtil.getParentDirPath(path)));
            }
            // Directories are flagged with dirs and an "#elf_" url built from the same hash;
            // isroot 0 is added here only when the volume-root branch did not already set it.
            if (isDir) {
                json.put("dirs", 1);
                if (!isVolumeRoot) {
                    json.put("isroot", 0);
                }
                json.put("url", "#elf_" + hash);
            }

            return json;
        } catch (Throwable thrown) {
            // Any failure, including the JSON exception or a null unboxing, leaves the method
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafFile)) {
            return false;
        }
        SafFile other = (SafFile) obj;
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, other.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, other.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModified, other.lastModified)) {
            return false;
        }
        if (this.isDir != other.isDir) {
            return false;
        }
        if (this.canRead != other.canRead) {
            return false;
        }
        if (this.canWrite != other.canWrite) {
            return false;
        }
        if (this.isVirtual != other.isVirtual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUri, other.baseUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then the running value is multiplied by 31, with null fields
        // adding 0; combine folds the four flags in the same order that equals checks them.
        int hashCode = this.uri.hashCode() * 31;
        String str = this.path;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mime;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.length;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.lastModified;
        int h = NetworkTypeFormatter.combine(NetworkTypeFormatter.combine(NetworkTypeFormatter.combine(NetworkTypeFormatter.combine((hashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31, 31, this.isDir), 31, this.canRead), 31, this.canWrite), 31, this.isVirtual);
        Uri uri2 = this.baseUri;
        return h + (uri2 != null ? uri2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.mime;
        // The text starts with the label "FileSAF" and, after uri, lists the fields in the order
        // of the constructor's parameters.
        StringBuilder sb = new StringBuilder("FileSAF(uri=");
        sb.append(this.uri);
        sb.append(", abs=");
        sb.append(this.path);
        sb.append(", name=");
        StringUtils.appendAll(sb, str, ", mime=", str2, ", length=");
        sb.append(this.length);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", isDir=");
        ErrorMessages.appendFlags(sb, this.isDir, ", canRead=", this.canRead, ", canWrite=");
        ErrorMessages.appendFlags(sb, this.canWrite, ", isVirtual=", this.isVirtual, ", baseUri=");
        sb.append(this.baseUri);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
