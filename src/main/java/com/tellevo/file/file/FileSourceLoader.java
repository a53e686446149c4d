/*
 * Copies a file from, or lists a directory on, an SMB share named by the host field in the form
 * server/share/path. Both methods split that field the same way and open the client, the
 * connection and the login context lazily into fields. When they finish, they close the client and
 * clear all three fields, so each call that gets that far starts a fresh connection. copyFile
 * streams the remote file into a local file through a listener-aware stream. listFiles turns each
 * directory entry into a FileItem with an icon, a path and the entry's attributes.
 */
package com.tellevo.file.file;

import dramerex.c3_2;

import android.text.TextUtils;

import app.core.FileUtil2;

import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.s9_2;

import app.support5.IoUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * SMB 网络文件加载器
 */
public final class FileSourceLoader extends BaseRemoteFile {

    // smb 客户端
    public ls.SmbConnector client;
    // smb 连接
    public os.a_2 connection;
    // smb 上下文
    public ts.b context;

    /**
     * An empty or null remote path makes this return at once. The parsing below turns
     * "//nas/media/movies" into host "nas", share "media" and directory "movies"; the remote file
     * is then opened by its path within the share.
     */
    public final void copyFile(String smbFilePath, String localFilePath, final s9_2 transferListener) throws IOException {

        // host 格式：hostname/sharename/path/to/file
        if (TextUtils.isEmpty(smbFilePath)) return;

        String host = this.host;
        if (host != null && host.startsWith("//")) {
            host = host.substring(2, host.length());
        }

        String string2 = "";
        String string = "";

        if (host != null && host.contains("/")) {
            string2 = host.substring(host.indexOf("/") + 1, host.length());
            host = host.substring(0, host.indexOf("/"));
        }

        if (string2 == null) {
            string2 = "";
        }
        // Counts the slashes in the share part; if it has exactly one and that slash ends it, the
        // part is first passed to c3_2.h.
        if (string2 != null && string2.contains("/")) {
            int count = 0;
            if (!string2.equals("")) {
                int len = string2.length();
                for (int i = 0; i < len; i++) {
                    if (string2.charAt(i) == '/') {
                        count++;
                    }
                }
                if (count == 1 && string2.endsWith("/")) {
                    string2 = c3_2.h(1, 0, string2);
                }
            }
        }
        // Splits at the first slash: the part before it names the share and the part after it
        // names the directory. With no slash, the directory keeps its empty starting value.
        if (string2 != null && string2.contains("/")) {
            string = string2.substring(string2.indexOf("/") + 1, string2.length());
            string2 = string2.substring(0, string2.indexOf("/"));
        }

        // 建立连接
        if (client == null) client = new ls.SmbConnector();

        // An existing connection and context are reused. A failed connect is logged and rethrown,
        // and the client stays set.
        if (connection == null) {
            try {
                connection = client.a(host);
            } catch (IOException e1) {
                e1.printStackTrace();
                throw e1;
            }
        }

        if (context == null) {
            // 登录凭证
            ms.a_2 smbHolder;

            // Empty credentials are used only when both the user and the password are empty.
            // Otherwise the user name and the password's characters are used.
            if (TextUtils.isEmpty(user) && TextUtils.isEmpty(password)) {
                smbHolder = new ms.a_2("", new char[]{});
            } else {
                smbHolder = new ms.a_2(user, password.toCharArray());
            }

            // 创建上下文
            context = connection.k3(smbHolder);
        }

        us.e_2 smbShare = null;
        try {
            // A failure opening the share is logged and rethrown, and the client, connection and
            // context keep their values for the next call.
            smbShare = (us.e_2) context.a(string2);
        } catch (wr.a0_2 e) {
            e.printStackTrace();
            throw e;
        }

        // The local file is created or truncated before the remote file is opened.
        OutputStream out = new FileOutputStream(localFilePath);

        if (smbFilePath != null) {

            // Opens the file for reading while letting others read it, as a regular file. Copies
            // of the option and attribute sets drop the directory flags and add the non-directory
            // option.
            EnumSet<qr.a_2> accessMask = EnumSet.of(qr.a_2.GENERIC_READ);
            EnumSet<sr.a_2> attributes = EnumSet.of(sr.a_2.FILE_ATTRIBUTE_NORMAL);
            EnumSet<wr.s_2> shareAccess = EnumSet.of(wr.s_2.FILE_SHARE_READ);
            EnumSet<wr.d_2> options = EnumSet.noneOf(wr.d_2.class);
            // 以文件方式打开，去掉目录相关的选项与属性
            EnumSet<wr.d_2> createOptions = EnumSet.copyOf(options);
            createOptions.add(wr.d_2.FILE_NON_DIRECTORY_FILE);
            createOptions.remove(wr.d_2.FILE_DIRECTORY_FILE);
            EnumSet<sr.a_2> fileAttributes = EnumSet.copyOf(attributes);
            fileAttributes.remove(sr.a_2.FILE_ATTRIBUTE_DIRECTORY);

            us.f_2 file = smbShare.g(
                    smbFilePath,
                    accessMask,
                    fileAttributes,
                    shareAccess,
                    2,
                    createOptions);

            // 数据传输
            us.j_2 share = file.b;
            us.g_2 in = new us.g_2(file, share.f, share.g, transferListener);
            // Both the buffer and the stream's chunk size come from share.f, so each read asks for
            // at most one chunk. The loop stops when the stream returns -1.
            byte[] buffer = new byte[share.f];
            int len;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                // 写入文件
                out.write(buffer, 0, len);
            }
            // 关闭
            in.close();
        }
        // 关闭
        IoUtils.closeQuietly(out);
        // Closing the client and clearing all three fields makes the next call connect and log in
        // again.
        IoUtils.closeQuietly(client);
        client = null;
        connection = null;
        context = null;
    }

    public final ArrayList listFiles() {
        String string2 = "";
        // The directory stays null when the host names no path past the share, and that null is
        // what share.e receives.
        String string = null;
        String host = this.host;
        if (host != null && host.startsWith("//")) {
            host = host.substring(2, host.length());
        }

        if (host != null && host.contains("/")) {
            string2 = host.substring(host.indexOf("/") + 1, host.length());
            host = host.substring(0, host.indexOf("/"));
        }

        if (string2 == null) {
            string2 = "";
        }
        if (string2 != null && string2.contains("/")) {
            int count = 0;
            if (!string2.equals("")) {
                int len = string2.length();
                for (int i = 0; i < len; i++) {
                    if (string2.charAt(i) == '/') {
                        count++;
                    }
                }
                if (count == 1 && string2.endsWith("/")) {
                    string2 = c3_2.h(1, 0, string2);
                }
            }
        }
        if (string2 != null && string2.contains("/")) {
            string = string2.substring(string2.indexOf("/") + 1, string2.length());
            string2 = string2.substring(0, string2.indexOf("/"));
        }

        // 建立连接
        if (client == null) client = new ls.SmbConnector();

        // If connecting fails, the method returns null at once, before the try block whose finally
        // closes the client.
        if (connection == null) {
            try {
                connection = client.a(host);
            } catch (IOException e1) {
                e1.printStackTrace();
                return null;
            }
        }

        if (context == null) {
            // 登录凭证
            ms.a_2 smbHolder;

            if (TextUtils.isEmpty(user) && TextUtils.isEmpty(password)) {
                smbHolder = new ms.a_2("", new char[]{});
            } else {
                smbHolder = new ms.a_2(user, password.toCharArray());
            }


            // 创建上下文
            context = connection.k3(smbHolder);
        }

        // If opening the share or listing it throws wr.a0_2, the result is still null. Once the
        // list exists, the method returns it with the entries added so far.
        ArrayList files = null;
        try {
            us.e_2 share = (us.e_2) this.context.a(string2);

            ArrayList entries = share.e(string);
            files = new ArrayList<>();

            Iterator iterator = entries.iterator();
            while (true) {
                String key;
                int iconReId;

                if (!iterator.hasNext()) {
                    break;
                }

                ur.m_2 fileInfo = (ur.m_2) iterator.next();
                key = fileInfo.a;

                // An entry with an empty a name falls back to its f name. The "." and ".." entries
                // are then skipped.
                if (TextUtils.isEmpty(key)) {
                    key = fileInfo.f;
                }

                if (".".equals(key)) {
                    continue;
                }
                if ("..".equals(key)) {
                    continue;
                }

                qr.b lastWriteTime = fileInfo.c;
                long fileAttributes = fileInfo.e;
                // 0x10 为目录属性，0x2 为隐藏属性
                boolean isDir = (fileAttributes & 0x10L) == 16L;
                boolean isHidden = (fileAttributes & 2L) == 2L;

                // Folders get the folder icon. Files get the icon of their extension's FileType
                // when one is found, or the generic icon otherwise. A MIME type of exactly "image"
                // overrides both with the image icon.
                iconReId = R.drawable.otherfile;

                if (isDir) {
                    iconReId = R.drawable.folder;
                } else {
                    FileType localFileType = FileTypeLookup.findIgnoreCase(FileUtil2.getFileExtensionFromPath(key));
                    if (localFileType != null) {
                        iconReId = localFileType.iconRes;
                    }
                    String type = FileUtil2.getMimeType(key, false);
                    if ("image".equals(type)) {
                        iconReId = R.drawable.icon_jpg;
                    }
                }
                String iconUri = "drawable://" + iconReId;
                FileItem fileItem = new FileItem();
                fileItem.setIsDirectory(isDir);
                fileItem.setCoverImgUri(iconUri);
                // The trailing slash is trimmed from the display name only; the path below appends
                // the entry's untrimmed a name.
                if (key != null && key.endsWith("/")) {
                    key = key.substring(0, key.length() - 1);
                }
                fileItem.setName(key);
                // The path is host/share[/directory]/name without the leading "//", for example
                // "nas/media/movies/a.mp4".
                StringBuilder builder = new StringBuilder(host);
                builder.append('/');
                builder.append(string2);

                if (string != null) {
                    builder.append('/');
                    builder.append(string);
                }
                builder.append('/');
                builder.append(fileInfo.a);
                String absPath = builder.toString();

                fileItem.setAbsPath(absPath);
                fileItem.setIsShow(true);
                fileItem.setCount(1);
                // setTime records the moment of listing, while setLastModified takes the entry's
                // last-write time.
                fileItem.setTime(System.currentTimeMillis());
                fileItem.setLastModified(lastWriteTime.a());
                fileItem.setIsHidden(isHidden);
                fileItem.setLength(fileInfo.d);
                files.add(fileItem);
            }
        } catch (wr.a0_2 e) {
            e.printStackTrace();
        } finally {
            // Runs on every path once the share is being opened, including failures, so the client
            // is closed and the fields are cleared.
            IoUtils.closeQuietly(client);
            client = null;
            connection = null;
            context = null;
        }
        return files;

    }
}
