/*
 * Text helpers for sizes: appendSize writes a byte count as size text followed by a separator.
 */
package util;

import cn.talbetor.common.FileUtil;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static StringBuilder appendSize(long size, StringBuilder sb, String separator) {
        return sb.append(FileUtil.formatSizeText(size)).append(separator);
    }
}
