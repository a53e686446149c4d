/*
 * Holds the shared state of one archive (path, password, charset, compression level, listeners,
 * header-encryption flag and a normalised type) for subclasses, which supply listing and testing
 * through fastList and test. Callers set fields through the setters and read them back through the
 * getters. isValidFile depends on the path set earlier through setPath, because it rebuilds mFile
 * from mPath on each call.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.List;

public abstract class BaseArchiveFile implements HasPath {
    private static final String TAG = "ArchiveFile";

    public static final String TYPE_ZIP = "zip";

    public static final String TYPE_7Z  = "7z";

    public static final String TYPE_TAR  = "tar";

    protected File      mFile;
    protected String    mPath;

    protected long      mSize;
    protected long      mLastModified;

    private boolean     mHasPassword;
    protected String    mPassword;
    protected String    mCharset;
    protected String    mHash;
    protected String    mInnerPath;
    protected String session_uid;
    protected String    type;
    private boolean     canNotOpen;
    /**
     * Starts at 5 unless setCompressionLevel replaces it. The setter does no range check.
     */
    protected int       compressionLevel = 5;
    protected ExtractListener extractListener;
    protected CompressListener compressListener;
    protected int listenerInterval = 300;
    protected long lastNotiTime;
    protected boolean enablesHeaderEncryption = false;

    @Override
    public String getPath() {
        return mPath;
    }

    public boolean hasPassword() {
        return mHasPassword;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getCharset() {
        return mCharset;
    }

    public boolean isCanNotOpen() {
        return canNotOpen;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public void setCanNotOpen(boolean canNotOpen) {
        this.canNotOpen = canNotOpen;
    }

    public void setCharset(String charset) {
        mCharset = charset;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public void setHasPassword(boolean hasPassword) {
        mHasPassword = hasPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setSessionUid(String se) {
        session_uid = se;
    }

    /**
     * Always stores one of the three TYPE constants. Matching ignores case, so "7Z" becomes "7z".
     * Null, empty and unknown values such as "rar" all fall back to "zip".
     */
    public void setType(String t) {
        this.type = t;
        if (TextUtils.isEmpty(t) || TYPE_ZIP.equalsIgnoreCase(t)) {
            this.type = BaseArchiveFile.TYPE_ZIP;
        } else if (TYPE_7Z.equalsIgnoreCase(t)) {
            this.type = BaseArchiveFile.TYPE_7Z;
        } else if (TYPE_TAR.equalsIgnoreCase(t)) {
            this.type = TYPE_TAR;
        } else {
            this.type = TYPE_ZIP;
        }
    }

    public abstract List fastList(String str);

    public abstract int test();

    /**
     * Returns true only if the file at mPath exists. A missing file is logged, and the method
     * returns false instead of throwing.
     */
    public boolean isValidFile() {
        try {
            // If constructing the File throws (for example when mPath is null), the exception is
            // printed. mFile then keeps whatever it held before, and that older value is what gets
            // checked.
            this.mFile = new File(mPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean exists = (this.mFile != null && this.mFile.exists());
        if (!exists) {
            Log.e(BaseArchiveFile.TAG, mPath + " NOT exists!!!");
        }
        return exists;
    }

    public boolean isEnablesHeaderEncryption() {
        return enablesHeaderEncryption;
    }

    public void setEnablesHeaderEncryption(boolean enablesHeaderEncryption) {
        this.enablesHeaderEncryption = enablesHeaderEncryption;
    }
}
