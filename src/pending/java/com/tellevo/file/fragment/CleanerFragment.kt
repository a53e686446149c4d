/*
 * Runs and displays a storage analysis, with a view model doing the scanning and this fragment
 * turning its results into text, pie charts and three sunburst charts. onCreate creates the view
 * model, points the shared root folder at the default storage path and starts the first scan, and
 * onCreateView binds the observers that later receive its progress and results. The Android/data
 * and Android/obb scans take one of three paths, chosen by Versions checks and by DocumentChecker
 * permission, and the scanningData and scanningObb flags stop a second scan of the same tree while
 * one is marked as running. Touching an arc shows its path and makes the label open that folder or
 * file. Each category button wraps the matching view model files in an IFilesList, stores it in
 * FilesListCache under a random UUID and opens FragmentContainerActivity with only that UUID,
 * using titles from typeName, which onResume fills.
 */
package com.tellevo.file.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.talbetor.base.BaseFragment
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import cn.talbetor.model.IFilesList

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tellevo.file.R
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.activity.IntentChooser
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.vFISHv
import com.tellevo.file.view.sunburst.SunburstView
import com.foxykeep.datadroid.requestmanager.Request
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.Random
import java.util.UUID

import cleaner.CleanerViewModel
import app.crypto.misc.FileEntryMapper
import com.tellevo.file.file.FileCollector
import com.tellevo.file.file.FileEntry
import com.tellevo.file.file.FolderNode
import files.FileInfo
import app.crypto.misc.DocumentChecker

import databinding.FragCleanBinding

import entity.ScanProgress

import format.SizeFormatter

import cache.FilesListCache

import files.FileExtensionReader

import arc.ArcTouchListener
import arc.SunburstArc

import cn.talbetor.common.FileTypeHelper
import util.IntentUtil
import util.Versions

class CleanerFragment : BaseFragment() {
    lateinit var binding: FragCleanBinding
    private lateinit var tvm: CleanerViewModel
    /**
     * total receives the final byte count when scanProgress reports a finished scan. time holds
     * the start of the current scan in epoch milliseconds, so the observer can show the elapsed
     * time as a difference from it.
     */
    var total: Long = 0
    var time: Long = 0
    /**
     * Single root handed to tvm.scanFolder by every storage scan. onCreate replaces its items with
     * one checked FileItem for the default storage path.
     */
    private val folder = Folder()
    fun getFolder(): Folder {
        return folder
    }

    override fun lazyLoad() {

    }

    /**
     * Set to true when a data or obb scan starts. Cleared either by the ScanCallback of the pre-R
     * scan or by the dataScanResult or obbScanResult observer once its progress is finished. While
     * a flag is true, the matching scan method returns false without starting anything.
     */
    private var scanningData: Boolean = false
    private var scanningObb: Boolean = false

