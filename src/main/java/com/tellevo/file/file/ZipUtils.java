/*
 * Runs 7z-style commands through the native p7zip library to list, test, compress and extract one
 * archive, and turns the listing output into FileItem rows. Each public operation quotes its
 * arguments into a command string, sets the command field and passes the string to executeCMD,
 * which calls the native executeCommand. Text lines given to postMessage are routed by that
 * command field to processList, processTest, processExtract or processAdd. Those handlers update
 * shared state: status, titleLine, pathList, the counters and the cancel flags. list() and
 * fastList() then slice the column-aligned entry lines in pathList, using the positions of the
 * headers in titleLine; list() builds a flat entry list with a directory table that
 * listByInnerPath filters later. After finish() is called, executeCMD refuses to run any command
 * and returns -1, and postMessage drops incoming lines and releases the parsed lists.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileTaskState;

import sort.SortComparator;

import cn.talbetor.common.CharsetDetector;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * The fields mPath, mFile, mSize, mLastModified, type, compressListener, extractListener,
 * listenerInterval and lastNotiTime are assigned here but not declared here, so they come from the
 * superclass and are shared with its code.
 */
public class ZipUtils extends BaseArchiveFile implements ZipArchiver {

    public static final String              TAG               = "qt7z";
    /**
     * The command field holds one of these values, and postMessage uses it to pick a line handler.
     * The operations in this class only ever set Test, List, ExtractFull and Add.
     */
    public static final int                 Command_Type_Add  = 0;
    public static final int                 Command_Type_Update  = 1;
    public static final int                 Command_Type_Delete  = 2;
    public static final int                 Command_Type_Test  = 4;
    public static final int                 Command_Type_Extract  = 5;
    public static final int                 Command_Type_ExtractFull  = 6;
    public static final int                 Command_Type_List  = 7;
    public static final int                 Command_Type_Benchmark  = 8;
    public static final int                 Command_Type_Info  = 9;
    public static final int                 Command_Type_Hash  = 10;
    public static final int                 Command_Type_Rename  = 11;
    /**
     * These levels are passed unchanged as the -mx= switch, and only for the 7z and zip types.
     * compress() replaces any other value with COMPRESSION_LEVEL_NORMAL (5).
     */
    public static final int                 COMPRESSION_LEVEL_COPY = 0;
    public static final int                 COMPRESSION_LEVEL_FASTEST = 1;
    public static final int                 COMPRESSION_LEVEL_FAST = 3;
    public static final int                 COMPRESSION_LEVEL_NORMAL = 5;
    public static final int                 COMPRESSION_LEVEL_MAXIMUM = 7;
    public static final int                 COMPRESSION_LEVEL_ULTRA = 9;
    /**
     * This is the output directory for extract(). Only the two-argument constructor sets it, and
     * extract() returns -1 while it is empty.
     */
    private String                          extractPath;
    /**
     * This list has two roles. It holds the source paths for compress(), and processList also uses
     * it as the buffer of raw entry lines, clearing it when a new listing header arrives.
     * processExtract clears it as well.
     */
    public List<String>                     pathList;
    private String                          tmpPath;
    /**
     * Progress counters for compression. processAdd increments compressedCount once per
     * compressed-file line, and compress() keeps toCompressCount at 1 or more.
     */
    private int                             toCompressCount;
    private int                             compressedCount;
    /**
     * Output lines are compared with these strings. Most are compared for exact equality.
     * TAG_EXTRACT_START, TAG_COMPRESSING, TAG_EXTRACT_EXTRACTING and TAG_EXTRACT_TESTING are
     * prefixes matched with startsWith, and their trailing spaces are part of the prefix, so the
     * rest of the line is the entry name.
     */
    public static final String              TAG_EXTRACT_START = "Processing archive: ";
    public static final String              TAG_EXTRACTING = "Extracting archive: ";
    public static final String              TAG_LISTING = "Listing archive: ";
    public static final String              TAG_TESTING = "Testing archive: ";
    public static final String              TAG_EVERYTHING_OK = "Everything is Ok";
    public static final String              TAG_DATA_ERROR_ENCRYPTED = "Data Error in encrypted file. Wrong password?";
    public static final String              TAG_WRONG_PASSWORD = "Can not open encrypted archive. Wrong password?";
    public static final String              TAG_SCANNING = "Scanning";
    public static final String              TAG_CREATING_ARCHIVE = "Creating archive ";
    public static final String              TAG_ENTER_PASSWORD = "Enter password:";
    public static final String              TAG_COMPRESSING  = "Compressing  ";
    public static final String              TAG_EXTRACT_EXTRACTING = "Extracting  ";
    public static final String              TAG_EXTRACT_TESTING = "Testing     ";
    public static final String              TAG_EXTRACT_SKIPPING = "Skipping    ";
    public static final String              TAG_NO_FILES = "No files to process";
    public static final String              TAG_CAN_NOT_OPEN = "Can not open file as archive";
    public static final String              TAG_LIST_START = "[p7zip list start]";
    public static final String              TAG_LIST_END = "[p7zip list end]";
    /**
     * Parser states. The listing states 100 to 102 are advanced by processList, and the extract
     * states 200 to 202 by processExtract. STATUS_END_SUCCESS is set after any command returns
     * EXIT_OK.
     */
    public static final int                 STATUS_NOT_START = 0;
    public static final int                 STATUS_START = 2;
    public static final int                 STATUS_RUNNING = 3;
    public static final int                 STATUS_LIST_START = 100;
    public static final int                 STATUS_LIST_LISTING = 101;
    public static final int                 STATUS_LIST_END = 102;
    public static final int                 STATUS_EXTRACT_START = 200;
    public static final int                 STATUS_EXTRACT_EXTRACTING = 201;
    public static final int                 STATUS_EXTRACT_END = 202;
    public static final int                 STATUS_END_ABORT = 8;
    public static final int                 STATUS_END_SUCCESS = 9;
    private int                             status = STATUS_NOT_START;
    private int                             command = Command_Type_List;

    /**
     * Number of entries that list() parsed. processExtract divides processedCount by it to get
     * progress, and a value of 0 makes the reported progress 0.
     */
    private int                             count = 0;
    /**
     * The first line after TAG_LIST_START. It holds the column headers, and its spacing gives the
     * column offsets used to slice each entry line.
     */
    private String                          titleLine;
    /**
     * Makes sure the cancelled FileTaskState for a wrong password is sent at most once per
     * instance; only the constructors reset it.
     */
    private boolean                         wrongPwdPosted;
    /**
     * executeCMD sets both cancel flags back to false at the start of every command, so
     * cancelExtract() and cancelList() only affect the command that is running. mFinished is never
     * cleared once set.
     */
    private boolean                         cancelExtract;
    private boolean                         cancelList;
    private boolean                         mFinished;
    /**
     * These exit codes are compared with the value that the native executeCommand returns.
     */
    public static final int                 EXIT_OK = 0;
    public static final int                 EXIT_WARNING = 1;
    public static final int                 EXIT_FATAL = 2;
    public static final int                 EXIT_CLE = 7;
    public static final int                 EXIT_OOM = 8;
    public static final int                 EXIT_ABORT = 255;
    public static final String              P7ZIP_VERSION = "9.38.1";
    public static final String              P7ZIP_VERSION_1602 = "16.02";

