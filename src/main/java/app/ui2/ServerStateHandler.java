/*
 * Applies values pushed into a SettingsFragment, with kind deciding how p1 is read: 0 a title, 1 a
 * PathRenamedEvent, 2 an address list, 3 a certificate summary, 4 an import failure, 5 a set of
 * IpAddress values, and any other kind an address string. Each branch changes the fragment's
 * binding, its address fields or a dialog, and invoke always returns Unit.a. Branches that use the
 * binding read fragment.binding again before each use and call Intrinsics.n, then throw, when it
 * is null, so they must run while the binding exists.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DismissClickListener;
import app.files.NameNormalizer;
import app.files.SafException;
import app.files.StorageHelper;
import app.filechange.PathRenamedEvent;
import app.folder.SuspendTask;
import app.screen.SettingsBinding;
import cn.talbetor.common.IpAddress;
import com.tellevo.file.HttpService;
import f00.Function1;
import g00.Intrinsics;
import rz.Unit;
import s00.Dispatchers;
import titles.TitleResolverLambda;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ServerStateHandler implements Function1 {

    public final int kind;
    public final SettingsFragment fragment;

    public ServerStateHandler(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        // matchIdx serves two branches: kind 3 uses it as the scan index over certificate names,
        // and kind 5 uses it as a flag that becomes 1 when the current address is still present.
        int matchIdx = 0;
        SettingsFragment fragment = this.fragment;
        Unit unit = Unit.a;
        switch (i) {
            case 0: {
                String title = (String) p1;
                SettingsBinding b = fragment.binding;
                if (b == null) {
                    Intrinsics.n("mBinding");
                    throw null;
                }
                b.titleText.setVisibility(0);
                SettingsBinding b2 = fragment.binding;
                if (b2 == null) {
                    Intrinsics.n("mBinding");
                    throw null;
                }
                b2.titleText.setText(title);
                SettingsBinding b3 = fragment.binding;
                if (b3 == null) {
                    Intrinsics.n("mBinding");
                    throw null;
                }
                CompoundButton switchBtn = b3.switchButton;
                if (switchBtn != null && b3.summaryText != null && switchBtn.isChecked()) {
                    String prefix = fragment.useHttps ? "https://" : "http://";
                    String url = prefix + fragment.ipAddress + ":" + fragment.lastPort;
                    SettingsBinding b4 = fragment.binding;
                    if (b4 == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    b4.summaryText.setText(url);
                    fragment.loadQrCode(url + "?fromfolderv=y");
                } else {
                    SettingsBinding b5 = fragment.binding;
                    if (b5 == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    View v = b5.iconImage;
                    if (v != null) {
                        v.setVisibility(8);
                    }
                }
                break;
            }
            case 1: {
                PathRenamedEvent evt = (PathRenamedEvent) p1;
                Intrinsics.f(evt, "event");
                int id = evt.id;
                // Only four event ids are handled, and any other id leaves the screen unchanged.
                if (id == 10120) {
                    fragment.updateIpAddress(fragment.getActivity());
                } else if (id == 10005) {
                    SettingsBinding b = fragment.binding;
                    if (b == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    // The listener is detached before setChecked(true) because setChecked fires
                    // OnCheckedChangeListener and would otherwise run serverSwitchListener. It is
                    // attached again afterwards, while the controls stay disabled.
                    b.switchButton.setOnCheckedChangeListener(null);
                    fragment.setControlsEnabled(false);
                    SettingsBinding b2 = fragment.binding;
                    if (b2 == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    b2.switchButton.setChecked(true);
                    SettingsBinding b3 = fragment.binding;
                    if (b3 == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    b3.switchButton.setOnCheckedChangeListener(fragment.serverSwitchListener);
                } else if (id == 10009) {
                    String addr = evt.path;
                    // A null or empty path is ignored, keeping the summary and QR code that are
                    // already shown.
                    if (addr != null && addr.length() != 0) {
                        SettingsBinding b4 = fragment.binding;
                        if (b4 == null) {
                            Intrinsics.n("mBinding");
                            throw null;
                        }
                        b4.summaryText.setText(addr);
                        fragment.loadQrCode(addr + "?fromfolderv=y");
                    }
                } else if (id == 10006) {
                    // The switch is turned off only when HttpService reports no running server,
                    // but the SuspendTask with kind 5 is handed to s00.d0_2.x in both cases.
                    if (!HttpService.isServerRunning()) {
                        SettingsBinding b5 = fragment.binding;
                        if (b5 == null) {
                            Intrinsics.n("mBinding");
                            throw null;
                        }
                        b5.switchButton.setChecked(false);
                    }
                    z00.e_2 dispatcher = Dispatchers.a;
                    s00.d0_2.x(
                            s00.d0_2.a(z00.d_2.c), null, null, new SuspendTask(fragment, null, 5), 3
                    );
                }
                break;
            }
            case 2: {
                List addrs = (List) p1;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The addresses fill a new list placed inside a dialog, and the adapter's
                    // listener receives both the fragment and the dialog. The dialog is shown only
                    // for a non-empty list, so an empty list builds it without showing it.
                    RecyclerView recyclerView = new RecyclerView(activity);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    IpAddressAdapter adapter = new IpAddressAdapter(new com.airbnb.epoxy.w_2(1));
                    ((androidx.recyclerview.widget.g_2) adapter.differ)
                            .b(addrs, null);
                    recyclerView.setAdapter(adapter);
                    androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(activity);
                    int icon = R.drawable.ic_info;
                    androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
                    params.c = icon;
                    params.e = "IP";
                    params.u = recyclerView;
                    builder.D(R.string.alert_dialog_ok, new DismissClickListener(14));
                    Dialog dialog = builder.k();
                    adapter.listener = new app.core2.MultiRoleHolder(9, fragment, dialog);
                    Intrinsics.c(addrs);
                    if (!((Collection) addrs).isEmpty()) {
                        dialog.show();
                    }
                }
                break;
            }
            case 3: {
                NameNormalizer summary = (NameNormalizer) p1;
                Context ctx = fragment.getContext();
                if (ctx != null) {
                    NameNormalizer summary2;
                    try {
                        // The label comes from the built-in key store, not from p1. If reading it
                        // throws, the error is logged and a summary with flags 0 and an empty
                        // label is used, which leads to the ssl_cert_builtin text.
                        summary2 = StorageHelper.readKeyInfo(StorageHelper.loadBuiltinKeyStore(ctx));
                    } catch (Throwable e) {
                        Log.w("SslCertStore", "read certificate summary failed", e);
                        summary2 = new NameNormalizer(0, "", Collections.EMPTY_LIST);
                    }
                    String cn = summary2.label;
                    SettingsBinding b6 = fragment.binding;
                    if (b6 == null) {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                    TextView tv = b6.label2;
                    int type = summary2.flags;
                    String label;
                    // Flags 1 and 2 pass the custom or generated heading, a " · " separator and
                    // the label to dramerex.g_2.m; any other value shows only the built-in text.
                    if (type == 1) {
                        String h = fragment.getString(R.string.ssl_cert_custom);
                        label = dramerex.g_2.m(h, " · ", cn);
                    } else if (type == 2) {
                        String h = fragment.getString(R.string.ssl_cert_generated);
                        label = dramerex.g_2.m(h, " · ", cn);
                    } else {
                        label = fragment.getString(R.string.ssl_cert_builtin);
                    }
                    tv.setText(label);
                }
                IpAddress addr = fragment.ipAddress2;
                // ipAddress2 takes priority over ipAddress when set; with neither, the restart
                // hint is used because there is no address to check.
                String ip = addr != null ? addr.ip : fragment.ipAddress;
                String warning;
                if (ip == null) {
                    warning = fragment.getString(R.string.ssl_cert_restart_hint);
                } else {
                    List sans = summary.items;
                    boolean matched = false;
                    // An empty address never matches a certificate name.
                    if (ip.length() != 0) {
                        String normalized = NameNormalizer.normalizeName(ip);
                        while (matchIdx < sans.size()) {
                            if (NameNormalizer.normalizeName((String) sans.get(matchIdx)).equals(normalized)) {
                                matched = true;
                                break;
                            }
                            matchIdx++;
                        }
                    }
                    if (matched) {
                        warning = fragment.getString(R.string.ssl_cert_restart_hint);
                    } else {
                        warning = fragment.getString(R.string.ssl_cert_san_mismatch, ip);
                    }
                }
                Intrinsics.c(warning);
                String h = fragment.getString(R.string.ssl_cert_mode_import);
                Intrinsics.e(h, "getString(...)");
                fragment.showAlert(h, warning);
                break;
            }
            case 4: {
                Throwable cause = (Throwable) p1;
                String title = fragment.getString(R.string.ssl_cert_import_failed);
                Intrinsics.e(title, "getString(...)");
                Intrinsics.c(cause);
                String content;
                // SafException codes map to messages: 1 no private key, 2 expired, 3 unsupported,
                // and any other code wrong password. Other throwables show their own message, or
                // the import-failed text when that message is null.
                if (cause instanceof SafException) {
                    int code = ((SafException) cause).code;
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                content = fragment.getString(R.string.ssl_cert_wrong_password);
                                Intrinsics.e(content, "getString(...)");
                            } else {
                                content = fragment.getString(R.string.ssl_cert_unsupported);
                                Intrinsics.e(content, "getString(...)");
                            }
                        } else {
                            content = fragment.getString(R.string.ssl_cert_expired);
                            Intrinsics.e(content, "getString(...)");
                        }
                    } else {
                        content = fragment.getString(R.string.ssl_cert_no_private_key);
                        Intrinsics.e(content, "getString(...)");
                    }
                } else {
                    content = cause.getMessage();
                    if (content == null) {
                        content = fragment.getString(R.string.ssl_cert_import_failed);
                        Intrinsics.e(content, "getString(...)");
                    }
                }
                fragment.showAlert(title, content);
                break;
            }
            case 5: {
                Set addrs = (Set) p1;
                // If the current ipAddress2 is still in the set, matchIdx becomes 1 and the
                // address is kept; otherwise it is cleared below.
                if (fragment.ipAddress2 != null) {
                    Intrinsics.c(addrs);
                    if (sz.k_2.t((Iterable) addrs, fragment.ipAddress2)) {
                        matchIdx = 1;
                    }
                }
                if (matchIdx == 0) {
                    fragment.ipAddress2 = null;
                }
                if (matchIdx != 0) {
                    fragment.updateAddressDisplay(Boolean.FALSE);
                } else {
                    Intrinsics.c(addrs);
                    // With no match, a non-empty set supplies a new ipAddress2 from sz.k_2.w
                    // before the display is updated. An empty set leaves it null and skips
                    // updateAddressDisplay.
                    if (!((Collection) addrs).isEmpty()) {
                        fragment.ipAddress2 = (IpAddress) sz.k_2.w((Iterable) addrs);
                        fragment.updateAddressDisplay(Boolean.FALSE);
                    }
                }
                break;
            }
            default: {
                String address = (String) p1;
                // The address is stored even when null, but showHotspotInfo runs only for a
                // non-null one. In either case a TitleResolverLambda is then handed to s00.d0_2.x
                // with a scope built from the view model.
                fragment.ipAddress = address;
                if (address != null) {
                    fragment.showHotspotInfo(address);
                }
                ImageViewHolder vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.n("viewModel");
                    throw null;
                }
                s00.d0_2.x(
                        androidx.lifecycle.x0_2.f(vm), null, null, new TitleResolverLambda(vm, null, 1), 3
                );
                break;
            }
        }

        return unit;
    }
}
