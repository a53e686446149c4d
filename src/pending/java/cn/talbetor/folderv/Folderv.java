/*
 * Bridges Java to a native library, loaded as qtfv, that walks, lists, counts and searches
 * directories, with paths passed as byte arrays. The public entry points (traverse, list,
 * countFile, search, find, getFilesByType) are synchronized on the single instance, turn String
 * paths into bytes with str2bytes and call a native method. The callbacks under the jni -> java
 * marker receive the native results and fill shared state: myMap groups ItemInfo records by parent
 * directory, fileList holds listing entries, infoMap holds per-path properties, and cDirInfo and
 * typeInfo hold running totals. Callers read these through getters after the call, and most
 * buffers stay until cleared explicitly.
 */
package cn.talbetor.folderv;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.folderv.aidl.IFileItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import annotation.TargetApi;

import support.DirKey;
import support.DirInfo;
import support.CounterListener;
import support.NativeLoader;
import support.ByteStrings;
import support.TypeInfo;

/**
 * Folderv Java 与 C++快速遍历、交互方式
 *
 */
@TargetApi(api = 21)
public class Folderv {
    private static final String TAG = "Folderv";
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile Folderv instance;
    /**
     * Query type codes; audio is 6 and video 5, the reverse of their declaration order.
     */
    public static final int TYPE_REDUNDANCY = 1;
    public static final int TYPE_APK = 2;
    public static final int TYPE_DOC = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_AUDIO = 6;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_ZIP = 7;
    public static final int TYPE_NEW = 8;
    public static final int TYPE_LARGE = 9;
    public static final int TYPE_EMPTY_FOLDER = 10;
    public static final int TYPE_FOLDER_ALL = 11;
    public static final int TYPE_FILE_ALL = 12;
    public static final int TYPE_NAME_STR_KEYWORD = 13;//查询文件名称包含关键字的文件
    public static final int TYPE_NAME_STR_PREFIX = 14;//查询文件名称以某字符串开头的文件
    public static final int TYPE_NAME_STR_SUFFIX = 15;//查询文件名称以某字符串结尾的文件
    public static final int TYPE_APP_CACHE = 100;//应用缓存
    public static final int TYPE_AD = 101;//广告

    /**
     * In milliseconds, compared with differences of System.currentTimeMillis; the test is strictly
     * greater, so exactly 200 ms does not yet count.
     */
    private static final long UPDATE_INTERVAL = 200;//刷新时间间隔
    /**
     * These five counters are written only by countFile, which zeroes them; the totals read by
     * callers live in cDirInfo instead.
     */
    private long dirCounter = 0;
    private long fileCounter = 0;
    private long hiddenCounter = 0;
    private long totalSize = 0;
    private long lastModified = 0;
    /**
     * upTime and now form the throttle shared by post2J and postCF; upTime starts at 0, so the
     * first callback always notifies.
     */
    private long upTime = 0;
    private long now = 0;

    /**
     * traverse replaces this object, so a DirInfo obtained earlier through getDirInfo stops
     * receiving updates.
     */
    private DirInfo cDirInfo = new DirInfo();//文件夹信息
    private TypeInfo typeInfo = new TypeInfo();//文件类型信息
    /**
     * Filled by postFile and postFileWithStat; list clears it before each native listing.
     */
    private List<IFileItem> fileList = new ArrayList<>();//文件列表
    /**
     * Keyed by ByteStrings.toKey of the path; entries are removed when read by getFileInfo.
     */
    private Map<String, IFileItem> infoMap = new HashMap<>();

    /**
     * Filled by postStr and emptied only by clearTmpList.
     */
    private final List<byte[]> tmpList = new ArrayList<>();//临时保存数据
    /**
     * Filled by postToTmp and drained by getFilesByType, which copies and clears it.
     */
    public final List<ItemInfo> tmpCItemList = new ArrayList<>();//临时保存数据

