package com.tellevo.file.file;

import java.io.InputStream;
import java.util.List;

/**
 * An SMB server as a remote folder source ("server/share/dir" in host), reached through jcifs the
 * way JcifsFile does: setup sets the account, load lists a folder, openStream reads a file, and
 * isReachable tells whether the server answers a listing.
 */
public class SmbServerConfig extends ServerConfig {

    private JcifsFile smb() {
        JcifsFile file = new JcifsFile();
        file.init(this.user, this.password, this.host, this.path, this.note);
        return file;
    }

    public void setup(String user, String password, String host, String path, String note) {
        init(user, password, host, path, note);
    }

    /** The entries of host + path (host alone for null); null when the server can't be listed. */
    public List load(String path) {
        return smb().list(path);
    }

    @Override
    public List listFiles(String innerPath) {
        return load(innerPath);
    }

    public InputStream openStream(String path) throws Exception {
        return smb().openInputStream(path);
    }

    @Override
    public boolean delete(String path) {
        return smb().delete(path);
    }

    public boolean isReachable() throws Exception {
        return smb().list(null) != null;
    }
}
