package com.tellevo.file.file;

/**
 * A remote source reached over a server protocol (SFTP, WebDAV, SMB, FTP): the account plus
 * innerPath, the folder shown below the account's path (relativePath in the transfer code's
 * spelling), and for URL-based servers baseUrl (scheme, host and port) and basePath (the server's
 * root path). username, ip and authType repeat user, host and authMode as the save dialog reads
 * them; init keeps them equal.
 */
public abstract class ServerConfig extends RemoteConfig {
    public String innerPath;
    public String relativePath;
    public String baseUrl;
    public String basePath;
    public String username;
    public String ip;
    public String authType;

    @Override
    public void init(String user, String password, String host, String path, String note) {
        super.init(user, password, host, path, note);
        this.username = user;
        this.ip = host;
        this.authType = this.authMode;
    }
}
