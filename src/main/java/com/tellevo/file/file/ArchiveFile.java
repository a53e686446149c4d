/*
 * Abstract base for archive handlers that holds the settings every format shares: path, normalised
 * type, charset, password, whether one is needed, compression level, header encryption and
 * progress listeners. Subclasses implement listing, extraction, compression, testing and cleanup.
 * This class only stores that state and checks that the archive path exists on disk.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.greendao.FileItem;

import java.io.File;
import java.util.List;

public abstract class ArchiveFile implements ReadableFile {
    public static final String TYPE_ZIP = "zip";
    public static final String TYPE_7Z = "7z";
    public static final String TYPE_TAR = "tar";
    private static final String TAG = "ArchiveFile";
    protected String mPath;
    protected String type;
    protected String mCharset;
    protected String mPassword;
    /**
     * Set by callers through setHasPassword; the shown code does not tie it to whether mPassword
     * has been filled in.
     */
    private boolean mHasPassword;
    protected long mLastModified;
    protected long mSize;
    protected String mHash;

    protected File mFile;

    protected String mInnerPath;
    protected String session_uid;
    protected long lastNotiTime;
    /**
     * Default compression level that subclasses use until setCompressionLevel changes it; no range
     * is enforced here.
     */
    protected int compressionLevel = 5;
    private boolean canNotOpen;
    protected boolean enablesHeaderEncryption = false;
    /**
     * Extraction callbacks receive a progress value and the name of the entry being extracted.
     * Compression callbacks receive a path with current and total counts. How often they fire is
     * left to subclasses.
     */
    public interface ExtractListener {
        void extracting(float progress, String name);
    }

    public interface CompressListener {
        void onCompress(String path, int current, int total);
    }

    protected ExtractListener extractListener;
    protected CompressListener compressListener;
    protected int listenerInterval = 300;


    @Override
    public String getPath() {
        return mPath;
    }

    @Override
    public void setPath(String path) {
        this.mPath = path;
    }


    public String getCharset() {
        return mCharset;
    }

    public void setCharset(String mCharset) {
        this.mCharset = mCharset;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public boolean hasPassword() {
        return mHasPassword;
    }

    public void setHasPassword(boolean mHasPassword) {
        this.mHasPassword = mHasPassword;
    }

    public void setSessionUid(String session_uid) {
        this.session_uid = session_uid;
    }

    public abstract int list();

    public abstract List<FileItem> fastList(String innerPath);

    public abstract List<FileItem> listByInnerPath(String item, String innerPath);

    public abstract int extractOneFile(ExtractListener listener, String extractPath, String innerPath);

    public abstract void cancelList();

    public abstract void cancelExtract();

    public abstract int extract(ExtractListener extractListener, int extractOneFile);

    public abstract int compress(CompressListener listener, int compressMethod);

    public abstract int test();

    public abstract void free();

    public abstract void finish();

    /**
     * Rebuilds mFile from mPath on each call and reports whether it exists on disk. A failed check
     * is logged with the path, and an exception from the File constructor is printed, not
     * rethrown.
     */
    public boolean isValidFile() {
        try {
            mFile = new File(mPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean b = mFile != null && mFile.exists();

        if (!b) Log.e(TAG, mPath + " NOT exists!!!");
        return b;
    }

    public boolean isCanNotOpen() {
        return canNotOpen;
    }

    public void setCanNotOpen(boolean canNotOpen) {
        this.canNotOpen = canNotOpen;
    }


    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public boolean isEnablesHeaderEncryption() {
        return enablesHeaderEncryption;
    }

    public void setEnablesHeaderEncryption(boolean enablesHeaderEncryption) {
        this.enablesHeaderEncryption = enablesHeaderEncryption;
    }

    /**
     * Normalises the type, ignoring case, to one of the three constants; null, empty or
     * unrecognised input falls back to zip. Example: "7Z" becomes "7z" and "rar" becomes "zip".
     */
    public void setType(String type) {
        this.type = type;
        if (TextUtils.isEmpty(type) || TYPE_ZIP.equalsIgnoreCase(type))
            this.type = TYPE_ZIP;
        else if (ArchiveFile.TYPE_7Z.equalsIgnoreCase(type))
            this.type = TYPE_7Z;
        else if (ArchiveFile.TYPE_TAR.equalsIgnoreCase(type))
            this.type = TYPE_TAR;
        else
            this.type = TYPE_ZIP;
    }

}
