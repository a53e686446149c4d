/*
 * Backs a WebDAV remote folder with a Sardine client: it lists a folder into FileItem objects,
 * walks folders breadth first, and downloads, streams, caches, uploads, deletes and renames remote
 * entries. Each operation starts from getBaseUrl() plus getPath() plus a path relative to that sub
 * path, then swaps in the encoded URL from buildUrl when it gives one. Each method builds a new
 * client with the stored username and password. listRemote does every listing; list() also stores
 * the listed path as innerPath, which getFullPath() returns, while traverse() and
 * RecursiveFileIterator only read.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.talbetor.common.FileIconUtil;
import cn.talbetor.common.ActivityUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.vFISHv;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.thegrizzlylabs.sardineandroid.Sardine;

import ioutil.CloseUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Connection settings (base URL, sub path, credentials) and innerPath come from getters and state
 * of LocalFile; no remote client is kept between calls.
 */
public class WebDAVOKhttpFile extends LocalFile implements Serializable {
    public static final String TAG = "WebDAVOKhttpFile";

    /**
     * traverse() reads the return value only in its deeper levels, where false stops the walk; the
     * returns for the first-level items are ignored.
     */
    public interface TraverseListener {
        boolean onItem(FileItem file);
    }

    /**
     * Breadth-first walk over remote entries: files holds the current level, and each directory
     * handed out by next() is queued in directories, to be listed when the level runs out. It
     * returns itself from iterator(), so it can be looped over only once.
     */
    public static class RecursiveFileIterator implements Iterator<FileItem>, Iterable<FileItem> {
        public List<FileItem> files; //当前的文件
        public List<FileItem> directories; //文件的子目录
        /**
         * Always an iterator over files; hasNext() replaces it whenever the files list is
         * refilled.
         */
        public Iterator<FileItem> currentIterator;
        public WebDAVOKhttpFile owner;

        public RecursiveFileIterator(List<FileItem> paths, WebDAVOKhttpFile owner) {
            this.owner = owner;
            this.files = new ArrayList(paths);
            this.directories = new ArrayList<>();
            currentIterator = files.iterator();
        }

        /**
         * Starts with one item; if that item is a directory, its children are listed after next()
         * has returned it.
         */
        public RecursiveFileIterator(FileItem item, WebDAVOKhttpFile owner) {
            this.owner = owner;
            this.files = new ArrayList(Collections.singletonList(item));
            this.directories = new ArrayList<>();
            currentIterator = files.iterator();
        }

