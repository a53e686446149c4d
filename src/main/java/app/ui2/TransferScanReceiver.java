package app.ui2;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import dramerex.ErrorMessages;
import cn.talbetor.common.AesCipher;
import cn.talbetor.common.Base62;
import codec.HexUtils;
import com.tellevo.file.fragment.GroupItem;
import com.tellevo.file.fragment.TransferSendFragment;
import app.screen.SendBinding;
import app.webview.dispatch.DispatchHolder;
import intents.IntentUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Handles transfer discovery broadcasts. Mode 0 handles Bluetooth discovery, and any other mode
 * handles Wi-Fi scan results. Both modes only append to the fragment's lists and never clear them.
 */
public final class TransferScanReceiver extends BroadcastReceiver {

    public TransferScanReceiver(TransferSendFragment
                                        fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }


    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context c, Intent intent) {
        switch (this.mode) {
            case 0:


                Intrinsics.checkNotNullParameter(c, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                // A found device is kept only if its name starts with "FV" or "V". It is added and
                // the adapter notified before its name is parsed, so fields filled in below appear
                // only after the refreshViews call at the end.
                if ("android.bluetooth.device.action.FOUND".equals(action)) {
                    BluetoothDevice bluetoothDevice = IntentUtils.getParcelableExtra(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
                    if (bluetoothDevice == null) {
                        Log.e("TransSendFrag", "device == null");
                        return;
                    }
                    FileItem2 device = new FileItem2();
                    device.title = bluetoothDevice.getName();
                    device.name = bluetoothDevice.getAddress();
                    device.lastModified = System.currentTimeMillis();
                    String deviceName = device.title;
                    if (deviceName != null && (StringsKt.startsWith(deviceName, "FV", false) || StringsKt.startsWith(deviceName, "V", false))) {
                        this.fragment.devices.add(device);
                        RecyclerView.Adapter deviceAdapter = this.fragment.deviceAdapter;

                        // deviceAdapter must be set before discovery results arrive, otherwise
                        // this throws.
                        if (deviceAdapter == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                            throw null;
                        }
                        deviceAdapter.notifyDataSetChanged();
                    }
                    String vName = device.title;

                    // For V names, body is the text after "V": two parts split by an underscore,
                    // plus an optional port part. FV names take the else branch, since "FV" does
                    // not start with "V".
                    if (vName != null && StringsKt.startsWith(vName, "V", false)) {
                        String fullName = device.title;
                        Intrinsics.checkNotNull(fullName);
                        String body = fullName.substring(1);
                        Intrinsics.checkNotNullExpressionValue(body, "substring(...)");
                        int count = 0;
                        for (int i = 0; i < body.length(); i++) {
                            if (body.charAt(i) == '_') {
                                count++;
                            }
                        }
                        int port = 3108;

                        // With one underscore there is no port part and 3108 is kept. With two,
                        // the text after the last underscore is the port. Any other count clears
                        // body, so nothing is parsed. For example, "Vab_cd_p" gives body "ab_cd"
                        // and portText "p".
                        if (count != 1) {

                            if (count == 2) {
                                // the part after the last '_' holds the encoded port
                                int lastUnderscore = -1;
                                for (int i = body.length() - 1; i >= 0; i--) {
                                    if (body.charAt(i) == '_') {
                                        lastUnderscore = i;
                                        break;
                                    }
                                }
                                String portText = body.substring(lastUnderscore + 1);
                                Intrinsics.checkNotNullExpressionValue(portText, "substring(...)");
                                body = body.substring(0, lastUnderscore);
                                Intrinsics.checkNotNullExpressionValue(body, "substring(...)");

                                try {
                                    port = Base62.decode(portText).intValue();
                                    Log.e("TransSendFrag", "port: " + port);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                body = "";
                            }
                        }
                        // The parts before and after the first underscore are decrypted into ssid
                        // and key. Such devices get type 3 and the parsed port.
                        if (!TextUtils.isEmpty(body)) {
                            int firstUnderscore = -1;
                            for (int i = 0; i < body.length(); i++) {
                                if (body.charAt(i) == '_') {
                                    firstUnderscore = i;
                                    break;
                                }
                            }
                            String firstPart = body.substring(0, firstUnderscore);
                            Intrinsics.checkNotNullExpressionValue(firstPart, "substring(...)");
                            String secondPart = body.substring(firstUnderscore + 1);
                            Intrinsics.checkNotNullExpressionValue(secondPart, "substring(...)");
                            DispatchHolder holder = DispatchHolder.getInstance();
                            Charset charset = Charsets.UTF_8;
                            byte[] firstBytes = firstPart.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(firstBytes, "getBytes(...)");
                            byte[] firstDecrypted = AesCipher.decryptBytes(holder.decode(firstBytes));
                            if (firstDecrypted == null) {
                                Log.e("TransSendFrag", "error " + firstPart);
                                return;
                            }
                            String ssid = new String(firstDecrypted, charset);
                            device.ssid = ssid;
                            DispatchHolder secondHolder = DispatchHolder.getInstance();
                            byte[] secondBytes = secondPart.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(secondBytes, "getBytes(...)");
                            byte[] secondDecrypted = AesCipher.decryptBytes(secondHolder.decode(secondBytes));
                            if (secondDecrypted == null) {
                                Log.e("TransSendFrag", "error " + secondPart);
                                return;
                            }
                            device.key = new String(secondDecrypted, charset);
                            device.type = 3;
                            Log.e("TransSendFrag", device.ssid + "/" + device.key);
                            device.port = port;
                        }
                    } else {
                        String fvName = device.title;
                        // FV names need at least five characters, and the text after "FV" is
                        // decrypted. Unlike V names, the port follows the first underscore, and
                        // everything before it is the encrypted payload.
                        if (fvName != null && StringsKt.startsWith(fvName, "FV", false) && device.title.length() >= 5) {
                            String fvFullName = device.title;
                            Intrinsics.checkNotNull(fvFullName);
                            String encoded = fvFullName.substring(2);
                            Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                            int port = 3108;
                            if (StringsKt.contains(encoded, "_", false)) {
                                // the part after the first '_' holds the encoded port
                                int firstUnderscore = -1;
                                for (int i = 0; i < encoded.length(); i++) {
                                    if (encoded.charAt(i) == '_') {
                                        firstUnderscore = i;
                                        break;
                                    }
                                }
                                String portText = encoded.substring(firstUnderscore + 1);
                                Intrinsics.checkNotNullExpressionValue(portText, "substring(...)");
                                encoded = encoded.substring(0, firstUnderscore);
                                Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");

                                try {
                                    port = Base62.decode(portText).intValue();
                                    Log.e("TransSendFrag", "port: " + port);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            device.port = port;

                            DispatchHolder holder = DispatchHolder.getInstance();
                            byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] decrypted = AesCipher.decryptBytes(holder.decode(bytes));
                            // Failed decryption returns early, which also skips refreshViews.
                            if (decrypted == null) {

                                Log.e("TransSendFrag", "error " + encoded);
                                return;
                            }
                            String hex = HexUtils.bytes2HexString(decrypted);
                            Intrinsics.checkNotNullExpressionValue(hex, "bytes2HexString(...)");
                            Locale locale = Locale.US;
                            Intrinsics.checkNotNullExpressionValue(locale, "US");
                            String lowerHex = hex.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerHex, "toLowerCase(...)");

                            // 3 hex digits type, 12 hex digits key, the rest is the name suffix
                            if (lowerHex.length() == 20) {
                                // Only a 10-byte payload (20 hex digits) is used; any other length
                                // leaves type, key and ssid unset. The 5-digit suffix is at most
                                // 0xFFFFF = 1048575, so it fits an int. A type part of "001" gives
                                // 1.
                                String typeHex = lowerHex.substring(0, 3);
                                Intrinsics.checkNotNullExpressionValue(typeHex, "substring(...)");
                                device.type =  new BigInteger(typeHex,16).intValue();
                                String keyPart = lowerHex.substring(3, 15);
                                Intrinsics.checkNotNullExpressionValue(keyPart, "substring(...)");
                                device.key = keyPart;
                                String suffixHex = lowerHex.substring(15);
                                Intrinsics.checkNotNullExpressionValue(suffixHex, "substring(...)");
                                int errorIndex =  new BigInteger(suffixHex,16).intValue();
                                device.suffix = errorIndex;
                                int deviceType = device.type;
                                // Types 0 to 2 choose the ssid prefix combined with the suffix;
                                // any other type leaves ssid unset.
                                if (deviceType == 0) {
                                    device.ssid = ErrorMessages.withSuffix(errorIndex, "AndroidShare_");
                                } else if (deviceType == 1) {
                                    device.ssid = ErrorMessages.withSuffix(errorIndex, "DIRECT-QT");
                                } else if (deviceType == 2) {
                                    device.ssid = ErrorMessages.withSuffix(errorIndex, "AndroidShare");
                                }
                            }
                        }
                    }
                } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                    SendBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) binding.progressView).setVisibility(8);
                    this.fragment.refreshViews();
                    return;
                }
                this.fragment.refreshViews();
                break;
            default:
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only broadcasts flagged resultsUpdated add entries to the lists.
                boolean booleanExtra = intent.getBooleanExtra("resultsUpdated", false);
                TransferSendFragment fragment = this.fragment;
                if (booleanExtra) {

                    WifiManager wifiManager = fragment.wifiManager;
                    InetSocketAddress address = TransferSendFragment.defaultAddress;
                    // A null WifiManager or a null result list adds nothing but still refreshes
                    // the views.
                    List<ScanResult> scanResults = wifiManager != null ? wifiManager.getScanResults() : null;
                    if (scanResults != null) {
                        Iterator<ScanResult> it = scanResults.iterator();
                        while (it.hasNext()) {
                            ScanResult result = it.next();
                            GroupItem item = new GroupItem();
                            item.ssid = result.SSID;
                            CharSequence charSequence = result.venueName;
                            if (charSequence != null) {
                                charSequence.toString();
                            }
                            item.label10 = result.capabilities;

                            String ssid = item.ssid;
                            if (ssid != null && StringsKt.startsWith(ssid, "AndroidShare", false)) {
                                Log.d("TransSendFrag", "" + result.SSID);
                            }
                            item.count = result.timestamp;

                            // SSIDs starting with "DIRECT-FV" are also decoded into directDevices;
                            // substring(9) drops that 9-character prefix. A decoding error is
                            // caught and logged, and the network is still added to wifiResults.
                            try {
                                String directSsid = item.ssid;
                                if (directSsid != null && StringsKt.startsWith(directSsid, "DIRECT-FV", false)) {
                                    String fullSsid = item.ssid;
                                    Intrinsics.checkNotNull(fullSsid);
                                    String encoded = fullSsid.substring(9);
                                    Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                                    DispatchHolder holder = DispatchHolder.getInstance();
                                    byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                    byte[] decrypted = AesCipher.decryptBytes(holder.decode(bytes));
                                    String hex = HexUtils.bytes2HexString(decrypted);
                                    Intrinsics.checkNotNullExpressionValue(hex, "bytes2HexString(...)");
                                    Locale locale = Locale.US;
                                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                                    String lowerHex = hex.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerHex, "toLowerCase(...)");

                                    HeaderItem headerItem = new HeaderItem();
                                    headerItem.ssid = item.ssid;
                                    headerItem.code = lowerHex;
                                    // The port is always 3108 here; none is parsed from the SSID.
                                    headerItem.port = 3108;
                                    // The summary is capabilities, four spaces, then timestamp /
                                    // 60000 by integer division. For example, a timestamp of
                                    // 120000000 shows 2000.
                                    headerItem.summary = item.label10 + "    " + (item.count / 60) / 1000;
                                    fragment.directDevices.add(headerItem);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            fragment.wifiResults.add(item);
                        }
                        RecyclerView.Adapter wifiAdapter = this.fragment.wifiAdapter;
                        // wifiAdapter must be set before scan results arrive, otherwise this
                        // throws.
                        if (wifiAdapter == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("wifiAdapter");
                            throw null;
                        }
                        wifiAdapter.notifyDataSetChanged();
                    }
                    this.fragment.refreshViews();
                    return;
                }

                WifiManager wifiManager2 = fragment.wifiManager;
                if (wifiManager2 != null) {
                    wifiManager2.getScanResults();
                }
                WifiManager wifiManager3 = fragment.wifiManager;
                InetSocketAddress address = TransferSendFragment.defaultAddress;
                if (wifiManager3 != null) {
                    wifiManager3.getScanResults();
                }

                break;
        }


    }

    public final int mode;
    public final TransferSendFragment fragment;

}
