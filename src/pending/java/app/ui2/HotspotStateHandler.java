/*
 * Reacts to three kinds of values delivered to a receive screen, with the kind fixed at
 * construction selecting the branch. Kind 0 takes a HotspotInfo: it updates the hotspot switch,
 * starts a request built from the hotspot credentials, and may derive and show a share code. Kind
 * 1 takes a FileServer and adopts it outside hotspot mode. Any other kind takes the device name
 * and fills the name and address labels. Every branch returns Unit.INSTANCE, and any throwable is
 * rethrown unchanged.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.FragmentCallback;
import app.codec.BaseConverter;
import app.net.AddressUtils;
import app.prefs.AppPreferences;
import app.screen.ReceiveBinding;
import app.support4.CodeUtils;
import app.support4.Hashing;
import app.transfer.AbstractTransfer;
import app.transfer.FileServer;
import app.net.PortUtils;

import cn.talbetor.common.Base62;
import cn.talbetor.common.ByteUtils;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.HotspotInfo;
import com.tellevo.file.HotspotService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLEncoder;

public final class HotspotStateHandler implements Function1 {
    public final int kind;
    public final TransReceiveFragment owner;

    public HotspotStateHandler(TransReceiveFragment transReceiveFragment, int i) {
        this.kind = i;
        this.owner = transReceiveFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    HotspotInfo hotspotInfo = (HotspotInfo) obj;
                    InetSocketAddress address = TransReceiveFragment.DEFAULT_ADDRESS;
                    TransReceiveFragment fragment = this.owner;
                    // A disabled hotspot only unchecks the switch, and on new systems also lets
                    // the fragment react; no request or code is produced.
                    if (!hotspotInfo.enabled) {
                        ReceiveBinding binding = fragment.binding;
                        if (binding == null) {
                            // binding is late-initialized, so reading it before it is set throws
                            // here, and the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Switch) binding.hotspotSwitch).setChecked(false);
                        if (DeviceUtils.isNewSystem()) {
                            fragment.onHotspotDisabled();
                        }
                    } else {
                        fragment.onHotspotEnabled();
                        String ssid = hotspotInfo.ssid;
                        String password = hotspotInfo.password;
                        int type = hotspotInfo.type;
                        // Null or empty credentials become empty strings, so URL encoding and the
                        // later length checks always get a non-null value.
                        if (TextUtils.isEmpty(ssid)) {
                            ssid = "";
                        }
                        if (TextUtils.isEmpty(password)) {
                            password = "";
                        }
                        FragmentActivity activity = fragment.getActivity();
                        // Everything below needs an attached activity; without one the hotspot is
                        // marked enabled and nothing else happens.
                        if (activity != null) {
                            // The port is copied from whatever server the fragment holds after
                            // refreshServer; with no server, the previous port is kept.
                            fragment.refreshServer();
                            AbstractTransfer transfer = fragment.server;
                            if (transfer != null) {
                                fragment.port = transfer.port;
                            }
                            boolean enabled = new AppPreferences(activity).isEnabled();
                            // The query carries the URL-encoded SSID and password, the numeric
                            // type, and the literal text hotspotIp as the ip value.
                            hz.j_2 request = wy.b.e(dramerex.g_2.s("http://share.example/?o=1&v=1&sid=",
                                    URLEncoder.encode(ssid, "UTF-8"), "&pw=", URLEncoder.encode(password, "UTF-8"), "&t=")
                                    .append(type).append("&ip=hotspotIp").toString());
                            RxCallbacks mapper = new RxCallbacks(4);
                            RxAdapter mapFunction = new RxAdapter(6, mapper);
                            int codeType = 2;
                            hz.l_2 scheduled = new hz.f_2(request, mapFunction, 2).k(oz.e_2.c).f(yy.b.a());
                            me.i0_2 scope = c80.d_2.o(fragment.getLifecycle());
                            // The preference flag read above is handed to the result callback
                            // together with the fragment.
                            FragmentCallback callback = new FragmentCallback(fragment, enabled, 3);
                            RxAdapter onResult = new RxAdapter(7, callback);
                            RxCallbacks errorHandler = new RxCallbacks(5);
                            RxAdapter onError = new RxAdapter(8, errorHandler);
                            new hz.n_2(1, scheduled, (gz.a_2) scope.a).h(onResult, onError);
                            // A share code is only attempted for a non-empty SSID; the request
                            // above has already been started either way.
                            if (!TextUtils.isEmpty(ssid)) {
                                HotspotService service = HotspotService.instance;
                                if (DeviceUtils.isNewSystem()) {
                                    // On new systems the method stops here if port 3108 is already
                                    // in use or the hotspot service's own server is running, so no
                                    // share code is shown.
                                    if (PortUtils.isPortInUse(3108)) {
                                        return Unit.INSTANCE;
                                    }
                                    if (service != null) {
                                        AbstractTransfer serviceServer = service.server;
                                        if (serviceServer != null && serviceServer.running) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                }
                                int port = fragment.port;
                                String code = "";
                                // The prefix decides the code and its type. For example,
                                // AndroidShare_1234 gives 1234 with type 0, DIRECT-QT12345 gives
                                // 12345 with type 1, and AndroidShare1234 gives 1234 with the
                                // initial type 2. The underscore prefix must be tested first, or
                                // substring(12) would keep the underscore and the digit check
                                // would fail.
                                if (StringsKt.startsWith(ssid, "AndroidShare_", false)) {
                                    code = ssid.substring(13);
                                    codeType = 0;
                                } else if (StringsKt.startsWith(ssid, "DIRECT-QT", false)) {
                                    code = ssid.substring(9);
                                    codeType = 1;
                                } else if (StringsKt.startsWith(ssid, "AndroidShare", false)) {
                                    code = ssid.substring(12);
                                } else {
                                    // Any other SSID leaves the code empty, which fails the length
                                    // check below, so no share code is shown.
                                    codeType = 0;
                                }
                                boolean passwordValid = CodeUtils.isValidPassword(password);
                                // A code is only derived from 4 or 5 digits together with a
                                // 12-character password that CodeUtils accepts.
                                if (CodeUtils.isDigits(code) && passwordValid && (code.length() == 4 || code.length() == 5)
                                        && password != null && password.length() == 12) {
                                    // Derive a base-62 share code from the hotspot credentials.
                                    byte[] hash = Hashing.digest(CodeUtils.prefixFor(codeType) + password
                                            + CodeUtils.encodeNumber(Integer.parseInt(code)));
                                    BaseConverter.init();
                                    // The hash bytes are read as unsigned base-256 digits and
                                    // converted to base-62 digits, each of which indexes ALPHABET
                                    // to give one character.
                                    byte[] digits = BaseConverter.convert(256, ByteUtils.toUnsigned(hash), 62);
                                    byte[] alphabet = DeviceUtils.ALPHABET;
                                    byte[] chars = new byte[digits.length];
                                    for (int i = 0; i < digits.length; i++) {
                                        chars[i] = alphabet[digits[i]];
                                    }
                                    String shareCode = "FV".concat(new String(chars, Charsets.UTF_8));
                                    // The FV-prefixed code stands alone for the default port 3108.
                                    // Any other port is appended after an underscore in base 62:
                                    // port 8080 gives the code, then _, then Base62.encode(8080).
                                    fragment.showShareCode(port != 3108
                                            ? dramerex.g_2.m(shareCode, "_", Base62.encode(BigInteger.valueOf(port)))
                                            : shareCode);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    FileServer server = (FileServer) obj;
                    TransReceiveFragment transReceiveFragment = this.owner;
                    // In hotspot mode a delivered FileServer is ignored. Otherwise it replaces the
                    // fragment's server before the server state and the LAN chat address are
                    // refreshed.
                    if (!transReceiveFragment.hotspotMode) {
                        transReceiveFragment.server = server;
                        transReceiveFragment.refreshServer();
                        transReceiveFragment.showLanChatAddress();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                default:
                    String str = (String) obj;
                    TransReceiveFragment transReceiveFragment2 = this.owner;
                    ReceiveBinding receiveBinding = transReceiveFragment2.binding;
                    if (receiveBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) receiveBinding.nameText).setText(str);
                    String str2 = "";
                    // A failed MAC lookup is only printed, and the address label then gets an
                    // empty string.
                    try {
                        str2 = AddressUtils.getMacAddress(transReceiveFragment2.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ReceiveBinding receiveBinding2 = transReceiveFragment2.binding;
                    if (receiveBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) receiveBinding2.addressText).setText(str2);
                    // With no MAC address, the label falls back to the Bluetooth adapter's
                    // address, or to null text when the fragment has no adapter.
                    if (TextUtils.isEmpty(str2)) {
                        ReceiveBinding receiveBinding3 = transReceiveFragment2.binding;
                        if (receiveBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView x = (TextView) receiveBinding3.addressText;
                        BluetoothAdapter bluetoothAdapter = transReceiveFragment2.bluetoothAdapter;
                        x.setText(bluetoothAdapter != null ? bluetoothAdapter.getAddress() : null);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked exception that URLEncoder.encode declares,
            // leaves unwrapped; the throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
