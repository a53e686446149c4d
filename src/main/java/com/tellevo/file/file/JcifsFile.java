/*
 * A remote folder on an SMB server, reached through jcifs: host holds "server/share/dir" (the
 * account's root, also read as ip and rootPath), user and password the credentials (also read as
 * username and userName; both empty means anonymous). Lists folders as FileItems, opens, downloads,
 * uploads and deletes files by their "server/share/path" form.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;

import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import compat.ByteWiper;
import compat.ProgressListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;

public class JcifsFile extends ServerConfig {
    public static final String TAG = "JcifsFile";

    /** Appended to path when the listing is logged. */
    public String query;
    /** The account's root ("server/share/dir"), the same as host (and as ip). */
    public String rootPath;
    /** The user name, the same as user (and as username). */
    public String userName;

    public static boolean hasValue(String string) {
        return !TextUtils.isEmpty(string);
    }

    /** A user name or password escaped for the user part of an smb:// URL. */
    public static String escapeUserInfo(String value) {
        return value == null ? null : value.replace("%", "%25").replace("@", "%40").replace(":", "%3A")
                .replace("/", "%2F").replace("?", "%3F").replace("#", "%23");
    }

    @Override
    public void init(String user, String password, String host, String path, String note) {
        super.init(user, password, host, path, note);
        this.ip = host;
        this.rootPath = host;
        this.username = user;
        this.userName = user;
    }

    /** The SmbFile for "server/share/path", with the credentials in the URL when both are set. */
    private SmbFile toSmbFile(String path) throws IOException {
        if (path.startsWith("smb://")) {
            path = path.substring(6);
        }
        if (hasValue(this.user) && hasValue(this.password)) {
            String credentials = escapeUserInfo(this.user) + ":" + escapeUserInfo(this.password) + "@";
            return new SmbFile(path.contains(credentials) ? "smb://" + path : "smb://" + credentials + path);
        }
        this.authMode = "none";
        return new SmbFile("smb://" + path);
    }

    public final ArrayList list() {
        return list(null);
    }

    public final ArrayList listFiles() {
        return list(null);
    }

    /**
     * The entries of the folder host + path (host alone for a null path); a file gives a one-item
     * list. Null for a path of the "/" or "\" form, or when the folder can't be read.
     */
    public final ArrayList list(String path) {
        String url = this.host == null ? "" : this.host;
        if (path != null) {
            url = url + path;
        }
        Log.d(TAG, "url: " + url);
        if (TextUtils.isEmpty(url) || url.startsWith("/") || url.startsWith("\\")) {
            return null;
        }
        try {
            SmbFile smbFile = toSmbFile(url);
            ArrayList items = new ArrayList();
            if (smbFile.isDirectory()) {
                SmbFile[] children = smbFile.listFiles();
                if (children != null) {
                    for (SmbFile child : children) {
                        items.add(toFileItem(child));
                    }
                }
            } else if (smbFile.isFile()) {
                items.add(toFileItem(smbFile));
            }
            return items;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A list entry for the remote file; the path shown and stored leaves the credentials out. */
    private FileItem toFileItem(SmbFile file) throws IOException {
        boolean isDir = file.isDirectory();
        String name = file.getName();
        if (name != null && name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        int iconRes = R.drawable.otherfile;
        int suffix = -1;
        if (isDir) {
            iconRes = R.drawable.folder;
        } else {
            FileType fileType = FileTypeHelper.findByNameIgnoreCase(FileUtil2.getFileExtensionFromPath(name));
            suffix = fileType == null ? 0 : fileType.ordinal();
            if (fileType != null) {
                iconRes = fileType.iconRes;
            }
            if ("image".equals(ByteWiper.getMediaType(name, false))) {
                iconRes = R.drawable.icon_jpg;
            }
        }
        String absPath = file.getPath();
        if (absPath.startsWith("smb://")) {
            absPath = absPath.substring(6);
        }
        if (hasValue(this.user) && hasValue(this.password)) {
            String credentials = escapeUserInfo(this.user) + ":" + escapeUserInfo(this.password) + "@";
            if (absPath.startsWith(credentials)) {
                absPath = absPath.substring(credentials.length());
            }
        }
        FileItem item = new FileItem();
        item.setIsDirectory(isDir);
        item.setCoverImgUri("drawable://" + iconRes);
        item.setName(name);
        item.setAbsPath(absPath);
        item.setSuffix(suffix);
        item.setIsShow(true);
        item.setCount(1);
        item.setTime(System.currentTimeMillis());
        item.setLastModified(file.getDate());
        item.setIsHidden(file.isHidden());
        item.setLength(isDir ? 0L : file.length());
        return item;
    }

    /** The caller closes the stream. Null for an empty path. */
    public final InputStream openInputStream(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new SmbFileInputStream(toSmbFile(path));
    }

    /** Deletes the remote file or folder; failures are printed. */
    public final boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            toSmbFile(path).delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void download(String path, String to) throws IOException {
        download(path, to, null);
    }

    /** Copies the remote file to the local path to, reporting the bytes copied to listener. */
    public final void download(String path, String to, ProgressListener listener) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new BufferedInputStream(new SmbFileInputStream(toSmbFile(path)));
            output = new BufferedOutputStream(new FileOutputStream(to));
            ByteWiper.copy(input, output, listener);
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /** Copies the local file at filePath to the remote file; failures are printed. */
    public static void upload(SmbFile smbFile, String filePath, ProgressListener listener) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new BufferedInputStream(new FileInputStream(new File(filePath)));
            output = new SmbFileOutputStream(smbFile);
            ByteWiper.copy(input, output, listener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
