/*
 * Holds shared state for an archive handler: the file path and its File, password and
 * header-encryption flags, charset, compression level, archive type and progress listeners.
 * fastList and test are left to subclasses. isValidFile refreshes mFile from mPath before checking
 * it exists, and setType folds any input into one of three type constants.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.List;

public abstract class ArchiveFileBase implements PathProvider {
    private static final String TAG = "ArchiveFile";
    protected CompressListener compressListener;
    /**
     * Default level 5, changed only through setCompressionLevel; no range is enforced here.
     */
    protected int compressionLevel = 5;
    protected boolean enablesHeaderEncryption = false;
    protected ExtractListener extractListener;
    protected long lastNotiTime;
    protected File mFile;
    protected String mHash;
    protected String mInnerPath;
    protected long mLastModified;
    protected long mSize;
    protected String session_uid;
    protected String type;
    private boolean canNotOpen;
    protected String mPath;
    protected String mPassword;
    private boolean mHasPassword;
    public static final String TYPE_ZIP = "zip";
    public static final String TYPE_7Z = "7z";
    public static final String TYPE_TAR = "tar";
    protected String mCharset;
    /**
     * Starts at 300 and is not changed by this class.
     */
    protected int listenerInterval = 300;

    public String getCharset() {
        return mCharset;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    public String getPassword() {
        return mPassword;
    }

    @Override
    public String getPath() {
        return mPath;
    }

    public boolean hasPassword() {
        return mHasPassword;
    }

    public boolean isCanNotOpen() {
        return canNotOpen;
    }

    public void setCanNotOpen(boolean canNotOpen) {
        this.canNotOpen = canNotOpen;
    }

    public boolean isEnablesHeaderEncryption() {
        return enablesHeaderEncryption;
    }

    /**
     * Rebuilds mFile from mPath on every call. When mPath is null the File constructor throws, the
     * exception is printed and mFile keeps its previous value. The answer then reflects that
     * earlier file, or is false if there was none.
     */
    public boolean isValidFile() {
        try {
            mFile = new File(mPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean result = null != mFile && mFile.exists();
        if (!result) {
            Log.e(TAG, mPath + " NOT exists!!!");
        }
        return result;
    }

    public void setCharset(String charset) {
        mCharset = charset;
    }

    public void setCompressionLevel(int compressionLevel) {
        this.compressionLevel = compressionLevel;
    }

    public void setEnablesHeaderEncryption(boolean enablesHeaderEncryption) {
        this.enablesHeaderEncryption = enablesHeaderEncryption;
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

    public abstract List fastList(String path);

    public void setSessionUid(String session_uid) {
        this.session_uid = session_uid;
    }

    public abstract int test();

    /**
     * Matching ignores case and stores the canonical constant: "7Z" becomes "7z" and "TAR" becomes
     * "tar", while null, empty or any other value such as "rar" becomes "zip".
     */
    public void setType(String type) {
        this.type = type;
        if (TextUtils.isEmpty(type) || TYPE_ZIP.equalsIgnoreCase(type)) {
            this.type = TYPE_ZIP;
        } else if (TYPE_7Z.equalsIgnoreCase(type)) {
            this.type = TYPE_7Z;
        } else if (TYPE_TAR.equalsIgnoreCase(type)) {
            this.type = TYPE_TAR;
        } else {
            this.type = TYPE_ZIP;
        }
    }

}
