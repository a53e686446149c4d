/*
 * Describes one document entry. The id, name, MIME type, modification time, URI and directory flag
 * are fixed at construction, while size, path, package and rule can change later. getPath derives
 * the path from the id on first use and caches it. equals and hashCode cover all ten fields,
 * including the mutable ones, so caching the path or changing the size changes the hash of an
 * instance that may already sit in a hash-based collection.
 */
package app.cache.scan;

import android.net.Uri;

import com.tellevo.base.HashCombiner;
import com.tellevo.file.file.CleanRule;

import app.crypto.misc.DocumentChecker;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
    /**
     * Full slash-separated document id; FileTree uses it as the node key.
     */
    public final String docId;
    public final String name;
    public final String mime;
    /**
     * Not final, so it can be changed after construction; FileTree.computeSize adds it up exactly
     * as stored.
     */
    public long size;
    public final long modTime;
    public final Uri uri;
    public final boolean isDir;
    /**
     * Cache for getPath; starts out null.
     */
    public String path;
    public String pkg;
    public CleanRule rule;
    /** The DocFileInfo this one was made from, when the chart was given one. */
    public app.filebrowser2.DocFileInfo doc;

    public FileInfo(String str, String str2, String str3, long j, long j10, Uri uri, boolean z) {
        this.docId = str;
        this.name = str2;
        this.mime = str3;
        this.size = j;
        this.modTime = j10;
        this.uri = uri;
        this.isDir = z;
        this.path = null;
        this.pkg = null;
        this.rule = null;
    }

    /**
     * A null or empty cached value triggers a fresh lookup from docId. The result is stored even
     * when it is null or empty, so such a result is looked up again on the next call.
     */
    public final String getPath() {
        String path = this.path;
        if (path != null && path.length() != 0) {
            return this.path;
        }
        String[] quoted = LocalMode.roots;
        String docPath = DocumentChecker.getDocPath(this.docId);
        this.path = docPath;
        return docPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileInfo) {
                FileInfo other = (FileInfo) obj;
                if (Intrinsics.areEqual(this.docId, other.docId) && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.mime, other.mime) && this.size == other.size
                        && this.modTime == other.modTime && Intrinsics.areEqual(this.uri, other.uri)
                        && this.isDir == other.isDir && Intrinsics.areEqual(this.path, other.path)
                        && Intrinsics.areEqual(this.pkg, other.pkg) && Intrinsics.areEqual(this.rule, other.rule)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i9;
        int i10;
        String str = this.docId;
        int i11 = 0;
        if (str == null) {
            i9 = 0;
        } else {
            i9 = str.hashCode();
        }
        int i12 = i9 * 31;
        String str2 = this.name;
        if (str2 == null) {
            i10 = 0;
        } else {
            i10 = str2.hashCode();
        }
        int i13 = (i12 + i10) * 31;
        String str3 = this.mime;
        if (str3 != null) {
            i11 = str3.hashCode();
        }
        // Follows the 31-multiplier pattern: each field's hash is added and the total multiplied
        // by 31 before the next field, null fields count as 0, and the two long fields and the
        // boolean are mixed in through helper combiners.
        int hashCode = dramerex.g_2.g(dramerex.g_2.g((i13 + i11) * 31, this.size, 31), this.modTime, 31);
        Uri uri = this.uri;
        int i18 = 0;
        if (uri != null) {
            i18 = uri.hashCode();
        }
        int combine = HashCombiner.combine((hashCode + i18) * 31, 31, this.isDir);
        String str4 = this.path;
        int i14 = 0;
        if (str4 == null) {
            i14 = 0;
        } else {
            i14 = str4.hashCode();
        }
        int i15 = (combine + i14) * 31;
        String str5 = this.pkg;
        int i16 = 0;
        if (str5 == null) {
            i16 = 0;
        } else {
            i16 = str5.hashCode();
        }
        int i17 = (i15 + i16) * 31;
        CleanRule fileRule = this.rule;
        int i19 = 0;
        if (fileRule != null) {
            i19 = fileRule.hashCode();
        }
        return i17 + i19;
    }

    @Override
    public final String toString() {
        long j = this.size;
        String str = this.path;
        String str2 = this.pkg;
        CleanRule fileRule = this.rule;
        // The text is labelled FileInfo4Doc, not with the class name.
        StringBuilder sb = new StringBuilder("FileInfo4Doc(docId=");
        sb.append(this.docId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", size=");
        sb.append(j);
        sb.append(", modTime=");
        sb.append(this.modTime);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", isDir=");
        sb.append(this.isDir);
        sb.append(", path=");
        dramerex.g_2.w(sb, str, ", pkg=", str2, ", rule=");
        return sb.append(fileRule).append(")").toString();
    }
}