        @Override
        public boolean hasNext() {
            // The level is refilled only once the current iterator is exhausted, so calling
            // hasNext() again in the middle of a level costs no remote call.
            if (!currentIterator.hasNext()) {
                // The old level has been fully handed out, so the same list is reused to hold the
                // next level.
                files.clear();
                // list the collected directories to get the next level
                if(null != directories && directories.size()>0){
                    for (FileItem fol : directories) {
                        try {
                            // Listing does not touch innerPath (setInner is false); if one
                            // directory fails it is skipped and the others still count.
                            List<FileItem> files = owner.listRemote(fol.getInnerPath(), false);
                            if (null != files) {
                                this.files.addAll(files);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    directories.clear();
                }
                // When no directory gave any children, the walk ends here, and later calls keep
                // returning false because the queue is empty.
                if (null != files && files.size() > 0) {
                    currentIterator = files.iterator();
                } else {///files已经walk完毕
                    currentIterator = files.iterator();
                    return false;
                }
            }
            return true;
        }


        @Override
        public FileItem next() {
            // next() calls hasNext() itself, so the new level is loaded even if the caller skipped
            // hasNext(); once the walk has ended it returns null.
            boolean hasNext = hasNext();
            FileItem file = null;
            if (hasNext) {
                try {
                    file = currentIterator.next();
                } catch (Throwable e) {
                    android.util.Log.e("WebDAVOKhttpFile", "null");
                    e.printStackTrace();
                }
                // Directories are queued only when they are returned, so their children come one
                // level later, after all of their siblings.
                if (null != file && file.isDir()) {
                    directories.add(file);
                }
            }
            return file;
        }

        @NonNull
        @Override
        public Iterator<FileItem> iterator() {
            return this;
        }
    }

    private String buildUrl(String relativePath) {
        String baseUrl = getBaseUrl();
        String subPath = getPath();

        String scheme = null;
        if (baseUrl != null && baseUrl.startsWith("http://")) {
            scheme = "http";
        } else if (baseUrl != null && baseUrl.startsWith("https://")) {
            scheme = "https";
        }

        URI uri = null;
        if(baseUrl != null && scheme != null) {
            String ip = null;
            switch (scheme) {
                case "http":
                    // Drops the 7 or 8 characters of the scheme prefix, so ip holds the rest of
                    // the base URL.
                    ip = baseUrl.substring(7, baseUrl.length());
                    break;
                case "https":
                    ip = baseUrl.substring(8, baseUrl.length());
                    break;
            }
            Log.e(TAG, "scheme: " + scheme + ", host:" + ip);

            StringBuilder sb = new StringBuilder();
            if (subPath != null) {
                sb.append(subPath);
            }
            if (relativePath != null) {
                sb.append(relativePath);
            }
            boolean needCutHost = false;
            // A colon marks a port: "host:8080" splits into host "host" and port 8080.
            if (ip != null && ip.contains(":")) {
                needCutHost = true;
            }
            int port = -1;
            if (needCutHost) {
                int start = ip.indexOf(":") + 1;
                String strPort = ip.substring(start, ip.length());
                String host = ip.substring(0, ip.indexOf(":"));
                try{
                    port = Integer.parseInt(strPort);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // If the text after the colon is not a number, port stays -1, and the whole text,
                // colon included, is kept as the host.
                if(port > -1) {
                    needCutHost = true;
                } else {
                    needCutHost = false;
                    host = ip;
                }
                ip = host;
            }
            try {
                uri = null;
                String fullPath = sb.toString();
                // The URI without a port is always built first; when a port was parsed, it is
                // rebuilt with that port. A URI error leaves uri null, and so the result is null.
                uri = new URI(scheme, ip,fullPath, null);
                if (needCutHost) {
                    uri = new URI(scheme, null, ip, port, fullPath, null, null);
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String url = null;
        if (null != uri) {
            url = uri.toASCIIString();
            Log.e(TAG, "url>>: " + url);
        }
        return url;
    }

    public WebDAVOKhttpFile() {
    }

    public WebDAVOKhttpFile(int i) {
    }

    /**
     * Copies inputStream to toPath and closes both streams in every case. Errors are printed, not
     * thrown, so callers must check the file to see whether it worked.
     */
    private void writeStreamToFile(final InputStream inputStream, final String toPath, BaseFileUtil.OnCopyListener listener) {
        BufferedOutputStream outputStream = null;
        boolean done = false;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(toPath));
            BaseFileUtil.copyStreamToInt(inputStream, outputStream, listener);
            done = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(inputStream);
            CloseUtils.closeQuietly(outputStream);
            // A failed copy deletes the partly written file, so its absence on disk marks the
            // failure for downloadWithListener.
            if (!done) {
                new File(toPath).delete();
            }
        }
    }

    @Override
    public boolean isLocalFile() throws Exception {
        return false;
    }

    @Override
    public boolean download(String fromPath, String toPath) throws Exception {
        return downloadWithListener(fromPath, toPath, null);
    }

    @Override
    public List<FileItem> search(String pattern) throws Exception {
        return null;
    }

    /**
     * @param path     path of the directory; a leading subPath is stripped
     * @param setInner whether to store {@code path} as the current inner path
     */
    public List<FileItem> listRemote(String path, boolean setInner) throws Exception {
        // path may still start with the sub path, as the hrefs stored in FileItems do; stripping
        // it here stops buildUrl from adding getPath() twice.
        String relativePath = relativePath(path);
        String baseUrl = getBaseUrl();
        Sardine sardine = createClient();
        StringBuilder mUrl = new StringBuilder(baseUrl);
        StringBuilder relativeUrl = new StringBuilder();

        String subPath = getPath();
        if (subPath != null) {
            relativeUrl.append(subPath);
            mUrl.append(subPath);
        }
        if (relativePath != null) {
            relativeUrl.append(relativePath);
            mUrl.append(relativePath);
        }
        String relativeUrlStr = relativeUrl.toString();
        String url = mUrl.toString();
       String builtUrl = buildUrl(relativePath);
        if (builtUrl != null) {
            url = builtUrl;
        }
        // Lists the folder at url with list(url, 1); the result includes an entry for the folder
        // itself, which the loop below skips.
        List<oO0OO00o.OooO0o0_2> resources = ((oO00oOOo.OooO0O0_2) sardine).list(url, 1);
        // When nothing comes back, it returns null and leaves innerPath as it was, because
        // setInnerPath runs only after this check.
        if (null == resources) {
            Log.e(TAG, "resources is null, url: " + url);
            return null;
        }
        if (setInner) {
            setInnerPath(path);
        }
        List<FileItem> files = new ArrayList<>();
        for (oO0OO00o.OooO0o0_2 res : resources) {
            String href = res.Oooo00O();
            //跳过本身
            if (null != relativeUrlStr && relativeUrlStr.equals(href)) {
                continue;
            }
            URI uri = res.OooOoOO();
            String uriStr = null;
            try {
                uriStr = uri.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> prop = null;
            try {
                prop = res.OooOo00();
            } catch (Exception e) {}
            if (null != prop) {
                Set<String> keys = prop.keySet();
                if (null != keys) {
                    StringBuilder sb = new StringBuilder();
                    for (String key : keys) {
                        sb.append(key).append('=').append(prop.get(key)).append('\n');

                    }
                    Log.e(TAG, "prop: " + sb.toString());
                }
            }
            boolean directory = res.Oooo0oO();
            String filename = res.Oooo000();
            FileType fileType = null;
            // Directories always get the folder icon. A file gets the icon of its suffix type, but
            // a mime type of exactly "image" replaces it with the jpg icon, and unknown suffixes
            // keep the otherfile icon.
            int localIcon = R.drawable.otherfile;
            if (!directory) {
                String suffix = BaseFileUtil.getExtension(filename);
                fileType = FileIconUtil.findTypeBySuffix(suffix);
                if (fileType != null) {
                    localIcon = fileType.iconRes;
                }
                String mimeType = BaseFileUtil.getMimeType(filename, false);
                if ("image".equals(mimeType)) {
                    localIcon = R.drawable.icon_jpg;
                }
            } else {
                localIcon = R.drawable.folder;
            }
            String iconUri = "drawable://" + localIcon;
            FileItem file = new FileItem();
            file.setIsDirectory(directory);
            // Stored type is the FileType ordinal, 0 for unknown files and -1 for directories.
            int fileTypeNum = null == fileType ? 0 : fileType.ordinal();
            if (directory) {
                fileTypeNum = -1;
            }
            file.setFileType(fileTypeNum);
            file.setCoverImgUri(iconUri);
            // Folder names may end in a slash, so "photos/" is shown as "photos".
            if (filename != null && filename.endsWith("/")) {
                filename = filename.substring(0, filename.length() - 1);
            }
            // The link is null when buildUrl gives no URL, i.e. when the base URL has neither
            // scheme.
            String subUrl = buildUrl(relativePath(href));
            file.setName(filename);
            file.setAbsPath(uriStr);
            file.setAttachedFilePath(url);
            // innerPath keeps the server href unchanged, sub path included; later calls pass it
            // through relativePath() before building URLs.
            file.setInnerPath(href);
            file.setLink(subUrl);
            file.setEtag(res.OooOOOo());
            file.setIsShow(true);
            file.setCount(1);
            file.setTime(System.currentTimeMillis());
            // A missing modification date is stored as 0.
            Date modified = res.OooOooO();
            long modifiedTime = 0;
            if (null != modified) {
                modifiedTime = modified.getTime();
            }
            file.setLastModified(modifiedTime);
            file.setIsHidden(false);
            file.setContentType(res.OooOOOO());
            file.setIsRemote(true);

            files.add(file);
        }
        return files;
    }

    /**
     * Returns true only when toPath exists after the copy. Because a failed copy deletes the file,
     * this is false both for copy errors and when no file was written.
     */
    public boolean downloadWithListener(String fromPath, String toPath, BaseFileUtil.OnCopyListener listener) throws Exception {
        Sardine sardine = createClient();
        InputStream ins = null;
        String baseUrl = getBaseUrl();
        String subPath = getPath();
        StringBuilder mUrl = new StringBuilder(baseUrl);
        if (subPath != null) {
            mUrl.append(subPath);
        }
        if (fromPath != null) {
            mUrl.append(fromPath);
        }
        String url = mUrl.toString();
        // Unlike the plain concatenation above, the encoded URL strips a leading sub path from
        // fromPath first.
        String builtUrl = buildUrl(relativePath(fromPath));
        if (null != builtUrl) {
            url = builtUrl;
        }
        // The stream is handed to writeStreamToFile, which closes it.
        ins = ((oO00oOOo.OooO0O0_2) sardine).get(url, Collections.EMPTY_MAP);
        writeStreamToFile(ins, toPath, listener);
        return new File(toPath).exists();
    }

    /**
     * Builds the URL the same way downloadWithListener does; the caller owns the returned stream
     * and must close it.
     */
    public InputStream openStream(String url) throws IOException {
        Sardine sardine = createClient();
        StringBuilder mUrl = new StringBuilder(getBaseUrl());
        String subPath = getPath();
        if (subPath != null) {
            mUrl.append(subPath);
        }
        if (url != null) {
            mUrl.append(url);
        }
        String url1 = mUrl.toString();
        String builtUrl = buildUrl(relativePath(url));
        if (null != builtUrl) {
            url1 = builtUrl;
        }
        return ((oO00oOOo.OooO0O0_2) sardine).get(url1, Collections.EMPTY_MAP);
    }

    /**
     * Returns the concrete client typed as Sardine; the other methods cast it back to call list,
     * get, put, delete and move.
     */
    public Sardine createClient() {
        oO00oOOo.OooO0O0_2 sardine = new oO00oOOo.OooO0O0_2();
        String username = getUsername();
        String password = getPassword();
        sardine.setCredentials(username, password, true);
        String baseUrl = getBaseUrl();
        if (baseUrl != null && baseUrl.startsWith("https://")) {
            // https needs no extra client setup
        }
        return sardine;
    }

    public boolean isSmallFile(final FileItem fileItem) {
        if (fileItem == null) {
            return false;
        }
        boolean directory = fileItem.isDir();
        // A missing size counts as 0, so a file of unknown size counts as small. The limit is 5 *
        // 1024 * 1024 = 5,242,880 bytes, and directories are never small.
        long fileSize = fileItem.getSize() == null ? 0 : fileItem.getSize();
        if (directory || fileSize > 5 * 1024 * 1024) {
            return false;
        }
        return true;
    }

    /**
     * Downloads an image file of up to 50 MB into the ".webdav" cache directory.
     *
     * @param fileItem
     */
    public void cacheImage(final FileItem fileItem) {
        if (fileItem == null) {
            return;
        }
        boolean directory = fileItem.isDir();
        long fileSize = fileItem.getSize() == null ? 0 : fileItem.getSize();
        String filename = fileItem.getName();
        // Skips directories, files over 52,428,800 bytes (50 MB), and files whose size is zero or
        // unknown.
        if (fileSize > 50 * 1024 * 1024 || directory || fileSize <= 0) {
            return;
        }
        FileIconUtil.findTypeBySuffix(BaseFileUtil.getExtension(filename));
        File file = new File(vFISHv.getInstance().getMyCacheDir(), ".webdav");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The cache name is the decimal hashCode of the absolute path, which may be negative (e.g.
        // "-12345"), so entries with the same absPath share one file.
        String toPath = new File(file, "" + fileItem.getAbsPath().hashCode()).getAbsolutePath();
        android.util.Log.e(TAG, "toPath: " + toPath);
        String mimeType = BaseFileUtil.getMimeType(filename, false);
        // Only names whose mime type starts with "image" are downloaded; the cache directory may
        // already have been created before this check.
        if (null == mimeType || !mimeType.startsWith("image")) {
            return;
        }
        // The thumbnail and local URIs are set only after the download succeeds.
        String uri = ImageDownloader.Scheme.FILE.wrap(toPath);
        try {
            boolean done = downloadWithListener(fileItem.getInnerPath(), toPath, new BaseFileUtil.OnCopyListener() {
                @Override
                public void copying(long readSize, long totalSize) {
                    int percent = 0;
                    try {
                        // Percent is computed against the item's stored size instead of totalSize,
                        // so the log follows the size listed by the server.
                        percent = (int) ActivityUtil.percent(readSize, fileSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    android.util.Log.e(TAG, "copying: " + String.format("Downloading... %d%%", percent));
                }
            });
            if (done) {
                fileItem.setCoverImgUri(uri);
                fileItem.setUriStr(uri);
            }
        } catch (oO00oOOo.OooO0OO_2 ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips a leading getPath() from fullUrl: with sub path "/dav", "/dav/docs/a.txt" becomes
     * "/docs/a.txt". An empty sub path, a null value or a value without that prefix is returned
     * unchanged.
     */
    public String relativePath(String fullUrl) {
        String subpath = getPath();
        if (TextUtils.isEmpty(subpath)) {
            return fullUrl;
        }
        if (fullUrl != null && fullUrl.startsWith(subpath)) {
            return fullUrl.substring(subpath.length(), fullUrl.length());
        } else {
            return fullUrl;
        }
    }

    /**
     * Lists path and sets it as innerPath, reports every first-level item, then walks all deeper
     * levels breadth first with RecursiveFileIterator. The result holds every first-level item
     * plus each deeper item that was accepted.
     */
    public List<FileItem> traverse(String path, TraverseListener traverseListener) throws Exception {
        List<FileItem> result = new ArrayList<>();
        List<FileItem> directories = new ArrayList<>();
        List<FileItem> fin = list(path);
        if (null != fin && !fin.isEmpty()) {
            result.addAll(fin);
            for (FileItem file : fin) {
                // Here the listener's return value is ignored, so the first level is never cut
                // short.
                if (traverseListener != null) {
                    traverseListener.onItem(file);
                }
                if (file.isDir()) {
                    directories.add(file);
                }
            }
        }
        if (!directories.isEmpty()) {
            // Seeding only the directories queue makes the first hasNext() list them right away,
            // and the first level is not returned twice.
            RecursiveFileIterator iterator = new RecursiveFileIterator(new ArrayList<FileItem>(), this);
            iterator.directories.addAll(directories);
            while (iterator.hasNext()) {
                FileItem file = iterator.next();
                if (traverseListener != null) {
                    // Returning false stops the walk, and that rejected item is left out of the
                    // result.
                    boolean self = traverseListener.onItem(file);
                    if (!self) {
                        break;
                    }
                }
                result.add(file);
            }
        }

        return result;
    }

    @Override
    /** The folder listed last (see listRemote), where an upload goes. */
    public String getFullPath() {
        return innerPath;
    }

    /**
     * Serializes list() calls on this instance, which also update innerPath; other callers of
     * listRemote are not covered by this lock.
     */
    public synchronized List<FileItem> list(String path) throws Exception {
        return listRemote(path, true);
    }

    /**
     * Puts the local file at filepath to toPath, sent as application/octet-stream; toPath may
     * carry the sub path, which is stripped before the URL is built.
     */
    public void upload(String filepath, String toPath) throws Exception {
        String path = relativePath(toPath);
        String baseUrl = getBaseUrl();
        Sardine sardine = createClient();
        StringBuilder mUrl = new StringBuilder(baseUrl);
        String subPath = getPath();
        if (subPath != null) {
            mUrl.append(subPath);
        }
        if (path != null) {
            mUrl.append(path);
        }
        String url = mUrl.toString();
        String builtUrl = buildUrl(path);
        if (null != builtUrl) {
            url = builtUrl;
        }
        Log.e(TAG, "upload url:" + url);
        File file = new File(filepath);
        ((oO00oOOo.OooO0O0_2) sardine).put(url, file, "application/octet-stream", false);
    }

    /**
     * Puts the file at the item's absolute path directly under the sub path using the item's name;
     * without a name the base URL is the target.
     */
    @Override
    public boolean add(FileItem fileItem) throws Exception {
        Sardine sardine = createClient();
        String baseUrl = getBaseUrl();

        String url = null;
        if (null != fileItem && null != fileItem.getName()) {
            String name = fileItem.getName();
            // This URL is base URL, then getPath() and a slash when set, then name: no buildUrl()
            // encoding.
            String subPath = getPath();
            StringBuilder mUrl = new StringBuilder(baseUrl);
            if (!TextUtils.isEmpty(subPath)) {
                mUrl.append(subPath).append('/');
            }
            url = mUrl.append(name).toString();
        } else {
            url = baseUrl;
        }
        File file = new File(fileItem.getAbsPath());
        ((oO00oOOo.OooO0O0_2) sardine).put(url, file, null, false);
        return false;
    }

    @Override
    public boolean createDir(FileItem fileItem) throws Exception {
        return false;
    }

    /**
     * url is taken relative to the sub path, as for downloads; the entry is removed with a single
     * delete call.
     */
    @Override
    public boolean delete(String url) throws Exception {
        Sardine sardine = createClient();

        String baseUrl = getBaseUrl();
        String subPath = getPath();
        StringBuilder mUrl = new StringBuilder(baseUrl);
        if (subPath != null) {
            mUrl.append(subPath);
        }
        if (url != null) {
            mUrl.append(url);
        }
        String url1 = mUrl.toString();
        String builtUrl = buildUrl(relativePath(url));
        if (null != builtUrl) {
            url1 = builtUrl;
        }
        ((oO00oOOo.OooO0O0_2) sardine).delete(url1);
        return false;
    }

    @Override
    public boolean rename(FileItem origin, String newName) throws Exception {
        Sardine sardine = createClient();
        String baseUrl = getBaseUrl();
        String subPath = getPath();
        StringBuilder mUrl = new StringBuilder(baseUrl);
        if (subPath != null) {
            mUrl.append(subPath);
        }

        String remotePath = origin.getInnerPath();
        if (null != remotePath) {
            mUrl.append(remotePath);
        }

        String url = mUrl.toString();
       String builtUrl = buildUrl(relativePath(remotePath));
        if (null != builtUrl) {
            url = builtUrl;
        }

        // The parent is everything up to the last slash before the final character, so a folder
        // href keeps its own trailing slash out: "/dav/docs/old/" and "/dav/docs/a.txt" both give
        // "/dav/docs/". An href without a slash gives "", and the destination is then just
        // newName.
        String parentPath = null == remotePath ? "" : remotePath.substring(0, remotePath.lastIndexOf('/', remotePath.length() - 2) + 1);
        StringBuilder destUrl = new StringBuilder(baseUrl);
        if (subPath != null) {
            destUrl.append(subPath);
        }
        destUrl.append(parentPath).append(newName);
        String destination = destUrl.toString();
        String builtDestination = buildUrl(relativePath(parentPath + newName));
        if (null != builtDestination) {
            destination = builtDestination;
        }
        ((oO00oOOo.OooO0O0_2) sardine).move(url, destination, false, null);
        return false;
    }
}
