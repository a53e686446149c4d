/*
 * Holds the connection settings for a remote file source: user, password, host and port, plus a
 * current path and a note. init derives authMode from the credentials.
 */
package com.tellevo.file.file;

import android.text.TextUtils;

import java.io.Serializable;

public abstract class BaseRemoteFile implements HasPath, BaseFile, Serializable {
    public String user;
    public String password;
    public String host;
    public int port;
    public String authMode = "none";//none,basic
    public String parentId;//current remote Path in realRemote

    public String path; //不用设置成 static
    public String note;


    public void init(String user, String password, String host, String path, String note) {
        this.user = user;
        this.password = password;
        this.host = host;
        this.path = path;
        this.note = note;

        // Both user and password must be empty for "none". TextUtils.isEmpty counts null as empty,
        // so user "bob" with a null password still gives "basic".
        if(TextUtils.isEmpty(user) && TextUtils.isEmpty(password)){
            authMode ="none";
        } else {
            authMode ="basic";
        }
    }


    @Override
    public final String getPath() {
        return path;
    }
}