    /**
     * Maps each directory key to the items posted under it; a LinkedHashMap, so iteration follows
     * the order in which directories were first seen. No method in this class clears it other than
     * clearMyMap, so traversals accumulate.
     */
    private  final Map<DirKey, List<ItemInfo>> myMap = new LinkedHashMap<>(2048);

    private CounterListener counterListener;

    /**
     * Once set, it stays true, since no method here sets it back; isCancelSearch reads it.
     */
    private boolean cancelSearch = false;

    static {
        // Runs once when the class is loaded, so the native methods are bound before any of them
        // can be called.
        NativeLoader.load(null, "qtfv");
    }


    /**
     * One entry from a traversal; paths stay as raw bytes, and modifiedTime is in milliseconds
     * when built by postCF but stored as received when built by postToTmp.
     */
    public static class ItemInfo{
        public byte[] path;
        public byte[] parentPath;
        public boolean isDir;
        public long size;//字节
        public long modifiedTime;
    }

    /**
     * Returns the list for a directory, creating an empty one and counting it in dirNum on first
     * sight, so each distinct key adds exactly one to dirNum.
     */
    private List<ItemInfo> postCD(DirKey path){
        if(!myMap.containsKey(path)){
            List<ItemInfo> list = new LinkedList<>();
            cDirInfo.dirNum += 1;
            myMap.put(path, list);
            return list;
        }
        return myMap.get(path);
    }


    /**
     * The native getFileProperty call is expected to fill infoMap through postFileProperty;
     * getFileInfo then removes and returns that entry, so null comes back when nothing was stored
     * for the path.
     */
    public IFileItem info(byte[] filePath){
        getFileProperty(filePath);
        return getFileInfo(filePath);
    }

    /**
     * 删除
     */
    public native int deleteFile(byte[] filePath);
    /**
     * 重命名
     */
    public native int rename(byte[] originalPath, byte[] newPath);

    /**
     * 通知Java层，刷新计数器
     */
    public void post2J(long dir, long file, long length, long modified,
                       long hiddenCount,
                       long totalFileNum,
                       long totalFileSize,
                       long totalFileLargeNum,
                       long totalFileNewNum,
                       long redundancyNum,
                       long redundancyFileSize,

                        long apkNum,
                        long apkSize,
                        long redundancyApkSize,

                        long picNum,
                        long picSize,
                        long redundancyPicSize,

                        long doc ,
                        long docSize,
                        long redundancyDocSize,

                        long mediaNum,
                        long mediaSize,
                        long redundancyMediaSize) {
        // Overwrites the directory totals with absolute values from the native side rather than
        // adding to them.
        cDirInfo.dirNum = dir;
        cDirInfo.fileNum = file;
        cDirInfo.totalSize = length;
        cDirInfo.largeNum = totalFileLargeNum;
        // Converts seconds to milliseconds, for example 12 becomes 12000.
        cDirInfo.lastModified = 1000 * modified;
        now = System.currentTimeMillis();
        // The type totals are refreshed on every call, while only the listener notification is
        // throttled.
        postTypeInfo(hiddenCount, totalFileNum, totalFileSize, totalFileLargeNum,
                totalFileNewNum, redundancyNum, redundancyFileSize, apkNum,
                apkSize, redundancyApkSize, picNum, picSize, redundancyPicSize,
                doc, docSize, redundancyDocSize, mediaNum, mediaSize, redundancyMediaSize);

        // With upTime 1000, a call at now 1150 is skipped (150 is not above 200), and one at 1201
        // notifies and sets upTime to 1201.
        if(now - upTime > UPDATE_INTERVAL){
            if(counterListener != null)
                counterListener.onCounterChanged(cDirInfo,typeInfo);
            upTime = now;
        }
    }

    public void postCounter(long fileType0, long fileType1, long fileType2, long fileType3, long fileType4, long fileType5, long fileType6, long fileType7, long fileType8, long fileType9, long fileType10, long fileType11, long fileType12, long fileType13, long fileType14, long fileType15, long fileType16, long fileType17, long fileType18, long fileType19, long fileType20, long fileType21) {
        Log.e(TAG, "");
    }

