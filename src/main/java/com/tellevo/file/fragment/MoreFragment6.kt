/*
 * Formats DirectoryStats into the usageText view, one item per line: the formatted and raw total
 * size, then the folder, file and big-file counts.
 */
package com.tellevo.file.fragment

import cn.talbetor.common.FileUtil
import kotlin.jvm.internal.Ref
import com.tellevo.file.file.DirectoryStats

class MoreFragment6(private val startTime: Ref.LongRef, private val fragment: MoreFragment) :
    (DirectoryStats) -> Unit {
    override fun invoke(stats: DirectoryStats) {
        // Elapsed time appears only when stats.complete is true; for example, startTime 1000 and
        // now 1350 give "耗时 350 ms". Otherwise the line stays empty.
        val timeStr = if (stats.complete) {
            "耗时 ${(System.currentTimeMillis() - startTime.element)} ms"
        } else {
            ""
        }

        fragment.binding?.usageText?.text = "文件占用 " + FileUtil.formatFileSize(stats.totalSize) + "  (" + stats.totalSize + ") \n" +
                stats.dirCount + " 文件夹  \n" +
                stats.fileCount + " 文件  \n" +
                stats.bigFileCount + " 大文件  \n" +
                timeStr
    }

}