    static {
        // Loads the native library when the class is loaded, before executeCommand can be called.
        DeviceUtils.loadLibrary("p7zip");
    }

    /**
     * Counts extracted-entry lines in the current extraction; it is reset when a TAG_EXTRACT_START
     * line arrives.
     */
    private int processedCount = 0;
    /**
     * Counts TAG_EXTRACT_TESTING lines. When it goes above 5, processTest cancels the run and
     * marks the test as passed.
     */
    private int     testingBreakCounter = 0;

    /**
     * Key for the archive root. list() puts it at index 0 of dirList, so top-level entries get
     * flags 0.
     */
    private static final String ROOT_DIR = "";
    /**
     * test() passes this fixed password when none is set, so a test command always carries a -p
     * switch.
     */
    private static final String TEST_PASSWORD = "thisIsATestPassword";
    /**
     * Header positions h used in the column-slicing loops: date-time, attributes, size, compressed
     * size and name. Only positions below headers.length - 1 are visited by those loops, and the
     * last column is read separately.
     */
    private static final int        ITEM_INDEX_DATE_TIME = 0;
    private static final int        ITEM_INDEX_ATTR = 1;
    private static final int        ITEM_INDEX_SIZE = 2;
    private static final int        ITEM_INDEX_COMPRESSED = 3;
    private static final int        ITEM_INDEX_NAME = 4;

    /**
     * Once true, test() returns EXIT_OK at once without running the native command again. Nothing
     * in this class resets it.
     */
    private boolean testPass = false;

    /**
     * Receives the UTF-8 bytes of a full command line and returns the process-style exit code that
     * the EXIT_ constants describe.
     */
    private native int executeCommand(byte[] cmd);


    /**
     * Parsed entries. After list(), it holds every entry plus the directories added by
     * listFullPath, with flags set to the parent's index in dirList. After fastList(), it holds
     * only the rows for one directory level.
     */
    public List<FileAttributes> list;
    /**
     * Directory paths in normalized form. A path's position in this list is the parent id stored
     * in FileAttributes.flags, so entries must never be removed or reordered while list is in use.
     */
    private List<String> dirList;
    /**
     * Directories that appear as their own entry lines. listFullPath creates entries for every
     * other known directory, then sets this field to null.
     */
    private List<String> dirInList;

    /**
     * Reads the size and modification time only when isValidFile() holds; otherwise they keep
     * their defaults.
     */
    public ZipUtils(String zipAbsPath) {
        this.mPath  = zipAbsPath;
        wrongPwdPosted = false;
        cancelExtract = false;
        cancelList = false;
        mFinished = false;
        if(isValidFile()) {
            mLastModified = mFile.lastModified();
            mSize = mFile.length();
        }
    }

    /**
     * Same as the single-path constructor, and also stores the output directory that extract()
     * requires.
     */
    public ZipUtils(String zipAbsPath, String extractPath) {
        this.mPath  = zipAbsPath;
        this.extractPath = extractPath;
        wrongPwdPosted = false;
        cancelExtract = false;
        cancelList = false;
        mFinished = false;
        if(isValidFile()) {
            mLastModified = mFile.lastModified();
            mSize = mFile.length();
        }
    }

    /**
     * Used for compression: pathList holds the sources and zipAbsPath the archive to create. It
     * never reads the size or time from mFile.
     */
    public ZipUtils(List<String> pathList, String zipAbsPath) {
        this.pathList = pathList;
        this.mPath  = zipAbsPath;
        wrongPwdPosted = false;
        cancelExtract = false;
        cancelList = false;
        mFinished = false;
    }

    /**
     * Drops every parsed list. Afterwards listByInnerPath returns null, and fastList runs the
     * listing again because listed() is false.
     */
    public void free(){
        if(dirList != null){
            this.dirList.clear();
            this.dirList = null;
        }
        if(dirInList != null){
            dirInList.clear();
            this.dirInList = null;
        }
        if(list != null){
            this.list.clear();
            this.list = null;
        }
    }


    /**
     * List archive contents
     */
    public synchronized int list(){
        // An empty archive path returns -1 before anything runs.
        if (TextUtils.isEmpty(mPath)) {
            Log.e(TAG, "list() but zipAbsPath is null");
            return -1;
        }
        // Start time, used only to log how long the native listing took.
        long provider = System.currentTimeMillis();
        // While this runs, processList stores the header line in titleLine and every entry line in
        // pathList.
        int ret = doListCmd();
        Log.e(TAG, "list time JNI: " + (System.currentTimeMillis() - provider));
        // A warning exit code still gets its output parsed; only EXIT_OK marks the status as
        // successful.
        if (ret == EXIT_OK) {
            status = STATUS_END_SUCCESS;
        }
        if (ret == EXIT_OK || ret == EXIT_WARNING) {
            Log.e(TAG, "Line:" + this.titleLine);
            long timeJava = System.currentTimeMillis();
            // Parsing needs both a header line and at least one entry line.
            if (!TextUtils.isEmpty(this.titleLine)
                    && pathList != null && pathList.size() > 0) {
                // The title line holds the column headers; their positions locate each field in an entry line
                String title = this.titleLine.replace("  ", " ");
                title = title.replace("  ", " ");
                String[] headers = null;
                // A title without any space leaves headers null, and nothing is parsed.
                if (title.contains(" ")) {
                    headers = title.split(" ");
                }

                if (headers != null && headers.length > 1) {
                    // The root key goes first, so ROOT_DIR always has index 0 in dirList.
                    list = new ArrayList<FileAttributes>(pathList.size());
                    dirList = new ArrayList<String>();
                    dirList.add(ROOT_DIR);
                    dirInList = new ArrayList<String>();

                    // Counts the parsed entry lines; the total is stored in count for extract
                    // progress.
                    int dirCount = 0;

                    // Walks backwards so that pathList.remove(i) on the current line does not
                    // shift the indexes still to be visited.
                    for (int i = pathList.size() - 1; i >= 0; i--) {
                        String line = pathList.get(i);

                        // The rest of the header line. It is cut in step with the entry line, so
                        // offsets in one match columns in the other.
                        String lineTmp = this.titleLine;
                        String value = null;
                        int hSize = headers.length;
                        int posTemp = 0;
                        int posTarget = 0;
                        // For each header except the last, the header's offset in the remaining
                        // title gives the column span [posTemp, posTarget). For example, with the
                        // remaining title "  Attr  Size", "Attr" gives posTemp 2 and posTarget 6,
                        // so the attribute text is characters 2 to 5 of the remaining entry line.
                        // Both strings are then cut at posTarget.
                        for (int h = 0; h < hSize - 1; h++) {
                            String header = headers[h];
                            posTemp = lineTmp.indexOf(header);
                            posTarget = posTemp + header.length();
                            lineTmp = lineTmp.substring(posTarget, lineTmp.length());
                            if (ITEM_INDEX_ATTR == h) {
                                value = line.substring(posTemp, posTarget);
                            }
                            line = line.substring(posTarget, line.length());
                        }
                        // The name starts at the offset of the last header in the remaining title
                        // and runs to the end of the line, so names that contain spaces stay
                        // whole.
                        String name = line.substring(lineTmp.indexOf(headers[headers.length-1]), line.length());
                        dirCount++;
                        FileAttributes fileAttr = new FileAttributes();
                        name = FileUtil.normalizeSeparators(name);
                        fileAttr.name = name;
                        // parseAttributes turns the attribute column text into flags such as isDir
                        // and isHidden, which are read below.
                        fileAttr.parseAttributes(value);

                        boolean isDir = fileAttr.isDir;
                        // The normalized name is the dirList key, while fileAttr.name keeps the
                        // separator-normalized form assigned above.
                        name = FileUtil.normalizeRelativePath(name);
                        // A directory goes into dirInList every time it appears, but into dirList
                        // only once.
                        if (isDir) {
                            dirInList.add(name);
                            if (!dirList.contains(name)) {
                                dirList.add(name);
                            }
                        }

                        // For "a/b/c.txt", the first segment "a" is added to dirList if it is
                        // missing, then the direct parent "a/b" is added, and the entry's flags
                        // become the index of "a/b". For "a/c.txt", the parent equals the first
                        // segment, so nothing further is added and flags is the index of "a".
                        if (name.contains("/")) {
                            String parent = name.substring(0,
                                    name.indexOf("/"));
                            if (!dirList.contains(parent) && !TextUtils.isEmpty(parent)) {
                                dirList.add(parent);
                            }


                            parent = name.substring(0, name.lastIndexOf("/"));
                            // The empty branch leaves dirList alone when the parent is the first
                            // segment, is already present or is empty. Only deeper parents not yet
                            // known are appended.
                            if (parent.equals(name.substring(0, name.indexOf("/"))) || dirList.contains(parent)
                                    || TextUtils.isEmpty(parent)) {

                            } else {
                                dirList.add(parent);
                            }
                            fileAttr.flags = dirList.indexOf(parent);

                        } else if (!TextUtils.isEmpty(name)) {

                            // An entry without a slash belongs to the root, which has index 0.
                            fileAttr.flags = dirList.indexOf(ROOT_DIR);
                        }

                        list.add(fileAttr);
                        // Each consumed line is removed, so pathList ends up empty even before the
                        // clear below.
                        pathList.remove(i);
                    }

                    count = dirCount;

                    pathList.clear();

                }
            }
            Log.e(TAG, "list timeJava: " + (System.currentTimeMillis() - timeJava));

        }

        // Runs even when parsing failed. It does nothing unless this call filled dirList.
        listFullPath();
        return ret;
    }

