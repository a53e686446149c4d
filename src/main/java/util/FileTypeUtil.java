/*
 * File types by name: getMimeType gives the MIME type a path's extension stands for, or the given
 * fallback when the extension names none.
 */
package util;

import android.text.TextUtils;

import cn.talbetor.common.FileUtil;

public final class FileTypeUtil {
    private FileTypeUtil() {
    }

    public static String getMimeType(String path, String fallback) {
        String type = FileUtil.getMimeType(path);
        return TextUtils.isEmpty(type) ? fallback : type;
    }
}
