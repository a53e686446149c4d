/*
 * Turns a tap on one of three lists of the send screen into a network connection attempt, with
 * kind choosing the list. Each branch works out an SSID and a password, plus a security type for
 * kind 0. When DeviceUtils.useSystemApi() is true, it passes them to WifiUtils.requestWifiNetwork
 * with a TransferNetworkCallback tagged by the same kind; otherwise it hands them to a task run on
 * the fragment's executor. Host entries of kind 1 instead may start ClientService as a foreground
 * service and record host, port and mode on the fragment. Every branch skips the connection
 * attempt when the fragment is not added.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.DeviceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.ClientService;
import com.tellevo.file.fragment.GroupItem;
import com.tellevo.file.fragment.TransferSendFragment;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Iterator;

import app.support4.WifiUtils;

public final class TransferSendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 0 handles wifiAdapter items, 1 handles btHotspotAdapter items, and any other value handles
     * deviceAdapter items; the same number also tags the TransferNetworkCallback.
     */
    public final int kind;
    public final TransferSendFragment fragment;

    public TransferSendItemClickListener(TransferSendFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        String prefix = "AndroidShare_";
        // Shared by both padding loops; only one branch runs per click, so it always starts at 1.
        int padIndex = 1;
        int separatorIndex = -1;
        TransferSendFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                InetSocketAddress address = TransferSendFragment.serverAddress;
                TransferSendFragment wifiFragment = fragment;
                // Runs before the item is read, so it happens even when the fragment is no longer
                // added and nothing else follows.
                wifiFragment.prepareConnection();
                BaseQuickAdapter wifiAdapter = wifiFragment.wifiAdapter;
                // The cast assumes wifiAdapter holds GroupItem objects; a null item is tolerated
                // below.
                GroupItem item = (GroupItem) wifiAdapter.getItem(position);
                int number = -1;
                CharSequence suffix = "";
                if (item != null) {
                    String ssid = item.ssid;
                    if (ssid != null) {
                        // The three prefixes are tried in this fixed order, and the first that
                        // passes has its length cut from the front of the SSID. With none, or with
                        // a null item or SSID, the suffix stays empty and number stays -1.
                        if (p00.u_2.r(ssid, "AndroidShare_", false)) {
                            String trimmed = ssid.substring("AndroidShare_".length());
                            suffix = trimmed;
                        } else {
                            if (p00.u_2.r(ssid, "DIRECT-QT", false)) {
                                String trimmed = ssid.substring("DIRECT-QT".length());
                                suffix = trimmed;
                            } else {
                                if (p00.u_2.r(ssid, "AndroidShare", false)) {
                                    String trimmed = ssid.substring("AndroidShare".length());
                                    suffix = trimmed;
                                }
                            }
                        }
                    }
                }
                boolean suffixEmpty = TextUtils.isEmpty(suffix);
                // The suffix is only parsed when it consists of digits alone
                if (!suffixEmpty) {
                    String digits = suffix.toString();
                    int index = 0;
                    while (true) {
                        if (index >= digits.length()) {
                            // A digits-only suffix outside int range, such as "9999999999", makes
                            // parseInt throw, and number then stays -1.
                            try {
                                number = Integer.parseInt(suffix.toString());
                            } catch (NumberFormatException e) {
                                number = -1;
                            }
                            break;
                        } else if (!p00.m_2.t("0123456789", digits.charAt(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                if (wifiFragment.isAdded()) {
                    g00.v_2 passwordRef = new g00.v_2(0);
                    passwordRef.a = "";
                    Iterator it = wifiFragment.deviceList.iterator();
                    // The loop does not stop at a match, so when several devices have progress
                    // equal to number, the last one with a non-null path supplies the password.
                    while (it.hasNext()) {
                        FileItem2 candidate = (FileItem2) it.next();
                        if (candidate.progress == number) {
                            String password = candidate.path;
                            if (password != null) {
                                passwordRef.a = password;
                            }
                        }
                    }
                    // Padding runs once per missing character up to 12, so a 7-character password
                    // calls the helper 5 times as padIndex goes from 1 to 5. Empty passwords and
                    // those of 12 or more characters are left alone.
                    if (!TextUtils.isEmpty((CharSequence) passwordRef.a) && ((String) passwordRef.a).length() < 12) {
                        for (int missing = 12 - ((String) passwordRef.a).length(); padIndex <= missing; padIndex++) {
                            passwordRef.a = dramerex.c3_2.l(passwordRef.a, "0");
                        }
                    }
                    g00.v_2 securityRef = new g00.v_2(0);
                    securityRef.a = "OPEN";
                    String capabilities = item != null ? item.label10 : null;
                    // The checks run in this order and the first that passes decides. Empty or
                    // missing capabilities keep "OPEN", and both RSN and WPA map to "WPA".
                    if (!TextUtils.isEmpty(capabilities)) {
                        if (p00.m_2.s(capabilities, "WPA", false) || p00.m_2.s(capabilities, "wpa", false)) {
                            securityRef.a = "WPA";
                            Log.i("TransSendFrag", "wpa");
                        } else if (p00.m_2.s(capabilities, "RSN", false) || p00.m_2.s(capabilities, "rsn", false)) {
                            securityRef.a = "WPA";
                            Log.i("TransSendFrag", "wpa");
                        } else if (p00.m_2.s(capabilities, "WEP", false) || p00.m_2.s(capabilities, "wep", false)) {
                            securityRef.a = "WEP";
                            Log.i("TransSendFrag", "wep");
                        } else {
                            securityRef.a = "OPEN";
                            Log.i("TransSendFrag", "no");
                        }
                    }
                    // The security type is only used on the executor path; the system request
                    // receives just the SSID and the password.
                    if (DeviceUtils.useSystemApi()) {
                        FragmentActivity activity = wifiFragment.getActivity();
                        // The activity is cast to the type WifiUtils expects, and callback kind 0
                        // matches this branch.
                        WifiUtils.requestWifiNetwork((androidx.fragment.app.o0) activity, item != null ? item.ssid : null, (String) passwordRef.a, new TransferNetworkCallback(wifiFragment, 0));
                        return;
                    }
                    Runnable connectTask = new androidx.media3.session.d2_2(wifiFragment, item, passwordRef, securityRef, 16);
                    wifiFragment.executor.execute(connectTask);
                    return;
                }
                return;
            case 1:
                BaseQuickAdapter btHotspotAdapter = fragment.btHotspotAdapter;
                TransferSendFragment owner = fragment;
                BaseMultiItem hotspotItem = (BaseMultiItem) btHotspotAdapter.getItem(position);
                // ListHeaderItem entries are treated as a host to join through ClientService and
                // HeaderItem entries as a network to join; other types do nothing.
                if (hotspotItem != null && (hotspotItem instanceof ListHeaderItem)) {
                    if (owner.isAdded()) {
                        ListHeaderItem hostItem = (ListHeaderItem) hotspotItem;
                        String host = hostItem.label;
                        if (host != null) {
                            // The item's count field serves as the port.
                            int port = hostItem.count;
                            Context clientContext = owner.getActivity();
                            if (clientContext != null) {
                                Intent intent = new Intent(clientContext, ClientService.class);
                                // An empty but non-null host still starts the service, only
                                // without the type, host and port extras and without
                                // prepareClient.
                                if (!TextUtils.isEmpty(host)) {
                                    intent.putExtra("type", 3);
                                    intent.putExtra("host", host);
                                    intent.putExtra("port", port);
                                    owner.prepareClient();
                                }
                                intent.putExtra("startClient", true);
                                // startClient is set on every launch, with or without the
                                // connection extras.
                                clientContext.startForegroundService(intent);
                            }
                            // Recorded even when there is no activity and no service was started.
                            owner.connectHost = host;
                            owner.connectPort = port;
                            owner.connectMode = 3;
                        }
                    }
                } else if (hotspotItem != null && (hotspotItem instanceof HeaderItem) && owner.isAdded()) {
                    HeaderItem networkItem = (HeaderItem) hotspotItem;
                    Log.e("TransSendFrag", "try to connect to " + networkItem.ssid);
                    if (DeviceUtils.useSystemApi()) {
                        FragmentActivity hotspotActivity = owner.getActivity();
                        // The item's path is passed as the password.
                        WifiUtils.requestWifiNetwork((androidx.fragment.app.o0) hotspotActivity, networkItem.ssid, networkItem.path, new TransferNetworkCallback(owner, 1));
                        return;
                    }
                    owner.executor.execute(new ActionRunnable(4, owner, hotspotItem));
                    return;
                }
                return;
            default:
                InetSocketAddress defaultAddress = TransferSendFragment.serverAddress;
                fragment.prepareConnection();
                BaseQuickAdapter deviceAdapter = fragment.deviceAdapter;
                // A null device or title ends the click right after prepareConnection.
                FileItem2 device = (FileItem2) deviceAdapter.getItem(position);
                String maybeName = device != null ? device.title : null;
                if (maybeName != null) {
                    String deviceName = device.title;
                    // Only titles that pass the "FV" check go further; others lead to nothing
                    // beyond prepareConnection.
                    if (p00.u_2.r(deviceName, "FV", false)) {
                        String fullName = device.title;
                        // count picks the SSID prefix: 0 keeps "AndroidShare_", 1 gives
                        // "DIRECT-QT", 2 gives "AndroidShare", and anything else gives none.
                        // Example: count 1 with progress 42 gives "DIRECT-QT0042".
                        if (device.count != 0) prefix = device.count != 1 ? device.count != 2 ? "" : "AndroidShare" : "DIRECT-QT";
                        g00.v_2 ssidRef = new g00.v_2(0);
                        Object[] args = {Integer.valueOf(device.progress)};
                        // progress is zero-padded to at least four digits, so 7 gives "0007" and
                        // 12345 stays "12345".
                        ssidRef.a = prefix.concat(String.format("%04d", Arrays.copyOf(args, 1)));
                        g00.v_2 passwordRef = new g00.v_2(0);
                        passwordRef.a = device.path;
                        if (!TextUtils.isEmpty((CharSequence) passwordRef.a)) {
                            Object current = passwordRef.a;
                            if (((String) current).length() < 12) {
                                Object currentValue = passwordRef.a;
                                for (int missing = 12 - ((String) currentValue).length(); padIndex <= missing; padIndex++) {
                                    passwordRef.a = dramerex.c3_2.l(passwordRef.a, "0");
                                }
                            }
                        }
                        // Type 3 names carry the SSID and the password on both sides of the first '_'
                        if (3 == device.count && p00.m_2.s(fullName, "_", false)) {
                            CharSequence chars = fullName;
                            int length = chars.length();
                            int firstSeparator = 0;
                            while (true) {
                                if (firstSeparator >= length) {
                                    firstSeparator = -1;
                                    break;
                                } else if (chars.charAt(firstSeparator) == '_') {
                                    break;
                                } else {
                                    firstSeparator++;
                                }
                            }
                            // Both scans find the first '_', which must sit at index 5 or later or
                            // substring throws. Example: in "FV123ABC_secret" the '_' is at 8, so
                            // the SSID is "ABC" and the password "secret", replacing the padded
                            // path.
                            String ssidPart = fullName.substring(5, firstSeparator);
                            ssidRef.a = ssidPart;
                            int length2 = chars.length();
                            int index2 = 0;
                            while (true) {
                                if (index2 >= length2) {
                                    break;
                                } else if (chars.charAt(index2) == '_') {
                                    separatorIndex = index2;
                                    break;
                                } else {
                                    index2++;
                                }
                            }
                            String passwordPart = fullName.substring(separatorIndex + 1);
                            passwordRef.a = passwordPart;
                        }
                        // Nothing is attempted once the fragment is detached, even though the SSID
                        // and password were already built.
                        if (fragment.isAdded()) {
                            Log.e("TransSendFrag", "try to connect to " + ssidRef.a);
                            if (DeviceUtils.useSystemApi()) {
                                FragmentActivity deviceActivity = fragment.getActivity();
                                WifiUtils.requestWifiNetwork((androidx.fragment.app.o0) deviceActivity, (String) ssidRef.a, (String) passwordRef.a, new TransferNetworkCallback(fragment, 2));
                                return;
                            }
                            // The holder objects themselves are passed, not their current strings.
                            Runnable connectTask = new PendingTaskRunnable(1, fragment, ssidRef, passwordRef);
                            fragment.executor.execute(connectTask);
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
