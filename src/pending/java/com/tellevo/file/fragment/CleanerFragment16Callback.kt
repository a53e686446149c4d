/*
 * Handles the end of a directory scan. It shows the total scanned size, then splits that size
 * among the packages known to the app DAO and draws the shares as a pie chart. Each package is
 * matched by the directory basePath/pkg/. Its size is taken either from the per-directory file
 * lists in dirFileMap or from every scanned file whose absolute path starts with that directory.
 * Packages with at least 1.2 percent become slices sorted largest first, and the remainder becomes
 * a gray Other slice. All view updates are posted to the UI thread of the fragment's activity.
 */
package com.tellevo.file.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import appserver.HotspotHttpServer
import files.FileExtensionReader
import cn.talbetor.common.FileUtil
import androidx.core.content.ContextCompat
import com.tellevo.file.R
import com.tellevo.file.vFISHv
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import cn.talbetor.common.FastVisitOld
import kotlin.jvm.internal.Ref
import cleaner.CleanerViewModel
import java.io.File

/**
 * `FileScanner.Callback` 实现：扫描完成后按应用统计占用并绘制饼图。
 *
 * 构造参数：
 *  - `listener`   —— 可空，扫描完成时以 basePath 回调
 *  - `basePath`   —— 应用目录根路径
 *  - `fragment`   —— 取 getStr / activity?.runOnUiThread 上下文
 *  - `options`    —— 决定是否用 dirFileMap
 *  - `random`     —— 预设颜色不够时生成随机颜色
 *  - `context`    —— 取 R.color.gray
 *  - `chart`      —— PieChart 引用
 *  - `textView`   —— 显示总大小
 */
