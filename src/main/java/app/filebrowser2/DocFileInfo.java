/*
 * Holds one document entry: its id, name, MIME type, size, modification time, Uri and directory
 * flag, plus path, package and clean-rule fields that start null and are filled in later. The
 * external path is derived from the document id on first use and then cached. Equality, hashing
 * and the debug string all cover all ten fields, so two entries match only when every field does.
 */
package app.filebrowser2;

import android.net.Uri;

import app.support5.DocumentUtils;

public final class DocFileInfo {
    public final String docId;
    public final String name;
    public final String mime;
    public final Uri uri;
    public final long modTime;
    public final boolean isDir;
    /**
     * size, path, pkg and rule can change after construction and still take part in equals and
     * hashCode. An entry held in a hash-based collection stays filed under its old hash if any of
     * them changes.
     */
    public long size;
    public String path;
    public String pkg;
    public com.tellevo.file.file.CleanRule rule;

    public DocFileInfo(String docId, String name, String mime, long size, long modTime, Uri uri, boolean isDir) {
        this.docId = docId;
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.modTime = modTime;
        this.uri = uri;
        this.isDir = isDir;
        this.path = null;
        this.pkg = null;
        this.rule = null;
    }

    /**
     * A null or empty path counts as not yet known. In that case it is derived from docId, stored
     * and returned, and later calls reuse it. Because the stored path feeds equals and hashCode,
     * the first call can change both.
     */
    public final String getPath() {
        String path = this.path;
        if (path == null || path.length() == 0) {
            String[] projection = ConflictResolveTask.PROJECTION;
            this.path = DocumentUtils.toExternalPath(this.docId);
        }
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocFileInfo) {
                DocFileInfo docFileInfo = (DocFileInfo) obj;
                if (g00.k_2.a(this.docId, docFileInfo.docId) && g00.k_2.a(this.name, docFileInfo.name) && g00.k_2.a(this.mime, docFileInfo.mime) && this.size == docFileInfo.size && this.modTime == docFileInfo.modTime && g00.k_2.a(this.uri, docFileInfo.uri) && this.isDir == docFileInfo.isDir && g00.k_2.a(this.path, docFileInfo.path) && g00.k_2.a(this.pkg, docFileInfo.pkg) && g00.k_2.a(this.rule, docFileInfo.rule)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String docId = this.docId;
        int hashCode = 0;
        // Each field's hash is added to the running value, which is then multiplied by 31 before
        // the next field, and a null field counts as 0. The last field, rule, is added without a
        // further multiply.
        int hashCode2 = (docId == null ? 0 : docId.hashCode()) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String mime = this.mime;
        int withTimes = dramerex.g_2.g(dramerex.g_2.g((hashCode3 + (mime == null ? 0 : mime.hashCode())) * 31, this.size, 31), this.modTime, 31);
        Uri uri = this.uri;
        int withDir = c80.d_2.h((withTimes + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.isDir);
        String path = this.path;
        int hashCode4 = (withDir + (path == null ? 0 : path.hashCode())) * 31;
        String pkg = this.pkg;
        int hashCode5 = (hashCode4 + (pkg == null ? 0 : pkg.hashCode())) * 31;
        com.tellevo.file.file.CleanRule rule = this.rule;
        if (rule != null) {
            hashCode = rule.hashCode();
        }
        return hashCode5 + hashCode;
    }

    @Override
    public final String toString() {
        long size = this.size;
        String path = this.path;
        String pkg = this.pkg;
        com.tellevo.file.file.CleanRule rule = this.rule;
        // The output reads FileInfo4Doc(docId=..., name=..., ...), listing the constructor's
        // fields in constructor order, followed by path, pkg and rule.
        StringBuilder builder = dramerex.g_2.s("FileInfo4Doc(docId=", this.docId, ", name=", this.name, ", mime=");
        builder.append(this.mime);
        builder.append(", size=");
        builder.append(size);
        dramerex.g_2.v(builder, ", modTime=", this.modTime, ", uri=");
        builder.append(this.uri);
        builder.append(", isDir=");
        builder.append(this.isDir);
        builder.append(", path=");
        dramerex.g_2.w(builder, path, ", pkg=", pkg, ", rule=");
        builder.append(rule);
        builder.append(")");
        return builder.toString();
    }
}
