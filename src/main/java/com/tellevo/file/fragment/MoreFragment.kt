/*
 * Drives a dashboard screen that shows storage and memory usage, a swipeable stack of volume
 * cards, a permission status row, and buttons that open album, transfer, FTP, QR scanning, cleaner
 * and app-usage screens. onCreate creates the location settings client and starts a background
 * thread that samples device RAM and app heap every 200 ms and posts the numbers to the bars;
 * onDestroy interrupts that thread. onCreateView inflates the binding and attaches the card stack
 * before onViewCreated wires the click and calendar listeners, so every later step reads views
 * through the nullable binding. onResume and onUserVisibleHint both call refreshStorage, which
 * fills the storage card and loads volumes on an IO thread into the adapter that paginate also
 * extends. Button clicks record a value in code, which onRequestPermissionsResult later reads to
 * pick the transfer direction.
 */
package com.tellevo.file.fragment

import android.animation.Animator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.talbetor.base.BaseFragment
import cn.talbetor.common.FileUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder

import com.airbnb.lottie.LottieDrawable
import com.tellevo.file.ClientService
import com.tellevo.file.HotspotService
import com.tellevo.file.R
import com.tellevo.file.vFISHv
import com.tellevo.file.activity.AlbumsActivity
import com.tellevo.file.activity.FragmentContainerActivity
import com.tellevo.file.activity.FtpServerActivity
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.activity.TransferCheckActivity
import com.tellevo.file.activity.TransferSettingActivity
import com.tellevo.file.activity.ZxingCaptureActivity
import com.tellevo.file.view.AnimatorListener
import com.foxykeep.datadroid.requestmanager.Request
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.zxing.integration.android.IntentIntegrator
import com.haibin.calendarview.CalendarView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import swipe.SwipeListener
import swipe.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.LinkedList
import java.util.Queue

import storage.TransferServer
import files.FileExtensionReader

import adapter.VolumeAdapter
import adapter.VolumeDiffCallback

import event.RxBus

import events.ActionEvent
import events.PathEvent

import utils.VersionUtils
import cn.talbetor.common.DeviceUtils
import app.util3.NotificationUtils

import databinding.FragmentMoreBinding

import hotspot.HotspotHttpServer

import permission.PermissionsChecker as GreenDaoHelper

import com.tellevo.file.fragment.x.ScanViewModel
class MoreFragment :  BaseFragment() {

    /**
     * Request codes that tag permission and settings round trips; CODE_CLICK_TO_RECEIVE and
     * CODE_CLICK_TO_SEND are not passed to any request here but are stored in code to remember
     * which button started the flow.
     */
    companion object {
        private const val TAG = "MoreFragment"
        private const val CODE_CLICK_TO_RECEIVE = 100
        private const val CODE_CLICK_TO_SEND = 200
        private const val PERMISSION_REQUEST_CODE = 233
        private const val PERMISSION_REQUEST_CODE_LOCATION = 234
        private const val PERMISSION_REQUEST_CODE_PACKAGE_USAGE_STATS = 553
    }

    /**
     * Set in onCreateView; every view access goes through ?. so calls made before inflation do
     * nothing instead of throwing.
     */
    var binding: FragmentMoreBinding? = null

    /**
     * Holds the last transfer button value, CODE_CLICK_TO_RECEIVE or CODE_CLICK_TO_SEND; it is 0
     * until a button is clicked, which matches no branch in onRequestPermissionsResult.
     */
    private var code = 0
    private var mPermissionsChecker: GreenDaoHelper? = null

    /**
     * Whether location settings satisfy the high-accuracy request; set by the settings-check
     * callbacks and by the resolution result in onActivityResult.
     */
    private  var locationOpen = false

    /**
     * Created in onCreate from the application instance; displayLocationSettingsRequest silently
     * skips the check while it is null.
     */
    private var mSettingsClient: SettingsClient? = null

    /**
     * Request code for the location resolution dialog; onActivityResult matches on it to update
     * locationOpen.
     */
    private val REQUEST_CHECK_SETTINGS = 0x1111

