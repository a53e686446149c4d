package cn.talbetor.model;

import android.net.Uri;

/**
 * One document under a tree uri while it is copied: its uris (uri as the listing built it,
 * fileUri the document itself), its id or name, whether it is a directory, its size and the bytes
 * done so far. The copy code spells some fields two ways (isDirectory/directory,
 * transferred/copied, documentId/name), so both are here.
 */
public class UriProgress {
    public Uri uri;
    public Uri fileUri;
    public String documentId;
    public String name;
    public boolean isDirectory;
    public boolean directory;
    public long size;
    public long transferred;
    public long copied;
}