    private Folderv() {
    }

    /**
     * Only the first caller that sees null takes the lock; the second null check stops two threads
     * from both creating an instance.
     */
    public static Folderv getInstance() {
        if (instance == null) {
            synchronized (Folderv.class) {
                if (instance == null) {
                    instance = new Folderv();
                }
            }
        }
        return instance;
    }

    public void setCounterListener(CounterListener l) {
        counterListener = l;
    }

    /**
     * 取消本次查询
     */
    public void cancelSearch() {
        cancelSearch = true;
    }

    public DirInfo getDirInfo() {
        return cDirInfo;
    }

    public long getDirNum() {
        // Returns the key count less two, so 5 directory keys give 3; with fewer than two keys the
        // result is negative.
        return myMap.size() - 2;
    }

    public long getFileNum() {
        return cDirInfo.fileNum;
    }

    public long getLargeNum() {
        return cDirInfo.largeNum;
    }

    public void resetNum() {
        // Leaves dirNum, totalSize and lastModified untouched.
        cDirInfo.largeNum = 0;
        cDirInfo.fileNum = 0;
    }

    public long getEmptyDir(){
        long empty = 0;
        // Counts every key whose list is null or empty, including parent keys added by postCD that
        // never received items.
        for(DirKey k:myMap.keySet()){
            List<ItemInfo> l = myMap.get(k);
            if(l == null || l.isEmpty()){
                empty ++;
            }
        }
        return empty;
    }

    public TypeInfo getTypeInfo() {
        return typeInfo;
    }

    public void postTypeInfo(long hiddenCount, long totalFileNum, long totalFileSize,
                              long totalFileLargeNum, long totalFileNewNum,
                              long redundancyNum, long redundancyFileSize,
                              long apkNum, long apkSize, long redundancyApkSize,
                              long picNum, long picSize, long redundancyPicSize,
                              long doc, long docSize, long redundancyDocSize,
                              long mediaNum, long mediaSize, long redundancyMediaSize){
        // Replaces the whole snapshot each call instead of accumulating; the doc argument goes to
        // docNum.
        typeInfo.hiddenCount = hiddenCount;
        typeInfo.totalFileNum = totalFileNum;
        typeInfo.totalFileSize = totalFileSize;
        typeInfo.totalFileLargeNum = totalFileLargeNum;
        typeInfo.totalFileNewNum = totalFileNewNum;
        typeInfo.redundancyNum = redundancyNum;
        typeInfo.redundancyFileSize = redundancyFileSize;
        typeInfo.apkNum = apkNum;
        typeInfo.apkSize = apkSize;
        typeInfo.redundancyApkSize = redundancyApkSize;
        typeInfo.picNum = picNum;
        typeInfo.picSize = picSize;
        typeInfo.redundancyPicSize = redundancyPicSize;
        typeInfo.docNum = doc;
        typeInfo.docSize = docSize;
        typeInfo.redundancyDocSize = redundancyDocSize;
        typeInfo.mediaNum = mediaNum;
        typeInfo.mediaSize = mediaSize;
        typeInfo.redundancyMediaSize = redundancyMediaSize;

    }

    /**
     * 取出并移除文件信息
     */
    public IFileItem getFileInfo(byte[] linkPath) {
        // Null or empty paths return null without touching the map.
        if (linkPath == null || linkPath.length == 0) return null;
        String key = ByteStrings.toKey(linkPath);

        // Remove rather than get, so a second call for the same path returns null until it is
        // posted again.
        return  infoMap.remove(key);
    }

    public List<IFileItem> getFileList(){
        return fileList;
    }
    //----------------------------------jni -> java---------------------------