    /**
     * Asks Play services whether the device's location settings meet a high-accuracy request with
     * a 10 s interval and a 5 s fastest interval, with setAlwaysShow asking for the dialog to be
     * shown. Success sets locationOpen. Failure clears it and, when the error can be resolved,
     * starts a system dialog whose answer comes back to onActivityResult with
     * REQUEST_CHECK_SETTINGS.
     */
    private fun displayLocationSettingsRequest() {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val client = mSettingsClient
        val locationSettingsResponseTask = client?.checkLocationSettings(builder.build())
        locationSettingsResponseTask?.addOnSuccessListener { locationSettingsResponse ->
            locationOpen = true
            Log.e(
                TAG,
                "checkLocationSettings addOnSuccessListener"
            )
        }?.addOnFailureListener { e ->
            Log.e(
                TAG,
                "checkLocationSettings addOnFailureListener"
            )
            locationOpen = false
            if (e is ApiException) {
                when (e.statusCode) {
                    // RESOLUTION_REQUIRED means the user can fix the settings from a dialog; the
                    // cast to ResolvableApiException is what lets that dialog be started.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                             /*开启定位功能*/
                        try {
                            Log.i(
                                TAG,
                                "Location settings are not satisfied. Attempting to upgrade " +
                                        "location settings "
                            )
                            val rae =
                                e as ResolvableApiException
                            // The resolution needs a live activity; when the fragment is detached
                            // the dialog is skipped and locationOpen stays false.
                            val a = activity
                            if (a != null)
                                rae.startResolutionForResult(a, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.i(
                                TAG,
                                "PendingIntent unable to execute request."
                            )
                        }
                    // This status cannot be fixed through a dialog, so the user is only told to
                    // change settings by hand; any other status code falls through with no action.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                        Log.e(TAG, errorMessage)
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Handles only the location resolution result: OK marks location as enabled and cancel marks
     * it off. Every result, matched or not, is still passed to super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    locationOpen = true
                    Log.e(TAG, "User agreed to make required location settings changes.")
                }
                Activity.RESULT_CANCELED -> {
                    Log.e(TAG, "User chose not to make required location settings changes.")
                    locationOpen = false
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both request callbacks are left empty, so request results have no effect on this screen.
     */
    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {
    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, useCode: Int) {
    }

    /**
     * Walks the running app processes and, for each one ranked below visible, asks the system to
     * kill the background processes of every package it hosts except this app's own. The
     * application label is looked up only for the log line; a failed lookup is caught and leaves
     * label null without stopping the loop.
     */
    private fun killOtherProcesses(view: View) {

        val mPkgName = vFISHv.getInstance().getPackageName()
        val pm = vFISHv.getInstance().getPackageManager()
        val am = vFISHv.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val appProcessInfoList = am?.runningAppProcesses
        if (am != null && appProcessInfoList != null) {
            for (appProcessInfo in appProcessInfoList) {
                Log.d(TAG, "process : " + appProcessInfo.processName + " importance :" + appProcessInfo.importance)
                // Importance values grow as priority falls, so a value greater than
                // IMPORTANCE_VISIBLE picks processes ranked below visible and spares foreground
                // and visible ones.
                if (appProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    val pkgList = appProcessInfo.pkgList
                    if (pkgList != null) {
                        for (pkgName in pkgList) {
                            var ai: ApplicationInfo? = null
                            var label: CharSequence? = null
                            try {
                                ai = pm.getApplicationInfo(pkgName, 0)
                                label = pm.getApplicationLabel(ai!!)
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The own package is compared by name so this app is never passed to
                            // killBackgroundProcesses.
                            if (mPkgName != pkgName) {
                                Log.d(TAG, "to be killed pkg : $pkgName -- $label")
                                am.killBackgroundProcesses(pkgName)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a thread that allocates 1 MiB arrays and keeps them in a queue so they stay
     * reachable. It stops once used heap plus a 32 MiB margin exceeds the heap limit: with a 256
     * MiB maxMemory it stops when used heap passes 224 MiB. The arrays become collectable once the
     * thread ends and the queue goes out of scope.
     */
    private fun allocateMemory(view: View) {
        Thread(Runnable {
            val data: Queue<ByteArray> = LinkedList()
            val rt = Runtime.getRuntime()
            while (true) {
                val size = 1024 * 1024 // 1M
                val bytes = ByteArray(size)
                data.add(bytes)
                val last = 1024 * 1024 * 32
                val total = rt.maxMemory()
                val usedUp = rt.totalMemory() - rt.freeMemory()
                val clash = last + usedUp
                if (clash > total) {
                    break
                }
                // 让权
                Thread.sleep(1)
            }
        }).start()
    }

    /**
     * Only suggests a collection to the VM, which may run it later or not at all.
     */
    private fun runGc(view: View) {
        System.gc()
    }

    /**
     * Target card count: volume loading repeats getVolumes until the list reaches this size.
     */
    private val VOLUME_MAX = 32
    /**
     * Single adapter shared by the card stack, paginate and refreshStorage; every update to it
     * shown here runs on the main thread.
     */
    private var volAdatper: VolumeAdapter = VolumeAdapter()
    /**
     * Fetches volumes again, repeating the fetch and appending until the new list holds at least
     * VOLUME_MAX entries or 32 rounds pass, then places it after the cards already shown. With 3
     * volumes per fetch the list grows 3, 6, up to 33 and stops after ten extra fetches; an empty
     * fetch leaves it empty after all 32 rounds. DiffUtil compares the old list with the merged
     * one, so the adapter receives item-level changes instead of a full refresh.
     */
    private fun paginate() {
        val oldList: List<TransferServer> = volAdatper.volumes
        val newList: MutableList<TransferServer> = FileExtensionReader.getVolumes(vFISHv.getInstance());
        val s = VOLUME_MAX
        for (i in 0 until s) {
            if (newList.size < VOLUME_MAX) {
                val addList: List<TransferServer> = FileExtensionReader.getVolumes(vFISHv.getInstance())
                newList.addAll(addList)
            } else {break}
        }
        val mergedList = oldList + newList;
        val diffCallback = VolumeDiffCallback(oldList, mergedList);
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            diffCallback
        )
        // setData must run before dispatchUpdatesTo, so the adapter already holds the merged list
        // when the notifications ask it to bind new positions.
        volAdatper.setData(mergedList);
        diffResult.dispatchUpdatesTo(volAdatper);
    }

    /**
     * Swaps both placeholders for their Lottie views and restarts both animations from frame zero.
     * Each call raises the repeat counts set in onViewCreated: the first call takes them from 3 to
     * 4 and from 6 to 8, and later calls keep raising them. The animator listeners swap the
     * placeholders back when playback ends or is cancelled.
     */
    private fun playAnimation() {
        binding?.placeholder1?.visibility = View.GONE
        binding?.lottieView1?.visibility = View.VISIBLE
        binding?.placeholder2?.visibility = View.GONE
        binding?.lottieView2?.visibility = View.VISIBLE
        binding?.lottieView1?.progress = 0f
        binding?.lottieView1?.setRepeatMode(LottieDrawable.RESTART)
        binding?.lottieView1?.let { it.repeatCount = it.repeatCount + 1 }
        binding?.lottieView1?.playAnimation()
        binding?.lottieView2?.let { it.repeatCount = it.repeatCount + 2 }
        binding?.lottieView2?.progress = 0f
        binding?.lottieView2?.setRepeatMode(LottieDrawable.RESTART)
        binding?.lottieView2?.playAnimation()
    }

    /**
     * Fills the storage card from the main storage path and reloads the volume list for the card
     * stack. A null or empty path hides the card, and so does a path of one character. The volume
     * fetch runs on an IO thread and is disposed by AutoDispose at the matching lifecycle end
     * event, so a result arriving after that is dropped.
     */
    private fun refreshStorage() {
        val typicalStoragePath = FileUtil.getStoragePath()
        if (TextUtils.isEmpty(typicalStoragePath)) {
            binding?.storageLayout?.visibility = View.GONE
        }
        typicalStoragePath?.let { path ->
            if (path.length > 1) {
                binding?.storageLayout?.visibility = View.VISIBLE
                val prefix: String? = FileExtensionReader.getStorageName(vFISHv.getInstance(), path)
                // The label shows the path, then the storage name on a second line when one is
                // known.
                val label = if (!TextUtils.isEmpty(prefix)) "$path\n$prefix" else path
                binding?.storageText?.text = label
                // Starts as an empty array, so a thrown exception or a null result fails the size
                // check and leaves the bar and size text unchanged.
                var sizes: LongArray? = LongArray(0)
                try {
                    sizes = FileExtensionReader.getStorageSizes(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (sizes != null && sizes.size > 0) {
                    val totalSize = sizes[0]
                    // A zero total skips the division. The bar shows sizes[2] as a percentage of
                    // sizes[0]: with sizes[0] = 64 GB and sizes[2] = 16 GB it is set to 25.
                    if (totalSize > 0) {
                        val freeSize = sizes[2]
                        val usedSize = freeSize * 100.0f / totalSize
                        binding?.storageBar?.setProgress(usedSize.toInt())
                        // A click posts a default ActionEvent and then a PathEvent carrying this
                        // path on the shared RxBus, in that order.
                        binding?.storageCard?.setOnClickListener{
                            RxBus.getDefault().post(ActionEvent(ActionEvent.defaultAction()))
                            val pathEvent = PathEvent()
                            pathEvent.path = path
                            RxBus.getDefault().post(pathEvent)
                        }
                        binding?.storageSizeText?.text =  "${FileUtil.formatSize(sizes[2])}  /  ${FileUtil.formatSize(sizes[0])}"
                    }
                }
            } else {
                binding?.storageLayout?.visibility = View.GONE
            }
        }
        binding?.storageLayout?.visibility = View.GONE
        binding?.storageHint?.visibility = View.GONE
        // The wrapped context is not read by the map; the Single only moves the same
        // repeat-until-VOLUME_MAX fetch used by paginate onto Schedulers.io.
        val singleVolumeSingle = Single.just(vFISHv.getInstance())
        val volumesSingle = singleVolumeSingle.map { s ->
            val list= FileExtensionReader.getVolumes(vFISHv.getInstance())
            val i2 = VOLUME_MAX
            for (i in 0 until i2) {
                if (list.size < VOLUME_MAX) {
                    val addList: List<TransferServer> =
                        FileExtensionReader.getVolumes(vFISHv.getInstance())
                    list.addAll(addList)
                } else {
                    break
                }
            }
            list
        }
        volumesSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this@MoreFragment)
            ))
            .subscribe(
                { list -> // Thread: main
                    volAdatper.setData(list)
                    // Unlike paginate, this replaces the whole list with a full refresh rather
                    // than a diff.
                    volAdatper.notifyDataSetChanged()
                },
                { throwable -> throwable.printStackTrace() }
            )
    }

    /**
     * Built in setupCardStackView and read back inside its own swipe listener.
     */
    private var manager: CardStackLayoutManager? = null

    /**
     * RAM sampling thread, started in onCreate and interrupted in onDestroy.
     */
    private var memoryThread: Thread? = null

    /**
     * Configures the card stack: three visible cards stacked from the top, a 0.3 swipe threshold,
     * tilt up to 20 degrees and horizontal swipe directions. After each swipe, when the top
     * position is five cards before the end, paginate appends more; with 33 cards this happens
     * when the top index becomes 28. Change animations are turned off so refreshed cards are
     * redrawn in place without a cross-fade.
     */
    private fun setupCardStackView() {
        manager = CardStackLayoutManager(activity, object : SwipeListener {
            override fun onCardDragging(direction: Direction?, ratio: Float) = Unit
            override fun onCardSwiped(direction: Direction?) {
                // The check uses equality, not >=, so pagination fires only when that exact
                // position is reached. A stack shorter than five cards gives a negative target and
                // never loads more.
                if (manager != null && manager?.topPosition == volAdatper.itemCount - 5) {
                    paginate()
                }
            }
            override fun onCardRewound() = Unit
            override fun onCardCanceled() = Unit
            override fun onCardAppeared(view: View?, position: Int) = Unit
            override fun onCardDisappeared(view: View?, position: Int) = Unit
        })
        manager?.setStackFrom(StackFrom.Top)
        manager?.setVisibleCount(3)
        manager?.setTranslationInterval(4.0f)
        manager?.setScaleInterval(0.95f)
        manager?.setSwipeThreshold(0.3f)
        manager?.setMaxDegree(20.0f)
        manager?.setDirections(Direction.HORIZONTAL)
        manager?.setCanScrollHorizontal(true)
        manager?.setCanScrollVertical(true)
        manager?.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager?.setOverlayInterpolator(LinearInterpolator())
        binding?.cardStackView?.layoutManager = manager
        binding?.cardStackView?.adapter = volAdatper
        val itemAnimator: RecyclerView.ItemAnimator? = binding?.cardStackView?.getItemAnimator()
        if (itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
    }

    /**
     * On Android R and later, checks all-files access and, on Tiramisu and later with
     * notifications enabled, post-notification permission as well. The row stays visible while
     * anything is missing and is hidden once everything is granted; the icon is tinted green or
     * red by the same result. Clicking the row asks only for all-files access. Below R the row is
     * hidden.
     */
    private fun showHideFMPermission() {
        if (VersionUtils.isAndroidR()) {
            binding?.fileManagerPermission?.visibility = View.VISIBLE
            val checkFileManager = Environment.isExternalStorageManager()
            val a = activity
            // Defaults to true, so notification permission counts only when the device runs
            // Tiramisu or later and notifications are enabled for the app.
            var checkNotif = true
            if (VersionUtils.isAndroidTiramisu() && a != null && NotificationUtils.isNotificationEnabled(a)) {
                checkNotif = hasPostNotificationsPermission()
            }
            val all = checkFileManager && checkNotif
            if (!all) {
                binding?.fileManagerPermission?.visibility = View.VISIBLE
            } else {
                binding?.fileManagerPermission?.visibility = View.GONE
            }
            if (all) {
                binding?.permissionIcon?.setColorFilter(Color.parseColor("#339900"))
            } else {
                binding?.permissionIcon?.setColorFilter(Color.parseColor("#CC3300"))
            }
            binding?.fileManagerPermission?.setOnClickListener {
                fileManagerPermission()
            }
        } else {
            binding?.fileManagerPermission?.visibility = View.GONE
        }
    }

    /**
     * Opens the all-files access request only while access is still missing and the fragment is
     * attached; otherwise it does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun fileManagerPermission() {
        val checkManager = Environment.isExternalStorageManager()
        if (!checkManager) {
            if (isAdded) {
                val a = activity
                DeviceUtils.requestAllFilesAccess(a)
            }

        }
    }

    /**
     * Order matters: the binding must exist before setupCardStackView attaches the manager and
     * adapter, and root and isPrepared are set before lazyLoad is called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentMoreBinding.inflate(inflater)
        setupCardStackView()
        root = binding?.rootLayout
        isPrepared = true
        lazyLoad()
        return root
    }

    /**
     * The sampling thread is created only if an activity is already attached at this point. It
     * re-reads the activity inside and stops when that activity finishes or when onDestroy
     * interrupts its 200 ms sleep.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSettingsClient = LocationServices.getSettingsClient(vFISHv.getInstance())
        getActivity()?.let { activity ->
            memoryThread = Thread {
                val activity = getActivity()
                val rt = Runtime.getRuntime()
                if (activity != null && !activity.isFinishing) {
                    try {
                        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val mi = ActivityManager.MemoryInfo()
                        // Each pass samples system memory and this process's heap, formats both on
                        // the worker thread, and posts the view updates to the UI thread through
                        // the bar's post.
                        while (!activity.isFinishing) {
                            am.getMemoryInfo(mi)
                            val total = rt.maxMemory()
                            val usedUp = rt.totalMemory() - rt.freeMemory()

                            val fmtRam = "${FileUtil.formatSize(mi.totalMem - mi.availMem, 1)} / ${FileUtil.formatSize(mi.totalMem, 1)}"

                            val fmtMemory = "${FileUtil.formatSize(usedUp, 0)} / ${FileUtil.formatSize(total, 0)}"

                            binding?.memoryBar?.post(Runnable {
                                // Percent of RAM in use, in integer maths: 8 GiB total with 2 GiB
                                // available gives 6 * 100 / 8 = 75.
                                val ramUsedUp = ((mi.totalMem - mi.availMem) * 100 / mi.totalMem)
                                binding?.memoryBar?.setProgress(ramUsedUp.toInt())
                                binding?.ramText?.text = fmtRam
                                // Heap use as a percent of the VM limit: 64 MiB used of a 256 MiB
                                // maxMemory gives 25.
                                val appUsedUp = (100 * usedUp / total)
                                binding?.appMemBar?.setProgress(appUsedUp.toInt())
                                binding?.appMemText?.setText(fmtMemory)
                            })
                            // 让权
                            Thread.sleep(200)
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }.apply { start() }
        }
    }

    override fun lazyLoad() {
    }

    /**
     * The interrupt wakes the sampling thread from its sleep, and the InterruptedException catch
     * ends its loop; the field is then cleared so the thread is no longer referenced.
     */
    override fun onDestroy() {
        memoryThread?.interrupt()
        memoryThread = null
        super.onDestroy()
    }

    /**
     * Pauses both animations while the screen is hidden; playAnimation restarts them from frame
     * zero.
     */
    override fun onPause() {
        super.onPause()
        binding?.lottieView1?.pauseAnimation()
        binding?.lottieView2?.pauseAnimation()
    }

    /**
     * Returns false at the first denied entry; an empty result array counts as all granted.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Becoming visible refreshes storage and volumes, the same as onResume.
     */
    override fun onUserVisibleHint() {
        super.onUserVisibleHint()
        refreshStorage()
    }

    override fun onUserInVisibleHint() {
        super.onUserInVisibleHint()
    }

    /**
     * Storage and permission state can change while the user is away, for example in system
     * settings, so both are re-read on every resume.
     */
    override fun onResume() {
        super.onResume()
        refreshStorage()
        showHideFMPermission()
    }

    /**
     * Only PERMISSION_REQUEST_CODE results continue a transfer. When every permission was granted
     * and the fragment is attached, code picks TransferActivity with the receive title and 1, or
     * with the send title and 0.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (hasAllPermissionsGranted(grantResults) && isAdded) {
                when (code) {
                    CODE_CLICK_TO_RECEIVE -> {
                        val activity = activity; val text = getString(R.string.receive)
                        TransferActivity.start(activity, text, 1)
                    }
                    CODE_CLICK_TO_SEND -> {
                        val activity = activity; val text = getString(R.string.send)
                        TransferActivity.start(activity, text, 0)
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Wires every control once the binding exists; super.onViewCreated runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Album
        binding?.photosButton?.setOnClickListener {
            if (isAdded) {
                val activity = activity
                AlbumsActivity.goAlbumsActivity(activity)
            }
        }
        binding?.videosButton?.setOnClickListener {
            if (isAdded) {
                val activity = activity; val text = getString(R.string.frag_videos)
                AlbumsActivity.goAlbumsActivity(activity, text, 1)
            }
        }
        binding?.audiosButton?.setOnClickListener {
            if (isAdded) {
                val activity = activity; val text = getString(R.string.frag_audios)
                AlbumsActivity.goAlbumsActivity(activity, text, 2)
            }
        }

        // The calendar and the date text are hidden, yet the date text still gets today's date;
        // Calendar.MONTH is zero-based, so 1 is added.
        binding?.calendarView?.visibility = View.GONE
        binding?.dateText?.visibility = View.GONE
        if (binding?.calendarView != null) {
            val calendar = java.util.Calendar.getInstance()
            binding?.dateText?.setText(HotspotHttpServer.formatDate(calendar[java.util.Calendar.YEAR],
                calendar[java.util.Calendar.MONTH] + 1, calendar[java.util.Calendar.DAY_OF_MONTH]).toString())
        }
        // The ViewModel is scoped to this fragment, so it outlives configuration changes, while
        // its results are observed with the view lifecycle.
        val scanViewModel: ScanViewModel = ViewModelProvider(this).get(ScanViewModel::class.java)
        binding?.scanButton?.setOnClickListener {
            var folder = Folder()
            var toScan = FileItem()
            toScan.setPath(FileUtil.getStoragePath())
            toScan.setDir(true)
            folder.setItems(arrayListOf(toScan))
            var start = System.currentTimeMillis()
            // Earlier observers are removed before new ones are added; without this, each click
            // would add another pair and every result would toast once per past click.
            scanViewModel.totalSize.removeObservers(getViewLifecycleOwner())
            scanViewModel.fileCount.removeObservers(getViewLifecycleOwner())
            scanViewModel.totalSize.observe(getViewLifecycleOwner()) { totalSize ->
                showLongToast("$totalSize ${System.currentTimeMillis() - start}ms")
            }
            scanViewModel.fileCount.observe(getViewLifecycleOwner()) { fileCount ->
                showLongToast("$fileCount")
            }
            // start is reset after the observers are attached, and because the lambdas capture the
            // variable, the time shown is measured from this point until totalSize is delivered.
            start = System.currentTimeMillis()
            // Cutoff in epoch seconds, 86400 seconds (24 hours) before now.
            val last = System.currentTimeMillis() / 1000 - 86400;
            scanViewModel.scanFolder(folder, last, false)
        }
        // DatePickerDialog reports a zero-based month, hence month + 1, while the calendar view
        // callbacks below pass their month on unchanged.
        binding?.dateText?.setOnClickListener{
            val activity = activity
            if (activity != null) {
                val nowTime = Calendar.getInstance()
                val regardKeyDate = android.app.DatePickerDialog(activity,
                    { _, year, month, dayOfMonth ->
                        binding?.dateText?.setText(
                            HotspotHttpServer.formatDate(year, month + 1, dayOfMonth).toString())
                    },
                    nowTime[Calendar.YEAR], nowTime[Calendar.MONTH], nowTime[Calendar.DAY_OF_MONTH])
                regardKeyDate.show()
            }
        }
        binding?.calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                if (calendar != null && isClick) {
                    binding?.dateText?.setText(HotspotHttpServer.formatDate(calendar.year,
                        calendar.month, calendar.day).toString())
                }
            }
        })
        // A month change shows the first day of the newly displayed month.
        binding?.calendarView?.setOnMonthChangeListener{ year, month ->
            binding?.dateText?.setText(HotspotHttpServer.formatDate(year, month, 1).toString())
        }
        // A long click only toasts the date and leaves the date text unchanged.
        binding?.calendarView?.setOnCalendarLongClickListener(object : CalendarView.OnCalendarLongClickListener {
            override fun onCalendarLongClickOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarLongClick(calendar: com.haibin.calendarview.Calendar?) {
                if (calendar != null) {
                    showLongToast(HotspotHttpServer.formatDate(calendar.year,
                        calendar.month, calendar.day).toString())
                }
            }
        })
        // SetTing button
        binding?.transferSettingsButton?.setOnClickListener { view1 ->
            if (isAdded) {
                val activity= activity;    val intent = Intent(activity,
                    TransferSettingActivity::class.java)
                startActivity(intent)
            }
        }
        // Receive button
        binding?.receiveButton?.setOnClickListener {
            code = CODE_CLICK_TO_SEND
            if (isAdded) {
                val activity = activity
                // An already running service rejects the click with a toast; otherwise the check
                // screen opens only when permissions for direction 0 are missing.
                if (HotspotService.getRunningServer() != null) {
                    showToast(R.string.receive_service_is_running)
                    return@setOnClickListener
                }
                activity?.let { act ->run {
                    if (!TransferCheckActivity.hasPermissions(act, 0)) {
                        TransferCheckActivity.start(act, 0)
                    }
                }}
            }
        }
        // Send button
        binding?.sendButton?.setOnClickListener {
            code = CODE_CLICK_TO_RECEIVE
            if (isAdded) {
                val activity = activity
                // An already running client service rejects the click with a toast; otherwise the
                // check screen opens only when permissions for direction 1 are missing.
                if (ClientService.getRunningService() != null) {
                    showToast(R.string.send_service_is_running)
                    return@setOnClickListener
                }
                activity?.let { act ->run{
                    if (!TransferCheckActivity.hasPermissions(act, 1)) {
                        TransferCheckActivity.start(act, 1)
                    }}}
            }
        }
        // Ending or cancelling an animation hides its Lottie view, shows its placeholder again,
        // and rewinds it to frame zero, undoing what playAnimation set up.
        binding?.lottieView1?.addAnimatorListener(object : AnimatorListener() { // Inherit AnimatorListener
            override fun onAnimationCancel(animation: Animator?) {
                binding?.placeholder1?.visibility = View.VISIBLE
                binding?.lottieView1?.visibility = View.GONE
                binding?.lottieView1?.progress = 0f
            }
            override fun onAnimationEnd(animation: Animator?) {
                binding?.placeholder1?.visibility = View.VISIBLE
                binding?.lottieView1?.visibility = View.GONE
                binding?.lottieView1?.progress = 0f
            }
        })
        binding?.lottieView2?.addAnimatorListener(object : AnimatorListener() { // Inherit AnimatorListener
            override fun onAnimationCancel(animation: Animator?) {
                binding?.placeholder2?.visibility = View.VISIBLE
                binding?.lottieView2?.visibility = View.GONE
                binding?.lottieView2?.progress = 0f
            }
            override fun onAnimationEnd(animation: Animator?) {
                binding?.placeholder2?.visibility = View.VISIBLE
                binding?.lottieView2?.visibility = View.GONE
                binding?.lottieView2?.progress = 0f
            }
        })
        // Starting repeat counts; each playAnimation call adds 1 and 2 to them.
        binding?.lottieView1?.setRepeatCount(3)
        binding?.lottieView2?.setRepeatCount(6)
        binding?.ftpButton?.setOnClickListener{ view1: View? ->
            val intent = Intent(activity, FtpServerActivity::class.java)
            startActivity(intent)
        }
        // Launches the barcode scanner in ZxingCaptureActivity with rotation unlocked, no beep,
        // and the scanned image kept.
        binding?.qrButton?.setOnClickListener { view1: View? ->
            val integrator = IntentIntegrator(activity)
            integrator.setOrientationLocked(false)
            integrator.setBeepEnabled(false)
            integrator.setBarcodeImageEnabled(true)
            integrator.setCaptureActivity(ZxingCaptureActivity::class.java)
            integrator.initiateScan()
        }
        binding?.card1?.visibility = View.GONE
        binding?.card2?.visibility = View.GONE
        // On Android R and later the cleaner needs all-files access; without it the click only
        // opens the access request, so the user must click again after granting.
        binding?.cleanerButton?.setOnClickListener { view1: View ->
            if (VersionUtils.isAndroidR() && !Environment.isExternalStorageManager()) {
                DeviceUtils.requestAllFilesAccess(activity)
                return@setOnClickListener
            }
            FragmentContainerActivity.goCleaner(activity)
        }
        binding?.appUsageButton?.visibility = View.VISIBLE
        // Without usage access, the click opens the system usage-access settings with
        // PERMISSION_REQUEST_CODE_PACKAGE_USAGE_STATS and returns; the app-usage screen opens on a
        // later click once access is granted.
        binding?.appUsageButton?.setOnClickListener { view1 ->
            activity?.let { activity -> run {
                if (!DeviceUtils.isUsageAccessGranted(activity)) {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    startActivityForResult(
                        intent,
                        PERMISSION_REQUEST_CODE_PACKAGE_USAGE_STATS
                    )
                    return@setOnClickListener
                }
                FragmentContainerActivity.goAppUsage(activity)
            }}
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