    /**
     * List archive contents
     *
     * @param innerPath
     *            the argument like /aaaa/bbbb. Used to only display the detail
     *            info of the innerPath directory
     * @param charset
     *            the charset for decoding
     * @return file lists Attribute + name
     */
    public synchronized List<FileItem> listByInnerPath(String innerPath, String charset) {
        // Returns null when list() has not built list and dirList, or when innerPath is not a
        // known directory.
        List<FileItem> files = null;
        if (list != null && dirList != null) {
            if (TextUtils.isEmpty(charset)) {
                charset = "UTF-8";
            }

            // The inner path is normalized so that it matches the dirList keys. Its index selects
            // every entry whose flags equals it, which means the direct children of that
            // directory.
            String innerPathPiece = TextUtils.isEmpty(innerPath) ? ROOT_DIR : innerPath;
            innerPathPiece = FileUtil.normalizeRelativePath(innerPathPiece);
            int selectedIndex = dirList.indexOf(innerPathPiece);

            if (selectedIndex != -1) {
                files = new ArrayList<FileItem>();
                int size = list.size();
                int i=0;
                for (FileAttributes fileAttr : list) {
                    int attrIndex = fileAttr.flags;

                    if (attrIndex == selectedIndex) {
                        boolean isDir = fileAttr.isDir;
                        String nameTmp = fileAttr.name;

                        if (!TextUtils.isEmpty(nameTmp)) {
                            try {
                                // The detected charset is only logged; it has no effect on the
                                // name used below.
                                String[] charsets = CharsetDetector.detectCharset(
                                        new ByteArrayInputStream(nameTmp.getBytes()), null);
                                if (charsets.length > 0) {
                                    String charsetTmp = charsets[0];
                                    Log.e(TAG, "charset:" + charsetTmp);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // For a charset other than UTF-8, the name's bytes in the platform default
                        // charset are decoded again with the given charset. An unknown charset
                        // name leaves the name unchanged.
                        if (!TextUtils.isEmpty(nameTmp) && !"UTF-8".equalsIgnoreCase(charset)) {
                            try {
                                nameTmp = new String(nameTmp.getBytes(), charset);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        long modifyTime = fileAttr.lastModified;
                        long sizeTmp = fileAttr.size;
                        boolean isHiden = fileAttr.isHidden;

                        // At the root, any name that contains "/" is excluded. Below the root, a
                        // name must start with the inner path. For example, with inner path "a",
                        // "a/b.txt" is kept, and at the root "x.txt" is kept while "a/b.txt" is
                        // not.
                        boolean notContained = "".equals(innerPathPiece) && !"".equals(nameTmp) ? nameTmp.contains("/") : nameTmp != null && !nameTmp.startsWith(innerPathPiece);

                        if (!notContained) {
                            // The inner-path prefix is removed and the rest normalized to give the
                            // display name, while absPath keeps the full archive path.
                            String name = nameTmp.substring(innerPathPiece.length(), nameTmp.length());
                            name = FileUtil.normalizeRelativePath(name);

                            FileItem item = new FileItem();
                            item.setName(name);
                            item.setAbsPath(nameTmp);
                            // Directories get the folder icon. Files get their type's icon by
                            // extension, and an image MIME type overrides that with the image
                            // icon.
                            int resId = R.drawable.otherfile;
                            FileType ft = null;
                            if(!isDir){
                                String ext = FileUtil2.getFileExtensionFromPath(nameTmp);
                                ft = FileTypeLookup.findIgnoreCase(ext);
                                if (ft != null) {
                                    resId = ft.iconResId;
                                }
                                String mimetype = FileUtil2.getMimeType(nameTmp, false);
                                if ("image".equals(mimetype)) {
                                    resId = R.drawable.icon_jpg;
                                }
                            }else {
                                resId = R.drawable.folder;
                            }
                            // The FileType ordinal is used as the suffix, or 0 when the extension
                            // is unknown.
                            int suffix = ft == null ? 0 : ft.ordinal();
                            String uriCover = "drawable://" + resId;
                            item.setSuffix(suffix);
                            item.setMimeType(suffix);
                            item.setIsDirectory(isDir);
                            item.setCount(1);
                            item.setCoverImgUri(uriCover);
                            item.setTotalSpace(sizeTmp);
                            item.setIsHidden(isHiden);
                            item.setLastModified(0L);
                            item.setLength(modifyTime);
                            item.setTime(System.currentTimeMillis());
                            item.setSessionUuid(session_uid);
                            i++;
                            // Positions start at 1. With 10 entries, directories get tags up to 10
                            // and files get their position plus 10, for example 13, so every file
                            // tag is above every directory tag.
                            long sortTag = i;

                            // files sort after directories
                            if (!isDir) {
                                sortTag += size;
                            }
                            item.setSortTag(sortTag);
                            item.setIsShow(true);
                            item.setAttachedFilePath(this.mPath);
                            item.setInnerPath(innerPathPiece);
                            files.add(item);
                        }
                    }
                }
            }

            // Sorting happens only when a matching directory was found. Otherwise files is null
            // and null is returned.
            if (files != null) {
                int total = files.size();
                Collections.sort(files, new SortComparator(12));
            }

            return files;
        }
        return null;
    }

    /**
     * finish() cannot be undone. From now on, every executeCMD returns -1 and frees the lists, and
     * postMessage frees them as well.
     */
    public void finish(){
        mFinished = true;
        cancelExtract = true;
        cancelList = true;
    }

    @Override
    public synchronized int test() {
        // A test that passed before is not run again.
        if (testPass) {
            return EXIT_OK;
        }
        // Clears the counter and the password and open flags so that this run's output sets them
        // from scratch.
        testingBreakCounter = 0;
        setHasPassword(false);
        setCanNotOpen(false);
        if (TextUtils.isEmpty(mPath)) {
            Log.e(TAG, "test() but zipAbsPath is null");
            return -1;
        }
        // The canNotOpen flag mirrors whether the archive file is valid; an invalid file returns
        // -1 without running anything.
        boolean validFile = isValidFile();

        setCanNotOpen(!validFile);
        if (!validFile) {
            Log.e(TAG, "test() but zipAbsPath NOT exists");
            return -1;
        }
        String testPassword = getPassword();
        if (!canQuote(mPath, testPassword)) {
            Log.e(TAG, "test() but an argument can not be quoted");
            return -1;
        }
        // The command must be set before running, so that output lines reach processTest.
        command = Command_Type_Test;
        StringBuilder cmd = new StringBuilder();
        // The result has the form "7z t 'archive' '-p...' ". The archive path and the password
        // switch are each quoted by the helpers below.
        cmd.append("7z").append(" t ");
        appendPath(cmd, mPath);
        if (!TextUtils.isEmpty(testPassword)) {
            appendPassword(cmd, testPassword);
        } else {
            cmd.append("'-p" + TEST_PASSWORD + "' ");
        }

        int ret = executeCMD(cmd.toString());
        // processTest sets testPass and cancels after enough entries. If the run then ends with
        // EXIT_ABORT, the result is reported as EXIT_OK.
        if (ret == EXIT_ABORT && testPass) {
            ret = EXIT_OK;
        }
        if (ret == EXIT_OK) {
            status = STATUS_END_SUCCESS;
        }
        return ret;
    }

    /**
     * Compress files to path from File List method.
     *
     * @param compressListener
     *            listener to start and finish compression.
     * @param listenerInterval
     *            call back interval in millisecond. Set to 0 or less to call
     *            back on every file.
     * @return the exit code of the command
     */
    public synchronized int compress(CompressListener compressListener, final int listenerInterval) {
        // An empty archive path returns -1 before any state is changed.
        if (TextUtils.isEmpty(mPath)) {
            Log.e(TAG, "compress() but zipAbsPath is null");
            return -1;
        }
        command = Command_Type_Add;

        // The archive type defaults to zip when unset; it is passed as -t<type>.
        if (TextUtils.isEmpty(type)) {
            type = "zip";
        }

        String localPassword=getPassword();
        boolean hasPwd = (TextUtils.isEmpty(localPassword)) ? false : true;
        if (!canQuote(mPath, localPassword)) {
            Log.e(TAG, "compress() but an argument can not be quoted");
            return -1;
        }

        StringBuilder cmd = new StringBuilder();
        cmd.append("7z").append(" a ");
        if ("7z".equalsIgnoreCase(type) && mPath.endsWith(".7z")) {
            cmd.append("-t" + type + " ");
        } else {
            cmd.append("-t" + type + " ");
        }

        // Only the six defined levels are passed as they are. Any other value, for example 2, is
        // sent as -mx=5. Other archive types get no -mx switch.
        int compressultTemp = getCompressionLevel();
        switch (compressultTemp) {
            case COMPRESSION_LEVEL_COPY:
            case COMPRESSION_LEVEL_FASTEST:
            case COMPRESSION_LEVEL_FAST:
            case COMPRESSION_LEVEL_NORMAL:
            case COMPRESSION_LEVEL_MAXIMUM:
            case COMPRESSION_LEVEL_ULTRA:
                if ("7z".equalsIgnoreCase(type) || "zip".equalsIgnoreCase(type)) {
                    cmd.append("'-mx=").append(compressultTemp).append("' ");
                }
                break;
            default:
                compressultTemp = COMPRESSION_LEVEL_NORMAL;
                if ("7z".equalsIgnoreCase(type) || "zip".equalsIgnoreCase(type)) {
                    cmd.append("'-mx=").append(compressultTemp).append("' ");
                }
                break;
        }

        // Header encryption (-mhe=on) is added only for 7z archives that have a password and have
        // enablesHeaderEncryption set.
        if (hasPwd) {
            if ("7z".equalsIgnoreCase(type) && enablesHeaderEncryption) {
                cmd.append("'-mhe=on' ");
            }
            appendPassword(cmd, localPassword);
        }


        // The archive path follows all the switches, and the source paths follow it.
        appendPath(cmd, mPath);

        if(this.pathList != null && !this.pathList.isEmpty()){
            toCompressCount = 0;

            // Counts only the items the iterator yields that are regular files, so directories add
            // nothing to the progress total.
            FileIterator it = (FileIterator) CursorBase.fromList(pathList);
            File file = null;
            while(it.hasNext()){
                file = (File) it.next();
                if(file != null && file.isFile()){
                    toCompressCount++;
                }
            }
            // A single source path that cannot be quoted aborts the whole compression with -1
            // before anything runs.
            for (String filePath : this.pathList) {
                if (!canQuote(filePath)) {
                    Log.e(TAG, "compress() but a path can not be quoted");
                    return -1;
                }
                appendPath(cmd, filePath);
            }


            // The listener and interval are stored for processAdd, which reads them as the output
            // lines arrive.
            this.compressListener = compressListener;
            this.listenerInterval = listenerInterval;
            // Keeps the progress total at 1 or more, for example when only directories were given.
            if(toCompressCount <=0 ){
                toCompressCount =1;
            }
            compressedCount = 0;

            int ret = executeCMD(cmd.toString());
            if(ret == EXIT_OK){
                status = STATUS_END_SUCCESS;
            }
            return ret;
        }else
            Log.e(TAG, "nothing to compress");
        // An empty or null source list returns -1 without running a command.
        return -1;
    }

    /**
     * The -p switch is wrapped in single quotes, or in double quotes when the value contains a
     * single quote but no double quote. For example, it's becomes "-pit's". canQuote rejects
     * values that contain both kinds of quote.
     */
    private void appendPassword(StringBuilder cmd, String thisPassword) {
        if (thisPassword != null && thisPassword.contains("'") && !thisPassword.contains("\"")) {
            cmd.append("\"-p" + thisPassword + "\" ");
        } else {
            cmd.append("'-p" + thisPassword + "' ");
        }
    }

    /**
     * Uses the same quoting rule as appendPassword, for a plain path argument.
     */
    private void appendPath(StringBuilder cmd, String path) {
        if (path != null && path.contains("'") && !path.contains("\"")) {
            cmd.append("\"" + path + "\" ");
        } else {
            cmd.append("'" + path + "' ");
        }
    }

    /**
     * Returns false as soon as any value contains both a single and a double quote, because
     * neither wrapping could hold it. For example, a'b"c fails. Null values pass.
     */
    private static boolean canQuote(String... values) {
        for (String value : values) {
            if (value != null && value.contains("'") && value.contains("\"")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Extract to path from File List method.
     *
     * @param extractListener
     *            listener to start and finish extraction.
     * @param listenerInterval
     *            call back interval in millisecond. Set to 0 or less to call
     *            back on every entry.
     * @return the exit code of the command
     */
    public int extract(final ExtractListener extractListener, final int listenerInterval) {
        // extract() needs the output directory from the two-argument constructor.
        if (TextUtils.isEmpty(extractPath)) {
            Log.e(TAG, "extract() but extractPath is null");
            return -1;
        }
        if (!canQuote(mPath, extractPath, getPassword())) {
            Log.e(TAG, "extract() but an argument can not be quoted");
            return -1;
        }
        // The listener and interval are stored for processExtract, which throttles progress calls
        // by the interval.
        this.extractListener = extractListener;
        this.listenerInterval = listenerInterval;
        command = Command_Type_ExtractFull;
        StringBuilder cmd = new StringBuilder();
        // The x command keeps the stored directory structure under the output directory.
        cmd.append("7z").append(" x ");// add full path
        appendPath(cmd, mPath);

        appendOutputPath(cmd, extractPath);

        String pw = getPassword();
        if (!TextUtils.isEmpty(pw)) {
            appendPassword(cmd, pw);
        }

        // A non-empty charset is passed with -scc, and -aoa makes 7z overwrite existing files
        // without asking.
        String charset = getCharset();
        if (!TextUtils.isEmpty(charset)) {
            cmd.append("'-scc" + charset + "' ");
        }

        cmd.append("-aoa ");
        int ret = executeCMD(cmd.toString());
        if (ret == EXIT_OK) {
            status = STATUS_END_SUCCESS;
        }
        return ret;
    }

    /**
     * Builds the -o output switch, using the same quoting rule as appendPath.
     */
    private void appendOutputPath(StringBuilder cmd, String path) {
        if (path != null && path.contains("'") && !path.contains("\"")) {
            cmd.append("\"-o" + path + "\" ");
        } else {
            cmd.append("'-o" + path + "' ");
        }
    }

    /**
     * Extract one file with the filename.
     *
     * @param extractListener
     *            listener for extraction progress.
     * @param filename
     *            the entry to extract
     * @param extractedTo
     *            the output directory of the extraction.
     * @return 0 for success
     */
    public synchronized int extractOneFile(final ExtractListener extractListener, final String filename,
                                           final String extractedTo) {
        // Keeps the archive's directory structure (removeDirectory false).
        return extractOneFile(extractListener, filename, extractedTo, false);
    }

    /**
     * extract one file with the filename to the extracted path
     *
     * @param extractListener
     *            listener for extraction progress.
     * @param filename
     *            the entry to extract
     * @param extractedTo
     *            the output directory of the extraction.
     * @param removeDirectory
     *            if "version/1.0.txt" is extracted as one file with
     *            removeDirectory attribute true, the "version" parent
     *            directory is removed and only "1.0.txt" file gets put under
     *            extracedTo directory
     * @return 0 for success
     */
    public synchronized int extractOneFile(final ExtractListener extractListener, final String filename,
                                           final String extractedTo, boolean removeDirectory) {
        // An empty output directory returns -1 before any state changes.
        if (TextUtils.isEmpty(extractedTo)) {
            Log.e(TAG, "extractOneFile() but outputPath is empty");
            return -1;
        }
        if (!canQuote(mPath, extractedTo, filename, getPassword())) {
            Log.e(TAG, "extractOneFile() but an argument can not be quoted");
            return -1;
        }

        this.extractListener = extractListener;
        // Interval 0 makes processExtract report every extracted entry.
        this.listenerInterval = 0;
        command = Command_Type_ExtractFull;
        StringBuilder cmd = new StringBuilder();
        cmd.append("7z").append(" ");
        // The e command drops the stored directories, and x keeps them.
        if (removeDirectory) {
            cmd.append("e ");
        } else {
            cmd.append("x ");
        }
        appendPath(cmd, mPath);

        appendOutputPath(cmd, extractedTo);

        // The entry name comes after the output switch and limits extraction to that entry.
        appendPath(cmd, filename);

        String pw = getPassword();
        if (!TextUtils.isEmpty(pw)) {
            appendPassword(cmd, pw);
        }

        String charset = getCharset();
        if (!TextUtils.isEmpty(charset)) {
            cmd.append("'-scc" + charset + "' ");
        }

        cmd.append("-aoa ");
        int ret = executeCMD(cmd.toString());
        if (ret == EXIT_OK) {
            status = STATUS_END_SUCCESS;
        }
        return ret;
    }

    private int executeCMD(final String cmdLine) {
        if(TextUtils.isEmpty(cmdLine)){
            Log.e(TAG,"cmd is empty !!!");
            return -1;
        }
        String logPassword = getPassword();
        // The password is replaced with *** wherever it occurs in the logged command line.
        Log.e(TAG,"cmd:" + (TextUtils.isEmpty(logPassword) ? cmdLine : cmdLine.replace(logPassword, "***")));
        // Cancel flags left over from a previous command are cleared before each run.
        cancelExtract = false;
        cancelList = false;
        // After finish(), no command runs: both cancel flags are set, the lists are freed and -1
        // is returned.
        if (mFinished) {
            Log.e(TAG, "Finished !!!");
            cancelExtract = true;
            cancelList = true;
            free();
            return -1;
        }

        // The command is encoded as UTF-8, falling back to the platform default charset if that
        // encoding is unavailable. The bytes are copied into a new array before the native call.
        byte[] nd = null;
        try {
            nd = cmdLine.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (nd == null) {
            nd = cmdLine.getBytes();
        }
        byte[] nd1 = new byte[nd.length];
        System.arraycopy(nd, 0, nd1, 0, nd.length);

        String password = getPassword();

        int exitCode = executeCommand(nd1);
        if (exitCode != 0) {
            if(command == Command_Type_Test &&(EXIT_ABORT == exitCode || testPass)){
                //expected result
                Log.i(TAG,"exitCode:" + exitCode +" testPass:" +testPass);
            }else if(!TextUtils.isEmpty(password)){
            }
        }

        // The native exit code is returned unchanged; callers compare it with the EXIT_ constants.
        return exitCode;
    }

    /**
     * Decodes a byte message as UTF-8 and falls back to the default charset when the result is
     * empty. postMsg only logs it and changes no state.
     */
    public static void postByteArrayMsg(byte[] byteArray) {
        if (byteArray != null && byteArray.length > 0) {
            String byteString = null;
            try {
                byteString = new String(byteArray, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(byteString)) {
                byteString = new String(byteArray);
            }
            postMsg(byteString);
            Log.i(TAG, "postByteArrayMsg byte:[" + byteString + "]");
        }
    }

    public static void  postMsg(String desc){
        if (!TextUtils.isEmpty(desc)) {
            Log.e(TAG, "postMsg:" + desc);
        }
    }

    /**
     * Uses the same decoding as postByteArrayMsg, but passes the text to postMessage, so it
     * reaches the handler for the current command.
     */
    public void postByteArrayMessage(byte[] byteArray) {
        if (byteArray != null && byteArray.length > 0) {
            String byteString = null;
            try {
                byteString = new String(byteArray, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(byteString)) {
                byteString = new String(byteArray);
            }
            postMessage(byteString);
            Log.i(TAG, "byte:[" + byteString + "]");
        }
    }

    /**
     * Only logs the characters; no state changes.
     */
    public void postByteArray(char[] byteArray) {
        if (byteArray != null && byteArray.length > 0) {
            Log.e(TAG, "byte:" + new String(byteArray));
        }
    }

    /**
     * An exact match of the wrong-password or cannot-open text sets the matching flag. Errors are
     * not routed to any command handler.
     */
    public void postError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        if (TAG_WRONG_PASSWORD.equals(error)) {
            setHasPassword(true);
        }else if (TAG_CAN_NOT_OPEN.equals(error)){
            setCanNotOpen(true);
        }
        Log.e(TAG, "postError:" + error);
    }

    /**
     * After finish(), every incoming line frees the parsed lists and is otherwise dropped.
     */
    public void postMessage(String string) {
        if(mFinished){
            free();
            return;
        }
        if (TextUtils.isEmpty(string)) {
            return;
        }
        // These flags are set for any command, before the line is routed.
        if (TAG_WRONG_PASSWORD.equals(string)) {
            setHasPassword(true);
        }else if (TAG_CAN_NOT_OPEN.equals(string)){
            setCanNotOpen(true);
        }
        // Routing depends on the command set by the last operation; Command_Type_Extract lines are
        // not processed.
        if(command == Command_Type_Test){
            processTest(string);
        }else if(command == Command_Type_List ){
            processList(string);
        }else if(command == Command_Type_Extract){

        }else if(command == Command_Type_ExtractFull){
            processExtract(string);
        }else if(command == Command_Type_Add){
            processAdd(string);
        }
        Log.i(TAG, "postMessage:" + string);
    }

    /**
     * Counts compressed-file lines and logs progress, throttled by listenerInterval.
     */
    private void processAdd(String str) {
        Log.e(TAG, str);
        if (TAG_SCANNING.equals(str)) {
            Log.e(TAG, "scan");
        } else if (TAG_CREATING_ARCHIVE.equals(str)) {
            Log.e(TAG, "begin creating");
        }else if (TAG_EVERYTHING_OK.equals(str)){

        }else if (str.startsWith(TAG_COMPRESSING)) {
            String file = str.substring(TAG_COMPRESSING.length(), str.length());

            compressedCount++;

            long current = System.currentTimeMillis();
            // With an interval of 500 and the last log at time 1000, lines arriving up to 1500 are
            // still counted but not logged.
            if (listenerInterval > 0 && current <= lastNotiTime + listenerInterval) {
                return;
            }

            // Progress is only logged here, and lastNotiTime moves only when a listener is set.
            if(compressListener != null){
                Log.e("P7zService", "onCompress: " + file + "    " + compressedCount + "/" + toCompressCount);
                lastNotiTime = current;
            }
        }
    }

    /**
     * Lines before TAG_LIST_START are ignored, and so is every line once cancelList is set.
     */
    private void processList(String str) {
        if (!TextUtils.isEmpty(str)
                && !cancelList) {
            if (TAG_LIST_START.equals(str)) {
                status = STATUS_LIST_START;
                // Resetting titleLine lets the next line become the header.
                titleLine = null;
            } else if (titleLine == null && status == STATUS_LIST_START) {
                // The first line after the start marker is taken as the column header. pathList is
                // emptied, so lines from earlier runs or source paths are not mixed in.
                titleLine = str;
                status = STATUS_LIST_LISTING;
                if(pathList == null){
                    pathList = new ArrayList<String>();
                }else{
                    pathList.clear();
                }
                return;
            }
            // Lines between the header and TAG_LIST_END are stored as entry lines; lines after the
            // end marker are ignored.
            if (status == STATUS_LIST_LISTING) {
                if (TAG_LIST_END.equals(str)) {
                    status = STATUS_LIST_END;
                } else if(pathList != null){
                    pathList.add(str);
                }
            }
        }
    }

    /**
     * A wrong-password or encrypted-data line marks the archive as password-protected, cancels the
     * run and sends one cancelled FileTaskState for the archive path.
     */
    public void processTest(String str) {
        if (TAG_DATA_ERROR_ENCRYPTED.equals(str)
                || TAG_WRONG_PASSWORD.equals(str)) {
            setHasPassword(true);
            cancelExtract();
            if (!wrongPwdPosted) {
                wrongPwdPosted = true;

                FileTaskState task = new FileTaskState(0);
                task.name = mPath;
                task.active = true;
                task.cancelled = true;
                ActionDispatcher.getInstance().sendResult(task);
            }
            return;
        } else if (TAG_ENTER_PASSWORD.equals(str)) {

            // A password prompt only marks the archive as password-protected.
            setHasPassword(true);
            return;

        }else if (str != null && str.startsWith(TAG_EXTRACT_TESTING)) {
            // Each testing line counts toward the early stop. The entry name's byte length is only
            // logged.
            testingBreakCounter++;
            if(str.length()>TAG_EXTRACT_TESTING.length()){
                byte[] bytes = str.substring(TAG_EXTRACT_TESTING.length(), str.length()).getBytes();
                Log.w(TAG,"bytes length:" + bytes.length);
            }
        }
        // enough entries were tested, stop the test early
        if (testingBreakCounter > 5) {
            // The sixth testing line (counter 6) triggers this: it cancels the run, sets testPass
            // and resets the counter.
            cancelExtract();
            testPass = true;
            testingBreakCounter = 0;
        }
    }

    /**
     * Password errors cancel the run and send one cancelled result. A TAG_EXTRACT_START line
     * begins a new extraction, and the next line switches to the extracting state and reports
     * progress 0. After that, each "Extracting  " line reports progress until "Everything is Ok"
     * ends it.
     */
    public void processExtract(String str) {
        if (!TextUtils.isEmpty(str)){

            if (TAG_DATA_ERROR_ENCRYPTED.equals(str) || TAG_WRONG_PASSWORD.equals(str)) {
                setHasPassword(true);
                cancelExtract();
                if (!wrongPwdPosted) {
                    wrongPwdPosted = true;

                    FileTaskState task = new FileTaskState(0);
                    task.name = mPath;
                    task.active = true;
                    task.cancelled = true;
                    ActionDispatcher.getInstance().sendResult(task);
                }
            } else if (str.startsWith(TAG_EXTRACT_START)) {
                status = STATUS_EXTRACT_START;
                processedCount = 0;
            } else if (status == STATUS_EXTRACT_START) {
                status = STATUS_EXTRACT_EXTRACTING;
                if(pathList == null){
                    pathList = new ArrayList<String>();
                }else{
                    pathList.clear();
                }

                if(extractListener != null){
                    extractListener.onProgress(0,null);
                }
            } else if (status == STATUS_EXTRACT_EXTRACTING) {
                if (TAG_EVERYTHING_OK.equals(str)) {
                    status = STATUS_EXTRACT_END;
                } else if (str.startsWith(TAG_EXTRACT_EXTRACTING)) {

                    long current = System.currentTimeMillis();
                    //entry filename
                    if ((listenerInterval <= 0 || current > lastNotiTime + listenerInterval)
                            && extractListener != null) {
                        // Progress is the number of entries already handled divided by the count
                        // from list(), capped at 1. For example, 10 of 40 gives 0.25. Without an
                        // earlier list(), count is 0 and progress stays 0.
                        float progress = (0 == count ? 0 : (processedCount * 1.0f / count));
                        if (progress > 1) {
                            progress = 1;
                        }
                        // The text after the prefix is the entry being extracted, and it is passed
                        // to the listener.
                        String target = str.substring(TAG_EXTRACT_EXTRACTING.length());
                        extractListener.onProgress(progress,target);
                        lastNotiTime = current;
                    }
                    // Every entry line is counted, including lines skipped by the throttle, so
                    // progress stays accurate.
                    processedCount++;
                }
            }
        }
    }

    public void cancelExtract() {
        cancelExtract = true;
    }

    public boolean isCancelExtract() {
        return cancelExtract;
    }

    public void cancelList() {
        cancelList = true;
    }

    public boolean isCancelList() {
        return cancelList;
    }

    /**
     * True once list() or fastList() has built list; fastList uses it to skip the native listing.
     */
    private boolean listed() {
        return list != null;
    }


    /**
     * Builds "7z l 'archive'", adding the password and a -scs charset switch when they are set. It
     * sets the command to List, so output lines reach processList.
     */
    private int doListCmd() {
        if(TextUtils.isEmpty(mPath)){
            Log.e(TAG, "list() but zipAbsPath is null");
            return -1;
        }

        if (!canQuote(mPath, getPassword())) {
            Log.e(TAG, "list() but an argument can not be quoted");
            return -1;
        }
        command = Command_Type_List;
        StringBuilder cmd = new StringBuilder();
        cmd.append("7z ");
        cmd.append("l ");
        appendPath(cmd, mPath);

        String password = getPassword();

        if (!TextUtils.isEmpty(password)) {
            appendPassword(cmd,password);
        }
        if (!TextUtils.isEmpty(getCharset())){
            cmd.append("'-scs" + getCharset() + "' ");
        }

        return executeCMD(cmd.toString());
    }

    public boolean  isWrongPwdPosted() {
        return wrongPwdPosted;
    }

    private void listFullPath(){
        if(this.dirList != null && this.dirInList != null && !this.dirList.isEmpty()){
            // add every missing ancestor directory
            List<String> temp = new ArrayList<String>();
            // Walks the ancestors of each nested directory and appends the missing ones to
            // dirList. For example, "a/b/c" adds "a/b", and "a" is already present because list()
            // adds every first segment.
            for(String dir : this.dirList){
                if(!dir.contains("/")){
                    continue;
                }
                String parent = dir.substring(0,dir.lastIndexOf("/"));
                while(parent.contains("/")){
                    if(!this.dirList.contains(parent) && !temp.contains(parent)){
                        temp.add(parent);
                    }
                    parent = parent.substring(0,parent.lastIndexOf("/"));
                }
            }
            this.dirList.addAll(temp);
            temp.clear();
            // Creates a directory entry for each known directory except the root and except those
            // that already have their own line. Its flags are its parent's index, or 0 for a
            // top-level directory.
            for(String dir : this.dirList){
                if(ROOT_DIR.equals(dir)){
                    continue;
                }
                if(this.dirInList.contains(dir)){
                    continue;
                }
                FileAttributes file = new FileAttributes();
                file.name = dir;
                file.isDir = true;
                if(dir.contains("/")){
                    String parent = dir.substring(0,dir.lastIndexOf("/"));
                    file.flags = this.dirList.indexOf(parent);
                }else if(!TextUtils.isEmpty(dir)){
                    file.flags = dirList.indexOf(ROOT_DIR);
                }

                list.add(file);
            }
            // Setting dirInList to null makes any later call skip this method.
            this.dirInList.clear();
            this.dirInList = null;
        }
    }

    public List<FileItem> list(String innerPath) throws Exception {
        return null;
    }

    @Override
    public synchronized List<FileItem> fastList(String innerPath) {
        // An empty archive path returns null.
        if (TextUtils.isEmpty(mPath)) {
            Log.e(TAG, "list() but zipAbsPath is null");
            return null;
        }
        long provider = System.currentTimeMillis();
        int ret = EXIT_OK;
        // The native listing runs only on the first call, or after free(); later calls parse the
        // same pathList again with a different inner path.
        if(!listed()){
            ret = doListCmd();
            Log.e(TAG, "list time JNI: " + (System.currentTimeMillis() - provider));
            if(ret == EXIT_OK){
                status = STATUS_END_SUCCESS;
            }else {
                Log.e(TAG,"ret: "+ret);
            }
        }


        // A cancelled listing returns null, even if lines were collected.
        if(cancelList){
            Log.e(TAG, "cancelList !!!");
            return null;
        }

        // Output is parsed on OK, warning or fatal exit codes, or with any other code if more than
        // three lines were collected.
        boolean retPass =  ret == EXIT_OK;
        retPass = retPass || ret == EXIT_WARNING;
        retPass = retPass || ret == EXIT_FATAL;
        retPass = retPass || (pathList!=null && pathList.size() > 3);

        List<FileItem> files = null;

        if (retPass) {
            long timeJava = System.currentTimeMillis();

            // Parsing needs a header line and at least one entry line; otherwise null is returned.
            if (!TextUtils.isEmpty(this.titleLine) && pathList != null && pathList.size() > 0) {
                files = new ArrayList<FileItem>();

                String innerPathPiece = TextUtils.isEmpty(innerPath) ? ROOT_DIR : innerPath;
                innerPathPiece = FileUtil.normalizeRelativePath(innerPathPiece);

                Log.e(TAG, "titleLine:"+this.titleLine);
                String title = this.titleLine.replace("  ", " ");
                title = title.replace("  ", " ");
                String[] headers = null;
                if (title.contains(" ")) {
                    headers = title.split(" ");
                }

                if (headers != null && headers.length > 1) {
                    // Rebuilt on every call. tempDir holds the names already added at this level,
                    // so each child appears once.
                    list = new ArrayList<FileAttributes>(pathList.size());
                    List<String> tempDir = new ArrayList<String>();

                    // The child directory added most recently from a nested entry, used to skip
                    // its other descendants quickly.
                    String lastParent = null;
                    for (int i = pathList.size() - 1; i >= 0; i--) {

                        String line = pathList.get(i);

                        Log.i(TAG,"" + line);
                        String lineTmp = this.titleLine;

                        String value = null;
                        String lastModifiedStr = null;
                        String sizeStr = null;
                        String compressedSizeStr = null;
                        int hSize = headers.length;
                        int posTemp = 0;
                        int posTarget = 0;

                        // Uses the same column slicing as list(), but also captures the date, size
                        // and compressed-size columns.
                        for (int h = 0; h < hSize - 1; h++) {
                            String header = headers[h];
                            posTemp = lineTmp.indexOf(header);
                            posTarget = posTemp + header.length();
                            lineTmp = lineTmp.substring(posTarget, lineTmp.length());
                            if (ITEM_INDEX_ATTR == h) {
                                value = line.substring(posTemp, posTarget);
                            }

                            if (ITEM_INDEX_DATE_TIME == h) {
                                lastModifiedStr = line.substring(posTemp, posTarget);
                            }
                            if (ITEM_INDEX_SIZE == h) {
                                sizeStr = line.substring(posTemp, posTarget);
                            }
                            if (ITEM_INDEX_COMPRESSED == h) {
                                compressedSizeStr = line.substring(posTemp, posTarget);
                            }
                            if (ITEM_INDEX_NAME == h) {
                                String name = line.substring(posTemp, posTarget);
                            }
                            // If the line is shorter than the column end, the exception is
                            // swallowed and the line keeps its current remainder.
                            try {
                                line = line.substring(posTarget, line.length());
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        String name = line.substring(lineTmp.indexOf(headers[headers.length-1]),line.length());
                        // Lines without a name are skipped.
                        if(TextUtils.isEmpty(name)){
                            continue;
                        }
                        // The checks below skip the inner directory's own line (not longer than
                        // the inner path) and entries under lastParent. For example, at the root
                        // with lastParent "b", "b/x.txt" is skipped.
                        String nameNor = FileUtil.normalizeRelativePath(name);

                        // skip entries outside the inner path and entries below an already added child directory
                        if(nameNor.length() <= innerPathPiece.length() || (lastParent != null && ( ("".equals(innerPathPiece) && nameNor.startsWith(lastParent+"/")) || ( !"".equals(innerPathPiece) && nameNor.startsWith(innerPathPiece+"/"+lastParent + "/") ) ) )){
                            continue;
                        }

                        // Below the root, only entries under innerPath + "/" are kept.
                        if (!"".equals(innerPathPiece) && !nameNor.startsWith(innerPathPiece + "/")) {
                            continue;
                        }
                        String nameStr = "";
                        // The name is made relative to the inner path, so any slash left in it
                        // means the entry lies deeper than one level.
                        if (!"".equals(innerPathPiece)) {
                            nameStr = nameNor.substring(innerPathPiece.length(), nameNor.length());
                            nameStr = FileUtil.normalizeRelativePath(nameStr);
                        } else {
                            nameStr = nameNor;
                        }
                        FileAttributes fileAttr = new FileAttributes();


                        // Numbers are trimmed and parsed; unparsable text gives 0. This object
                        // stores the compressed size in lastModified and the date text in path,
                        // and the second loop reads them back from there.
                        lastModifiedStr = (null == lastModifiedStr) ? null : lastModifiedStr.trim();

                        sizeStr = (null == sizeStr) ? null : sizeStr.trim();
                        if (!TextUtils.isEmpty(sizeStr)) {
                            long sizeTmp = 0;
                            try {
                                sizeTmp = Long.parseLong(sizeStr);
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }
                            fileAttr.size = sizeTmp;
                        }
                        compressedSizeStr = (null == compressedSizeStr) ? null : compressedSizeStr.trim();
                        if (!TextUtils.isEmpty(compressedSizeStr)) {
                            long compressedSize = 0;
                            try {
                                compressedSize = Long.parseLong(compressedSizeStr);
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                            }catch (Throwable t){
                                t.printStackTrace();
                            }
                            fileAttr.lastModified = compressedSize;
                        }
                        fileAttr.path = lastModifiedStr;



                        fileAttr.parseAttributes(value);

                        // A deeper entry adds its first relative segment once, as a directory
                        // named innerPath + "/" + segment (or just the segment at the root). For
                        // example, inner path "a" with "a/b/c.txt" gives directory "a/b", and
                        // lastParent becomes "b".
                        if(nameStr.contains("/")){
                            String parent = nameStr.substring(0, nameStr.indexOf("/"));
                            if(!tempDir.contains(parent)){
                                tempDir.add(parent);
                                if (!"".equals(innerPathPiece)) {
                                    nameStr = innerPathPiece + "/" + parent;
                                }else{
                                    nameStr = parent;
                                }
                                fileAttr.name = nameStr;
                                fileAttr.isDir = true;
                                this.list.add(fileAttr);
                                lastParent = parent;
                            }
                        }else if(!tempDir.contains(nameStr)){
                            tempDir.add(nameStr);
                            fileAttr.isDir = fileAttr.isDir;
                            fileAttr.name = nameNor;
                            this.list.add(fileAttr);
                        }

                    }

                    tempDir.clear();
                    // Turns each collected row into a FileItem whose display name has the
                    // inner-path prefix removed.
                    for(FileAttributes fileAttr : this.list) {

                        FileItem item = new FileItem();

                        String name = fileAttr.name;
                        name = name.substring(innerPathPiece.length());
                        name = FileUtil.normalizeRelativePath(name);
                        item.setName(name);
                        item.setAbsPath(fileAttr.name);
                        int resId = R.drawable.otherfile;
                        FileType fileType = null;
                        if(!fileAttr.isDir) {
                            String ext = FileUtil2.getFileExtensionFromPath(fileAttr.name);
                            fileType = FileTypeLookup.findIgnoreCase(ext);
                            if (fileType != null) {
                                resId = fileType.iconResId;
                            }
                            String mimetype = FileUtil2.getMimeType(fileAttr.name, false);
                            if ("image".equals(mimetype)) {
                                resId = R.drawable.icon_jpg;
                            }
                        }else{
                            resId = R.drawable.folder;
                        }
                        int suffix = fileType == null ? 0 : fileType.ordinal();
                        // Directories get suffix -1, files get their type ordinal or 0.
                        if (fileAttr.isDir) {
                            suffix = -1;
                        }
                        String uri = "drawable://" + resId;
                        item.setSuffix(suffix);

                        // The date text is read as "yyyy-MM-dd HH:mm:ss" in the device's default
                        // time zone and converted to epoch milliseconds. If parsing fails, the
                        // value is left unset.
                        if (!TextUtils.isEmpty(fileAttr.path)) {
                            try {
                                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                                builder = builder.appendPattern("yyyy-MM-dd HH:mm:ss" );
                                DateTimeFormatter tempDateFormat = builder.toFormatter();// 构造简单日期格式转换器
                                LocalDateTime tempDate = LocalDateTime.parse(fileAttr.path, tempDateFormat);
                                ZoneId zoneId = ZoneId.of(TimeZone.getDefault().getID());
                                ZonedDateTime zonedDateTime = ZonedDateTime.ofLocal(tempDate, zoneId, null);
                                item.setLastModified(Instant.ofEpochSecond(zonedDateTime.toEpochSecond(), zonedDateTime.getNano()).toEpochMilli());
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        } else {
                            item.setLastModified(0L);
                        }

                        item.setCoverImgUri(uri);
                        item.setCount(1);
                        // The length is the entry size, and the total space is the compressed size
                        // stored earlier in lastModified.
                        item.setLength(fileAttr.size);
                        item.setTotalSpace(fileAttr.lastModified);
                        item.setTime(System.currentTimeMillis());
                        item.setSessionUuid(session_uid);
                        item.setIsDirectory(fileAttr.isDir);
                        item.setIsShow(true);
                        item.setAttachedFilePath(mPath);
                        item.setInnerPath(innerPathPiece);
                        files.add(item);
                    }
                }
            }

            Log.e(TAG, "list timeJava: "
                    + (System.currentTimeMillis() - timeJava));
        }

        // Returns null when the exit code was rejected or the output could not be parsed.
        return files;
    }

}
