/*
 * Shows the USB mass storage partitions on attached devices and lets the user pick one. onCreate
 * fills the list from Whale.getOtgArray(), registers usbReceiver for the permission, attach and
 * detach broadcasts, then runs discoverDevice. discoverDevice enumerates mass storage devices,
 * then either goes straight to setupDevice, when the launching intent carries a device already
 * permitted, or asks UsbManager for permission on the first device, whose answer reaches
 * setupDevice through usbReceiver. setupDevice mounts each device and turns each partition that
 * has a file system into an OtgDevice in otgArray. setData then pushes otgArray into otgAdapter,
 * and tapping an entry posts an OtgSelectEvent and closes the screen.
 */
package com.tellevo.file.activity

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talbetor.base.RequsetBaseAppCompatActivity
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import com.tellevo.file.Whale
import com.tellevo.file.otg.OtgAdapter
import com.foxykeep.datadroid.requestmanager.Request
import com.readystatesoftware.systembartint.SystemBarTintManager
import java.io.IOException
import databinding.ActivityOtgBinding
import decoration.ShellCommands
import event.OtgSelectEvent
import i8.i as ThumbnailLoader
import bus.MediaScanner
import model.OtgDevice
import t10.a as Partition
import shadow.DaoSession
import shadow.ShadowConfig
import usb.MassStorageDevice as UsbMassStorageDevice
import cn.talbetor.common.DeviceUtils
import util.VersionUtils

open class OtgActivity : RequsetBaseAppCompatActivity() {
    private val TAG = "OtgActivity"

    private var binding: ActivityOtgBinding? = null
    /**
     * Toolbar title when non-empty; an empty or null value falls back to R.string.frag_documents.
     */
    var title: String? = "USB"
    private var tintManager: SystemBarTintManager? = null
    private val SYSTEM_BAR_TIN: Boolean = false
    private var mConfig: ShadowConfig? = null
    private var bar: ActionBar? = null

    /**
     * Partitions found on attached devices, keyed from 0 upward; replaced in onCreate by what
     * Whale.getOtgArray() returns, then cleared and refilled by setupDevice.
     */
    var otgArray: SparseArray<OtgDevice>? = SparseArray()
    /**
     * Result of the last successful scan; null until then, and indexed by currentDevice for the
     * permission request and for close on detach.
     */
    var massStorageDevices: Array<UsbMassStorageDevice>? = null
    /**
     * Set to each partition's file system in turn, so after setupDevice it holds the last one
     * read.
     */
    var currentFs: ThumbnailLoader? = null

    /**
     * Request results from the base class are ignored; both callbacks have empty bodies.
     */
    override fun onRequestSuccess(request: Request?, result: Bundle?) {
    }

    override fun onRequestFailed(request: Request?, payload: Bundle?, resultCode: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtgBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The builder's config is filled field by field and kept in mConfig; radius is 32 dp
        // turned into pixels by DeviceUtils.dp2px.
        val builder = ShadowConfig.Builder()
        builder.config.gravity = DaoSession.LEFT
        builder.config.color = resources.getColor(R.color.primary)
        builder.config.distance = 2400f // 扩散范围
        builder.config.shadowColor = Color.BLACK
        builder.config.alpha = 0.8f //透明度
        builder.config.offset = 0f //shadowView 的偏移
        builder.config.radius = DeviceUtils.dp2px(resources, 32)
        mConfig = builder.config

        if (!TextUtils.isEmpty(title)) binding?.toolbar?.setTitle(title) else binding?.toolbar?.setTitle(
            R.string.frag_documents
        )

        bar = supportActionBar
        setSupportActionBar(binding?.toolbar)
        // The up indicator becomes the navigation icon; pressing it arrives as android.R.id.home,
        // which onOptionsItemSelected answers with finish.
        val drawerToggleDelegate = drawerToggleDelegate
        if (drawerToggleDelegate != null) {
            binding?.toolbar?.navigationIcon = drawerToggleDelegate.themeUpIndicator
        }
        binding?.content?.recyclerView?.setLayoutManager(LinearLayoutManager (this))
        binding?.content?.recyclerView?.addItemDecoration(
            ShellCommands.Builder(this)
                .color(R.color.line)
                .size(1)
                .margin(0, 0)
                .build()
        )
        // Stored entries are shown first; the scan below may clear or replace them.
        otgArray = Whale.getOtgArray()
        setData()

        // One receiver handles the app's own permission result plus system attach and detach
        // events; it is removed in onDestroy.
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        registerReceiver(usbReceiver, filter)

        // Runs after registration so a permission request started here finds usbReceiver ready for
        // the answer.
        discoverDevice(false)
    }