    public void postCD(byte[] path, byte[] parentPath) {
        // Registers the directory and, when given, its parent, adding one to dirNum for each key
        // not yet in myMap; posting the same pair twice changes nothing.
        DirKey key = new DirKey(path);
        if(!myMap.containsKey(key)){
            myMap.put(key, new LinkedList<ItemInfo>());
            cDirInfo.dirNum += 1;
        }
        if(parentPath != null){
            DirKey parentKey = new DirKey(parentPath);
            if(!myMap.containsKey(parentKey)){
                cDirInfo.dirNum += 1;
                myMap.put(parentKey, new LinkedList<ItemInfo>());
            }
        }

    }

    /**
     * 文件信息
     */
    public void postFileProperty(byte[] path, boolean isDir, long mode, long modifyTime,
                            long uid, long size, long gid, long lastAcc, int ext) {
        // Builds the item from the path bytes, with seconds turned into milliseconds, and the full
        // path also used as the name.
        IFileItem fileItem = new IFileItem();
        fileItem.path = new String(path);
        fileItem.isDir = isDir;
        fileItem.modifiedTime = modifyTime * 1000;
        fileItem.name = fileItem.path;
        fileItem.size = size;

        // Null or empty paths are not stored, so info and getFileInfo return null for them.
        if (path == null || path.length == 0) return;
        String key = ByteStrings.toKey(path);
        infoMap.put(key, fileItem);

    }

    public void postStr(byte[] bytes) {
        // Keeps the array reference as given; callers read it through getTmpList.
        tmpList.add(bytes);
    }

    public void postFile(byte[] path, boolean isDirectory) {
        postFile(path, null, isDirectory);
    }

    public void postToTmp(boolean isDir, byte[] path, byte[] parentPath ,long size, long modified) {
        // Stores modified unconverted, unlike postCF, which turns seconds and nanoseconds into
        // milliseconds.
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.isDir = isDir;
        itemInfo.path = path;
        itemInfo.parentPath = parentPath;
        itemInfo.size = size;
        itemInfo.modifiedTime = modified;
        tmpCItemList.add(itemInfo);
    }

    /**
     * 带属性信息的文件，加入文件列表
     */
    public void postFileWithStat(byte[] path, boolean isDir, long mode, long modifyTime,
                         long uid, long size, long gid, long lastAcc, int ext) {
        // Same conversion as postFileProperty, but the item is appended to fileList instead of
        // being keyed in infoMap.
        IFileItem fileItem = new IFileItem();
        fileItem.path = new String(path);
        fileItem.isDir = isDir;
        fileItem.modifiedTime = modifyTime * 1000;
        fileItem.name = fileItem.path;
        fileItem.size = size;
        fileList.add(fileItem);
    }
    public void postCF(byte[] parent, boolean isDir, byte[] thisPath, long size, long modifySec,
                         long modifyNsec, long hiddenCount, long totalFileNum, long totalFileSize,
                         long totalFileLargeNum, long totalFileNewNum,
                         long redundancyNum, long redundancyFileSize,
                         long apkNum, long apkSize, long redundancyApkSize,
                         long picNum, long picSize, long redundancyPicSize,
                         long doc, long docSize, long redundancyDocSize,
                         long mediaNum, long mediaSize, long redundancyMediaSize) {
        DirKey key = new DirKey(parent);
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.isDir = isDir;
        // Folds seconds and nanoseconds into milliseconds: 12 s and 345678901 ns give 12000 + 345
        // = 12345.
        long modified = 1000 * modifySec + modifyNsec / (1000 * 1000);
        // Keeps the newest time seen across all items of the walk.
        cDirInfo.lastModified = Math.max(modified, cDirInfo.lastModified);//遍历 设置父文件夹的时间
        // Only files add to size, file count and large count; directories are recorded in the map
        // but not counted here.
        if(!isDir){
            cDirInfo.totalSize += size;
            cDirInfo.fileNum += 1;
            // The threshold is 10 * 1024 * 1024 = 10485760 bytes, so a file of exactly that size
            // counts as large.
            if(size >= 10 * 1024 * 1024)
            cDirInfo.largeNum += 1;
        }
        itemInfo.path = thisPath;
        itemInfo.parentPath = parent;
        itemInfo.size = size;
        itemInfo.modifiedTime = modified;
        // Files the item under its parent, creating the parent's list and counting it as a
        // directory on first sight.
        postCD(key).add(itemInfo);
        //刷新
        now = System.currentTimeMillis();
        // Unlike post2J, type totals are copied only when the interval has passed, so typeInfo can
        // lag behind the last callback.
        if(now - upTime > UPDATE_INTERVAL){
            postTypeInfo(hiddenCount, totalFileNum, totalFileSize, totalFileLargeNum,
                    totalFileNewNum, redundancyNum, redundancyFileSize, apkNum,
                    apkSize, redundancyApkSize, picNum, picSize, redundancyPicSize,
                    doc, docSize, redundancyDocSize, mediaNum, mediaSize, redundancyMediaSize);

            if(counterListener != null)
                counterListener.onCounterChanged(cDirInfo,typeInfo);
            upTime = now;
        }
    }

