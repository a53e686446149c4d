/*
 * Writes a size as text into a builder, followed by a separator, so that sizes can be chained
 * ("used  /  total").
 */
package u2e4;

import cn.talbetor.common.FileUtil;

public final class SizeText {
    private SizeText() {
    }

    public static StringBuilder append(long size, StringBuilder builder, String separator) {
        return builder.append(FileUtil.formatSize(size)).append(separator);
    }
}
