package com.tellevo.file.file;

import java.util.List;

/**
 * The root of the browser's remote folder sources (FTP, SFTP, WebDAV, SMB): the account (user,
 * password, host, port, path from BaseRemoteFile), set with configure. Listing and deleting are
 * the sources' own; a source that does not list or delete through these answers with
 * UnsupportedOperationException.
 */
public abstract class RemoteFile extends BaseRemoteFile {

    /** Sets the account: user and password (both empty for anonymous), host, start path, note. */
    public void configure(String user, String password, String host, String path, String note) {
        init(user, password, host, path, note);
    }

    /** The entries of the folder innerPath below the account's path (the start folder for null). */
    public List listFiles(String innerPath) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " lists through its own calls");
    }

    /** Deletes the remote file or folder at path. */
    public boolean delete(String path) throws Exception {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " deletes through its own calls");
    }
}
