package cn.talbetor.common;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tellevo.file.aidl.IFileItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Java side of the native "folderv" library. Results are collected in two places: fileList, which
 * each list call refills, and infoMap, whose entries are keyed by the MD5 digest of the path
 * bytes.
 */
public class Folderv {


    static {
        // Runs once, before any instance exists. Every native method below fails if the library is
        // not loaded.
        DeviceUtils.loadLibrary("folderv");
    }


    private static final String TAG = "Folderv";

    private volatile boolean cancelSearch;
    private long dirCounter;
    private long fileCounter;
    private long hiddenCounter;

    private long totalSize;

    private long lastModified;

    /**
     * Encodes as UTF-8 and falls back to the platform default charset only if UTF-8 is
     * unavailable. A null string throws. The result is a separate array from the one getBytes
     * returned.
     */
    public static byte[] str2bytes(String str) {
        byte[] bytes = null;
        try {
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        if (bytes == null) {
            bytes = str.getBytes();
        }

        byte[] wrap = new byte[bytes.length];

        System.arraycopy(bytes, 0, wrap, 0, bytes.length);


        return wrap;
    }


    public Folderv() {
        cancelSearch = false;
        dirCounter = 0;
        fileCounter = 0;
        hiddenCounter = 0;

        fileList = new ArrayList<>();
        infoMap = new ConcurrentHashMap<>();
    }


    /**
     * Only sets the flag; the next search clears it.
     */
    public void cancelSearch() {
        cancelSearch = true;
    }

    public int changeFileMode(byte[] path, int mode) {
        return chmod(path, mode);
    }


    /**
     * @param path of file
     * @return the native result, -1 for an empty path.
     */
    public synchronized float countFile(String path) {

        // The counters are reset before the empty-path check, so a rejected call still leaves them
        // all at zero.
        dirCounter = 0;
        fileCounter = 0;
        hiddenCounter = 0;
        totalSize = 0;
        lastModified = 0;

        if (TextUtils.isEmpty(path)) {
            return -1;
        }

        return countFile(str2bytes(path));
    }


    /**
     * The entry is removed, so each posted property can be read once. A second call with the same
     * key returns null, as does a null or empty key.
     */
    public IFileItem getFileInfo(byte[] keyBytes) {
        if(keyBytes == null || keyBytes.length==0)
            return null;
        String key = Md5Util.digest(keyBytes);
        IFileItem v = infoMap.remove(key);

        return v;
    }

    private List<IFileItem> fileList;

    public List<IFileItem> getFileList() {
        return fileList;
    }

    private Map<String, IFileItem> infoMap;

    /**
     * Order matters here. getFileProperty posts the entry through postFileProperty, and only after
     * that can getFileInfo find and remove it.
     */
    public IFileItem info(byte[] path) {
        getFileProperty(path);
        return getFileInfo(path);

    }

    /**
     * Kept through code shrinking so the method stays present under this name even without Java
     * callers.
     */
    @Keep
    public boolean isCancelSearch() {
        return cancelSearch;
    }


    /**
     * @param path of file
     * @param nix  passed on to the native listing
     * @return the native result, -1 for an empty path.
     */
    public synchronized int list(String path, boolean nix) {
        System.currentTimeMillis();


        if (TextUtils.isEmpty(path)) {
            return -1;
        }

        // Clears the same list that getFileList hands out, so callers holding it see it emptied.
        // An empty path returns before this line, so earlier results stay.
        fileList.clear();


        int l = list(str2bytes(path), nix);
        return l;

    }


    public void postFile(byte[] filePath, boolean isDoc) {
        postFile(filePath, null, isDoc);
    }

    public void postFileProperty(

            byte[] realPath,
            boolean isDoc,
            long lastModified,
            long lastAccessed,
            long lastChanged,
            long createdDate,
            long size,
            long blocks,
            int mode) {


        // The name is decoded with the platform default charset. Access time is scaled by 1000,
        // for example 5 becomes 5000. createdDate is stored unscaled.
        IFileItem i = new IFileItem();
        i.name = new String(realPath);
        i.directory=isDoc;
        i.accessedTime = lastAccessed*1000L;
        i.path = i.name;
        i.changeTime=createdDate;
        i.symlinkTarget=modeToString(mode);
        // The length and modified time that the properties of a selected item read.
        i.size = size;
        i.lastModified = lastModified*1000L;


        // An empty path is never stored, so info returns null for it.
        if(realPath==null ||realPath.length==0)
            return ;


        // This must be the same digest that getFileInfo computes, so both calls need identical
        // bytes. A later post with equal bytes replaces the earlier entry.
        String key= Md5Util.digest(realPath);

        infoMap.put(key,i);



    }


    /**
     * Appends to fileList only. Unlike postFileProperty, it does not touch infoMap.
     */
    public void postFileWithStat(

            byte[] realPath,
            boolean isDoc,
            long lastModified,
            long lastAccessed,
            long lastChanged,
            long createdDate,
            long size,
            long blocks,
            int mode) {


        IFileItem i = new IFileItem();
        i.name = new String(realPath);
        i.directory=isDoc;
        i.accessedTime = lastAccessed*1000L;
        i.path = i.name;
        i.changeTime=createdDate;
        i.size = size;
        i.lastModified = lastModified*1000L;


        fileList.add(i);
    }

    /**
     * Returns -1 for an empty path; otherwise returns the native result.
     */
    public synchronized float search(String path) {

        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        cancelSearch = false;
        return search(str2bytes(path));


    }



    public synchronized void searchByNameAndIsDir(final String startPath, final String name, final String parttern, final boolean isRegexp,
                                                  final boolean nocreate, final int maxResults) {


    }

    public synchronized void searchAdvance(String startPath,
                                           String name,
                                           String content,
                                           boolean isRegexp,
                                           boolean nocase,
                                           int maxDepth,
                                           int maxResults,
                                           int aboveSize,
                                           long underSize,
                                           long regModified


    ) {


    }


    /**
     * Reads the file properties; the native side reports them back through
     * {@link #postFileProperty}.
     *
     * @param path  is  file
     */
    public native int getFileProperty(byte[] path);

    public native String getAppABI();

    public native String modeToString(int mode);

    //jni
    private native float countFile(byte[] path);

    /**
     * list file
     *
     * @param path  path
     * @param isNix isNix
     */
    private native int list(byte[] path, boolean isNix);

    /**
     * search
     *
     * @param path path
     */
    private native float search(byte[] path);

    /**
     * delete file
     *
     * @param file is file of not dir
     */
    public native int deleteFile(byte[] file);

    /**
     * Changes the file mode.
     *
     * @param path  path of file
     * @param mode  permission bits, for example:
     *              S_IWUSR        00200        # write by owner
     *              S_IRUSR        00400        #  read by owner
     *              S_IWGRP        00020        # write by group
     *              S_IRGRP        00040        #  read by group
     *              S_IWOTH        00002        # write by others
     *              S_IROTH        00004        #  read by others
     *              S_ISUID        04000        # set user ID on execution
     *              S_ISGID        02000        # set group ID on execution
     *              S_IRWXU        00700        #  read, write, and execute by owner
     *              S_IRWXG        00070        #  read, write, and execute by group
     *              S_IRWXO        00007        #  read, write, and execute by others
     */
    public native int chmod(byte[] path, int mode);

    /**
     * rename
     *
     * @param path  path of file
     * @param xpath path of new file
     */
    public native int rename(byte[] path, byte[] xpath);


    public native String unimplementedStringFromJNI();

    /**
     * key, value and path are only set for non-empty arrays. Otherwise they keep the defaults of
     * IFileItem.
     */
    public void postFile(byte[] realPath, byte[] linkPath, boolean isDoc) {


        IFileItem i = new IFileItem();

        if (realPath != null && realPath.length > 0) {
            i.keyLength = realPath.length;
            i.key = realPath;
        }

        if (realPath != null && realPath.length > 0) {
            i.name = new String(realPath);
        } else {
            i.name = "";
        }

        // Only the first character of the whole realPath string is tested, so "/a/.b" does not
        // count as hidden.
        i.hidden =(i.name.length()>0 && i.name.charAt(0)=='.');

        // The two-argument postFile passes null here, so those items never get a path.
        if (linkPath != null && linkPath.length > 0) {
            i.valueLength = linkPath.length;
            i.value = linkPath;
            i.path = new String(linkPath);
        }




        i.directory = isDoc;


        fileList.add(i);
    }


}
