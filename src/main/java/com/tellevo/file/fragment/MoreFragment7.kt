/*
 * Renders FileInfo2 category statistics into typeStatsText, one line per category, each with its
 * count followed by a size formatted by FileUtil.formatFileSize.
 */
package com.tellevo.file.fragment

import cn.talbetor.common.FileUtil
import stats.FileInfo2

class MoreFragment7(private val fragment: MoreFragment) : (FileInfo2) -> Unit {
    override fun invoke(stats: FileInfo2) {
        // The empty-file line shows only a count, because no size is formatted for it. Every other
        // category pairs its count with a size. Nothing is written if binding is null.
        fragment.binding?.typeStatsText?.text = "空文件" + stats.emptyCount +
                " \n大文件" + stats.bigCount + "    " + FileUtil.formatFileSize(stats.bigSize) +
                " \n图片" + stats.imageCount + "    " + FileUtil.formatFileSize(stats.imageSize) +
                " \n视频" + stats.videoCount + "    " + FileUtil.formatFileSize(stats.videoSize) +
                " \n音频" + stats.audioCount + "    " + FileUtil.formatFileSize(stats.audioSize) +
                " \nAPK" + stats.apkCount + "    " + FileUtil.formatFileSize(stats.apkSize) +
                " \n压缩文件" + stats.archiveCount + "    " + FileUtil.formatFileSize(stats.archiveSize) +
                "  \n文档" + stats.docCount + "    " + FileUtil.formatFileSize(stats.docSize) +
                " \n冗余文件" + stats.redundantCount + "    " + FileUtil.formatFileSize(stats.redundantSize)
    }
}
