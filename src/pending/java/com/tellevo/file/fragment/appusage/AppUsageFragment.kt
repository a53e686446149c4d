/*
 * Shows storage use as a sunburst of per-app usage, a pie chart, a storage bar and a running scan
 * total. onCreate builds a one-item Folder rooted at the default storage path, gets two view
 * models, starts a scan and refreshes app usage. onCreateView inflates the binding and calls
 * attachVM, whose LiveData observers push scan progress, usage data and pie data into the views.
 * Touching a sunburst arc fills sunburstText with a path and size, and then, through a callback,
 * with an app icon and label when the path names an installed package. onResume redraws the
 * storage bar from the default volume's numbers.
 */
package com.tellevo.file.fragment.appusage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import cn.talbetor.base.BaseFragment
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.R
import com.tellevo.file.activity.IntentChooser
import com.tellevo.file.vFISHv
import com.tellevo.file.view.sunburst.SunburstView
import com.foxykeep.datadroid.requestmanager.Request
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter
import java.io.File
import files.FileExtensionReader
import com.bumptech.glide.request.transition.Transition
import u135.ArcInfo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tellevo.file.file.FileType
import u241.ScanResult
import u279.AppUsageViewModel
import cn.talbetor.common.DeviceUtils
import util.FileTypeResolver
import u2e4.SizeText
import androidx.annotation.RequiresApi
import media.thumb.AppUsageBinding
import u849.u52e_2
import uf45.PathUtil
import uf45.ScanViewModel
import uf45.StorageScanViewModel
import uf4b.u782_2

/**
 * Callers must be on API level 26 or higher to use this fragment.
 */
@RequiresApi(api = 26)
class AppUsageFragment : BaseFragment() {
    lateinit var binding: AppUsageBinding
    /**
     * Start of the current scan in epoch milliseconds; it is reset in onCreateView and on each
     * button press, and read when a scan result reports finished.
     */
    var time = 0L
    /**
     * Size from the last finished scan result; it is reset to zero whenever a new scan is timed.
     */
    var total: Long = 0L


    /**
     * Scan root handed to tvm.startScan; onCreate fills it before the first scan starts.
     */
    val folder = Folder()

    /**
     * Declared as ScanViewModel but obtained as StorageScanViewModel in onCreate; it must be set
     * there before scanStorage or attachVM use it.
     */
    private lateinit var tvm: ScanViewModel
    private lateinit var appUsageVM: AppUsageViewModel

    /**
     * Must run after binding is inflated, because every observer writes into binding. Observers
     * are tied to viewLifecycleOwner, so they are removed with the view and re-added on each
     * onCreateView.
     */
    private fun attachVM() {
        val resultLiveData = appUsageVM.usages
        resultLiveData.observe(viewLifecycleOwner) { result ->
            binding.sunburst.visibility = View.VISIBLE
            // The same result also supplies the chart's center text, so the pie chart and the
            // sunburst show one total.
            binding.sunburst.setData(result)
            binding.chart.centerText = FileUtil.formatSize(result.totalSize)
        }
        val pieDataLiveData = appUsageVM.pieData
        pieDataLiveData.observe(viewLifecycleOwner) { pieData: PieData ->
            showPieChart(binding.chart, pieData) }


        val scanResult: LiveData<ScanResult> = tvm.getScanResult()
        // Fires for partial and final results alike; only a finished result closes the waiting
        // state opened by scanStorage and stores total.
        scanResult.observe(viewLifecycleOwner) { result ->
            if (result.finished) {
                stopWaiting()
                total = result.size
                val cost = System.currentTimeMillis() - time
            }
            val sizeStr = FileUtil.formatSize(
                this@AppUsageFragment, result.size
            )
            // Runs on every emission, so during a scan the label shows the size counted so far.
            binding.totalText.text = sizeStr.toString()
        }
    }

    /**
     * Resolves the string through the object returned by vFISHv.getInstance() rather than the
     * fragment's own context.
     */
    private fun getStr(id: Int): String {
        val appCtx = vFISHv.getInstance()
        return appCtx.getString(id)
    }

    private fun refreshAppUsage() {
        appUsageVM.refresh()
    }


