/*
 * Copies a set of previously captured connection values into the WebDAV server form held by the
 * fragment's binding: the no-password box, the username and password fields, the write-permission
 * box, the shared path and the HTTP/HTTPS choice. All values come in through the constructor and
 * are kept in final fields. create copies them into a fresh instance, invoke runs invokeSuspend on
 * that copy, and invokeSuspend does the form writes and returns u_2.a. It also sets the fragment's
 * useHttps field, which the server-start code later reads to pick the protocol.
 */
package app.webdav;

import android.text.TextUtils;

import app.screen.WebDavServerBinding;

import com.tellevo.file.R;

import kotlin.jvm.functions.Function2;

import g00.k_2;
import g00.v_2;

import rz.u_2;

import s00.b0_2;

import xz.i;

// Restores saved settings into the form
public final class ApplySettingsCoroutine extends i implements Function2<Object, Object, Object> {
    public final WebDavServerFragment fragment;
    public final boolean enabled;
    /**
     * Despite its name, this value is written into usernameEdit.
     */
    public final String host;
    public final String password;
    public final boolean canWrite;
    public final v_2 result;
    public final boolean httpsEnabled;
    public final boolean httpsChecked;

    public ApplySettingsCoroutine(WebDavServerFragment fragment,
                                  boolean enabled, String host, String password, boolean canWrite,
                                  v_2 result, boolean httpsEnabled, boolean httpsChecked, vz.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.enabled = enabled;
        this.host = host;
        this.password = password;
        this.canWrite = canWrite;
        this.result = result;
        this.httpsEnabled = httpsEnabled;
        this.httpsChecked = httpsChecked;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        return new ApplySettingsCoroutine(fragment, enabled, host, password, canWrite, result, httpsEnabled, httpsChecked, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its two arguments to b0_2 and vz.c_2 and builds a new instance through
        // create. It then runs that instance's body at once with u_2.a as input, discards what
        // invokeSuspend returns and returns u_2.a.
        ApplySettingsCoroutine create = (ApplySettingsCoroutine) create((b0_2) obj, (vz.c_2) obj2);
        u_2 unit = u_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
        zi.u_2.b(obj);
        WebDavServerFragment fragment = this.fragment;
        // The binding is read again from the fragment before each widget write. A null at any read
        // leads to a k_2.n("binding") call followed by throw null, so no later write happens.
        WebDavServerBinding binding = fragment.binding;
        if (binding != null) {
            binding.noPasswordCheckBox.setChecked(enabled);
            binding = fragment.binding;
            if (binding != null) {
                binding.usernameEdit.setText(host);
                binding = fragment.binding;
                if (binding != null) {
                    binding.passwordEdit.setText(password);
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.canWriteCheckBox.setChecked(canWrite);
                        // result.a is copied to the path field only when it is non-empty, so an
                        // empty or null value keeps whatever path the form already shows.
                        if (!TextUtils.isEmpty((CharSequence) this.result.a)) {
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.pathEdit.setText((CharSequence) this.result.a);
                            } else {
                                k_2.n("binding");
                                throw null;
                            }
                        }
                        // HTTPS is chosen only when both flags are true. For example, httpsEnabled
                        // true with httpsChecked false gives useHttps 0 and the HTTP radio button.
                        // useHttps is set before the radio group is checked.
                        if (this.httpsEnabled && this.httpsChecked) {
                            fragment.useHttps = 1;
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.protocolGroup.check(R.id.rbHttps);
                            } else {
                                k_2.n("binding");
                                throw null;
                            }
                        } else {
                            fragment.useHttps = 0;
                            binding = fragment.binding;
                            if (binding != null) {
                                binding.protocolGroup.check(R.id.rbHttp);
                            } else {
                                k_2.n("binding");
                                throw null;
                            }
                        }
                        return u_2.a;
                    }
                } else {
                    k_2.n("binding");
                    throw null;
                }
            }
        } else {
            k_2.n("binding");
            throw null;
        }
        // Reached when the binding read again before the username or the write-box step is null,
        // because those two ifs have no else branch of their own.
        k_2.n("binding");
        throw null;
    }
}