    public void postFile(byte[] path, byte[] ext, boolean isDirectory) {
        IFileItem fileItem = new IFileItem();

        // Byte fields are set only for non-empty input, leaving their defaults otherwise.
        if (path != null && path.length > 0) {
            fileItem.pathLength = path.length;
            fileItem.pathBytes = path;
        }

        fileItem.path = new String(path);
        // Hidden means the first character is a dot; an empty path is not hidden.
        fileItem.hidden = fileItem.path.length() > 0 && fileItem.path.charAt(0) == '.';

        // The name comes from ext and is set only when ext is non-empty.
        if (ext != null && ext.length > 0) {
            fileItem.extLength = ext.length;
            fileItem.extBytes = ext;
            fileItem.name = new String(ext);
        }

        fileItem.isDir = isDirectory;

        fileList.add(fileItem);
    }
    //----------------------------------java -> jni-----------------------------------
    private native float countFile(byte[] rootDir);
    private native float search264(byte[] rootDir, byte[] fileNameStr , boolean debug);
    private native float search(byte[] rootDir);

    private native float traverse(byte[] rootDir, byte[] formats, boolean debug, long fileSize);

    private native float find(byte[] rootDir, byte[] fileNameStr, boolean debug);

    /**
     * 获取应用 ABI
     */
    public native String getAppABI();

    /**
     * 获取文件属性
     */
    public native int getFileProperty(byte[] link);

    public static byte[] str2bytes(String str) {
        byte[] bytes = null;
        try {
            // Encodes as UTF-8, falls back to the platform default charset if that throws, then
            // returns a fresh array with the same bytes; str must be non-null.
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bytes == null) bytes = str.getBytes();
        byte[] bytes1 = new byte[bytes.length];
        System.arraycopy(bytes, 0, bytes1, 0, bytes.length);
        return bytes1;
    }
    //------------------------------------------ 对外接口----------------------------------------------

    /**
     * 高级搜索
     * @param keyword 关键字 filter name
     * @param extra 扩展名过滤
     * @param dirPath 搜索路径
     * @param isDir 是否文件夹
     * @param inAll 是否递归子目录
     * @param needHidden 是否包含隐藏文件
     * @param minFileSize 最小文件大小
     * @param maxFileSize 最大文件大小
     * @param offset 偏移量
     * @param limit 数量
     */
    public synchronized void searchAdvance(String keyword,String extra,String dirPath,
                                      boolean isDir, boolean inAll, int needHidden,
                                      int minFileSize, int maxFileSize, long offset, long limit){

    }

    /**
     * 搜索路径地址，筛选文件
     */
    public synchronized void searchByNameAndIsDir(String keyword, String dirPath,
                                          String extra, boolean isDir, boolean inAll, int minFileSize){

    }
    /**
     * 统计文件
     */
    public synchronized float countFile(String rootPath) {
        // The counters are zeroed before the path check, so an empty path still resets them and
        // returns -1.
        fileCounter = 0;
        dirCounter = 0;
        hiddenCounter = 0;
        totalSize = 0;
        lastModified = 0;
        if (TextUtils.isEmpty(rootPath)) return -1;
        return countFile(str2bytes(rootPath));
    }


