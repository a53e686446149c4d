package com.tellevo.file.root;

import com.tellevo.file.aidl.IFileItem;

/**
 * 获取文件后的回调
 */

public interface OnFileGot {
    /**
     * Called with the file item that was obtained; the item is passed on as is.
     */
    void onFileGot(IFileItem file);
}
