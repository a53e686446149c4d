/*
 * Shows a readiness checklist that must be satisfied before a file transfer continues. It checks
 * the fine location permission, GPS, Wi-Fi, the nearby-devices and local-network permissions,
 * Bluetooth, and a hotspot row driven by LocationState. onCreate reads the type_id extra, builds
 * the binding, styles the screen for sending or receiving, wires each row's button to its
 * listener, and calls refreshPermissionState. That method runs again on resume and after every
 * permission result, and it shows one row for each condition that is not met. Once nothing is
 * unmet, it enables btnNext and immediately finishes with typeId as the result.
 */
package com.tellevo.file.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.e1
import androidx.media3.session.p3_2
import cn.talbetor.common.AndroidVersion
import cn.talbetor.common.ByteUtil
import com.tellevo.base.BaseActivity2
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.ContentChooserCallbacks
import com.tellevo.file.R
import connection.ConnectionHelper
import databinding.TransferCheckBinding
import display.DisplayHelper
import app.files.StorageHelper
import keyboard.KeyboardController
import app.ui3.ActionHandler
import app.ui3.BluetoothEnableClickListener
import listeners.HotspotClickListener
import app.ui3.LocationPermissionClickListener
import app.ui3.LocationSettingsClick
import listeners.NearbyPermissionClickListener
import app.ui3.TransferCheckClickListener
import app.ui3.TransferCheckRefreshListener
import app.ui3.TransferCheckSyncListener
import app.ui3.TransferLocationHandler
import app.ui3.WifiToggleClick
import app.filebrowser3.WifiApChecker
import resources.ThemeHolder
import app.crypto.misc.PermissionRequester
import util.ResultSender
import u0.WindowController20 as LegacyWindowController
import viewcompat.WeakMapHolder as ViewCompatTags
import compat.OperateReceiver as ViewInsetsHelper
import u0.WindowController30
import u0.WindowController35
import views.ViewFinder

class TransferCheckActivity : BaseActivity2(1) {
    companion object {
        /**
         * Runtime Bluetooth permissions. Where usesBluetoothManager holds, both must be granted
         * before the Bluetooth row hides. onRequestPermissionsResult also checks them before it
         * enables the adapter.
         */
        @JvmField
        val BLUETOOTH_PERMISSIONS = arrayOf(
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
        )

        /** The same Bluetooth permissions, under the name the screen's callers also read. */
        @JvmField
        val bluetoothPermissions = BLUETOOTH_PERMISSIONS

        /** Opens the check screen for mode typeId (0 send, 1 receive), read back from type_id. */
        @JvmStatic
        fun start(context: Context, typeId: Int) {
            val intent = Intent(context, TransferCheckActivity::class.java)
            intent.putExtra("type_id", typeId)
            context.startActivity(intent)
        }

        /**
         * Whether the runtime permissions the screen asks for in mode typeId are all held: location,
         * nearby Wi-Fi devices for mode 1 where the platform has it, and Bluetooth where
         * usesBluetoothManager holds.
         */
        @JvmStatic
        fun hasPermissions(context: Context, typeId: Int): Boolean {
            if (!PermissionRequester.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")) {
                return false
            }
            if (typeId == 1 && AndroidVersion.hasNearbyDevicesPermission() &&
                !PermissionRequester.isGranted(context, "android.permission.NEARBY_WIFI_DEVICES")) {
                return false
            }
            return !AndroidVersion.usesBluetoothManager() ||
                PermissionRequester.isGranted(context, *BLUETOOTH_PERMISSIONS)
        }
    }

    /**
     * Holds the views resolved in onCreate. It is lateinit, and refreshPermissionState reads it,
     * so that method must not run before onCreate assigns it.
     */
    lateinit var binding: TransferCheckBinding