    /**
     * 深度遍历指定目录
     */
    public synchronized float traverse(String rootPath, String filterDirs,
                                       boolean all, long fileSizeLimit) {
        if (TextUtils.isEmpty(rootPath)) return -1;
        // A fresh DirInfo makes the callbacks count from zero for this walk.
        cDirInfo = new DirInfo();
        float result = traverse(str2bytes(rootPath), str2bytes(filterDirs),
                all, fileSizeLimit);
        // One unthrottled notification after the native walk, so the listener always receives the
        // final totals even if the last callback fell inside the interval.
        if(counterListener != null )
            counterListener.onCounterChanged(cDirInfo,typeInfo);
        Log.e(TAG, "traverse ret="+result);
        return result;
    }

    // 深度遍历文件夹 rootKey 可能为空
    private synchronized float traverse(DirKey rootKey, String filterDirs,
                                       boolean all, long fileSizeLimit) {
        // A null key returns -1; this variant sends no final listener notification.
        if(rootKey == null) return -1;
        cDirInfo = new DirInfo();
        float result = traverse(rootKey.toBytes(), str2bytes(filterDirs),
                all, fileSizeLimit);
        return result;
    }

    /**
     * 取map
     */
    public Map<DirKey, List<ItemInfo>> getMyMap() {
        // Returns the live map, not a copy, so changes by callers affect later counts such as
        // getDirNum and getEmptyDir.
        return myMap;
    }

    public List<byte[]> getTmpList() {
        return tmpList;
    }

    public void clearTmpList() {
        tmpList.clear();
    }

    public void clearMyMap(){
        myMap.clear();
    }

    public boolean isCancelSearch(){
        return cancelSearch;
    }

    public synchronized List<ItemInfo> getFilesByType(
                            int fileType,
                            long totalSize,
                            long minFileSize,
                            String filterName,
                            boolean isLike,
                            boolean needHidden,
                            boolean find){
        // The native call reports matches through postToTmp into tmpCItemList.
        getByType(fileType,totalSize,minFileSize,filterName,isLike,needHidden,find);
        // The copy is taken before clearing, so the returned list is independent of later queries.
        List<ItemInfo> list = new ArrayList<>(tmpCItemList);
        tmpCItemList.clear();//到这里说明已经拿走了
        return list;
    }

    private native void getByType(int type,
                                 long totalSize,
                                 long minFileSize,
                                 String filterName,
                                 boolean isLike,
                                 boolean needHidden,
                                 boolean find);

    /**
     * 列出目录
     */
    public synchronized int list(String linkPath, boolean all) {
        long now = System.currentTimeMillis();
        // An empty path returns -1 before fileList is cleared, so the previous listing stays.
        if (TextUtils.isEmpty(linkPath)) return -1;
        fileList.clear();
        // Returns the native result, while the entries arrive in fileList through the postFile
        // callbacks.
        int result = list(str2bytes(linkPath), all);
        return result;
    }

    private native int list(byte[] linkPath, boolean all);


    public synchronized float search(String rootPath) {
        // Returns -1 for a null or empty path without calling native code.
        if (TextUtils.isEmpty(rootPath)) return -1;
        return search(str2bytes(rootPath));
    }

    public synchronized float search264(String rootPath, String filterDirs, boolean all) {
        if (TextUtils.isEmpty(rootPath)) return -1;
        // filterDirs is passed as the native fileNameStr argument and all as its debug flag, so
        // filterDirs must be non-null for str2bytes.
        return search264(str2bytes(rootPath), str2bytes(filterDirs), all);
    }

    public synchronized float find(String rootPath, String filterDirs, boolean all) {
        if (TextUtils.isEmpty(rootPath)) return -1;
        // Same argument mapping as search264: filterDirs becomes fileNameStr and all becomes
        // debug.
        return find(str2bytes(rootPath), str2bytes(filterDirs), all);
    }

}
