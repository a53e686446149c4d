/*
 * Wraps a native file-scanning library, loaded when the class is initialised, behind one lazily
 * created shared instance. The public wrappers turn path strings into UTF-8 bytes, reset the
 * relevant shared state, then call a native method. That method reports back through the @Keep
 * post* callbacks, which fill the directory map, counters, type totals and file lists held here.
 * Callers read those results through getters after the call returns, or through the counter
 * listener, which gets throttled snapshots. Most wrappers are synchronized, so only one of them
 * runs on the instance at a time, but the callbacks and getters take no lock.
 */
package cn.talbetor.folderv;

import dramerex.c3_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import app.cache.info.ByteArrayKey;
import app.cache.info.CacheRecord;
import app.cache.info.CounterListener;
import app.cache.info.DirSizeInfo;
import app.cache.info.FileTypeInfo;
import app.cache.info.OdysseyListener;
import app.cache.info.PathCodec;

import app.ui2.FileOpHandler;

import app.util3.NativeLibLoader;

import cn.talbetor.folderv.aidl.IFileItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FoldervLollipop {
    private static final String TAG = "FoldervLollipop";

    /**
     * Public category codes. Nothing in this class reads them; getFilesByType passes its fileType
     * to the native getByType unchanged.
     */
    public static final int TYPE_REDUNDANCY = 1;
    public static final int TYPE_APK = 2;
    public static final int TYPE_DOC = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_AUDIO = 6;
    public static final int TYPE_ZIP = 7;
    public static final int TYPE_NEW = 8;
    public static final int TYPE_LARGE = 9;
    public static final int TYPE_EMPTY_FOLDER = 10;
    public static final int TYPE_FOLDER_ALL = 11;
    public static final int TYPE_FILE_ALL = 12;
    public static final int TYPE_NAME_STR_KEYWORD = 13;
    public static final int TYPE_NAME_STR_PREFIX = 14;
    public static final int TYPE_NAME_STR_SUFFIX = 15;
    public static final int TYPE_NAME_STR_REGEX = 16;
    public static final int TYPE_DOC_PDF = 300;
    public static final int TYPE_DOC_MS_WORD = 301;
    public static final int TYPE_DOC_MS_EXCEL = 302;
    public static final int TYPE_DOC_MS_PPT = 303;
    public static final int TYPE_DOC_MS_CSV = 304;
    public static final int TYPE_DOC_APPLE_NUMBERS = 310;
    public static final int TYPE_DOC_APPLE_PAGES = 311;
    public static final int TYPE_DOC_APPLE_KEYNOTE = 312;
    public static final int TYPE_APP_CACHE = 100;
    public static final int TYPE_AD = 101;
    /**
     * Throttle in milliseconds for listener updates from post2J and postCF. With upTime 1000, a
     * callback at 1150 sends nothing, while one at 1201 sends stats and sets upTime to 1201.
     */
    private static final long UPDATE_INTERVAL = 200;
    /**
     * Source of task ids for odysseyAsync(path, listener). incrementAndGet makes the first id 1,
     * so 0 is never handed out here.
     */
    private static final AtomicLong idCounter = new AtomicLong(0);
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * partly built instance.
     */
    private static volatile FoldervLollipop instance;
    private CounterListener counterListener;
    private volatile boolean cancelSearch = false;
    /**
     * These counters are zeroed by countFile before each native count.
     */
    private long dirCounter = 0;
    private long fileCounter = 0;
    private long hiddenCounter = 0;
    private long totalSize = 0;
    private long lastModified = 0;
    /**
     * upTime is the time of the last listener push and now is the time of the latest callback; the
     * throttle compares the two.
     */
    private long upTime = 0;
    private long now = 0;
    /**
     * traverse replaces this object rather than clearing it. A reference taken earlier from
     * getDirInfo keeps the old totals.
     */
    private DirSizeInfo cDirInfo = new DirSizeInfo();
    private FileTypeInfo typeInfo = new FileTypeInfo();
    /**
     * Filled by postFile and postFileWithStat and cleared only by list(String), so repeated
     * callbacks without list accumulate entries.
     */
    private List<IFileItem> fileList = new ArrayList<>();
    /***
     * 支持并发修改
     */
    private Map<String,IFileItem> infoMap = new ConcurrentHashMap<>();
    /**
     * Collects paths from postStr and is emptied only by clearTmpList.
     */
    private final List<byte[]> tmpList = new ArrayList<>();
    /**
     * Filled by postToTmp during getByType; getFilesByType copies it and then clears it.
     */
    public final List<CacheRecord> tmpCItemList = new ArrayList<>();
    /**
     * Maps each directory key to its entry records. LinkedHashMap keeps directories in the order
     * they were first reported. Keys come from ByteArrayKey wrappers, so equal paths share one
     * entry.
     */
    private final Map<ByteArrayKey, List<CacheRecord>> myMap = new LinkedHashMap<>(2048);
    private final List<OdysseyListener> odysseyListener = Collections.synchronizedList(new ArrayList<OdysseyListener>());
    /**
     * Listeners registered by odysseyAsync, keyed by task id; postOdysseyFinish removes them.
     */
    private final ConcurrentHashMap<Long, OdysseyListener> odysseyIdListener = new ConcurrentHashMap<>();
    private native float odyssey(byte[] path, long tid);
    private native float odysseyAsync(byte[] path, long tid);
    private native int list(byte[] path, boolean showHidden);
    private native float countFile(byte[] path);
    private native float search(byte[] path);
    private native float search2(byte[] path,byte[] pattern, boolean ignoreCase);
    private native float traverse(byte[] path,byte[] pattern, boolean ignoreCase,long tid);
    private native float find(byte[] path,byte[] pattern, boolean ignoreCase);
    private native int regex(byte[] path,String pattern,int mode,int level);
    public native int chmod(byte[] path,int mode);
    public native int rename(byte[] path,byte[] value);
    public native int deleteFile(byte[] path);
    public native String modeToString(int mode);
    public native int getFileProperty(byte[] fp);
    private native void getByType(int type,long lowSize,long highSize,String data,boolean ignoreCase,boolean showHidden,boolean onlyDir);
    public native String getAppABI();
    public native long getAvailableSystemMemory();
    public native long getPhysicalSystemMemory();
    public native long getPageSize();

    static {
        // Runs once at class initialisation, so the library is loaded before any native method can
        // be called.
        NativeLibLoader.load("qtfv");
    }

    private FoldervLollipop() {
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static FoldervLollipop getInstance() {
        if (instance == null) {
            synchronized (FoldervLollipop.class) {
                if (instance == null) {
                    instance = new FoldervLollipop();
                }
            }
        }
        return instance;
    }

    public void addOdysseyListener(OdysseyListener odysseyListener) {
        if (odysseyListener != null) {
            this.odysseyListener.add(odysseyListener);
        }
    }

    public void cancelSearch() {
        this.cancelSearch = true;
    }

    public int changeFileMode(byte[] path, int mode) {
        return chmod(path, mode);
    }

    public void clearMyMap() {
        this.myMap.clear();
    }

    public void clearTmpList() {
        this.tmpList.clear();
    }

    /**
     * The counters are zeroed before the empty-path check, so even a call that returns -1 leaves
     * them at 0.
     */
    public synchronized float countFile(String path) {
        dirCounter = 0;
        fileCounter = 0;
        hiddenCounter = 0;
        totalSize = 0;
        lastModified = 0;
        if (TextUtils.isEmpty(path)) return -1;
        return countFile(str2bytes(path));
    }

    /**
     * A null keyword throws NullPointerException from str2bytes.
     */
    public synchronized float find(String path, String keyword, boolean ignoreCase) {
        if (TextUtils.isEmpty(path)) return -1;
        cancelSearch = false;
        return find(str2bytes(path), str2bytes(keyword),ignoreCase);
    }

    public DirSizeInfo getDirInfo() {
        return cDirInfo;
    }

    /**
     * Subtracts 2 from the number of directory keys; with an empty map this returns -2.
     */
    public long getDirNum() {
        return myMap.size() - 2;
    }

    /**
     * A directory counts as empty when its list is null or has no records. postCD(byte[], byte[])
     * creates such empty lists, and postCF fills them.
     */
    public long getEmptyDir() {
        long emptyDir = 0;
        List<CacheRecord> v = null;
        for (ByteArrayKey key : myMap.keySet()) {
            v = myMap.get(key);
            if (v == null || v.isEmpty()) emptyDir++;
        }
        return emptyDir;
    }

    /**
     * Removes the entry while reading it, so a second call for the same path returns null. A null
     * or empty path returns null without touching the map.
     */
    public IFileItem getFileInfo(byte[] path) {
        if (path == null || path.length == 0) {
            return null;
        }
        String key = PathCodec.encode(path);
        return infoMap.remove(key);
    }

    public List<IFileItem> getFileList() {
        return fileList;
    }

    /**
     * Returns the number of non-directory entries that postCF counted, or the total that post2J
     * set.
     */
    public long getFileNum() {
        return cDirInfo.fileSize;
    }

    /**
     * Get-or-create: dirSize grows only when the key is new, so a directory reported many times is
     * counted once.
     */
    private List<CacheRecord> postCD(ByteArrayKey key) {
        if (!myMap.containsKey(key)) {
            List<CacheRecord> value = new LinkedList<>();
            cDirInfo.dirSize++;
            myMap.put(key, value);
            return value;
        }
        return myMap.get(key);
    }

    // 原生层通过 postToTmp 填充 tmpCItemList
    public synchronized List<CacheRecord> getFilesByType(int fileType,final long minSize,final long maxSize,String data,final boolean isCaseSensitive,final boolean traverseSubdirectories,final boolean all) {
        // The copy is taken before the clear, so the returned list survives the next call. Because
        // the clear comes after, each call starts with an empty buffer.
        getByType(fileType,minSize,maxSize,data,isCaseSensitive,traverseSubdirectories,all);
        List<CacheRecord> tmp = new ArrayList<CacheRecord>(tmpCItemList);
        tmpCItemList.clear();
        return tmp;
    }

    /**
     * Large files are those of at least 10 MiB counted by postCF, or the largeFiles total that
     * post2J set.
     */
    public long getLargeNum() {
        return cDirInfo.fileCount;
    }

    public Map<ByteArrayKey, List<CacheRecord>> getMyMap() {
        return myMap;
    }

    public List<byte[]> getTmpList() {
        return tmpList;
    }

    public FileTypeInfo getTypeInfo() {
        return typeInfo;
    }

    /**
     * Runs native getFileProperty, then takes and removes whatever infoMap holds under the same
     * encoded path. The result is null if nothing was stored.
     */
    public IFileItem info(byte[] fp) {
        getFileProperty(fp);
        return getFileInfo(fp);
    }

    @Keep
    public boolean isCancelSearch() {
        return cancelSearch;
    }

    /**
     * An empty path returns -1 before the clear, so the previous listing stays in place.
     */
    public synchronized int list(String path,boolean showHidden) {
        System.currentTimeMillis();
        if (TextUtils.isEmpty(path)) return -1;
        fileList.clear();
        return list(str2bytes(path),showHidden);
    }

    public synchronized float odyssey(String path, long tid) {
        if (TextUtils.isEmpty(path)) return -1;
        return odyssey(str2bytes(path), tid);
    }

    public void postCounter(long dirs, long files, long size, long emptyDirs, long largeFiles, long largeSize, long images, long imageSize, long videos, long videoSize, long audios, long audioSize, long zips, long zipSize, long apks, long apkSize, long docs, long docSize, long logs, long logSize, long news, long newSize) {
        Log.e(TAG, "");
    }

    @Keep
    public void post2J(long totalDirs, long totalFiles,long totalSize, long totalModTime,
    long emptyDirs, long largeFiles, long largeSize,
    long images, long imageSize, long videos, long videoSize,
    long audios, long audioSize, long zips, long zipSize,
    long apks, long apkSize, long docs, long docSize,
    long logs, long logSize, long news, long newSize
    ) {
        cDirInfo.dirSize = totalDirs;
        cDirInfo.fileSize = totalFiles;
        cDirInfo.totalSize = totalSize;
        cDirInfo.fileCount = largeFiles;
        // Seconds to milliseconds, so 5 becomes 5000.
        cDirInfo.lastModified = totalModTime * 1000L;

        this.now = System.currentTimeMillis();
        // Type totals are refreshed on every call here; only the listener push is throttled.
        postTypeInfo(emptyDirs, largeFiles, largeSize, images, imageSize, videos, videoSize, audios, audioSize, zips, zipSize, apks, apkSize, docs, docSize, logs, logSize, news, newSize);
        if (this.now - this.upTime > UPDATE_INTERVAL) {
            if (counterListener != null) {
                ((FileOpHandler) counterListener).syncStats(cDirInfo, typeInfo);
            }
            this.upTime = this.now;
        }
    }

    @Keep
    public void postCF(byte[] path, boolean isDir, byte[] signature, long size, long lastModified, long naniCreation, long emptyDirs, long largeFiles, long largeSize, long images, long imageSize, long videos, long videoSize, long audios, long audioSize, long zips, long zipSize, long apks, long apkSize, long docs, long docSize, long logs, long logSize, long news, long newSize) {
        ByteArrayKey key = new ByteArrayKey(path);
        CacheRecord item = new CacheRecord();
        item.done = isDir;
        // Seconds plus nanoseconds, folded into milliseconds. lastModified 10 with naniCreation
        // 250000000 gives 10000 + 250 = 10250.
        long total = lastModified*1000+naniCreation/1000000;
        // Keeps the newest timestamp seen so far across all entries.
        cDirInfo.lastModified = Math.max(total,cDirInfo.lastModified);
        if (!isDir) {
            cDirInfo.totalSize += size;
            cDirInfo.fileSize++;
            // 10 * 1024 * 1024 is 10485760 bytes, so a file of exactly 10 MiB counts as large.
            if (size >= 10 * 1024 * 1024) cDirInfo.fileCount++;
        }
        item.data = signature;
        item.position = size;
        item.length = total;
        // Records are stored as done = isDir, data = signature, position = size and length = the
        // millisecond time.
        postCD(key).add(item);
        this.now = System.currentTimeMillis();
        if (this.now - this.upTime > UPDATE_INTERVAL) {
            postTypeInfo(emptyDirs, largeFiles, largeSize, images, imageSize, videos, videoSize, audios, audioSize, zips, zipSize, apks, apkSize, docs, docSize, logs, logSize, news, newSize);
            if (counterListener != null) {
                ((FileOpHandler) counterListener).syncStats(cDirInfo, typeInfo);
            }
            this.upTime = this.now;
        }
    }

    @Keep
    public void postCD(byte[] key, byte[] value) {
        ByteArrayKey parent = new ByteArrayKey(key);
        if (!myMap.containsKey(parent)) {
            List<CacheRecord> value2 = new LinkedList<>();
            myMap.put(parent, value2);
            this.cDirInfo.dirSize++;
        }
        if (value != null) {
            ByteArrayKey son = new ByteArrayKey(value);
            if (!myMap.containsKey(son)) {
                this.cDirInfo.dirSize++;
                myMap.put(son, new LinkedList<CacheRecord>());
            }
        }
    }

    @Keep
    public void postStr(byte[] path) {
        tmpList.add(path);
    }

    @Keep
    public void postToTmp(boolean isDir, byte[] signature, byte[] key, long size, long lastModified) {
        CacheRecord item = new CacheRecord();
        item.done = isDir;
        item.signature = signature;
        item.data = key;
        item.position = size;
        item.length = lastModified;
        tmpCItemList.add(item);
    }

    @Keep
    public void postFileWithStat(byte[] data, boolean isDir, long size, long lastModified, long usage, long milliCreation, long rd, long wt, int state) {
        IFileItem info = new IFileItem();
        info.name = new String(data);
        info.isDirectory = isDir;
        info.lastModified = lastModified * 1000L;
        info.path = info.name;
        info.createdTime = milliCreation;
        fileList.add(info);
    }


    @Keep
    public void postFile(byte[] data, boolean isDir) {
        postFile(data,null, isDir);
    }

    /**
     * The raw name bytes double as icon, with iconSize set to their length. A name that starts
     * with '.', such as ".nomedia", is marked hidden. The path is set only when value is
     * non-empty.
     */
    public void postFile(byte[] data, byte[] value, boolean isDir) {
        IFileItem info = new IFileItem();
        if (data!=null && data.length>0){
            info.iconSize = data.length;
            info.icon = data;
        }
        info.name = new String(data);
        info.isHidden = info.name.length() > 0 && info.name.charAt(0) == '.';
        if (value != null && value.length > 0) {
            info.signatureSize = value.length;
            info.signature = value;
            info.path = new String(value);
        }
        info.isDirectory = isDir;
        fileList.add(info);
    }

    public void postFileProperty(byte[] path, boolean isDir, long size, long lastModified, long usage,long milliCreation, long rd, long wt, int state){
        // thumbnailPath receives the native modeToString text for state. An empty path is not
        // stored in infoMap, so getFileInfo cannot find it later.
        IFileItem info = new IFileItem();
        info.name = new String(path);
        info.isDirectory = isDir;
        info.lastModified = lastModified * 1000L;
        info.path = info.name;
        info.createdTime = milliCreation;
        info.thumbnailPath = modeToString(state);
        if (path == null || path.length == 0) return;
        String key = PathCodec.encode(path);
        infoMap.put(key, info);
    }

    @Keep
    public int postOdyssey(boolean isTaskId, long id, byte[] from, byte[] name, long size, long fileType, long fileDeviceId, long lastModified, long fileCreationTimeMilli, int fileCreationTimeNano, int state, long currentSize, long totalSize, long dirCount, long fileCount, int migrateSpeed, long migratedSize, long migratedDirs, long migratedFiles, int result, long startTime, long elapsedTime) {
        if (isTaskId) {
            if (odysseyIdListener.get(id) != null) {
                throw new ClassCastException();
            }
        } else {
            Iterator<OdysseyListener> iterator = odysseyListener.iterator();
            if (iterator.hasNext()) {
                throw c3_2.g(iterator);
            }
        }
        return 0;
    }

    @Keep
    public int postOdysseyFinish(long  taskId) {
        if (odysseyIdListener.remove(taskId) != null) {
            throw new ClassCastException();
        }
        return 0;
    }

    /**
     * Synchronized pass-through to the native regex.
     */
    public synchronized int reg(byte[] keyword, String term, int type, int level){
        return regex(keyword,term,type,level);
    }

    public void removeAllOdysseyListener() {
        this.odysseyListener.clear();
    }

    public void removeOdysseyListener(OdysseyListener odysseyListener) {
        if (odysseyListener != null) {
            this.odysseyListener.remove(odysseyListener);
        }
    }

    /***
     * 重置文件数与大文件数
     */
    public void resetNum() {
        // dirSize, totalSize and lastModified keep their values.
        cDirInfo.fileCount = 0;
        cDirInfo.fileSize = 0;
    }

    public synchronized float search(String path) {
        if (TextUtils.isEmpty(path)) return -1;
        cancelSearch = false;
        return search(str2bytes(path));
    }

    public synchronized float search2(String path,String keyword, boolean ignoreCase) {
        if (TextUtils.isEmpty(path)) return -1;
        cancelSearch = false;
        return search2(str2bytes(path), str2bytes(keyword), ignoreCase);
    }

    /**
     * Starts from a fresh DirSizeInfo so totals count from zero. After the native call, the final
     * stats go to the listener without the throttle. limit is passed as the native tid argument.
     */
    public synchronized float traverse(String path,String pattern,boolean ignoreCase,long limit) {
        if (TextUtils.isEmpty(path)) return -1;
        cancelSearch = false;
        cDirInfo = new DirSizeInfo();
        float ret = traverse(str2bytes(path),str2bytes(pattern), ignoreCase,limit);
        if (counterListener != null) {
            ((FileOpHandler) counterListener).syncStats(cDirInfo, typeInfo);
        }
        Log.e(TAG, "traverse ret="+ret);
        return ret;
    }

    public float odysseyAsync(String path, OdysseyListener listener) {
        return odysseyAsync(path, idCounter.incrementAndGet(), listener);
    }

    /**
     * The listener is registered before the native call starts. A null listener is not registered,
     * and an empty path returns -1 without registering anything.
     */
    public float odysseyAsync(String path, long taskId, OdysseyListener listener) {
        if (TextUtils.isEmpty(path)) return -1;
        if (listener != null) {
            odysseyIdListener.put(taskId, listener);
        }
        return odysseyAsync(str2bytes(path),taskId);
    }

    /**
     * Overwrites every type total with the values given; nothing is accumulated.
     */
    public void postTypeInfo( long emptyDirs, long largeFiles, long largeSize, long images, long imageSize, long videos, long videoSize, long audios, long audioSize, long zips, long zipSize, long apks, long apkSize, long docs, long docSize, long logs, long logSize, long news, long newSize) {
        typeInfo.emptyDirNum = emptyDirs;
        typeInfo.largeNum = largeFiles;
        typeInfo.largeSize = largeSize;
        typeInfo.imageNum = images;
        typeInfo.imageSize = imageSize;
        typeInfo.videoNum = videos;
        typeInfo.videoSize = videoSize;
        typeInfo.audioNum = audios;
        typeInfo.audioSize = audioSize;
        typeInfo.zipNum = zips;
        typeInfo.zipSize = zipSize;
        typeInfo.apkNum = apks;
        typeInfo.apkSize = apkSize;
        typeInfo.docNum = docs;
        typeInfo.docSize = docSize;
        typeInfo.logNum = logs;
        typeInfo.logSize = logSize;
        typeInfo.newNum = news;
        typeInfo.newSize = newSize;
    }

    public void setCounterListener(CounterListener counterListener) {
        this.counterListener = counterListener;
    }

    /**
     * Encodes as UTF-8, so "é" becomes two bytes, and falls back to the platform default charset
     * if that encoding is refused. A null string throws NullPointerException. The returned array
     * is a separate copy of the encoded bytes.
     */
    public static byte[] str2bytes(String str) {
        byte[] result = null;
        try {
            result = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        result = result != null ? result : str.getBytes();

        byte[] clone = new byte[result.length];
        System.arraycopy(result, 0, clone, 0, result.length); // 使用System.arraycopy填充新数组
        return clone;
    }

    /**
     * A null key returns -1. Like the public traverse it resets cDirInfo, but it does not notify
     * the listener afterwards.
     */
    private synchronized float traverse(ByteArrayKey rootKey,String term, boolean ignoreCase,long id) {
        if (rootKey == null) return -1;
        cDirInfo = new DirSizeInfo();
        return traverse(rootKey.bytes,str2bytes(term),ignoreCase, id);
    }

    public synchronized void searchAdvance(String advancedSearch, String keyword, String path, boolean regex, boolean includeSubdirectories, int keywordMatchMode, int searchMode, int searchOperator, long minBytes, long maxBytes) {
    }

    public synchronized void searchByNameAndIsDir(String search, String keyword, String path, boolean regex, boolean includeSubdirectories, int keywordMatchMode) {

    }
}