internal class CleanerFragment16Callback(
    private val listener: CleanerViewModel.ScanCallback?,
    private val basePath: String,
    private val fragment: CleanerFragment,
    private val options: Ref.BooleanRef,
    private val random: java.util.Random,
    private val context: vFISHv,
    private val chart: PieChart,
    private val textView: TextView
) : FastVisitOld.ScanListener {

    /**
     * Per-file progress is ignored; only the final result drives the display.
     */
    override fun onFile(path: String?, items: Int, bytes: Int, deltaBytes: Long) {
    }

    override fun onResult(files: List<File>, dirFileMap: Map<String, List<File>>, dirList: List<String?>, dirList2: List<String?>, dirEmpty: List<String?>, totalSize: Long, selectedSize: Long, enumSize: Long) {
        // The listener is told first, so it is notified even when no chart is drawn.
        listener?.onFinished(basePath)
        System.currentTimeMillis()
        // The label is set on the UI thread; if the fragment has no activity at that moment, the
        // update is skipped.
        fragment.activity?.runOnUiThread(java.lang.Runnable {
            textView.text = FileUtil.formatSize(totalSize) + "  (" + FileExtensionReader.formatNumber(totalSize) + " " + fragment.getStr(R.string.bytes) + ")"
        })

        // Without an app DAO there is no package breakdown, and only the size label changes.
        val appManager = HotspotHttpServer.getInstance().getAppDao()
        if (appManager != null) {
            // Guards the percentage divisions below against a zero total.
            if(totalSize > 0) {
                val packages = appManager.loadAll()//包名
                val packagePathMap = HashMap<String, String>()
                val packageSizeMap = HashMap<String, Long>()
                val mapA = HashMap<String, String>()
                // mapA keys package names to display names for the slice labels. Every package
                // starts at size 0 so both branches below can look it up.
                for (info in packages) { //包名
                    val pkg = info.pkgName
                    mapA.put(pkg, info.name)

                    // The trailing slash keeps prefix matching to one directory: with basePath
                    // /base, package com.a gives /base/com.a/, which does not match
                    // /base/com.ab/x.
                    val pkgPath = "$basePath/$pkg/"
                    packagePathMap.put(pkg, pkgPath)
                    packageSizeMap.put(pkg, 0)
                }

                // Starts at the full total; each kept slice's size is subtracted later, and what
                // remains becomes Other.
                var otherSize2 = totalSize
                val packageName = packagePathMap.keys
                // options.element selects the pre-grouped dirFileMap path; an empty map falls back
                // to matching individual files.
                if (options.element && !dirFileMap.isEmpty()) {
                    for (item in dirFileMap) {
                        for (itxx in packagePathMap.entries) {
                            // A directory key must equal the package path exactly, trailing slash
                            // included, so keys for nested subdirectories are not counted here.
                            if (item.key == itxx.value && packageSizeMap[itxx.key] != null) {
                                var xSize2 = 0L
                                for (x in item.value) {
                                    // Sizes are read from disk now through File.length(), which
                                    // gives 0 for a file that no longer exists.
                                    xSize2 = xSize2 + x.length()
                                }
                                packageSizeMap.put(itxx.key, xSize2)
                            }
                        }
                    }

                } else {
                    // Fallback: every scanned file is checked against every package path, so the
                    // cost grows with files times packages.
                    for (item in files) {
                        for (pkgName in packageName) {
                            val pkgPath = packagePathMap[pkgName]
                            if (pkgPath != null) {
                                // A file is added to every package whose path prefixes its
                                // absolute path.
                                if (item.absolutePath.startsWith(pkgPath)) {
                                    val pathSize = packageSizeMap.get(pkgName)
                                    if (pathSize != null) {
                                        packageSizeMap.put(pkgName, pathSize + item.length())
                                    }
                                }
                            }
                        }
                    }
                }

                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                packageSizeMap.entries.forEach { m ->
                    val k = m.key
                    val v = m.value
                    // Percentage of the scan total; for example, 30 MB of 200 MB gives 15.0.
                    val proportion = v.toFloat() * 100.0f / totalSize
                    // Packages below 1.2 percent get no slice, and their bytes stay in the Other
                    // remainder.
                    if (proportion >= 1.2) {
                        // String concatenation turns a null display name into the text null.
                        entries.add(PieEntry(proportion, "" + mapA[k]))
                        otherSize2 = otherSize2 - v
                    }
                }

                // Largest slices come first, so the preset colors go to the biggest shares.
                if (entries.size > 1) {
                    entries.sortWith(
                        CleanerFragment16Comparator<PieEntry>()
                    )
                }

                // Colors are assigned by position after sorting. The first colorsMy.size slices
                // take preset colors, and later ones get a random opaque color.
                for ((i, _) in entries.withIndex()) {
                    if (i < fragment.colorsMy.size) {
                        val color = fragment.colorsMy[i]
                        colors.add(color)
                    } else {
                        val color = Color.argb(
                            255,
                            random.nextInt(256),
                            random.nextInt(256),
                            random.nextInt(256)
                        )
                        colors.add(color)
                    }
                }
                // Other is appended after sorting and coloring, so it is always last and always
                // gray.
                val otherSize = otherSize2

                // There is no Other slice when the kept packages account for the whole total.
                if (otherSize > 0) {
                    // For example, a 200 MB total with 150 MB in slices leaves 50 MB, which gives
                    // a 25.0 percent Other slice.
                    entries.add(PieEntry((otherSize).toFloat() * 100.0f / totalSize, "Other"))
                    colors.add(ContextCompat.getColor(context, R.color.gray))
                }

                // isShow is false when no package passed the threshold: nothing was subtracted, so
                // Other still equals the total.
                val isShow = totalSize != otherSize

                val dataSet = PieDataSet(
                    entries,
                    ""
                )
                // The colors list lines up index by index with entries, Other included.
                dataSet.colors = colors
                dataSet.valueFormatter = PercentFormatter(chart)
                dataSet.valueLinePart1OffsetPercentage = 80.0f
                dataSet.valueLineColor = -3355444
                dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                val data = PieData(dataSet)
                data.setDrawValues(true)

                // View changes run on the UI thread, and the data set is built before the post. If
                // the activity is gone, the chart is left untouched.
                fragment.activity?.runOnUiThread(java.lang.Runnable {
                    chart.setVisibility(View.VISIBLE)
                    // The chart is made visible and then hidden again when only Other exists;
                    // INVISIBLE keeps its layout space.
                    if (!isShow) {
                        chart.setVisibility(View.INVISIBLE)
                    } else {
                        val description = Description()
                        description.text = ""
                        chart.description = description
                        chart.setUsePercentValues(true)
                        chart.holeRadius = 38.2f
                        chart.setDragDecelerationFrictionCoef(0.95f)
                        val l = chart.legend
                        if (l != null) {
                            l.isEnabled = true
                            l.verticalAlignment =
                                Legend.LegendVerticalAlignment.TOP
                            l.horizontalAlignment =
                                Legend.LegendHorizontalAlignment.RIGHT
                            l.orientation =
                                Legend.LegendOrientation.VERTICAL
                            l.setDrawInside(false)
                            l.xEntrySpace = 7f
                            l.yEntrySpace = 0f
                            l.yOffset = 0f
                        }
                        chart.extraRightOffset = 30f
                        chart.transparentCircleRadius = 0f
                        data.setValueFormatter(PercentFormatter(chart))
                        data.setValueTextSize(12f)
                        chart.setDrawCenterText(false)
                        chart.setRotationEnabled(true)
                        // Data is assigned and the chart invalidated last, so the redraw uses
                        // every setting above.
                        chart.data = data
                        chart.invalidate()
                    }
                })
            }

        }
    }

}