    /**
     * A blank default storage path hides the bar entirely; otherwise the bar stays visible even
     * when the numbers cannot be read. bar and storageSize are nullable on the binding, so each
     * access is null-checked.
     */
    private fun refreshDefaultStorage() {
        val vol = FileUtil.getDefaultStoragePath()
        if (TextUtils.isEmpty(vol)) {
            binding.bar?.visibility = View.GONE
        } else {
            binding.bar?.visibility = View.VISIBLE
            // Starts as an empty array, so a thrown exception leaves it empty and the length check
            // below skips the update, as it does for a null result.
            var data: LongArray? = LongArray(0)
            try {
                data = FileExtensionReader.getStorageInfo(vol)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The data[0] > 0 check keeps the division below from dividing by zero.
            if (data != null && data.isNotEmpty() && data[0] > 0) {
                // Percentage of data[2] over data[0]; for example 32 over 128 gives 25f, and the
                // bar is set to 25.
                val ratio = 100f * data[2] / data[0]
                binding.bar?.progress = ratio.toInt()
                val storageText = binding.storageSize
                if (storageText != null) {
                    val builder = StringBuilder()
                    // The builder then gets the formatted data[0] appended, so the label reads as
                    // the data[2] amount, the separator, then the data[0] amount.
                    SizeText.append(data[2], builder, "  /  ")
                    storageText.text = builder.append(FileUtil.formatSize(data[0])).toString()
                }
            }
        }
    }

    /**
     * Shows the waiting state that the scan-result observer closes once a result reports finished.
     */
    private fun scanStorage(scanData: Boolean = false, scanObb: Boolean = false) {
        Log.w(TAG, "scanStorage...  scanData:$scanData scanObb:$scanObb")
        waiting(getStr(R.string.scan) + " ...")
        // Cutoff in epoch seconds, 86,400,000 ms before now; for example a current time of
        // 1,700,000,000,000 ms gives 1,699,913,600.
        val oneDayAgo = (System.currentTimeMillis() - 24 * 60 * 60 * 1000) / 1000
        tvm.startScan(folder, oneDayAgo, true)
    }


    /**
     * Does nothing when the chart is null; otherwise it styles the chart and then applies the
     * data.
     */
    private fun showPieChart(mChart: PieChart?, data: PieData) {
        if (mChart != null) {
            mChart.visibility = View.VISIBLE

            val desc = Description()
            // An empty description keeps the chart from drawing its default description label.
            desc.setText("")
            mChart.description = desc;

            // Slices are drawn as percentages of the whole, and the PercentFormatter set below
            // formats their labels to match.
            mChart.setUsePercentValues(true)
            mChart.holeRadius = 38.2f
            mChart.dragDecelerationFrictionCoef = 0.95f

            val l = mChart.legend
            if (l != null) {
                // The legend is hidden, so the alignment and spacing set below only matter if it
                // is enabled again.
                l.isEnabled = false
                l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                l.orientation = Legend.LegendOrientation.HORIZONTAL
                l.setDrawInside(false)
                l.xEntrySpace = 7f
                l.yEntrySpace = 0f
                l.yOffset = 0f
            }
            mChart.extraRightOffset = 30.0f

            // A radius of zero removes the translucent ring drawn around the hole.
            mChart.transparentCircleRadius = 0f

            data.setValueFormatter(PercentFormatter(mChart))
            data.setValueTextSize(12f)
            // The center text itself comes from the usages observer in attachVM.
            mChart.setDrawCenterText(true)
            mChart.isRotationEnabled = true
            mChart.setData(data)

            // Forces a redraw so the new data and styling show at once.
            mChart.invalidate()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A single directory item at the default storage path becomes the only root that the scan
        // walks.
        val currentDataDir = FileItem()
        currentDataDir.path = FileUtil.getDefaultStoragePath()
        currentDataDir.isDir = true
        folder.items = mutableListOf(currentDataDir)

        tvm = ViewModelProvider(this).get(StorageScanViewModel::class.java)
        appUsageVM = ViewModelProvider(this).get(AppUsageViewModel::class.java)

        // Runs before the first scan so the view model is ready when startScan is called.
        tvm.prepare()
        // The scan and the usage refresh start before any view exists. Their LiveData results
        // still reach the views, because observing in attachVM delivers the latest value.
        scanStorage(false, false)
        refreshAppUsage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        time = System.currentTimeMillis()
        total = 0L
        binding = AppUsageBinding.inflate(inflater)
        attachVM()
        val ctx = vFISHv.getInstance()
        // Resets the timer and total, restarts the scan and refreshes app usage. The button is
        // disabled while these calls run and enabled again right after them.
        binding.button.setOnClickListener{
            binding.button.setClickable(false)
            binding.button.setEnabled(false)
            time = System.currentTimeMillis()
            total = 0L
            scanStorage(true, true)
            binding.button.setClickable(true)
            binding.button.setEnabled(true)
            refreshAppUsage()
        }
        binding.sunburst.setOnArcTouchListener(object : SunburstView.OnArcTouchListener {

            // A null info clears the text, icon and click action. Otherwise the usage branch and
            // the item branch each run when their reference is set, and the item branch runs last,
            // so its text replaces the usage text.
            override fun onArcTouch(info: ArcInfo?) {
                if (info != null) {
                    val usageRef = info.usageRef
                    if (usageRef != null) {
                        // The reference can yield null, and that case leaves the text unchanged.
                        val usage = usageRef.get()
                        if (usage != null) {
                            val item = usage.info
                            val appPath = if (item != null) PathUtil.displayPath(item) else null
                            val size = FileUtil.formatSize(usage.totalSize)
                            binding.sunburstText.text = appPath

                            val activity = activity
                            // `pkg` is the default package name. A display path with the prefix
                            // below overrides it.
                            var pkgName = item?.pkg
                            // The prefix in the check is three characters long, so substring(4)
                            // drops it plus the one character that follows and keeps the rest as
                            // the package name.
                            if (appPath != null && appPath.startsWith("/\ud83d\udcf1")) {
                                pkgName = appPath.substring(4)
                            }
                            if (pkgName != null && activity != null) {
                                try {
                                    val pm = ctx.packageManager
                                    // Throws for a package that is not installed; the catch below
                                    // then leaves the plain path text in place.
                                    val pkgInfo = pm.getPackageInfo(pkgName, 0)
                                    if (pkgInfo != null) {
                                        // A null applicationInfo throws here, and the same catch
                                        // handles it.
                                        val sequence = pkgInfo.applicationInfo!!.loadLabel(pm)
                                        // The chain is given pkgInfo with DiskCacheStrategy.NONE,
                                        // and its callback receives the result as a Bitmap.
                                        u782_2.ށ(activity).ތ().ހ(pkgInfo)
                                                .ൕ(true)
                                                .ތ(DiskCacheStrategy.NONE)
                                                .Ⴧ(object : u52e_2<Bitmap>() {
                                                    override fun ԯ(
                                                        bitmap: Bitmap,
                                                        transition: Transition<in Bitmap>?
                                                    ) {
                                                        // Scaled to 48 by 48 pixels so the icon fits inline
                                                        // with the text.
                                                        val bitmap2 = Bitmap.createScaledBitmap(bitmap, 48, 48, false)
                                                        // Builds text such as "[app]Label(com.ex.app)  1.2
                                                        // MB"; the leading "[app]" is only a placeholder for
                                                        // the icon.
                                                        val spannable = SpannableString(
                                                                StringBuilder("[app]").append(
                                                                        sequence
                                                                ).append('(').append(pkgName).append(')').append("  ").append(
                                                                        size
                                                                ).toString()
                                                        )
                                                        val span = ImageSpan(
                                                                activity,
                                                                bitmap2
                                                        )
                                                        // Characters 0 to 5, the "[app]" placeholder, are
                                                        // drawn as the icon, and the exclusive flags keep
                                                        // text typed at either edge out of the span.
                                                        spannable.setSpan(
                                                                span,
                                                                0,
                                                                "[app]".length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        // This runs when the callback fires, so it replaces
                                                        // whatever text the arc touch set earlier.
                                                        binding.sunburstText.text = spannable
                                                    }

                                                    override fun `֏`(placeholder: Drawable?) {}
                                                })
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Replaces any file-open listener left by an earlier item touch.
                            binding.sunburstText.setOnClickListener { }
                        }
                    }
                    val itemRef = info.itemRef
                    if (itemRef != null) {
                        val item = itemRef.get()
                        if (item != null) {
                            val appPath = PathUtil.displayPath(item)
                            val text = StringBuilder()
                                    .append(appPath)
                                    .append("  ")
                                    .append(FileUtil.formatSize(item.size))
                                    .toString()
                            binding.sunburstText.text = text
                            // Both start empty, so a path without the prefix leaves pkgName empty
                            // and the package lookup below is skipped.
                            var clsName: String? = ""
                            var pkgName: String? = ""
                            if (appPath != null && appPath.startsWith("/\ud83d\udcf1")) {
                                pkgName = appPath.substring(4)
                                clsName = pkgName
                                // For example, if the text from index 4 is "com.ex.app/Main",
                                // pkgName becomes "com.ex.app" and clsName becomes "/Main".
                                // Without a slash, both keep the whole text.
                                if (clsName.contains("/")) {
                                    pkgName = clsName.substring(0, clsName.indexOf('/'))
                                    if (clsName != null && !TextUtils.isEmpty(pkgName) && clsName.startsWith(
                                                    pkgName
                                            )
                                    ) {
                                        clsName = clsName.substring(pkgName.length)
                                    }
                                }
                            }
                            val activity = activity
                            if (!TextUtils.isEmpty(pkgName) && activity != null) {
                                try {
                                    val pm = ctx.packageManager
                                    val pkgInfo = pm.getPackageInfo(pkgName!!, 0)
                                    if (pkgInfo != null) {
                                        val sequence = pkgInfo.applicationInfo!!.loadLabel(pm)
                                        u782_2.ށ(activity).ތ().ހ(pkgInfo)
                                                .ൕ(true)
                                                .ތ(DiskCacheStrategy.NONE)
                                                .Ⴧ(object : u52e_2<Bitmap>() {
                                                    override fun ԯ(
                                                        bitmap: Bitmap,
                                                        transition: Transition<in Bitmap>?
                                                    ) {
                                                        // Same 48 by 48 scaling as in the usage branch.
                                                        val bitmap2 = Bitmap.createScaledBitmap(bitmap, 48, 48, false)
                                                        // Same layout as the usage branch, with clsName
                                                        // inserted after the package, for example
                                                        // "[app]Label(com.ex.app)/Main  4 KB".
                                                        val spannable = SpannableString(
                                                                StringBuilder("[app]").append(
                                                                        sequence
                                                                ).append('(').append(pkgName)
                                                                        .append(')').append(
                                                                                clsName
                                                                        ).append("  ").append(
                                                                                FileUtil.formatSize(
                                                                                        item.size
                                                                                )
                                                                        ).toString()
                                                        )
                                                        val span = ImageSpan(
                                                                activity,
                                                                bitmap2
                                                        )
                                                        spannable.setSpan(
                                                                span,
                                                                0,
                                                                "[app]".length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                        )
                                                        binding.sunburstText.text = spannable
                                                    }

                                                    override fun `֏`(placeholder: Drawable?) {}
                                                })
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The file-type icon comes from the extension of the display path; an
                            // unknown type clears any icon left from an earlier touch.
                            val fileTypeInfo: FileType? = FileTypeResolver.resolve(FileExtensionReader.getExtension(appPath))
                            if (fileTypeInfo != null) {
                                binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(fileTypeInfo.iconRes, 0, 0, 0)
                            } else {
                                binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }
                            // Tapping the text opens the touched item's path through openFile.
                            binding.sunburstText.setOnClickListener(View.OnClickListener {openFile(appPath, this@AppUsageFragment, it) })
                        }
                    }
                } else {
                    // Clears the icon, text and tap action together, so nothing stale from an
                    // earlier arc remains.
                    binding.sunburstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.sunburstText.text = ""
                    binding.sunburstText.setOnClickListener { }
                }
            }

            // Opens the file at the given path through a chooser of apps that can view it.
            private fun openFile(path: String?, fragment: AppUsageFragment, v: View?) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // A path that does not exist on disk makes the whole method do nothing.
                val info = File(path)
                if (info.exists()) {
                    var mimeStr = FileUtil.getMimeType(info, true)
                    var type: String? = null
                    try {
                        val fileUri: Uri = Uri.fromFile(info)
                        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                        // Any exception in this lookup is printed and leaves type null, so mimeStr
                        // keeps its first value.
                        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (TextUtils.isEmpty(mimeStr) || "*/*" == mimeStr) {
                        if (!TextUtils.isEmpty(type)) {
                            mimeStr = type
                        }
                    }
                    if (!TextUtils.isEmpty(mimeStr) && "*/*" != mimeStr) {
                    }
                    val data = Uri.fromFile(info)
                    intent.setDataAndType(data, mimeStr)
                    // The chooser is only started when DeviceUtils.isIntentSafe accepts the
                    // intent; otherwise the tap does nothing.
                    if (DeviceUtils.isIntentSafe(fragment.activity, intent)) {
                        fragment.startActivityNoAnimation(
                                IntentChooser.create(
                                        fragment.activity,
                                        intent, true
                                )
                        )
                    }
                }
            }
        })
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar and size label catch up with storage changes made while
        // the fragment was away.
        refreshDefaultStorage()
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart...")
    }

    override fun onRequestSuccess(request: Request?, bundle: Bundle?) {
    }

    override fun onRequestFailed(request: Request?, bundle: Bundle?, resultCode: Int) {
    }

    override fun lazyLoad() {}

    companion object {
        const val REQ_SAF_R_DATA = 202030
        private const val TAG = "AppUsageFragment"

        @JvmStatic
        fun newInstance(): AppUsageFragment {
            return AppUsageFragment()
        }
    }

    /**
     * Plain mutable holder whose defaults are null text and icon, false flags and zero for every
     * number.
     */
    class UsageItem {
        var title: String? = null
        var summary: String? = null
        var enabled = false
        var selected = false
        var visible = false
        var iconUri: Uri? = null
        var lastUsed: Long = 0
        var firstUsed: Long = 0
        var duration: Long = 0
        var size: Long = 0
        var bytes: Long = 0
    }
}
