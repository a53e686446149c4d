package com.tellevo.file.fragment

import cn.talbetor.common.FileUtil
import kotlin.jvm.internal.Ref
import scan.ScanStats

class MoreFragment6(private val startTime: Ref.LongRef, private val fragment: MoreFragment) :
    (ScanStats) -> Unit {
    override fun invoke(stats: ScanStats) {
        val timeStr = if (stats.finished) {
            "耗时 ${(System.currentTimeMillis() - startTime.element)} ms"
        } else {
            ""
        }

        fragment.binding?.usageText?.text = "文件占用 " + FileUtil.formatFileSize(stats.totalSize) + "  (" + stats.totalSize + ") \n" +
                stats.folderCount + " 文件夹  \n" +
                stats.fileCount + " 文件  \n" +
                stats.bigFileCount + " 大文件  \n" +
                timeStr
    }

}
