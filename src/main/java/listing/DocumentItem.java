package listing;

import android.net.Uri;

import app.documents.DocumentFile;

import cn.talbetor.greendao.FileItem;

import docfile.DocFile;

/**
 * One entry of the document tree's listing, as the document view model shows and clicks it: either
 * a listed DocFile (file) or a tree document (document). uri and isDirectory come from whichever it
 * holds; toFileItem gives the file list's row for it.
 */
public class DocumentItem {
    public final DocFile file;
    public final DocumentFile document;

    public DocumentItem(DocFile file) {
        this.file = file;
        this.document = null;
    }

    public DocumentItem(DocumentFile document) {
        this.file = null;
        this.document = document;
    }

    public Uri getUri() {
        return file != null ? file.getUri() : document.getUri();
    }

    public boolean isDirectory() {
        return file != null ? file.isDirectory() : document.isDirectory();
    }

    /** The file list's row: name, folder flag, date, size and the uri (also as its path). */
    public FileItem toFileItem() {
        FileItem item = new FileItem();
        Uri uri = getUri();
        item.setName(file != null ? file.getName() : document.getName());
        item.setIsDirectory(isDirectory());
        item.setLastModified(file != null ? file.lastModified() : document.lastModified());
        item.setLength(file != null ? file.length() : document.length());
        item.setAbsPath(uri.toString());
        item.setUri(uri);
        item.setUriStr(uri.toString());
        return item;
    }
}
