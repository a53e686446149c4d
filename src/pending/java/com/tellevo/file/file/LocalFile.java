package com.tellevo.file.file;

import cn.talbetor.greendao.FileItem;

import java.util.List;

/**
 * The base of the older remote file systems (WebDAVOKhttpFile): the account (base URL, the path
 * below it, user and password; authMode "none" or "basic") with innerPath, the folder last listed,
 * and the operations every such file system offers on FileItems.
 */
public abstract class LocalFile implements HasPath {
    public String baseUrl;
    public String path;
    public String username;
    public String password;
    public String authMode = "none";
    public String innerPath;

    public String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setInnerPath(String innerPath) {
        this.innerPath = innerPath;
    }

    public abstract boolean isLocalFile() throws Exception;

    public abstract boolean download(String fromPath, String toPath) throws Exception;

    public abstract List<FileItem> search(String pattern) throws Exception;

    public abstract List<FileItem> list(String path) throws Exception;

    public abstract boolean add(FileItem fileItem) throws Exception;

    public abstract boolean createDir(FileItem fileItem) throws Exception;

    public abstract boolean delete(String url) throws Exception;

    public abstract boolean rename(FileItem origin, String newName) throws Exception;
}
