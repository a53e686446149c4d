/*
 * Keeps the chat screen's state and turns protocol packets into list items. toChatItem maps each
 * packet type to an item and registers file items by UUID in outgoingItems or incomingItems,
 * depending on isLeft. The caller decides whether the item joins messages, the list that
 * chatAdapter is built on. enableWifi fetches the WifiManager on first use and tries to switch
 * Wi-Fi on, falling back to a dialog that opens the system Wi-Fi settings.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import cn.talbetor.common.DeviceUtils
import com.tellevo.base.NetworkAwareFragment
import com.tellevo.file.R
import com.tellevo.file.fragment.ChatAdapter
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.message.AckMessage
import app.message.FileUploadMessage
import app.message.ReadyMessage
import app.message.StatusMessage
import app.message.TextMessage
import protocol.Packet

abstract class ChatBaseFragment : NetworkAwareFragment() {
    /**
     * File items from upload packets with isLeft false, keyed by the upload's UUID; a later packet
     * with the same UUID replaces the entry.
     */
    @JvmField
    val outgoingItems = ConcurrentHashMap<UUID, ImageTypeItem>()
    @JvmField
    val incomingItems = ConcurrentHashMap<UUID, FileListItem>()
    /**
     * Passed to chatAdapter at construction; toChatItem never adds to it.
     */
    @JvmField
    val messages = ArrayList<BaseMultiItem2>()
    /**
     * Single calls are synchronized, but iterating over the set still needs a synchronized block
     * on it.
     */
    @JvmField
    val selectedIds: MutableSet<UUID> = Collections.synchronizedSet(HashSet())
    @JvmField
    val chatAdapter: ChatAdapter = ChatAdapter(messages)

    /** The adapter, for the Java callers that read it through its getter. */
    fun getChatAdapter(): ChatAdapter = chatAdapter
    /** The screen's root view and whether it has been built, set at the end of onCreateView. */
    @JvmField
    var rootView: android.view.View? = null
    @JvmField
    var hasLoaded = false
    /** The speeds shown on the status line: touchX the sending speed, touchY the receiving speed. */
    @JvmField
    var touchX = 0f
    @JvmField
    var touchY = 0f


    /**
     * Returns null for packet types not listed below. For group events text is put in front of a
     * fixed phrase; for files and messages it becomes the item's text.
     */
    fun toChatItem(msg: Packet, text: String, isLeft: Boolean): BaseMultiItem2? {
        return when (msg) {
            is AckMessage -> {
                val item = TextItem()
                item.text15 = "$text dismissed the group"
                item
            }

            is StatusMessage -> {
                val item = TextItem()
                item.text15 = "$text quit"
                item
            }

            is ReadyMessage -> {
                val item = TextItem()
                item.text15 = "$text has joined the group"
                item
            }

            is FileUploadMessage -> {
                if (isLeft) {
                    val item = FileListItem()
                    item.text = text
                    item.uuid = msg.uuid
                    item.name = msg.getFileName()
                    // The file size goes into modifiedTime and the mode into position, the same on
                    // both branches.
                    item.modifiedTime = msg.fileSize
                    item.position = msg.mode
                    // An item whose upload has no UUID is still returned but never registered.
                    item.uuid?.let { incomingItems[it] = item }
                    item
                } else {
                    val item = ImageTypeItem()
                    item.text = text
                    item.uuid = msg.uuid
                    item.name = msg.getFileName()
                    item.modifiedTime = msg.fileSize
                    item.position = msg.mode
                    item.uuid?.let {
                        outgoingItems[it] = item
                    }
                    item
                }
            }

            is TextMessage -> {
                val item = if (isLeft) {
                    ListItemModel()
                } else {
                    SecondTypeItem()
                }
                item.text = text
                // A non-null value that is not a String throws ClassCastException here.
                item.title = msg.value as String?
                item
            }

            else -> {
                null
            }

        }
    }


    @JvmField
    var wifiManager: WifiManager? = null

    protected var wifiRequested = false


    /** Turns Wi-Fi on, or asks the user to do it when that is not possible from the app. */
    protected fun enableWifi() {
        if (wifiManager == null) {
            // Taken from the application context; if the fragment has no activity this stays null
            // and the method returns without doing anything.
            wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        }
        if (wifiManager == null) {
            return
        }
        val wifi = wifiManager!!
        if (!wifi.isWifiEnabled) {
            if (DeviceUtils.blocksWifiToggle()) {
                showWifiDialog()
                return
            } else {
                // A false result falls back to the same dialog as a blocked toggle.
                val ok = wifi.setWifiEnabled(true)
                if (!ok) {
                    showWifiDialog()
                }
            }
        }
    }


    private fun showWifiDialog() {
        // Nothing is shown if the fragment has no activity.
        val context = activity ?: return
        val title = getString(R.string.please_turn_on_wifi)
        AlertDialogBuilder(context, R.style.RoundShapeTheme)
            .setIcon(R.drawable.ic_info)
            .setTitle(" ")
            .setMessage(title)
            .setPositiveButton(R.string.ok) { _, _ ->
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .show()
    }

}
