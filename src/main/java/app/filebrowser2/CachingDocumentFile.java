/*
 * Wraps a DocumentNode so that its name, size, modification time and directory flag are read from
 * the node at most once each, then turns them into a FileItem for the file list. toFileItem reads
 * those cached values and picks an icon and a type index from the file's extension. Equality,
 * hashing and the text form depend on the wrapped node alone.
 */
package app.filebrowser2;

import dramerex.c3_2;

import app.core.FileUtil2;
import app.document.DocumentNode;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CachingDocumentFile {

    public final DocumentNode documentFile;
    // Properties of the wrapped document, each read lazily on first use.
    public final Lazy name;
    public final Lazy contentType;
    public final Lazy length;
    public final Lazy lastModified;
    public final Lazy isDirectory;

    public CachingDocumentFile(DocumentNode documentFile) {
        this.documentFile = documentFile;
        // The lambdas read this.documentFile only when first evaluated, not during construction,
        // so each node call happens at most once per wrapper.
        this.name = LazyKt.lazy(() -> this.documentFile.getName());
        // contentType never consults the node; it always yields an empty string, which toFileItem
        // copies into the item.
        this.contentType = LazyKt.lazy(() -> "");
        this.length = LazyKt.lazy(() -> this.documentFile.length());
        this.lastModified = LazyKt.lazy(() -> this.documentFile.lastModified());
        this.isDirectory = LazyKt.lazy(() -> this.documentFile.isDirectory());
    }

    /** The wrapped document under the name DocumentsViewModel reads its known entries by. */
    public final DocumentNode getNode() {
        return this.documentFile;
    }

    public final FileItem toFileItem() {
        String drawablePrefix;

        FileType fileType;
        int typeIndex;
        // The first call to toFileItem triggers the node reads, and later calls reuse the cached
        // values.
        boolean isDir = ((Boolean) this.isDirectory.getValue()).booleanValue();
        String fileName = (String) this.name.getValue();
        FileItem fileItem = new FileItem();
        fileItem.setName(fileName);
        fileItem.contentType = (String) this.contentType.getValue();
        fileItem.setIsDirectory(Boolean.valueOf(isDir));
        fileItem.setLastModified((Long) this.lastModified.getValue());
        fileItem.setLength((Long) this.length.getValue());
        // The URI string serves as both the absolute path and the URI string, so the item carries
        // no file-system path.
        String uri = this.documentFile.getUri().toString();
        fileItem.setAbsPath(uri);

        fileItem.setUri(this.documentFile.getUri());
        fileItem.setUriStr(uri);

        int suffix = -1;
        fileItem.setCount(1);
        fileItem.setIsRemote(false);
        // The icon starts as the generic file drawable and is replaced only when the entry is a
        // folder, has a known extension or has an image MIME type.
        int iconRes = R.drawable.otherfile;

        if (isDir) {
            iconRes = R.drawable.folder;
            typeIndex = -1;
            drawablePrefix = "drawable://";
            fileType = null;
        } else {
            // An unknown extension gives null, which leaves the generic icon and a type index of
            // 0.
            FileType findIgnoreCase = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(fileName));
            if (findIgnoreCase != null) {
                iconRes = findIgnoreCase.iconRes;
            }
            // The image check runs after the extension lookup, so for image files it overrides the
            // type's own icon, while the suffix still comes from the type.
            if ("image".equals(FileUtil2.getMimeType(fileName, false))) {
                iconRes = R.drawable.icon_jpg;
            }
            drawablePrefix = "drawable://";
            fileType = findIgnoreCase;
            typeIndex = 0;
        }

        String coverImgUri = c3_2.j(iconRes, drawablePrefix);
        // For files, a found type replaces the default index 0 with its ordinal.
        if (fileType != null) {
            typeIndex = fileType.ordinal();
        }
        // Directories keep suffix -1 whatever typeIndex holds; for example, a folder gives -1 and
        // a file named a.xyz with no matching type gives 0.
        if (!isDir) {
            suffix = typeIndex;
        }

        fileItem.setSuffix(suffix);
        fileItem.setCoverImgUri(coverImgUri);

        return fileItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachingDocumentFile)) {
            return false;
        }
        CachingDocumentFile cachingDocumentFile = (CachingDocumentFile) obj;
        // The lazy fields are left out, so two wrappers of equal nodes are equal even if only one
        // has cached its values.
        if (!Intrinsics.areEqual(this.documentFile, cachingDocumentFile.documentFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the node alone, which matches equals.
        int hashCode = this.documentFile.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        DocumentNode documentNode = this.documentFile;
        return "CachingDocumentFile(documentFile=" + documentNode + ")";
    }
}
