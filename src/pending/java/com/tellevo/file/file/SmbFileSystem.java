package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;

import filetype.MimeTypeUtil;

import fileio.FileIoUtil;

import smbinfo.RemoteEntry;

import smberror.RemoteException;

import logging.Logger;

import smb.client.SmbClient;
import smbconnection.SmbConnection;

import smbauth.SmbCredentials;

import smbshare.SmbDiskShare;

import smbtime.SmbFileTime;

/**
 * Relies on RemoteFileSystem for getBaseUrl, getPath, getUsername, getPassword and setAuthMode;
 * the overridden write operations rename, removeItem and canWrite return false without touching
 * the server.
 */
public class SmbFileSystem extends RemoteFileSystem implements Serializable {
    public static final boolean DEBUG = false;
    /**
     * 8192 * 2 gives 16384 bytes.
     */
    public static final int BUFFER_SIZE = 8192 * 2;
    /**
     * Log tag that list and checkConnection use when they print the URL they are about to query.
     */
    public static final String TAG = "JcifsFile";

    /**
     * Starts false and is only reported through isLoggedIn.
     */
    public boolean loggedIn = false;

    /**
     * True only for a non-null, non-empty string; credentials are embedded in a URL only when both
     * the username and the password pass this test.
     */
    public static boolean isNotEmpty(String string) {
        return !TextUtils.isEmpty(string);
    }

    @Override
    public boolean download(String url, String to) throws Exception {
        return downloadFile(url, to, null);
    }

    @Override
    public boolean canWrite(FileItem item) throws Exception {
        return false;
    }