    /**
     * Mode read from the type_id extra, with 0 as the default. Type 0 gets the send styling and
     * the send tip; type 1 gets the receive styling, color2 and the nearby-devices check. Any
     * other value keeps the layout defaults and the primary colour. finishWithResult also sends it
     * as the result.
     */
    @JvmField
    var typeId = 0
    /**
     * Set to R.color.primary in onCreate and replaced with color2 for type 1. The same value fills
     * the action bar layer and the status bar.
     */
    @JvmField
    var actionBarColor = 0
    /**
     * Last background given to the action bar. When it is non-null, the next update cross-fades
     * from it instead of replacing it outright.
     */
    @JvmField
    var actionBarDrawable: LayerDrawable? = null
    /**
     * Created at the end of onCreate and set to null in onDestroy. Message 0 is the only message
     * this class posts or removes.
     */
    @JvmField
    var handler: p3_2? = null
    /**
     * Location settings client, made by the first location click that finds Play services and
     * reused by later clicks.
     */
    @JvmField
    var settingsClient: app.api.ApiClient? = null
    /**
     * Assigned in onCreate before the first refreshPermissionState call, which asks it about fine
     * location.
     */
    lateinit var permissionsChecker: ContentChooserCallbacks
    /**
     * Fetched lazily from the application context the first time the Wi-Fi check runs in
     * refreshPermissionState.
     */
    @JvmField
    var wifiManager: WifiManager? = null
    /**
     * Null when the device reports no adapter. In that case the Bluetooth row depends only on the
     * permission check.
     */
    @JvmField
    var bluetoothAdapter: BluetoothAdapter? = null
    @JvmField
    var connectionHelper: ConnectionHelper? = null
    /**
     * Checked only for type 1, and only where hasNearbyDevicesPermission holds.
     */
    @JvmField
    val nearbyWifiPermission = "android.permission.NEARBY_WIFI_DEVICES"
    /**
     * Checked only on SDK 37 and above, which is the same guard that wires btnLocalNetwork.
     */
    @JvmField
    val localNetworkPermission = "android.permission.ACCESS_LOCAL_NETWORK"

    init {
        Handler()
    }

    /**
     * Registered as field initializers because the Activity Result API requires registration
     * before the activity is started. Each TransferLocationHandler receives this activity and a
     * distinct index.
     */
    @JvmField
    val locationPermissionLauncher = registerForActivityResult(
        e1(3),
        TransferLocationHandler(this, 0)
    )
    @JvmField
    val hotspotLauncher = registerForActivityResult(
        e1(3),
        TransferLocationHandler(this, 2)
    )
    @JvmField
    val nearbyPermissionLauncher = registerForActivityResult(
        e1(3),
        TransferLocationHandler(this, 3)
    )

    init {
        registerForActivityResult(e1(3), ActionHandler(24))
    }

    /**
     * Same registration timing as the launchers above, but with its own contract instance and
     * handler index 4.
     */
    @JvmField
    val settingsLauncher = registerForActivityResult(
        e1(4),
        TransferLocationHandler(this, 4)
    )
    @JvmField
    val requestCode = 4369

