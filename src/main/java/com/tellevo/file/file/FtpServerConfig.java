package com.tellevo.file.file;

import android.text.TextUtils;

import cn.talbetor.common.FileTypeHelper;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import compat.ByteWiper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * An FTP server as a remote folder source: host is "server" or "server:port" (21 when no port is
 * given), user and password the login (anonymous when both are empty), path the start folder.
 * Every call opens its own connection in passive binary mode; a listing closes it at once, a
 * stream when the stream is closed.
 */
public class FtpServerConfig extends ServerConfig implements FileLoadListener {

    private FTPClient connect() throws IOException {
        String server = this.host == null ? "" : this.host;
        int serverPort = this.port > 0 ? this.port : FTP.DEFAULT_PORT;
        int colon = server.lastIndexOf(':');
        if (colon > 0) {
            try {
                serverPort = Integer.parseInt(server.substring(colon + 1));
                server = server.substring(0, colon);
            } catch (NumberFormatException ignored) {
            }
        }
        FTPClient client = new FTPClient();
        client.setControlEncoding("UTF-8");
        client.connect(server, serverPort);
        if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
            client.disconnect();
            throw new IOException("FTP server refused the connection: " + client.getReplyCode());
        }
        boolean anonymous = TextUtils.isEmpty(this.user) && TextUtils.isEmpty(this.password);
        if (!client.login(anonymous ? "anonymous" : this.user, anonymous ? "" : this.password)) {
            client.disconnect();
            throw new IOException("FTP login failed");
        }
        client.enterLocalPassiveMode();
        client.setFileType(FTP.BINARY_FILE_TYPE);
        return client;
    }

    private String fullPath(String innerPath) {
        String base = TextUtils.isEmpty(this.path) ? "/" : this.path;
        if (TextUtils.isEmpty(innerPath)) {
            return base;
        }
        if (innerPath.startsWith("/")) {
            return innerPath;
        }
        return base.endsWith("/") ? base + innerPath : base + "/" + innerPath;
    }

    private static void close(FTPClient client) {
        try {
            if (client.isConnected()) {
                client.logout();
                client.disconnect();
            }
        } catch (IOException ignored) {
        }
    }

    /** The entries of the folder as FileItems (absolute paths on the server). */
    @Override
    public List listFiles(String innerPath) throws IOException {
        String folder = fullPath(innerPath);
        FTPClient client = connect();
        try {
            FTPFile[] files = client.listFiles(folder);
            ArrayList items = new ArrayList();
            if (files == null) {
                return items;
            }
            for (FTPFile file : files) {
                if (file == null || ".".equals(file.getName()) || "..".equals(file.getName())) {
                    continue;
                }
                items.add(toFileItem(folder, file));
            }
            return items;
        } finally {
            close(client);
        }
    }

    private static FileItem toFileItem(String folder, FTPFile file) {
        String name = file.getName();
        boolean isDir = file.isDirectory();
        int iconRes = R.drawable.otherfile;
        int suffix = -1;
        if (isDir) {
            iconRes = R.drawable.folder;
        } else {
            FileType fileType = FileTypeHelper.findByNameIgnoreCase(ByteWiper.getExtension(name));
            suffix = fileType == null ? 0 : fileType.ordinal();
            if (fileType != null) {
                iconRes = fileType.iconRes;
            }
            if ("image".equals(ByteWiper.getMediaType(name, false))) {
                iconRes = R.drawable.icon_jpg;
            }
        }
        FileItem item = new FileItem();
        item.setIsDirectory(isDir);
        item.setName(name);
        item.setAbsPath(folder.endsWith("/") ? folder + name : folder + "/" + name);
        item.setSuffix(suffix);
        item.setCoverImgUri("drawable://" + iconRes);
        item.setIsShow(true);
        item.setCount(1);
        item.setTime(System.currentTimeMillis());
        item.setLastModified(file.getTimestamp() == null ? 0L : file.getTimestamp().getTimeInMillis());
        item.setIsHidden(name.startsWith("."));
        item.setLength(isDir ? 0L : file.getSize());
        return item;
    }

    /** The content of the file at absPath; closing the stream ends the transfer and the connection. */
    public InputStream openStream(String absPath) throws IOException {
        if (TextUtils.isEmpty(absPath)) {
            return null;
        }
        final FTPClient client = connect();
        InputStream stream = client.retrieveFileStream(fullPath(absPath));
        if (stream == null) {
            close(client);
            throw new IOException("FTP download failed: " + client.getReplyCode());
        }
        return new FilterInputStream(stream) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                    client.completePendingCommand();
                } finally {
                    FtpServerConfig.close(client);
                }
            }
        };
    }

    @Override
    public boolean delete(String absPath) throws IOException {
        FTPClient client = connect();
        try {
            String target = fullPath(absPath);
            return client.deleteFile(target) || client.removeDirectory(target);
        } finally {
            close(client);
        }
    }
}