    /**
     * Parses the base URL, then lists it. For "//srv/pub/docs" the host is "srv", the share "pub"
     * and the folder "docs". For "//srv/pub/" the trailing slash is trimmed, the share becomes
     * "pub" and the folder falls back to the path argument. The path is therefore ignored whenever
     * the base URL already names a folder.
     */
    public final List<FileItem> listShare(String path) {
        String host = getBaseUrl();
        if(host != null && host.startsWith("//")) { host = host.substring(2, host.length()); }
        String share = "";
        String dir = "";
        if(host != null && host.contains("/")) {
            share = host.substring(host.indexOf("/") + 1, host.length());
            host = host.substring(0, host.indexOf("/"));
        }
        if(share == null) { share = ""; }
        // Counts slashes so that a share written with a single trailing slash, such as "pub/", is
        // trimmed to "pub" instead of being split into share "pub" and an empty folder.
        if(share != null && share.contains("/")) {
            int count = share.length();
            int slashCount = 0;
            for(int i = 0; i < count; i++) {
                char c = share.charAt(i);
                if (c == '/') { slashCount++; }
            }
            if(slashCount == 1 && share.endsWith("/")) {
                share = share.substring(0, share.length() - 1);
            }
        }
        if(share != null && share.contains("/")) {
            dir = share.substring(share.indexOf("/") + 1, share.length());
            share = share.substring(0, share.indexOf("/"));
        } else {
            dir = path;
        }
        // The client is closed in the finally block whether the listing succeeds or throws.
        SmbClient client = new SmbClient();
        List<RemoteEntry> files = null;
        List<FileItem> items = null;
        try {
            // 445: SMB over TCP
            SmbConnection connection = client.connect(host, 445);
            String user = getUsername();
            String pass = getPassword();
            SmbCredentials credentials = null;
            // Anonymous credentials are used only when both the username and the password are
            // empty; otherwise the password is passed as a char array.
            if (TextUtils.isEmpty(user) && TextUtils.isEmpty(pass)) {
                credentials = SmbCredentials.anonymous();
            } else {
                credentials = new SmbCredentials(user, pass.toCharArray(), null);
            }
            // Authenticates, connects to the share and lists the folder in a single chain; a
            // failure at any step lands in the catch blocks below.
            files = ((SmbDiskShare) connection.authenticate(credentials).connectShare(share)).list(dir, null);
            // A null listing returns null, which callers can tell apart from an empty folder.
            if(files == null) { return null; }
            items = new ArrayList<FileItem>();
            for(RemoteEntry entry : files) {
                String fileName = entry.getFileName();
                String name;
                // Falls back to the short name when the server reports no long name.
                if(TextUtils.isEmpty(fileName)) {
                    name = entry.getShortName();
                } else {
                    name = fileName;
                }
                // Skips the self and parent entries so that only real children are returned.
                if(".".equals(name) || "..".equals(name)) {
                    continue;
                }
                SmbFileTime writeTime = entry.getLastWriteTime();
                boolean isDirectory = false;
                boolean isHidden = false;
                {
                    long flag = entry.getFileAttributes();
                    // 0x10: directory attribute, 0x2: hidden attribute
                    isDirectory = (flag & 0x10L) == 16L;
                    isHidden = (flag & 2L) == 2L;
                }
                // Picks the icon in order: the default icon, then the extension-based type icon if
                // MimeTypeUtil knows the extension, then icon_jpg for the image category, or the
                // folder icon for directories.
                int drawableId = R.drawable.otherfile;
                FileType fileType = null;
                if (!isDirectory) {
                    String extName = FileIoUtil.getExtension(name);
                    fileType = MimeTypeUtil.fromExtension(extName);
                    drawableId = fileType == null ? drawableId : fileType.iconRes;
                    // Handle type image as jpg
                    if ("image".equals(FileUtil.getFileCategory(name, false))) {
                        drawableId = R.drawable.icon_jpg;
                    }
                } else {
                    drawableId = R.drawable.folder;
                }
                String drawable = "drawable://" + drawableId;
                FileItem item = new FileItem();
                // fileType holds the FileType ordinal, 0 when the extension is unknown and -1 for
                // directories.
                int type = (fileType == null ? 0 : fileType.ordinal());
                if (isDirectory) {
                    type = -1;
                }
                item.fileType = type;
                item.directory = isDirectory;
                item.iconUri = drawable;
                if(name != null && name.endsWith("/")) {
                    name = name.substring(0, name.length() - 1);
                }
                item.name = name;
                // Builds the item path as host/share/folder/name; with folder "docs" and name
                // "a.txt" this gives "srv/pub/docs/a.txt". It uses the long name even when the
                // displayed name came from the short name.
                StringBuilder buffer = new StringBuilder(host);
                buffer.append('/').append(share);
                if (dir != null) {
                    buffer.append('/').append(dir);
                }
                buffer.append('/').append(fileName);
                item.path = buffer.toString();
                item.remote = Boolean.TRUE;
                // Matches listSmbFiles, which also marks remote items with storageType 1.
                item.storageType = 1;
                item.updateTime = System.currentTimeMillis();
                // Entries without a write time get 0 as their last-modified value.
                item.lastModified = writeTime != null ? writeTime.toEpochMillis() : 0L;
                item.hidden = isHidden;
                item.size = entry.getEndOfFile();
                items.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            FileIoUtil.closeQuietly(client);
        }
        return items;
    }

    @Override
    public boolean rename(FileItem item, String newName) throws Exception {
        return false;
    }

    @Override
    public boolean removeItem(FileItem item) throws Exception {
        return false;
    }

    @Override
    public boolean isConnected() throws Exception {
        return false;
    }

    /**
     * Reports whether the base URL can be listed. The base path from getPath is appended only to
     * the logged URL, not to the one that is queried.
     */
    public boolean checkConnection() {
        String url = getBaseUrl();
        StringBuilder sb = new StringBuilder(getBaseUrl());
        String path = getPath();
        if (null != path) {
            sb.append(path);
        }
        Log.d(TAG, "url: " + sb.toString());
        List<FileItem> files = null;
        try {
            files = listSmbFiles(url);
        } catch (SmbAuthException e) {
            e.printStackTrace();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != files && files.size() > 0) {
            return true;
        }
        // Any non-null listing, even an empty one, counts as connected; null results from an
        // exception other than an authentication failure or from a URL that is neither a directory
        // nor a file.
        return files == null ? false : true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 5 * 1024 * 1024 gives 5,242,880 bytes, the largest size canDownload accepts.
     */
    private static final int MAX_BUFFER_SIZE = 5 * 1024 * 1024;

    /**
     * Lists a folder, or wraps a single file, through jcifs. A URL that is neither a directory nor
     * a file yields null, and empty input returns null at once. jcifs errors such as
     * SmbAuthException are thrown to the caller.
     */
    public final List<FileItem> listSmbFiles(String url) throws Exception {
        if(TextUtils.isEmpty(url)) { return null; }
        if(url.startsWith("smb://")) { url = url.substring(6, url.length()); }
        SmbFile smbFile = null;
        String username = getUsername();
        String password = getPassword();
        if(isNotEmpty(username) && isNotEmpty(password)) {
            String fullUrl = !url.startsWith("smb://") ? "smb://" + url : url;
            String usernameRef = username + ":" + password + "@";
            if(!url.contains(usernameRef)) {
                fullUrl = "smb://" + usernameRef + url;
            }
            smbFile = new SmbFile(fullUrl);
        } else {
            setAuthMode("none");
            smbFile = new SmbFile("smb://" + url);
            Logger.debug("smb://" + url);
        }
        List<FileItem> items = null;
        // isDirectory and listFiles contact the server, so network and authentication errors
        // surface here.
        if(smbFile.isDirectory()) {
            items = new ArrayList<FileItem>();
            SmbFile[] smbFiles = smbFile.listFiles();
            if(smbFiles != null) {
                // Presizes the list to the number of children the server returned.
                items = smbFiles.length > 0 ? new ArrayList<FileItem>(smbFiles.length) :
                            new ArrayList<FileItem>();
                // The same "user:pass@" text that was embedded in the URL, kept so it can be
                // removed from display paths below.
                String credentials = username + ":" + password + "@";
                for(SmbFile file : smbFiles) {
                    boolean isDirectory = file.isDirectory();
                    int drawableId = R.drawable.otherfile;
                    FileType fileType = null;
                    String name = file.getName();
                    if (!isDirectory) {
                        String extName = FileIoUtil.getExtension(name);
                        fileType = MimeTypeUtil.fromExtension(extName);
                        drawableId = fileType == null ? drawableId : fileType.iconRes;
                        // Handle type image as jpg
                        if ("image".equals(FileUtil.getFileCategory(name, false))) {
                            drawableId = R.drawable.icon_jpg;
                        }
                    } else {
                        drawableId = R.drawable.folder;
                    }
                    String drawable = "drawable://" + drawableId;
                    FileItem item = new FileItem();
                    int type = (fileType == null ? 0 : fileType.ordinal());
                    if (isDirectory) {
                        type = -1;
                    }
                    item.fileType = type;
                    item.directory = isDirectory;
                    item.iconUri = drawable;
                    if(name != null && name.endsWith("/")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    item.name = name;
                    URL urlObj = file.getURL();
                    // Prefers the full URL string over getPath, so the path includes the scheme
                    // and the embedded credentials until they are removed below.
                    item.path = file.getPath();
                    if (null != urlObj) {
                        item.path = urlObj.toString();
                        try {
                            urlObj.toURI();
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // url is copied before the credentials are removed, so item.url keeps the form
                    // that can be reopened with authentication, while item.path becomes the
                    // display form.
                    item.url = item.path;
                    // Strip the credentials from the displayed path
                    if(isNotEmpty(username) && isNotEmpty(password)) {
                        String urlTmp = item.path;
                        if(urlTmp != null && urlTmp.contains(credentials)) {
                            // Pattern.quote makes characters in the password such as "." or "+"
                            // match literally instead of acting as regex syntax.
                            item.path = urlTmp.replaceFirst(Pattern.quote(credentials), "");
                        }
                    }
                    // parent and realPath come straight from jcifs and still contain any embedded
                    // credentials.
                    item.parent = file.getParent();
                    item.realPath = file.getPath();
                    item.remote = Boolean.TRUE;
                    item.storageType = 1;
                    item.updateTime = System.currentTimeMillis();
                    item.lastModified = file.getDate();
                    item.hidden = file.isHidden();
                    item.size = file.length();
                    item.accessible = Boolean.TRUE;
                    items.add(item);
                }
            }
        } else if(smbFile.isFile()) {
            // The single-file branch sets no icon, fileType or storageType, unlike the directory
            // branch.
            FileItem item = new FileItem();
            item.directory = Boolean.FALSE;
            item.name = smbFile.getName();
            item.path = smbFile.getPath();
            item.url = smbFile.getPath();
            item.remote = Boolean.TRUE;
            item.updateTime = System.currentTimeMillis();
            item.lastModified = smbFile.getDate();
            item.hidden = smbFile.isHidden();
            item.size = smbFile.length();
            items = new ArrayList<FileItem>();
            items.add(item);
        }
        return items;
    }

    @Override
    public synchronized List<FileItem> list(String path) throws Exception {
        String url = getBaseUrl();
        if(path != null) {
            url += path;
        }
        StringBuilder sb = new StringBuilder(getBaseUrl());
        String hostPath = getPath();
        if (null != hostPath) {
            sb.append(hostPath);
        }
        if (null != path) {
            sb.append(path);
        }
        Log.d(TAG, "url: " + sb.toString());
        List<FileItem> items = null;
        // A base URL that starts with a slash, such as "//srv/pub", makes this return null before
        // any network call.
        if(url.startsWith("/") || url.startsWith("\\")) {
            return null;
        }
        try {
            // Errors are printed and swallowed, so callers see null on failure.
            items = listSmbFiles(url);
        } catch (SmbAuthException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public List<FileItem> search(String keywords) throws Exception {
        return null;
    }

    public InputStream openStream(String path) throws IOException {
        if(TextUtils.isEmpty(path)) { return null; }
        if(path.startsWith("smb://")) { path = path.substring(6, path.length()); }
        String username = getUsername();
        String password = getPassword();
        SmbFile smbFile = null;
        if(isNotEmpty(username) && isNotEmpty(password)) {
            smbFile = new SmbFile("smb://" + username + ":" + password + "@" + path);
        } else {
            setAuthMode("none");
            smbFile = new SmbFile("smb://" + path);
            Logger.debug("smb://" + path);
        }
        return new SmbFileInputStream(smbFile);
    }

    /**
     * Copies a local file into an SmbFile the caller has already built with credentials. Errors
     * are printed and not thrown, and both streams are closed in the finally block.
     */
    public void uploadFile(SmbFile smbFile, String filePath, FileIoUtil.CopyListener progress) {
        File file = new File(filePath);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            outputStream = new SmbFileOutputStream(smbFile);
            FileIoUtil.copyStream(inputStream, outputStream, progress);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (SmbException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileIoUtil.closeQuietly(inputStream);
            FileIoUtil.closeQuietly(outputStream);
        }
    }

    /**
     * Builds the authenticated SmbFile the same way as openStream, then copies it to the local
     * path "to". Copy errors are handled inside copyToLocal and do not reach the caller.
     */
    public boolean downloadFile(String url, String to, FileIoUtil.CopyListener progress) throws Exception {
        boolean result = false;
        if(TextUtils.isEmpty(url)) { return result; }
        if(url.startsWith("smb://")) { url = url.substring(6, url.length()); }
        SmbFile smbFile = null;
        String username = getUsername();
        String password = getPassword();
        if(isNotEmpty(username) && isNotEmpty(password)) {
            smbFile = new SmbFile("smb://" + username + ":" + password + "@" + url);
        } else {
            setAuthMode("none");
            smbFile = new SmbFile("smb://" + url);
            Logger.debug("smb://" + url);
        }
        copyToLocal(smbFile, to, progress);
        return result;
    }

    /**
     * Both streams are buffered. FileOutputStream creates or truncates the file at "to", so an
     * existing local file is replaced.
     */
    public final void copyToLocal(SmbFile smbFile, String to, FileIoUtil.CopyListener progress) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new BufferedInputStream(new SmbFileInputStream(smbFile));
            outputStream = new BufferedOutputStream(new FileOutputStream(to));
            FileIoUtil.copyStream(inputStream, outputStream, progress);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (SmbException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileIoUtil.closeQuietly(inputStream);
            FileIoUtil.closeQuietly(outputStream);
        }
    }

    /**
     * Rejects null items and directories, treats a missing size as 0, and allows files up to and
     * including 5,242,880 bytes; a size of 5,242,881 returns false.
     */
    public boolean canDownload(final FileItem item) {
        if(item == null) { return false; }
        if(item.isDirectory()) { return false; }
        long size = item.getSize() == null ? 0 : item.getSize().longValue();
        item.getName();
        return size <= MAX_BUFFER_SIZE;
    }

    @Override
    public boolean delete(String path) throws Exception {
        // Builds the URL the same way as openStream. Unlike the copy methods, an SmbException from
        // the delete propagates to the caller.
        if(TextUtils.isEmpty(path)) { return false; }
        if(path.startsWith("smb://")) { path = path.substring(6, path.length()); }
        SmbFile smbFile = null;
        String username = getUsername();
        String password = getPassword();
        if(isNotEmpty(username) && isNotEmpty(password)) {
            smbFile = new SmbFile("smb://" + username + ":" + password + "@" + path);
        } else {
            setAuthMode("none");
            smbFile = new SmbFile("smb://" + path);
            Logger.debug("smb://" + path);
        }
        deleteSmbFile(smbFile);
        return false;
    }

    /**
     * Delegates to jcifs renameTo; both SmbFiles must already carry any needed credentials, and
     * failures are thrown as SmbException.
     */
    public final void renameSmbFile(SmbFile from, SmbFile to) throws SmbException {
        from.renameTo(to);
    }

    /**
     * Delegates to jcifs delete and lets SmbException propagate.
     */
    public final void deleteSmbFile(SmbFile smbFile) throws SmbException {
        smbFile.delete();
    }
}