    override fun onDestroy() {
        // Exceptions from unregistering are only printed, so super.onDestroy still runs.
        if (usbReceiver != null) {
            try {
                unregisterReceiver(usbReceiver)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean{
        if(item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rebuilds the list from otgArray in ascending key order, reattaches listener and adapter,
     * then replaces the adapter's data; a null otgArray gives an empty list.
     */
    fun setData() {
        var list = ArrayList<OtgDevice>()
        otgArray?.let {
            // With size() 0 the range 0..-1 is empty, so no entries are added.
            for (i in 0..it.size() - 1 ) {
                list.add(it.valueAt(i))
            }
        }
        // The chosen partition goes to subscribers as an event through MediaScanner's instance,
        // not as an activity result, and the screen closes.
        otgAdapter?.setOnItemClickListener { adapter, view, position ->
            val event = OtgSelectEvent()
            event.device = otgAdapter?.getItem(position)
            MediaScanner.getInstance().post(event)
            finish()
        }
        binding?.content?.recyclerView?.adapter = otgAdapter
        otgAdapter?.setNewData(list)
    }
    /**
     * Index into massStorageDevices; -1 until a scan finds a device, then discoverDevice sets 0.
     */
    var currentDevice: Int = -1
    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every broadcast handled here is expected to carry EXTRA_DEVICE; the !! throws when
            // it is absent.
            val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)!!
            if (ACTION_USB_PERMISSION == intent.action) {

                val permissionGranted = intent.getBooleanExtra(
                    UsbManager.EXTRA_PERMISSION_GRANTED, false
                )
                if (permissionGranted) {
                    setupDevice(true)
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == intent.action) {
                Log.d(TAG, "USB device attached")
                discoverDevice(true)
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) {
                Log.d(TAG, "USB device detached")

                // The device at currentDevice is closed before the rescan below replaces
                // massStorageDevices.
                if (currentDevice != -1 && massStorageDevices !== null) {
                    massStorageDevices!![currentDevice].close()
                }

                discoverDevice(true)
            }
        }
    }

    /**
     * fromReceiver is only logged here and passed on to setupDevice.
     */
    private fun discoverDevice(fromReceiver : Boolean) {
        Log.e(TAG, "discoverDevice fromReceiver: " + fromReceiver)
        val usbManager = getSystemService(USB_SERVICE) as UsbManager
        // Any exception is swallowed, leaving massStorageDevices at its earlier value, which may
        // be null.
        try {
            massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(this)
        } catch (ignored: Exception) {
        }

        // With no device, otgArray and the list are cleared before the early return.
        if (massStorageDevices.isNullOrEmpty()) {
            Log.w(TAG, "no device found!")
            otgArray?.clear()
            setData()
            return
        }
        // usb 批量设备（大容量存储）
        currentDevice = 0
        // intent is the Intent that started this activity, so this branch applies when it was
        // opened for a device the app may already access.
        val usbDevice = intent
            .getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
        if (usbDevice != null && usbManager.hasPermission(usbDevice)) {
            // first case: we already own a permission to access the device
            Log.d(TAG, "received usb device via intent")
            setupDevice(fromReceiver)
        } else {
            val flags: Int
            // From Android 12 a PendingIntent must state its mutability; it is mutable so the
            // system can add EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to the broadcast.
            flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            // setPackage keeps the broadcast inside this app, where usbReceiver picks it up.
            val permissionIntent = PendingIntent.getBroadcast(
                this,
                0,
                Intent(ACTION_USB_PERMISSION).setPackage(packageName),
                flags
            )
            // Permission is requested for the first device; once granted, setupDevice walks every
            // device in the array.
            usbManager.requestPermission(
                massStorageDevices!![currentDevice].usbDevice,
                permissionIntent
            )
        }
    }

    /**
     * Clears otgArray first so the list shows only what mounts now; setData refreshes the view
     * even when nothing was added.
     */
    private fun setupDevice(fromReceiver: Boolean) {
        otgArray?.clear()
        if (!massStorageDevices.isNullOrEmpty()) {
            for (device in massStorageDevices!!) {
                device?.let {
                    // before interacting with a device it has to be mounted
                    try {
                        it.mount()
                        it.partitions?.let {
                            for (i in 0 until it.size) {
                                // partitions is cast to a List of Partition to index it; the name
                                // comes from the partition, the sizes from its file system.
                                val mFileSystems = it as List<Partition>
                                val partition = mFileSystems[i]
                                val name = partition.getName()
                                // Let's check mounted file system
                                currentFs = partition.getFileSystem()
                                // A partition without a file system adds no entry.
                                currentFs?.let {
                                    val label: String? = it.volumeLabel
                                    Log.e(TAG, "VolumeLabel $i : $label")

                                    val capacity = it.capacity
                                    val occupiedSpace = it.occupiedSpace
                                    val freeSpace = it.freeSpace
                                    val chunkSize = it.chunkSize
                                    val type = it.type
                                    Log.d(TAG, "Capacity: " + sizeStr(capacity))
                                    Log.d(TAG, "Occupied Space: " + sizeStr(occupiedSpace))
                                    Log.d(TAG, "Free Space: " + sizeStr(freeSpace))
                                    Log.d(TAG, "Chunk size: " + sizeStr(chunkSize.toLong()))
                                    // Example: a first device with two partitions and a second
                                    // with one give keys 0, 1 and 2.
                                    val otgDevice = OtgDevice()
                                    otgDevice.name = name
                                    otgDevice.volumeLabel = label
                                    otgDevice.fileSystem = it
                                    otgDevice.capacity = capacity
                                    otgDevice.occupiedSpace = occupiedSpace
                                    otgDevice.freeSpace = freeSpace
                                    otgDevice.chunkSize = chunkSize
                                    otgDevice.type = type
                                    // The key is the running count of partitions listed so far,
                                    // so partitions of every device are kept.
                                    otgArray?.let { arr -> arr.put(arr.size(), otgDevice) }
                                }
                            }
                        }
                    } catch ( e1 : IOException ) {
                        // An IOException from mount or partition reading stops that device only;
                        // entries already put stay, and the loop moves to the next device.
                        e1.printStackTrace()
                    }
                }
            }
        }
        setData()
    }

    private fun sizeStr(capacity: Long) : String
    {
        return FileUtil.fileSizeStringWithWestNumBytes(this, capacity)
    }
    /**
     * The same action is used in the IntentFilter and the permission PendingIntent; they must
     * match for the grant to reach usbReceiver.
     */
    val ACTION_USB_PERMISSION = "com.tellevo.mjdev.libaums.USB_PERMISSION"
    /**
     * Created at construction with null data so setData can attach it from its first call.
     */
    var otgAdapter : OtgAdapter? = OtgAdapter(null)

}
