/*
 * Reacts to taps in three lists of a TransferSendFragment, chosen by kind: 0 the scanned Wi-Fi
 * list, 1 the Bluetooth hotspot list, and any other kind the discovered device list. Each branch
 * derives a network name and key, or a host and port, from the tapped item, then checks that the
 * fragment is still added. On modern SDKs it calls ConnectHelper.connect with a ConnectCallback;
 * otherwise it queues a connect task on the fragment's executor. Case 1 instead starts
 * ClientService in the foreground and records the connection on the fragment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AndroidVersion;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.ClientService;
import com.tellevo.file.fragment.FileListItem;
import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import wifi.ConnectHelper;

public final class TransferItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Picks the branch in onItemClick and must match the adapter the listener is attached to,
     * because each branch casts items taken from a fixed adapter of the fragment.
     */
    public final int kind;
    public final TransferSendFragment fragment;

    public TransferItemClickListener(TransferSendFragment transferSendFragment, int i) {
        this.kind = i;
        this.fragment = transferSendFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0: {
                InetSocketAddress inetSocketAddress = TransferSendFragment.serverAddress;
                final TransferSendFragment transferSendFragment = this.fragment;
                transferSendFragment.refreshNetworks();
                BaseQuickAdapter baseQuickAdapter2 = transferSendFragment.wifiAdapter;
                final FileListItem fileListItem = (FileListItem) baseQuickAdapter2.getItem(i);
                // Stays empty when the item, its address or every prefix test fails, which later
                // leaves parseInt at -1.
                String suffix = "";
                if (fileListItem != null) {
                    String str = fileListItem.address;
                    if (str != null) {
                        // The longer "AndroidShare_" is tried before "AndroidShare", so an address
                        // for which both tests hold loses the underscore too. For example, a match
                        // on "AndroidShare_0042" leaves "0042".
                        if (q00.v_2.r(str, "AndroidShare_", false)) {
                            String substring = str.substring("AndroidShare_".length());
                            suffix = substring;
                        } else if (q00.v_2.r(str, "DIRECT-QT", false)) {
                            String substring2 = str.substring("DIRECT-QT".length());
                            suffix = substring2;
                        } else if (q00.v_2.r(str, "AndroidShare", false)) {
                            String substring3 = str.substring("AndroidShare".length());
                            suffix = substring3;
                        }
                    }
                }
                // The suffix is parsed only when it consists of digits
                int parseInt = -1;
                // For example, "0042" passes the digit test and becomes 42, which matches a device
                // whose port is 42. A suffix with any other character keeps -1.
                if (!TextUtils.isEmpty(suffix)) {
                    boolean digitsOnly = true;
                    for (int j = 0; j < suffix.length(); j++) {
                        if (!q00.n_2.t("0123456789", suffix.charAt(j))) {
                            digitsOnly = false;
                            break;
                        }
                    }
                    if (digitsOnly) {
                        try {
                            parseInt = Integer.parseInt(suffix);
                        } catch (NumberFormatException e) {
                            parseInt = -1;
                        }
                    }
                }
                // Everything after this reads the fragment's activity and device list, so nothing
                // is done once the fragment has been removed.
                if (transferSendFragment.isAdded()) {
                    final h00.v_2 objectRef = new h00.v_2(0);
                    objectRef.a = "";
                    // The loop does not stop at the first hit, so when several devices share the
                    // port, the last one with a non-null label wins.
                    for (DeviceItem next : (ArrayList<DeviceItem>) transferSendFragment.devices) {
                        if (next.port == parseInt) {
                            String str2 = next.label;
                            if (str2 != null) {
                                objectRef.a = str2;
                            }
                        }
                    }
                    // Labels shorter than 12 characters go through dramerex.c3_2.l with "0"
                    // once per missing character. A 9-character label gives padCount 3 and three
                    // calls. Empty labels and labels of 12 or more characters are left as they
                    // are.
                    if (!TextUtils.isEmpty((CharSequence) objectRef.a) && ((String) objectRef.a).length() < 12) {
                        int padCount = 12 - ((String) objectRef.a).length();
                        boolean needsPadding = 1 <= padCount;
                        int i2 = 1;
                        if (needsPadding) {
                            while (true) {
                                objectRef.a = dramerex.c3_2.l(objectRef.a, "0");
                                if (i2 == padCount) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    final h00.v_2 objectRef2 = new h00.v_2(0);
                    objectRef2.a = "OPEN";
                    String str3 = null;
                    if (fileListItem != null) {
                        str3 = fileListItem.name;
                    }
                    // The tests run WPA, then RSN, then WEP, each in upper then lower case, and
                    // the first hit decides. RSN also maps to WPA, and an empty or missing name
                    // keeps OPEN.
                    if (!TextUtils.isEmpty(str3)) {
                        if (q00.n_2.s(str3, "WPA", false) || q00.n_2.s(str3, "wpa", false)) {
                            objectRef2.a = "WPA";
                            Log.i("TransSendFrag", "wpa");
                        } else if (q00.n_2.s(str3, "RSN", false) || q00.n_2.s(str3, "rsn", false)) {
                            objectRef2.a = "WPA";
                            Log.i("TransSendFrag", "wpa");
                        } else if (q00.n_2.s(str3, "WEP", false) || q00.n_2.s(str3, "wep", false)) {
                            objectRef2.a = "WEP";
                            Log.i("TransSendFrag", "wep");
                        } else {
                            objectRef2.a = "OPEN";
                            Log.i("TransSendFrag", "no");
                        }
                    }
                    // The modern call passes the item's address and the label in the positions
                    // where the Wi-Fi item branch passes its ssid and key. The security type in
                    // objectRef2 is used only by the executor path.
                    if (AndroidVersion.isModernSdk()) {
                        FragmentActivity activity = transferSendFragment.getActivity();
                        ConnectHelper.connect(activity, fileListItem != null ? fileListItem.address : null, (String) objectRef.a, new ConnectCallback(transferSendFragment, 0));
                        return;
                    }
                    // Older SDKs hand the fragment, the item, the label holder and the security
                    // type holder to the fragment's executor instead of connecting in place.
                    transferSendFragment.executor.execute(new androidx.media3.session.d2_2(transferSendFragment, fileListItem, objectRef, objectRef2, 16));
                    return;
                }
                return;
            }
            case 1: {
                // This adapter holds both Bluetooth hotspot entries and Wi-Fi entries, told apart
                // with instanceof. Any other item is ignored.
                BaseQuickAdapter baseQuickAdapter3 = this.fragment.btHotspotAdapter;
                Object item = baseQuickAdapter3.getItem(i);
                if (item != null && (item instanceof BluetoothHotspotItem)) {
                    if (this.fragment.isAdded()) {
                        BluetoothHotspotItem bluetoothHotspotItem2 = (BluetoothHotspotItem) item;
                        String host = bluetoothHotspotItem2.host;
                        if (host != null) {
                            int port = bluetoothHotspotItem2.port;
                            Context context = this.fragment.getActivity();
                            if (context != null) {
                                Intent intent = new Intent(context, (Class<?>) ClientService.class);
                                // With an empty host, the intent carries only startClient, and the
                                // existing client is not disconnected.
                                if (!TextUtils.isEmpty(host)) {
                                    intent.putExtra("type", 3);
                                    intent.putExtra("host", host);
                                    intent.putExtra("port",                               port);
                                    this.fragment.disconnectClient();
                                }
                                intent.putExtra("startClient", true);
                                context.startForegroundService(intent);
                            }
                            // These are recorded whenever host is non-null, even when there was no
                            // activity and no service was started.
                            this.fragment.connectedHost = host;
                            this.fragment.connectedPort          = port;
                            this.fragment.connectionType   = 3;
                        }
                    }
                } else if (item != null && item instanceof WifiNetworkItem && this.fragment.isAdded()) {
                    WifiNetworkItem wifiNetworkItem = (WifiNetworkItem) item;
                    Log.e("TransSendFrag", "try to connect to " + wifiNetworkItem.ssid);
                    if (AndroidVersion.isModernSdk()) {
                        FragmentActivity activity = this.fragment.getActivity();
                        String str4 = wifiNetworkItem.ssid;
                        String str5 = wifiNetworkItem.key;
                        ConnectHelper.connect(activity, str4, str5, new ConnectCallback(this.fragment, 1));
                        return;
                    }
                    // On older SDKs the Wi-Fi item goes to DispatchRunnable kind 5 on the
                    // executor.
                    this.fragment.executor.execute(new DispatchRunnable(5, this.fragment, item));
                    return;
                }
                return;
            }
            default: {
                InetSocketAddress inetSocketAddress2 = TransferSendFragment.serverAddress;
                TransferSendFragment transferSendFragment3 = this.fragment;
                transferSendFragment3.refreshNetworks();
                BaseQuickAdapter baseQuickAdapter4 = transferSendFragment3.deviceAdapter;
                DeviceItem deviceItem = (DeviceItem) baseQuickAdapter4.getItem(i);
                if ((deviceItem != null ? deviceItem.address : null) != null) {
                    String str6 = deviceItem.address;
                    // Only addresses passing the "FV" test go on; for any other address the tap
                    // does nothing.
                    if (q00.v_2.r(str6, "FV", false)) {
                        final String str7 = deviceItem.address;
                        int i3 = deviceItem.kind;
                        // Kinds 0, 1 and 2 pick the name prefix, and any other kind uses none. The
                        // port is zero-padded to four digits, so kind 0 with port 42 gives
                        // "AndroidShare_0042".
                        final String str8 = i3 != 0 ? i3 != 1 ? i3 != 2 ? "" : "AndroidShare" : "DIRECT-QT" : "AndroidShare_";
                        final h00.v_2 objectRef3 = new h00.v_2(0);
                        objectRef3.a = str8 + String.format("%04d", Arrays.copyOf(new Object[]{Integer.valueOf(deviceItem.port)}, 1));
                        final h00.v_2 objectRef4 = new h00.v_2(0);
                        String label = deviceItem.label;
                        objectRef4.a = label;
                        if (!TextUtils.isEmpty(label) && ((String) objectRef4.a).length() < 12) {
                            int i4 = 12 - ((String) objectRef4.a).length();
                            boolean z2 = 1 <= i4;
                            int i5 = 1;
                            if (z2) {
                                while (true) {
                                    objectRef4.a = dramerex.c3_2.l(objectRef4.a, "0");
                                    if (i5 == i4) {
                                        break;
                                    }
                                    i5++;
                                }
                            }
                        }
                        // For kind 3, an address containing an underscore overrides both values:
                        // characters from index 5 up to the first underscore become the name, and
                        // the rest becomes the key. For "FVabcHome_pw12345" the underscore is at
                        // 9, giving "Home" and "pw12345".
                        if (3 == deviceItem.kind && q00.n_2.s(str7, "_", false)) {
                            int underscore = -1;
                            for (int j = 0; j < str7.length(); j++) {
                                if (str7.charAt(j) == '_') {
                                    underscore = j;
                                    break;
                                }
                            }
                            String substring4 = str7.substring(5, underscore);
                            objectRef3.a = substring4;
                            int underscore2 = -1;
                            for (int j = 0; j < str7.length(); j++) {
                                if (str7.charAt(j) == '_') {
                                    underscore2 = j;
                                    break;
                                }
                            }
                            String substring5 = str7.substring(underscore2 + 1);
                            objectRef4.a = substring5;
                        }
                        if (transferSendFragment3.isAdded()) {
                            Log.e("TransSendFrag", "try to connect to " + ((String) objectRef3.a));
                            if (AndroidVersion.isModernSdk()) {
                                FragmentActivity activity = transferSendFragment3.getActivity();
                                ConnectHelper.connect(activity, (String) objectRef3.a, (String) objectRef4.a, new ConnectCallback(transferSendFragment3, 2));
                                return;
                            }
                            // Older SDKs connect through TaskRunnable kind 4 on the executor,
                            // using the same name and key holders.
                            transferSendFragment3.executor.execute(new TaskRunnable(4, transferSendFragment3, objectRef3, objectRef4));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
