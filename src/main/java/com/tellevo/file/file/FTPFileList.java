package com.tellevo.file.file;

import java.util.List;

/**
 * The FTP folder source as ObjectPair builds it (configure, then listed): FtpServerConfig's FTP
 * access under the RemoteFileList name.
 */
public class FTPFileList extends RemoteFileList {
    private final FtpServerConfig ftp = new FtpServerConfig();

    @Override
    public List listFiles(String innerPath) throws Exception {
        this.ftp.init(this.user, this.password, this.host, this.path, this.note);
        this.ftp.port = this.port;
        return this.ftp.listFiles(innerPath);
    }

    @Override
    public boolean delete(String path) throws Exception {
        this.ftp.init(this.user, this.password, this.host, this.path, this.note);
        this.ftp.port = this.port;
        return this.ftp.delete(path);
    }
}