    /**
     * Left empty, so results delivered through this callback change nothing on this screen.
     */
    override fun onRequestFinished(request: Request?, bundle: Bundle?) {

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val intent = intent
        var titleName: String? = null
        // Without an intent, typeId stays 0 and the screen gets the send styling.
        if (intent != null) {
            titleName = intent.getStringExtra("title_name")
            typeId = intent.getIntExtra("type_id", 0)
        }
        TextUtils.isEmpty(titleName)
        val view = layoutInflater.inflate(R.layout.activity_transfer_check, null, false)

        // Resolves a required child view of the inflated layout, failing when it is absent
        fun requireChild(id: Int): View =
            ViewFinder.findChildView(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )

        // Every id is resolved even when its view is not kept. A layout that lacks any of them
        // fails here, naming the resource, instead of failing later on first use.
        requireChild(R.id.bluetooth) as AppCompatImageView
        val bluetoothBtn = requireChild(R.id.bluetoothBtn) as AppCompatButton
        val bluetoothRl = requireChild(R.id.bluetoothRl) as RelativeLayout
        requireChild(R.id.bluetoothTv) as AppCompatTextView
        val btnGps = requireChild(R.id.btnGps) as AppCompatButton
        val btnHotspot = requireChild(R.id.btnHotspot) as AppCompatButton
        val btnLocalNetwork = requireChild(R.id.btnLocalNetwork) as AppCompatButton
        val btnLocation = requireChild(R.id.btnLocation) as AppCompatButton
        val btnNearby = requireChild(R.id.btnNearby) as AppCompatButton
        val btnNext = requireChild(R.id.btnNext) as AppCompatButton
        val btnUseHotspot = requireChild(R.id.btnUseHotspot) as AppCompatButton
        requireChild(R.id.closeHotspot) as AppCompatTextView
        val root = view as RelativeLayout
        requireChild(R.id.gps) as AppCompatImageView
        val gpsRl = requireChild(R.id.gpsRl) as RelativeLayout
        requireChild(R.id.gpsTv) as AppCompatTextView
        requireChild(R.id.hotspot) as AppCompatImageView
        val hotspotRl = requireChild(R.id.hotspotRl) as RelativeLayout
        val icon = requireChild(R.id.icon) as AppCompatImageView
        requireChild(R.id.loc) as AppCompatImageView
        requireChild(R.id.localNetwork) as AppCompatImageView
        val localNetworkRl = requireChild(R.id.localNetworkRl) as RelativeLayout
        requireChild(R.id.localNetworkTv) as AppCompatTextView
        requireChild(R.id.locationPermission) as AppCompatTextView
        val locationPermissionRl = requireChild(R.id.locationPermissionRl) as RelativeLayout
        requireChild(R.id.nearby) as AppCompatImageView
        val nearbyRl = requireChild(R.id.nearbyRl) as RelativeLayout
        requireChild(R.id.nearbyTv) as AppCompatTextView
        val preparations = requireChild(R.id.preparations) as AppCompatTextView
        val sendTip = requireChild(R.id.sendTip) as AppCompatTextView
        requireChild(R.id.toolbar) as Toolbar
        requireChild(R.id.wifi) as AppCompatImageView
        val wifiBtn = requireChild(R.id.wifiBtn) as AppCompatButton
        val wifiRl = requireChild(R.id.wifiRl) as RelativeLayout
        requireChild(R.id.wifiTv) as AppCompatTextView
        binding = TransferCheckBinding(
            root, bluetoothBtn, bluetoothRl, btnGps, btnHotspot, btnLocalNetwork,
            btnLocation, btnNearby, btnNext, btnUseHotspot, gpsRl, hotspotRl, icon,
            localNetworkRl, locationPermissionRl, nearbyRl, preparations, sendTip,
            wifiBtn, wifiRl
        )
        setContentView(root)
        // Only btnNext gets an insets listener. The window controller depends on the SDK level: 35
        // and up, 30 to 34, or legacy below 30. Each controller is then asked to turn light status
        // bars off.
        if (edgeToEdgeEnabled) {
            val insetsListener = ActionHandler(25)
            ViewCompatTags.map
            ViewInsetsHelper.setListener(binding.btnNext, insetsListener)
            val activityWindow: Window = window
            val keyboardController = KeyboardController(window.decorView)
            val sdk = Build.VERSION.SDK_INT
            (if (sdk >= 35) WindowController35(activityWindow, keyboardController)
            else if (sdk >= 30) WindowController30(activityWindow, keyboardController)
            else LegacyWindowController(activityWindow, keyboardController)).setLightBars(false)
        }
        getColor(R.color.primary)
        DisplayHelper.dpToPx(resources, 32)
        actionBarColor = getColor(R.color.primary)

        // For example, typeId 1 hides the send tip, switches to the receive icon and text, and
        // sets actionBarColor to color2. typeId 0 shows the send tip with the send icon and text.
        // Any other value changes nothing.
        if (typeId != 0) {
            if (typeId == 1) {
                binding.sendTip.visibility = View.GONE
                binding.icon.setImageResource(R.drawable.ic_wifi_tethering_white_24dp)
                binding.icon.setBackgroundResource(R.color.receive)
                binding.preparations.setText(R.string.reveive_preparations)
                actionBarColor = resources.getColor(R.color.color2)
            }
        } else {
            binding.icon.setImageResource(R.drawable.ic_file_upload)
            binding.icon.setBackgroundResource(R.color.send)
            binding.preparations.setText(R.string.send_preparations)
            binding.sendTip.visibility = View.VISIBLE
        }
        // 下面是背景变色效果
        val color = actionBarColor
        val actionBar: androidx.appcompat.app.ActionBar? = supportActionBar
        ThemeHolder.cache
        // The colour fills the bottom layer and actionbar_bottom is drawn over it.
        val newDrawable: LayerDrawable = LayerDrawable(
            arrayOf(ColorDrawable(color), resources.getDrawable(R.drawable.actionbar_bottom, null))
        )
        // With no previous background, the new layer is set directly. Otherwise a
        // TransitionDrawable fades from the old background to the new one over 200 ms.
        if (actionBarDrawable == null) {
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(newDrawable)
            }
        } else {
            val td: TransitionDrawable =
                TransitionDrawable(arrayOf<Drawable>(actionBarDrawable!!, newDrawable))
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(td)
            }
            td.startTransition(200)
        }
        // Stored so that a later update can fade from this layer.
        actionBarDrawable = newDrawable
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowTitleEnabled(true)
        }

        // UI
        actionBarColor = color
        // The status bar takes the same colour as the action bar, so a type 1 screen uses color2
        // on both.
        applyStatusBarColor(actionBarColor)
        // bluetooth
        if (AndroidVersion.usesBluetoothManager()) {
            bluetoothAdapter = (getSystemService("bluetooth") as BluetoothManager).getAdapter()
        } else {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }
        // others
        permissionsChecker = ContentChooserCallbacks(this)
        // Each row button gets a listener that holds this activity. The rows stay hidden until
        // refreshPermissionState finds their condition unmet.
        binding.btnHotspot.setOnClickListener(
            HotspotClickListener(this)
        )
        binding.btnLocation.setOnClickListener(
            LocationPermissionClickListener(this)
        )
        binding.btnGps.setOnClickListener(
            LocationSettingsClick(this)
        )
        binding.wifiBtn.setOnClickListener(WifiToggleClick(this))
        // Uses the same guard as the nearby check in refreshPermissionState, so btnNearby has a
        // listener whenever that row can be shown for type 1.
        if (AndroidVersion.hasNearbyDevicesPermission()) {
            ByteUtil.screenSize
            binding.btnNearby.setOnClickListener(
                NearbyPermissionClickListener(this)
            )
        }
        if (Build.VERSION.SDK_INT >= 37) {
            binding.btnLocalNetwork.setOnClickListener(
                TransferCheckClickListener(this)
            )
        }
        binding.bluetoothBtn.setOnClickListener(
            BluetoothEnableClickListener(this)
        )
        // If every check already passes, this call finishes the activity here. finish() only
        // schedules destruction, so the listener and handler setup below still runs.
        refreshPermissionState(typeId)
        // 下一步按钮
        binding.btnNext.setOnClickListener(
            TransferCheckSyncListener(this)
        )
        binding.btnUseHotspot.setOnClickListener(
            TransferCheckRefreshListener(this)
        )

        // handler
        handler = p3_2(this, 10)
        // Posts message 0 after 1000 ms. onDestroy and finishWithResult remove it, so it is
        // dropped if the screen closes first.
        handler?.sendEmptyMessageDelayed(0, 1000)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Withdraws the pending message before dropping the reference, so nothing queued in onCreate
     * outlives the activity through this handler.
     */
    override fun onDestroy() {
        if (handler != null) {
            handler?.removeMessages(0)
        }
        handler = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the up button and the close item only finish the activity. No result is sent
            // through ResultSender on these paths.
            android.R.id.home -> finish()
            R.id.action_close -> finish()
            R.id.action_switch_page -> throw NullPointerException()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the switch-page entry every time the menu is prepared, so menu_close never shows it
     * here.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_switch_page)
        if (item != null) {
            item.setVisible(false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Code 5 covers the Bluetooth request. When no result is denied (-1), the adapter is
        // enabled if both Bluetooth permissions now hold; otherwise they are requested again under
        // the same code. An empty result array counts as having no denial.
        if (requestCode == 5) {
            // Only act once every requested permission was granted
            if (grantResults.none { it == -1 }) {
                if (PermissionRequester.isGranted(this, *BLUETOOTH_PERMISSIONS)) {
                    bluetoothAdapter?.enable()
                } else {
                    // Passes an empty rationale string and code 5, so this callback handles the
                    // next answer the same way.
                    PermissionRequester.request(this, "", 5, *BLUETOOTH_PERMISSIONS)
                }
            }
        }
        // Code 233 covers the location request. The loop sets allGranted only when it reaches the
        // end without finding -1. For example, [0, 0] gives true, [0, -1] stops at index 1 with
        // false, and an empty array gives true.
        val REQUEST_CODE_ASK_PERMISSIONS = 233
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            var allGranted = false
            val count = grantResults.size
            var index = 0
            while (true) {
                if (index >= count) {
                    allGranted = true
                    break
                }
                if (grantResults[index] == -1) {
                    break
                }
                index++
            }
            // Hides the location row immediately. The refresh below re-evaluates it anyway.
            if (allGranted) {
                binding.locationPermissionRl.visibility = View.GONE
            }
        }
        // Runs for every request code, so any permission answer can enable btnNext or finish the
        // screen.
        refreshPermissionState(typeId)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-checks state when the user returns, for example from a settings screen. If everything now
     * passes, the activity finishes with its result.
     */
    override fun onResume() {
        refreshPermissionState(typeId)
        super.onResume()
    }

    /**
     * Removes message 0, sends typeId through ResultSender, and then closes the screen.
     */
    fun finishWithResult() {
        if (handler != null) {
            handler?.removeMessages(0)
        }
        ResultSender.send(this, typeId)
        finish()
    }

    /** refreshPermissionState under the name the screen's handler calls every second. */
    fun updateStatus(i: Int): Boolean = refreshPermissionState(i)

    /** typeId as the location settings result handler reads it. */
    fun getTypeId(): Int = typeId

    /**
     * Starts with z true, and every unmet check shows its row and clears z. The parameter i
     * selects which checks apply. For example, with i 0, location granted, GPS on, Wi-Fi on,
     * isLocationOn false, and the Bluetooth adapter enabled with its permissions held, z stays
     * true, btnNext is enabled and the screen finishes.
     */
    fun refreshPermissionState(i: Int): Boolean {
        var z = true
        if (permissionsChecker.isAnyPermissionMissing("android.permission.ACCESS_FINE_LOCATION")) {
            binding.locationPermissionRl.visibility = View.VISIBLE
            z = false
        } else {
            binding.locationPermissionRl.visibility = View.GONE
        }
        if (!ByteUtil.isGpsEnabled(this)) {
            binding.gpsRl.visibility = View.VISIBLE
            z = false
        } else {
            binding.gpsRl.visibility = View.GONE
        }
        // Wi-Fi is checked for type 0, or for any type where supportsWifiP2p holds. Otherwise the
        // row stays hidden. If the system service cannot be obtained, the row keeps its current
        // visibility.
        if (i == 0 || AndroidVersion.supportsWifiP2p()) {
            if (wifiManager == null) {
                wifiManager =
                    applicationContext?.getSystemService("wifi") as WifiManager
            }
            if (wifiManager != null) {
                if (wifiManager?.isWifiEnabled == true) {
                    binding.wifiRl.visibility = View.GONE
                } else {
                    binding.wifiRl.visibility = View.VISIBLE
                    z = false
                }
            }
        } else {
            binding.wifiRl.visibility = View.GONE
        }
        // Only type 1 runs the nearby-devices check. The same flag also gates the Bluetooth bypass
        // below.
        var canUseNearby = i == 1
        if (canUseNearby && AndroidVersion.hasNearbyDevicesPermission()) {
            if (PermissionRequester.isGranted(this, nearbyWifiPermission)) {
                binding.nearbyRl.visibility = View.GONE
            } else {
                binding.nearbyRl.visibility = View.VISIBLE
                z = false
            }
        }
        if (Build.VERSION.SDK_INT >= 37) {
            if (PermissionRequester.isGranted(this, localNetworkPermission)) {
                binding.localNetworkRl.visibility = View.GONE
            } else {
                binding.localNetworkRl.visibility = View.VISIBLE
                z = false
            }
        }
        // btnUseHotspot is reset to invisible on every refresh; the branch below shows it for type 1.
        binding.btnUseHotspot.visibility = View.INVISIBLE
        // When isLocationOn returns true, the hotspot row shows and z is cleared. When it returns
        // false, the row is hidden and this step does not block.
        if (!WifiApChecker.isWifiApEnabled(this)) {
            binding.hotspotRl.visibility = View.GONE
        } else {
            if (canUseNearby) {
                binding.btnUseHotspot.visibility = View.VISIBLE
            }
            binding.hotspotRl.visibility = View.VISIBLE
            z = false
        }
        // The Bluetooth check is skipped only for type 1 when supportsWifiP2p holds and feature
        // 3108 is enabled. A present but disabled adapter shows the row. A null or enabled adapter
        // still needs both Bluetooth permissions where usesBluetoothManager holds.
        if (!canUseNearby || !AndroidVersion.supportsWifiP2p() || !StorageHelper.isPortFree(3108)) {
            if (bluetoothAdapter != null && bluetoothAdapter?.isEnabled() != true) {
                binding.bluetoothRl.visibility = View.VISIBLE
                z = false
            } else {
                if (!AndroidVersion.usesBluetoothManager() || PermissionRequester.isGranted(
                        this, *BLUETOOTH_PERMISSIONS
                    )
                ) {
                    binding.bluetoothRl.visibility = View.GONE
                } else {
                    binding.bluetoothRl.visibility = View.VISIBLE
                    z = false
                }
            }
        } else {
            binding.bluetoothRl.visibility = View.GONE
        }
        // btnNext is enabled only when no row blocks. A true result then finishes the activity at
        // once, so any caller must expect the activity to finish whenever this returns true.
        binding.btnNext.setEnabled(z)
        if (z) {
            finishWithResult()
        }
        return z
    }
}
