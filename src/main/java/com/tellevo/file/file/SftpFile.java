/*
 * Browses a remote folder over SFTP with JSch. connect opens one session from the stored user,
 * host, port and optional password, plus one SFTP channel kept in sftp and reused while it stays
 * connected. list normalises the path, lists it through that channel under the object's lock, and
 * turns each entry into a FileItem with its icon, suffix, hidden flag and remote flag.
 * openSftpChannel and getChannel open a further channel on the same session on each call. The
 * connection fields are transient, so default Java serialization skips them.
 */
package com.tellevo.file.file;

import android.app.Activity;
import android.text.TextUtils;

import app.core.FileUtil2;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpATTRS;
import com.jcraft.jsch.SftpException;
import ssh.prompt.DialogUserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class SftpFile extends ServerConfig implements FileLoadListener {
    public transient DialogUserInfo userInfo;
    public transient Session session;
    public transient ChannelSftp sftp;

    // wrapped DialogUserInfo with weak reference
    public SftpFile(Activity activity) {
        WeakReference<Activity> dialogRef = new WeakReference<>(activity);
        userInfo = new DialogUserInfo(dialogRef);
    }

    public final void connect() throws JSchException {
        Channel channel = this.sftp;
        // Returns early only when the kept channel is still connected; a dropped channel leads to
        // a whole new session, not just a new channel.
        if (channel != null && channel.isConnected()) {
            return;
        }
        String us = this.user;
        String host = this.host;
        int sshPort = this.port;
        JSch jsch = new JSch();
        if (this.session != null) {
            // The old session is closed before a new one replaces it, so at most one session stays
            // open per object.
            this.session.disconnect();
        }
        this.session = jsch.getSession(us, host, sshPort);
        String psw = this.password;
        // An empty or null password sets none, leaving authentication to userInfo's prompts.
        if (!TextUtils.isEmpty(psw)) {
            this.session.setPassword(psw);
        }
        if (this.userInfo == null) {
            // Restores a prompt helper with no activity when userInfo is null, as after
            // deserialization, since the field is transient.
            this.userInfo = new DialogUserInfo(null);
        }
        this.session.setUserInfo(this.userInfo);
        this.session.connect();

        Channel channelSftp = this.session.openChannel("sftp");
        channelSftp.connect();
        // The channel is stored only after it connects, so a failure leaves sftp on its old value.
        this.sftp = (ChannelSftp) channelSftp;
    }

    /** Lists path, as list does; the save flow takes the listing as proof the path is there. */
    public final List resolve(String path) throws JSchException, SftpException {
        return list(path);
    }

    public final List list(String path) throws JSchException, SftpException {
        // Locking on this keeps concurrent listings from reconnecting or sharing the channel at
        // the same time.
        synchronized (this) {
            if (!TextUtils.isEmpty(path)) {
                if (!path.startsWith("/")) {
                    path = "/" + path;
                }
            } else {
                path = "/";
            }
            // 子项绝对路径的前缀，以 / 结尾
            String dirPath = !path.endsWith("/") ? path + "/" : path;
            connect();
            Vector vector = sftp.ls(path);
            if (vector != null) {
                // The inherited path is updated only when ls returns a listing.
                super.path = path;
                ArrayList<FileItem> list = new ArrayList<>();
                for (int i = 0; i < vector.size(); i++) {
                    Object obj = vector.elementAt(i);
                    // "." or ".." 当前目录和上层目录
                    if (obj instanceof ChannelSftp.LsEntry) {
                        ChannelSftp.LsEntry le = (ChannelSftp.LsEntry) obj;
                        String filename = le.getFilename();
                        if (".".equals(filename) || "..".equals(filename)) {
                            continue;
                        }
                        FileItem fileItem = new FileItem();
                        //简单填充数据
                        fileItem.setName(filename);
                        fileItem.setAbsPath(dirPath + filename);
                        // Defaults for an entry without attributes: a plain file of length 0
                        // modified at 0.
                        fileItem.setIsDirectory(false);
                        Long zero = 0L;
                        fileItem.setLength(zero);
                        fileItem.setLastModified(zero);
                        //可选填充数据
                        SftpATTRS attr = le.getAttrs();
                        boolean isDir = false;
                        int iconId = R.drawable.otherfile;
                        FileType fileType = null;
                        if (attr != null) {
                            isDir = attr.isDir();
                            long size = attr.getSize();
                            int mtime = attr.getMTime();
                            attr.getPermissions();

                            fileItem.setIsDirectory(isDir);
                            fileItem.setLength(size);
                            // SFTP mtime is in seconds; widening to long before multiplying keeps
                            // values like 1,700,000,000 * 1000 from overflowing int.
                            fileItem.setLastModified((long) mtime * 1000L);
                        }
                        if (isDir) {
                            iconId = R.drawable.folder;
                        } else {//其他文件
                            String ext = FileUtil2.getFileExtensionFromPath(filename);
                            fileType = FileTypeLookup.findIgnoreCase(ext);
                            if (fileType != null) {
                                iconId = fileType.iconResId;
                            }
                            final String mimeType = FileUtil2.getMimeType(filename, false);
                            // Any file whose mime lookup gives exactly "image" shows the jpg icon,
                            // overriding the type icon.
                            if ("image".equals(mimeType)) {
                                iconId = R.drawable.icon_jpg;
                            }
                        }
                        String coverUri = "drawable://" + iconId;

                        // Folders get suffix -1, files of unknown type 0, others the ordinal of
                        // their FileType.
                        fileItem.setSuffix(isDir ? -1 : (fileType == null ? 0 : fileType.ordinal()));
                        fileItem.setCoverImgUri(coverUri);

                        fileItem.setIsHidden(!TextUtils.isEmpty(filename) && '.' == filename.charAt(0)); //开头为. 的时候 isHidden = true

                        // Every child records the listed folder's normalised path, which has no
                        // trailing slash unless it is "/".
                        fileItem.setInnerPath(path);
                        fileItem.setIsShow(true);
                        fileItem.setTime(System.currentTimeMillis());
                        fileItem.setCount(1); //默认子元素个数
                        fileItem.setIsRemote(true);

                        list.add(fileItem);
                    }
                }
                return list;
            }
            return null;
        }
    }

    /**
     * Opens a new channel on the session on each call, apart from sftp; the caller holds the only
     * reference and must disconnect it.
     */
    public final ChannelSftp openSftpChannel() throws JSchException {
        connect();

        Channel channel = session.openChannel("sftp");
        channel.connect();
        return (ChannelSftp) channel;
    }

    /** An open SFTP channel, as openSftpChannel gives it; a failure to open it is an IOException. */
    public final ChannelSftp getChannel() throws java.io.IOException {
        try {
            return openSftpChannel();
        } catch (JSchException e) {
            // The JSch failure is kept as the cause, so callers that handle only IOException can
            // still inspect it.
            throw new java.io.IOException(e);
        }
    }
}