    /**
     * The view model is created and initialised here, before onCreateView runs attachVM, so the
     * observers always find tvm set. The first scan covers only the default storage; the
     * Android/data and obb scans are left to onStart and the scan button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val item = FileItem()
        item.absPath = FileUtil.getDefaultStoragePath()
        item.isChecked = true
        folder.items = listOf(item)

        tvm = ViewModelProvider(this).get(CleanerViewModel::class.java)
        tvm.init()

        scanStorage(scanAndroidData = false, scanAndroidObb = false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restarting the timer here makes the elapsed time shown by scanProgress count from view
        // creation, not from onCreate.
        time = System.currentTimeMillis()
        total = 0

        binding = FragCleanBinding.inflate(inflater)

        attachVM()

        // vFISHv.getInstance() serves as the Context for colour and package lookups throughout
        // this method, including inside the arc listeners below.
        val instance = vFISHv.getInstance()
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_0))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_1))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_2))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_3))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_4))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_5))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_6))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_7))
        colorsMy.add(ContextCompat.getColor(instance, R.color.mychart_8))

        // A full rescan: timer and total are reset, then storage, Android/data and Android/obb
        // scans are all requested. The button is disabled only while scanStorage is called and
        // then enabled again, so it is not disabled while the scan is still running.
        binding.btnScan.setOnClickListener {
            binding.btnScan.isClickable = false
            binding.btnScan.isEnabled = false
            time = System.currentTimeMillis()
            total = 0
            scanStorage(scanAndroidData = true, scanAndroidObb = true)
            binding.btnScan.isClickable = true
            binding.btnScan.isEnabled = true
        }
        // A null arc clears the label's text, icon and click action, so a stale path can't be
        // opened.
        binding.sunburstStorage.setOnArcTouchListener(object : ArcTouchListener {
            override fun onArcTouched(info: SunburstArc?) {
                if (info == null) {
                    binding.tvSunburstTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvSunburstTitle.text = ""
                    binding.tvSunburstTitle.setOnClickListener { }
                    return
                }
                // collectorRef and fileRef are unwrapped with get(), so either can come back null
                // and leave its branch skipped.
                val node = info.collectorRef?.get() as FileCollector?
                if (node != null) {
                    val title = node.fileInfo?.let { FileEntryMapper.getPath(it) }
                    binding.tvSunburstTitle.text = title
                    activity
                    binding.tvSunburstTitle.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_folder_24,
                        0,
                        0,
                        0
                    )
                    // The click hands the same title text that is shown on the label to
                    // Porpoise.go2Path.
                    binding.tvSunburstTitle.setOnClickListener { Porpoise.go2Path(activity, title) }
                }
                (info.fileRef?.get() as FileInfo?)?.let { inf ->
                    val path = FileEntryMapper.getPath(inf)

                    // This file branch runs after the folder branch, so when an arc carries both,
                    // the file's path, size, icon and click action replace the folder's.
                    binding.tvSunburstTitle.text =
                        path + "\n" + FileUtil.formatSize(inf.length)

                    // The icon comes from FileTypeHelper matched on the extension without regard
                    // to case. An unknown extension leaves the label without an icon.
                    val attr = FileExtensionReader.getExtension(path)
                    val csi = FileTypeHelper.findByNameIgnoreCase(attr)
                    if (csi != null) {
                        binding.tvSunburstTitle.setCompoundDrawablesWithIntrinsicBounds(
                            csi.iconRes,
                            0,
                            0,
                            0
                        )
                    } else {
                        binding.tvSunburstTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    // The file is checked when clicked, not when touched, so a file deleted since
                    // the scan does nothing. FileUtil's MIME type is tried first, and the
                    // MimeTypeMap lookup can only replace it.
                    binding.tvSunburstTitle.setOnClickListener {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        val file = File(path)
                        if (file.exists()) {
                            var mimeType: String? = FileUtil.getMimeType(file, true)
                            var extMimeType: String? = null
                            try {
                                val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
                                extMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // prefer the extension's type when the file's own type is unknown
                            if ((TextUtils.isEmpty(mimeType) || "*/*" == mimeType) && !TextUtils.isEmpty(extMimeType)) {
                                mimeType = extMimeType
                            }
                            if (!TextUtils.isEmpty(mimeType)) {
                                "*/*" == mimeType
                            }
                            // A file: Uri is attached with the resolved type. The chooser opens
                            // only when IntentUtil.canHandle reports a handler; otherwise the
                            // click has no visible effect.
                            intent.setDataAndType(Uri.fromFile(file), mimeType)
                            if (IntentUtil.canHandle(activity, intent)) {
                                startActivityNoAnimation(IntentChooser.create(activity, intent, true))
                            }
                        }
                    }
                }
            }
        })

        // Same flow as the storage listener, except that arcs come from a document tree and hold
        // FolderNode and FileEntry objects rather than local File paths.
        binding.sunburstData.setOnArcTouchListener(object : ArcTouchListener {
            override fun onArcTouched(info: SunburstArc?) {
                if (info == null) {
                    binding.tvDataPath.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvDataPath.text = ""
                    binding.tvDataPath.setOnClickListener { }
                    return
                }

                // txt is prefixed with an empty string, so a null entry or path shows as the text
                // "null" rather than failing.
                val node = info.folderRef?.get() as FolderNode?
                if (node != null) {
                    val txt = "" + node.entry?.getPath()
                    binding.tvDataPath.text = txt

                    val attr = node.entry?.documentId
                    val fragmentActivity = activity
                    if (fragmentActivity != null && attr != null && attr.startsWith("primary:Android/data")) {
                        // The prefix "primary:Android/data" is exactly 20 characters long, so
                        // substring(20) keeps what follows it. For example,
                        // "primary:Android/data/com.example.app/cache" leaves
                        // "/com.example.app/cache".
                        val appName = attr.substring(20)
                        if (!TextUtils.isEmpty(appName)) {
                            var packageName = FileUtil.trimPathSeparator(appName)
                            if (!TextUtils.isEmpty(packageName)) {
                                // Only the first path segment is kept as the package name. For
                                // example, "com.example.app/cache" becomes "com.example.app".
                                if (packageName.contains("/")) {
                                    packageName = packageName.substring(0, packageName.indexOf('/'))
                                }
                                if (!TextUtils.isEmpty(packageName)) {
                                    try {
                                        // getPackageInfo throws for a package that isn't
                                        // installed. The catch below then skips the app icon, and
                                        // the plain folder icon set further down stays.
                                        val packInfo = instance.packageManager.getPackageInfo(packageName, 0)
                                        if (packInfo != null) {
                                            // The icon loads from the PackageInfo with both memory
                                            // and disk caching off. Glide may deliver it after the
                                            // user has touched another arc, which is why the
                                            // target checks the label first.
                                            Glide.with(fragmentActivity)
                                                .asDrawable()
                                                .load(packInfo)
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(object : CustomTarget<Drawable>() {
                                                    override fun onResourceReady(
                                                        resource: Drawable,
                                                        transition: Transition<in Drawable>?
                                                    ) {
                                                        fragmentActivity.runOnUiThread {
                                                            // The icon is applied only if the label still shows
                                                            // this folder's text, so a late load for an arc
                                                            // touched earlier can't decorate a newer path.
                                                            if (txt == binding.tvDataPath.text.toString()) {
                                                                binding.tvDataPath.setCompoundDrawablesWithIntrinsicBounds(
                                                                    resource,
                                                                    null,
                                                                    null,
                                                                    null
                                                                )
                                                            }
                                                        }
                                                    }

                                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                                })
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    // The folder icon is set at once. A successful app-icon load above replaces it
                    // later if the label hasn't changed.
                    binding.tvDataPath.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_folder_24,
                        0,
                        0,
                        0
                    )
                    binding.tvDataPath.setOnClickListener {
                        Porpoise.go2Path(activity, txt)
                    }
                }

                (info.entryRef?.get() as FileEntry?)?.let { item ->
                    val path = "" + item.getPath()
                    // The file's uri and mimeType are captured now, so the click uses the values
                    // from the moment of the touch.
                    binding.tvDataPath.text = path + "\n" + FileUtil.formatSize(item.size)
                    val uri = item.uri
                    val mimeType = item.mimeType
                    val csi = FileTypeHelper.findByNameIgnoreCase(FileExtensionReader.getExtension(path))
                    if (csi != null) {
                        binding.tvDataPath.setCompoundDrawablesWithIntrinsicBounds(csi.iconRes, 0, 0, 0)
                    } else {
                        binding.tvDataPath.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    binding.tvDataPath.setOnClickListener {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(uri, if (mimeType == null || TextUtils.isEmpty(mimeType)) "*/*" else mimeType)
                        startActivityNoAnimation(IntentChooser.create(activity, intent, true))
                    }
                }
            }
        })

        // Mirrors the Android/data listener for the Android/obb tree and its own label.
        binding.sunburstObb.setOnArcTouchListener(object : ArcTouchListener {
            override fun onArcTouched(info: SunburstArc?) {
                if (info == null) {
                    binding.tvObbPath.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvObbPath.text = ""
                    binding.tvObbPath.setOnClickListener { }
                    return
                }

                val node = info.folderRef?.get() as FolderNode?
                if (node != null) {
                    val txt = "" + node.entry?.getPath()
                    binding.tvObbPath.text = txt

                    val attr = node.entry?.documentId
                    val fragmentActivity = activity
                    if (fragmentActivity != null && attr != null && attr.startsWith("primary:Android/obb")) {
                        // "primary:Android/obb" is 19 characters long, so substring(19) keeps the
                        // remainder starting at its slash. For example,
                        // "primary:Android/obb/com.example.game" leaves "/com.example.game".
                        val appName = attr.substring(19)
                        if (!TextUtils.isEmpty(appName)) {
                            var packageName = FileUtil.trimPathSeparator(appName)
                            if (!TextUtils.isEmpty(packageName)) {
                                if (packageName.contains("/")) {
                                    packageName = packageName.substring(0, packageName.indexOf('/'))
                                }
                                if (!TextUtils.isEmpty(packageName)) {
                                    try {
                                        val packInfo = instance.packageManager.getPackageInfo(packageName, 0)
                                        if (packInfo != null) {
                                            Glide.with(fragmentActivity)
                                                .asDrawable()
                                                .load(packInfo)
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(object : CustomTarget<Drawable>() {
                                                    override fun onResourceReady(
                                                        resource: Drawable,
                                                        transition: Transition<in Drawable>?
                                                    ) {
                                                        fragmentActivity.runOnUiThread {
                                                            if (txt == binding.tvObbPath.text.toString()) {
                                                                binding.tvObbPath.setCompoundDrawablesWithIntrinsicBounds(
                                                                    resource,
                                                                    null,
                                                                    null,
                                                                    null
                                                                )
                                                            }
                                                        }
                                                    }

                                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                                })
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }

                    binding.tvObbPath.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_baseline_folder_24,
                        0,
                        0,
                        0
                    )
                    binding.tvObbPath.setOnClickListener {
                        Porpoise.go2Path(activity, txt)
                    }
                }

                (info.entryRef?.get() as FileEntry?)?.let { item ->
                    val path = "" + item.getPath()
                    binding.tvObbPath.text = path + "\n" + FileUtil.formatSize(item.size)
                    val uri = item.uri
                    val mimeType = item.mimeType
                    val csi = FileTypeHelper.findByNameIgnoreCase(FileExtensionReader.getExtension(path))
                    if (csi != null) {
                        binding.tvObbPath.setCompoundDrawablesWithIntrinsicBounds(csi.iconRes, 0, 0, 0)
                    } else {
                        binding.tvObbPath.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    binding.tvObbPath.setOnClickListener {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(uri, if (mimeType == null || TextUtils.isEmpty(mimeType)) "*/*" else mimeType)
                        startActivityNoAnimation(IntentChooser.create(activity, intent, true))
                    }
                }
            }
        })

        // These buttons ask for one tree each. They do nothing while the matching flag shows a
        // scan in progress.
        binding.btnScanData.setOnClickListener {
            scanAndroidData()
        }
        binding.btnScanObb.setOnClickListener {
            scanAndroidObb()
        }

        binding.tvRuleSummary.setOnClickListener {
        }

        // Each number is a key of tvm.typedFiles and of typeName. The keys line up with string
        // resources as follows: 10 empty folders, 9 large files, 1 redundant files, 8 new files, 2
        // APKs, 4 images, 5 videos, 6 audio, 7 archives, 3 documents.
        binding.btnEmptyFolder.setOnClickListener {
            goFixFilesByType(10)
        }
        binding.btnLargeFile.setOnClickListener {
            goFixFilesByType(9)
        }
        binding.btnDuplicate.setOnClickListener {
            goFixFilesByType(1)
        }
        binding.btnNewFile.setOnClickListener {
            goFixFilesByType(8)
        }
        binding.btnApk.setOnClickListener {
            goFixFilesByType(2)
        }
        binding.btnImage.setOnClickListener {
            goFixFilesByType(4)
        }
        binding.btnVideo.setOnClickListener {
            goFixFilesByType(5)
        }
        binding.btnAudio.setOnClickListener {
            goFixFilesByType(6)
        }
        binding.btnDoc.setOnClickListener {
            goFixFilesByType(3)
        }
        binding.btnZip.setOnClickListener {
            goFixFilesByType(7)
        }

        // Nothing happens until the appCacheList observer has supplied a list. The list's title
        // comes from typeName key 100, which onResume fills.
        binding.btnCache.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val list = appCacheFilesList ?: return@setOnClickListener
            list.title = activity.getString(typeName.get(100))
            val uuid = ParcelUuid(UUID.randomUUID())
            // Only the UUID is passed to goFixFiles. The list itself stays in FilesListCache under
            // that key.
            FilesListCache.getInstance().put(uuid.uuid, list)
            FragmentContainerActivity.goFixFiles(activity, uuid)
        }

        // The title is the list's subtitle with a leading space.
        binding.btnRuleMatched.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val list = ruleMatchedList ?: return@setOnClickListener
            list.title = " " + list.subtitle
            val uuid = ParcelUuid(UUID.randomUUID())
            FilesListCache.getInstance().put(uuid.uuid, list)
            FragmentContainerActivity.goFixFiles(activity, uuid)
        }

        return binding.root
    }

    /**
     * Resolves strings through vFISHv.getInstance(), not through the fragment's context, so it
     * works even when the fragment is detached.
     */
    internal fun getStr(id: Int): String {
        return vFISHv.getInstance().getString(id)
    }

    /**
     * Works from the current snapshot of tvm.typedFiles. If no value has arrived yet, the click
     * does nothing. typeName.get returns 0 for a key onResume hasn't stored, so a type must be
     * registered there before its button is used.
     */
    private fun goFixFilesByType(type: Int) {
        val activity = activity ?: return
        val multimap = tvm.typedFiles.value
        if (multimap != null) {
            val uuid = ParcelUuid(UUID.randomUUID())

            val d4i = IFilesList()
            d4i.title = activity.getString(typeName.get(type))

            val ffs = ArrayList<Folder>()
            // Each entry of that type becomes a FileItem through FileEntryMapper.toFileItem,
            // tagged with the same type code.
            val dupFiles = multimap.get(type)?.let { list ->
                list.map {
                    val fi = FileEntryMapper.toFileItem(it, type)
                    return@map fi
                }
            }
            val folder = Folder()
            dupFiles?.let {
                // Items are appended only when folder.items is non-null, because of the safe call.
                folder.items?.addAll(it)
            }
            // The folder name is the label followed by the count. For example, twelve image
            // entries give the image label, two spaces, then "12".
            folder.setName(
                "" + activity.getString(typeName.get(type)) + "  " + (dupFiles?.size)
            )
            ffs.add(folder)
            d4i.folders = ffs

            // A fresh random UUID per click keeps lists from separate clicks apart in
            // FilesListCache.
            FilesListCache.getInstance().put(uuid.uuid, d4i)
            FragmentContainerActivity.goFixFiles(activity, uuid)
        }
    }

    /**
     * typeName lives in the companion, so these puts overwrite the same keys every time and are
     * shared by every instance. The storage bar is refreshed on each resume.
     */
    override fun onResume() {
        super.onResume()

        typeName.put(10, R.string.type_folder_empty)
        typeName.put(9, R.string.type_file_large)

        typeName.put(1, R.string.type_file_redundancy)
        typeName.put(8, R.string.type_file_new)

        typeName.put(2, R.string.type_file_apk)
        typeName.put(4, R.string.type_file_image)
        typeName.put(5, R.string.type_file_video)
        typeName.put(6, R.string.type_file_audio)
        typeName.put(7, R.string.type_file_zip)
        typeName.put(3, R.string.type_file_doc)

        typeName.put(100, R.string.type_folder_cache)

        refreshDefaultStorage()
    }

    /**
     * appCacheFilesList is set only by the appCacheList observer, so both Android scans are
     * attempted on every start until the view model has produced that list.
     */
    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart...")
        if (appCacheFilesList == null) {
            scanAndroidData()
            scanAndroidObb()
        }
    }

    /**
     * The view model is released before the fragment itself is destroyed.
     */
    override fun onDestroy() {
        tvm.release()
        super.onDestroy()
    }

    /**
     * Appended with the nine mychart colours in onCreateView.
     */
    internal val colorsMy: ArrayList<Int> = ArrayList()

    /**
     * Both lists are filled by observers in attachVM and read by the btnRuleMatched and btnCache
     * clicks.
     */
    private var ruleMatchedList: IFilesList? = null
    internal var appCacheFilesList: IFilesList? = null

    /**
     * Shared chart setup for the Android/data and obb results. A null chart is ignored. The chart
     * is made visible, set to show percentages with an outside legend on the right, given the data
     * and redrawn.
     */
    private fun showPieChart4R(chart: PieChart?, data: PieData) {
        chart ?: return

        chart.visibility = View.VISIBLE

        val desc = Description()
        desc.text = ""
        chart.description = desc
        chart.setUsePercentValues(true)
        chart.holeRadius = 38.2f
        chart.dragDecelerationFrictionCoef = 0.95f

        val l = chart.legend
        l?.let { legend ->
            legend.isEnabled = true
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)

            legend.xEntrySpace = 7f
            legend.yEntrySpace = 0f
            legend.yOffset = 0f
        }

        chart.extraRightOffset = 30.0f

        chart.transparentCircleRadius = 0.0f

        // The PercentFormatter is built with the chart, so values are shown as percentages of the
        // chart's total.
        data.setValueFormatter(PercentFormatter(chart))
        data.setValueTextSize(12f)

        chart.setDrawCenterText(false)

        chart.setRotationEnabled(true)

        chart.data = data
        chart.invalidate()
    }

    /**
     * Both request codes trigger a rescan whatever the result code is. Any other request is
     * ignored, and super is not called.
     */
    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        when (request) {
            REQ_SAF_R_DATA -> {
                scanAndroidData()
            }
            REQ_SAF_R_OBB -> {
                scanAndroidObb()
            }
        }
    }

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {}

    override fun onRequestFailed(request: Request?, d: Bundle?, resultCode: Int) {}

    /**
     * An empty default storage path hides the progress bar. Otherwise the bar and the size label
     * use the values from FileExtensionReader.getStorageSizes.
     */
    private fun refreshDefaultStorage() {
        val path = FileUtil.getDefaultStoragePath()
        val hideCap = TextUtils.isEmpty(path)
        if (hideCap) {
            binding.progressStorage?.visibility = View.GONE
        } else {
            binding.progressStorage?.visibility = View.VISIBLE

            // The array starts out empty, so if getStorageSizes throws, the size check below skips
            // every update.
            var sizes: LongArray? = longArrayOf()
            try {
                sizes = FileExtensionReader.getStorageSizes(path)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (sizes != null && sizes.size > 0) {
                val total = sizes[0]
                if (total > 0) {
                    // The bar shows the third value as a share of the first, rounded down by
                    // toInt. For example, 16 GB of 64 GB gives 1600 / 64 = 25.
                    val progress = sizes[2] * 100f / total
                    binding.progressStorage?.progress = progress.toInt()

                    binding.tvStorageSize?.let {
                        it.text = FileUtil.formatSize(sizes[2]) + "  /  " + FileUtil.formatSize(sizes[0])
                    }
                }
            }
        }


    }

    /**
     * Returns whether a scan was started and marked with scanningData. When Versions.isAtLeastT()
     * holds, tvm.scanWithoutSaf(true) is called but the result stays false. Without the document
     * permission on the R path, nothing runs.
     */
    private fun scanAndroidData(): Boolean {
        if (scanningData) {
            return false
        }
        Log.w(TAG, "scan Android data...")

        val activity = activity ?: return false
        // Passed only to the pre-R scan. Its onFinished resets the flag, whether the scan
        // completed or failed.
        val cb = object : CleanerViewModel.ScanCallback {
            override fun onFinished(id: String) {
                scanningData = false
                this@CleanerFragment.activity?.runOnUiThread {
                }
            }
        }

        var started = false
        if (Versions.isAtLeastT()) {
            tvm.scanWithoutSaf(true)
        } else if (Versions.isAtLeastR() && DocumentChecker.hasPermission(activity, "primary:Android/data")) {
            scanningData = true
            binding.picChartData.data = null
            binding.picChartData.invalidate()
            binding.tvRDataSize.text = "..."
            binding.tvAppCache?.text = "..."
            tvm.scanSafTree("primary:Android/data")
            started = true
        }

        // Below R, the folder is read directly from external storage as a plain file path.
        if (!Versions.isAtLeastR()) {
            val path = File(FileUtil.getExternalStoragePath(activity), "/Android/data").absolutePath
            scanningData = true
            scanAndroidDataBelowR(path, binding.tvRDataSize, binding.picChartData, cb)
            started = true
        }
        return started
    }

    /**
     * The scanningData parameter here is a TextView and hides the Boolean field of the same name,
     * so writes to its text go to the label passed in.
     */
    private fun scanAndroidDataBelowR(
        path0: String,
        scanningData: TextView,
        chartData: PieChart,
        callback: CleanerViewModel.ScanCallback
    ) {
        val ctx = vFISHv.getInstance()
        val rand = Random()

        // first makes sure the opening progress update is always logged. After that,
        // rand.nextInt(100) == 0 logs about one update in a hundred.
        var first = true
        val o = object : Observer<ScanProgress> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: ScanProgress) {
                val summary = FileUtil.formatSize(t.size) + "  (" +
                        FileExtensionReader.formatNumber(t.size) + " " + ctx.getString(R.string.bytes) + ")..."
                // log the first update and a small sample of the rest
                if (first || rand.nextInt(100) == 0) {
                    first = false
                    Log.d(TAG, "$path0 $summary")
                }
                activity?.runOnUiThread {
                    scanningData.text = summary
                }
            }

            // Both error and completion call onFinished with the scanned path, so the caller's
            // scanning flag is cleared either way.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                callback.onFinished(path0)
            }

            override fun onComplete() {
                callback.onFinished(path0)
                activity?.runOnUiThread {
                    chartData.invalidate()
                }
            }
        }

        // Progress arrives through the Observer, and its onNext moves each label update to the UI
        // thread.
        tvm.scanPath(path0, o)
    }

    /**
     * Builds a child-documents Uri under the tree Uri for rootPath, then has the view model walk
     * it. It keeps only the last Uri emitted and logs it on completion, as long as the fragment is
     * still added.
     */
    @RequiresApi(21)
    private fun scanAndroidDataCache(
        parent: Activity,
        rootPath: String,
        scanningData: TextView,
        callback: CleanerViewModel.ScanCallback
    ) {
        var last: Uri? = null
        val treeUri: Uri? = DocumentChecker.buildTreeUri(rootPath, true)

        // buildChildDocumentsUriUsingTree is an API 21 DocumentsContract call, which is what the
        // RequiresApi(21) annotation covers.
        val docUri =
            DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, rootPath)

        tvm.scanDocuments(
            parent,
            listOf(docUri),

            object : Observer<Uri> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Uri) {
                    last = t
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    if (isAdded) {
                        parent.runOnUiThread {
                            Log.d(TAG, "$rootPath -> $last")
                        }
                    }
                }
            }

        )

    }

    /**
     * Same three-way choice as scanAndroidData, for Android/obb. It uses the obb chart and label,
     * and the scanningObb flag.
     */
    private fun scanAndroidObb(): Boolean {
        if (scanningObb) {
            return false
        }
        Log.w(TAG, "scan Android obb...")

        val activity = activity ?: return false
        val cb = object : CleanerViewModel.ScanCallback {
            override fun onFinished(id: String) {
                scanningObb = false
                this@CleanerFragment.activity?.runOnUiThread {
                }
            }
        }

        var started = false
        if (Versions.isAtLeastT()) {
            tvm.scanWithoutSaf(false)
        } else if (Versions.isAtLeastR() && DocumentChecker.hasPermission(activity, "primary:Android/obb")) {
            scanningObb = true
            binding.picChartObb.data = null
            binding.picChartObb.invalidate()
            binding.tvRObbSize.text = "..."
            tvm.scanSafTree("primary:Android/obb")
            started = true
        }
        if (!Versions.isAtLeastR()) {
            val path = File(FileUtil.getExternalStoragePath(activity), "/Android/obb").absolutePath
            scanningObb = true
            scanAndroidDataBelowR(path, binding.tvRObbSize, binding.picChartObb, cb)
            started = true
        }

        return started
    }

    /**
     * Shows the waiting indicator, which the scanProgress observer dismisses once progress is
     * finished. It then starts the folder scan and, when asked, the data and obb scans.
     */
    private fun scanStorage(scanAndroidData: Boolean = false, scanAndroidObb: Boolean = false) {
        Log.w(
            TAG,
            "scanStorage...  scanData:$scanAndroidData scanObb:$scanAndroidObb"
        )

        waiting(getStr(R.string.scan) + " ...")

        // files changed within the last day, in seconds
        val u = (System.currentTimeMillis() - 24 * 3600 * 1000L) / 1000
        // u is in epoch seconds. For example, with the clock at 1,000,000,000,000 ms it is
        // (1,000,000,000,000 − 86,400,000) / 1000 = 999,913,600.
        tvm.scanFolder(folder, u, true)

        if (scanAndroidData) {
            this@CleanerFragment.scanAndroidData()
        }

        if (scanAndroidObb) {
            this@CleanerFragment.scanAndroidObb()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop with the view and resume for a
     * newly created view.
     */
    private fun attachVM() {

        tvm.scanProgress.observe(viewLifecycleOwner) { progress ->
            var time = ""
            // The local time hides the field, so the elapsed time is computed from this.time. For
            // example, a start at 1000 ms and a finish at 3500 ms shows "2500 ms".
            if (progress.finished) {
                stopWaiting()

                total = progress.size
                time = "${System.currentTimeMillis() - this.time} ms"
            }

            binding.tvTotalSize.text = (FileUtil.formatSize(progress.size) +
                    "\n(${FileExtensionReader.formatNumber(progress.size)} ${getStr(R.string.bytes)})") + "\n" + time
            binding.tvFileCount.text = "${progress.count}"
            binding.tvFolderCount.text = "${progress.folderCount}"
        }

        // Updates each category's count and size text. The pie is drawn only when hasPie is set
        // and a context is available.
        tvm.storageInfo.observe(viewLifecycleOwner) {
            binding.tvStorageFree.text = it.free.toString()
            binding.tvStorageUsed.text = "${it.used}\n${FileUtil.formatSize(it.usedSize)}"

            binding.tvImageSize.text = "${it.image}\n${FileUtil.formatSize(it.imageSize)}"
            binding.tvVideoSize.text = "${it.video}\n${FileUtil.formatSize(it.videoSize)}"
            binding.tvAudioSize.text = "${it.audio}\n${FileUtil.formatSize(it.audioSize)}"
            binding.tvZipSize.text = "${it.zip}\n${FileUtil.formatSize(it.zipSize)}"
            binding.tvDocSize.text = "${it.doc}\n${FileUtil.formatSize(it.docSize)}"
            binding.tvApkSize.text = "${it.apk}\n${FileUtil.formatSize(it.apkSize)}"
            binding.tvOtherSize.text = "${it.other}\n${FileUtil.formatSize(it.otherSize)}"
            binding.tvCacheSize.text = "${it.cache}\n${FileUtil.formatSize(it.cacheSize)}"

            context?.let { ctx ->
                if (it.hasPie) {

                    val list = ArrayList<PieEntry>()

                    // Each share is a percentage of totalSize. For example, 30 MB of images out of
                    // 120 MB gives 30 * 100 / 120 = 25.
                    val p0 = it.imageSize.toFloat() * 100 / it.totalSize.toFloat();
                    val p1 = it.videoSize.toFloat() * 100 / it.totalSize.toFloat();
                    val p2 = it.audioSize.toFloat() * 100 / it.totalSize.toFloat();
                    val p3 = it.zipSize.toFloat() * 100 / it.totalSize.toFloat();
                    val p4 = it.apkSize.toFloat() * 100 / it.totalSize.toFloat();
                    // Other is whatever the five listed shares leave over, so documents and any
                    // other files fall into it. For example, shares of 25, 10, 5, 0 and 0 leave
                    // 60.
                    val p5 = 100 - p0 - p1 - p2 - p3 - p4

                    if (it.imageSize > 0) {
                        val entry = PieEntry(p0, "Image")
                        list.add(entry)
                    }
                    if (it.videoSize > 0) {
                        val entry = PieEntry(p1, "Video")
                        list.add(entry)
                    }
                    if (it.audioSize > 0) {
                        val entry = PieEntry(p2, "Audio")
                        list.add(entry)
                    }
                    if (it.zipSize > 0) {
                        val entry = PieEntry(p3, "Zip")
                        list.add(entry)
                    }
                    if (it.apkSize > 0) {
                        val entry = PieEntry(p4, "Apk")
                        list.add(entry)
                    }
                    // Categories with no bytes get no slice. The others are sorted from largest to
                    // smallest share.
                    if (list.size > 1) {
                        list.sortWith { f, f2 -> f2.value.compareTo(f.value) }
                    }
                    // Other is always added last, after sorting, and even when its share is zero.
                    list.add(PieEntry(p5, "Other"))

                    val dSet = PieDataSet(list, "")

                    // MPAndroidChart assigns colours to entries by position, so red goes to the
                    // largest category after sorting, not to a fixed category. With at most six
                    // entries, gray always lands on Other.
                    val coloz = ArrayList<Int>()
                    coloz.add(ContextCompat.getColor(ctx, R.color.red))
                    coloz.add(ContextCompat.getColor(ctx, R.color.blue))
                    coloz.add(ContextCompat.getColor(ctx, R.color.md_purple))
                    coloz.add(ContextCompat.getColor(ctx, R.color.orange))
                    coloz.add(ContextCompat.getColor(ctx, R.color.green_nature))
                    coloz.add(ContextCompat.getColor(ctx, R.color.gray))
                    dSet.colors = coloz

                    dSet.valueFormatter = PercentFormatter(binding.chartPie)
                    dSet.valueLinePart1OffsetPercentage = 80.0F
                    dSet.valueLineColor = Color.LTGRAY
                    dSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

                    val pieData = PieData(dSet)
                    pieData.setDrawValues(true)

                    val desc = Description()
                    desc.text = ""
                    binding.chartPie.description = desc
                    binding.chartPie.setUsePercentValues(true)
                    binding.chartPie.holeRadius = 38.2f
                    binding.chartPie.dragDecelerationFrictionCoef = 0.95f

                    val l = binding.chartPie.legend
                    l?.let { legend ->
                        legend.isEnabled = true
                        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                        legend.orientation = Legend.LegendOrientation.VERTICAL
                        legend.setDrawInside(false)

                        legend.xEntrySpace = 7f
                        legend.yEntrySpace = 0f
                        legend.yOffset = 0f
                    }

                    binding.chartPie.extraRightOffset = 30.0f

                    binding.chartPie.transparentCircleRadius = 0.0f

                    // PieData.setValueFormatter applies to every data set, so it replaces the
                    // formatter set on dSet above.
                    pieData.setValueFormatter(PercentFormatter(binding.chartPie))
                    pieData.setValueTextSize(12f)

                    binding.chartPie.setDrawCenterText(false)

                    binding.chartPie.setRotationEnabled(true)


                    binding.chartPie.data = pieData
                    binding.chartPie.invalidate()


                    Log.i(
                        TAG, "refresh chart " + it +
                                "  total=" + SizeFormatter.format(it.totalSize)
                    )
                }
            }
        }

        // Keeps the latest cache list for btnCache and shows its subtitle. onStart reads this
        // field to decide whether to rescan.
        tvm.appCacheList.observe(viewLifecycleOwner) {
            appCacheFilesList = it
            binding.tvAppCache?.text = appCacheFilesList?.subtitle
        }

        // Holds the list btnRuleMatched opens. A null value disables that button's action.
        tvm.ruleMatched.observe(viewLifecycleOwner) {
            ruleMatchedList = it
            binding.tvRuleMatched?.text = it?.subtitle
        }

        tvm.rulePending.observe(viewLifecycleOwner) {
        }

        tvm.ruleSummary.observe(viewLifecycleOwner) {
            binding.tvRuleSummary?.text = "${it.title}  ${it.subtitle}"
        }

        // Each sunburst stays hidden until its first data arrives, and then every update replaces
        // the whole data set.
        tvm.storageSunburst.observe(viewLifecycleOwner) { data ->
            binding.sunburstStorage.visibility = View.VISIBLE
            binding.sunburstStorage.setData(data)
        }

        tvm.sunburstData.observe(viewLifecycleOwner) { data ->
            binding.sunburstData.visibility = View.VISIBLE
            binding.sunburstData.setData(data)
        }

        tvm.sunburstObb.observe(viewLifecycleOwner) { data ->
            binding.sunburstObb.visibility = View.VISIBLE
            binding.sunburstObb.setData(data)
        }

        // A finished progress clears scanningData so that a new data scan can start. While the
        // scan runs, the size text ends with "...".
        tvm.dataScanResult.observe(viewLifecycleOwner) { result ->
            if (result.progress?.finished == true) {
                scanningData = false;
            }
            result.progress?.let {
                val scanningTxt = if (it.finished) {
                    "${FileUtil.formatSize(it.size)}  (${FileExtensionReader.formatNumber(it.size)} ${getStr(R.string.bytes)})"
                } else {
                    "${FileUtil.formatSize(it.size)}  (${FileExtensionReader.formatNumber(it.size)} ${getStr(R.string.bytes)})..."
                }
                binding.tvRDataSize.text = scanningTxt
            }
            result.pieData?.let {
                showPieChart4R(binding.picChartData, it)
            }
        }

        // Same handling as dataScanResult, for the obb flag, label and chart.
        tvm.obbScanResult.observe(viewLifecycleOwner) { result ->
            if (result.progress?.finished == true) {
                scanningObb = false;
            }
            result.progress?.let {
                val scanningTxt = if (it.finished) {
                    "${FileUtil.formatSize(it.size)}  (${FileExtensionReader.formatNumber(it.size)} ${getStr(R.string.bytes)})"
                } else {
                    "${FileUtil.formatSize(it.size)}  (${FileExtensionReader.formatNumber(it.size)} ${getStr(R.string.bytes)})..."
                }
                binding.tvRObbSize.text = scanningTxt
            }
            result.pieData?.let {
                showPieChart4R(binding.picChartObb, it)
            }
        }
    }

    companion object {
        const val MIN_PERCENT = 1.2
        /**
         * Request codes matched in onActivityResult to rescan the corresponding Android tree.
         */
        const val REQ_SAF_R_DATA = 202030
        const val REQ_SAF_R_OBB = 202036
        private const val TAG = "CleanerFragment"

        @JvmStatic
        fun newInstance(): CleanerFragment {
            return CleanerFragment()
        }

        /**
         * Maps type codes to string resource ids. As a companion field it is shared by every
         * instance, and it is filled in onResume.
         */
        val typeName = SparseIntArray();

    }

}
