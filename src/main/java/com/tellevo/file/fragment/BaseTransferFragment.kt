/*
 * Shared base for transfer screens. It prompts the user to turn on Wi-Fi, builds the system
 * tethering-settings intent and converts protocol messages into chat list items. getChatItem
 * registers file items by UUID in one of two concurrent maps, one for sent and one for received
 * files. The companion object zero-pads number strings to fixed widths and checks that a string
 * holds only digits or only lowercase letters and digits.
 */
package com.tellevo.file.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import app.ui2.BaseMultiItem2 as ChatItem
import app.ui2.FileListItem as FileChatItem
import app.ui2.ImageTypeItem as MyFileChatItem
import app.ui2.SecondTypeItem as MyTextChatItem
import app.ui2.ListItemModel as TextChatItem
import com.tellevo.file.R
import app.message.FileUploadMessage
import app.message.TextMessage
import app.protocol.BaseMessage as Message
import utils.ShellCommands
import utils.VersionUtils
import alert.DialogBuilder
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

abstract class BaseTransferFragment: NetworkObserverFragment() {
    var wifiManager: WifiManager? = null;
    var turnOnWifiFlag=false;
    val fileChatItemMap=ConcurrentHashMap<UUID, FileChatItem>();
    val myFileChatItemMap= ConcurrentHashMap<UUID, MyFileChatItem>()
    var speedUp=0f;
    var speedDown=0f;
    val chatList=ArrayList<ChatItem>();
    val chatAdapter=ChatAdapter(chatList);
    private fun showTurnOnWifiDialog(){
        // Does nothing when the fragment is not attached to an activity.
        val activity=this.activity?:return;
        val w= DialogBuilder(activity, R.style.RoundShapeTheme);
        w.setIcon(R.drawable.ic_info).setTitle(" ").setMessage("Please turn on WiFi").setPositiveButton(R.string.ok){
            dialog, which ->
            if(VersionUtils.isQOrLater()){
                turnOnWifiFlag=true
                activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
            }
            dialog.dismiss();
        }.show();
    }
    fun turnOnWifi(){
        if(wifiManager==null)
            wifiManager=activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager;
        val w=wifiManager?:return;
        if(!w.isWifiEnabled){
            // From Q on, the dialog is shown directly. Before Q, setWifiEnabled is tried first,
            // and the dialog is shown only when that call returns false.
            if(VersionUtils.isQOrLater()){
                showTurnOnWifiDialog();
            }else if(!w.setWifiEnabled(true))
                showTurnOnWifiDialog()
        }
    }
    fun APIntent():Intent{
        val intent=Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Targets the tethering screen of the system Settings app by explicit component; NEW_TASK
        // lets it be started from a non-activity context.
        intent.setComponent(ComponentName("com.android.settings","com.android.settings.Settings\$TetherSettingsActivity"));
        return intent;
    }
    /**
     * Builds the chat item for a message; items we send use the "My" item types.
     * File items are also registered by their id.
     */
    fun getChatItem(msg: Message,userName:String?,send:Boolean):ChatItem?{
        if(msg is FileUploadMessage&&send){
            val t= MyFileChatItem();
            t.sender=userName
            t.uuid=msg.uuid;
            t.name=msg.getFileName();
            // modifiedTime carries the file size, not a time.
            t.modifiedTime=msg.fileSize;
            t.timestamp=msg.timestamp;
            val id= t.uuid;
            // A repeated UUID replaces the earlier map entry, and an item with a null uuid is
            // still returned but not registered.
            if(id!=null)
                myFileChatItemMap[id]=t;
            return t;
        }else if(msg is FileUploadMessage){
            val t= FileChatItem();
            t.sender=userName
            t.uuid=msg.uuid;
            t.name=msg.getFileName();
            t.modifiedTime=msg.fileSize;
            t.timestamp=msg.timestamp;
            msg.timestamp;
            val id= t.uuid;
            if(id!=null)
                fileChatItemMap[id]=t;
            return t;
        }else if(msg is TextMessage){
            // Text items take the message value as their title; that value must be a String or
            // null, or the cast throws.
            val t=if(send) MyTextChatItem() else TextChatItem();
            t.sender=userName
            t.title=msg.value as String?;
            return t
        }
        // Any other message type yields no chat item.
        return null;
    }

    companion object {
        const val BT_PREFIX="FV"
        const val BT_PREFIX_N_MR1 ="V";
        const val HOTSPOT_PREFIX_O="AndroidShare_"
        const val HOTSPOT_PREFIX_N="AndroidShare"
        const val HOTSPOT_PREFIX_Q="DIRECT-QT";
        const val HOTSPOT_PREFIX_Q2="DIRECT-FV"
        const val HOTSPOT_VERSION_O=0
        const val HOTSPOT_VERSION_Q=1
        const val HOTSPOT_VERSION_N=2
        const val HOTSPOT_VERSION_N_MR1 =3
        /**
         * Converts the parsed integer with ShellCommands.toDecimalString, then left-pads it with
         * zeros to at least three characters; longer results are kept whole.
         */
        fun padDecimal3(decimal4Or5:String):String{
            var ret =ShellCommands.toDecimalString(BigInteger(decimal4Or5))
            if(ret.length<3){
                for(i in 1..(3-ret.length)){
                    ret="0$ret";
                }
            }
            return ret;
        }
        fun toHex5(decimal4Or5: Int):String{
            // Example: 255 gives "ff", padded to "000ff"; values needing more than five hex digits
            // are not truncated.
            var ret =Integer.toHexString(decimal4Or5)
            if(ret.length<5){
                for(i in 1..(5-ret.length)){
                    ret="0$ret";
                }
            }
            return ret
        }
        fun toHex3(max4095: Int):String{
            var ret =Integer.toHexString(max4095);
            if(ret.length<3){
                for (i in 1..(3-ret.length)){
                    ret="0$ret";
                }
            }
            return ret
        }
        fun hexToDecimal9(hex12: String):String {
            // The input is read as base 16 before conversion, then padded to at least nine
            // characters.
            var ret = ShellCommands.toDecimalString(BigInteger(hex12, 16))
            if(ret.length<9){
                for(i in 1..(9-ret.length)){
                    ret="0$ret";
                }
            }
            return ret
        }
        fun isDigitsOnly(name: String?):Boolean{
            if(TextUtils.isEmpty(name))
                return false
            else
                name?.forEach {
                    // return false leaves isDigitsOnly itself from the inline forEach. "123" gives
                    // true, "12a" gives false, and null or empty gives false.
                    if(!digit10.contains(it))
                        return false
                }
            return true
        }
        private const val digit10="0123456789";
        private const val hexSmall="0123456789abcdefghijklmnopqrstuvwxyz";
        fun isLowerAlphanumeric(preSharedKey: String?):Boolean {
            if (TextUtils.isEmpty(preSharedKey)){
                return false;
            }else{
                // Accepts only digits and lowercase a–z, so "ab12" passes and "AB12" fails; null
                // or empty is rejected.
                preSharedKey?.forEach { if(!hexSmall.contains(it)) return false; }
            }
            return true;
        }


    }

}
