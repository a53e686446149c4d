/*
 * Bundles several unrelated callbacks behind one constructor argument: a task-completion callback
 * that logs report delivery and deletes the delivered report file, and a window-insets listener.
 * It also converts both ways between serialized forms and key or parameter objects for the
 * KmsAeadKey and KmsEnvelopeAeadKey type URLs, and builds objects from keys. Apart from f, each
 * method switches on mode, and its default branch receives every mode the switch does not name.
 * The caller must therefore pair each mode with the method and key class it fits, or a cast or
 * type-URL check throws.
 */
package app.webreader;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.f1_2;

import bn.a0_2;
import bn.c0_2;
import crypto.curve25519.h0;
import bn.k_2;
import bn.m_2;
import crypto.curve25519.q_2;

import com.tellevo.officereader.OfficeReaderActivity;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;

import gn.a2_2;
import gn.u1_2;
import gn.w1_2;
import gn.y1_2;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.regex.Pattern;

import kj.i;

import u0.k2_2;
import u0.y_2;

import vm.n_2;

import wm.d0_2;
import wm.e0_2;
import wm.f0_2;
import wm.g0_2;
import wm.j0_2;
import wm.l0;
import wm.p_2;
import wm.s_2;
import wm.v_2;

// Each instance acts according to its mode; every interface method handles the modes that use it.
public final class MultiModeHandler implements y_2, h0, c0_2, a0_2, m_2, k_2, kj.b {
    /**
     * Fixed at construction. The same value steers every switch below, so one instance suits only
     * the methods whose named cases or default branch fit it.
     */
    public final int mode;

    public MultiModeHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Ignores mode. When task.i() is true, task.g() is cast to wn.a_2, its b is logged and its
     * file c deleted. True is returned even when deletion fails, with only a log line noting the
     * leftover file. Otherwise task.f() is attached to the warning and false is returned.
     */
    @Override
    public Object f(i task) {
        boolean enqueued;
        if (task.i()) {
            wn.a_2 report = (wn.a_2) task.g();
            tn.d_2 logger = tn.d_2.a;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.b);
            File reportFile = report.c;
            boolean deleted = reportFile.delete();
            enqueued = true;
            if (deleted) {
                logger.d("Deleted report file: " + reportFile.getPath());
            } else {
                logger.i("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.f());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * Mode 22 parses a KmsAeadKey serialization, any other mode a KmsEnvelopeAeadKey one. If
     * serialization.b is not the matching type URL, an IllegalArgumentException is thrown. Bytes
     * in c that fail to parse, a nonzero version, or a prefix type other than TINK or RAW raise
     * GeneralSecurityException instead. The Integer in f is passed unchanged to d0_2.f or g0_2.f
     * along with the result.
     */
    @Override
    public n_2 d(f1_2 serialization) throws GeneralSecurityException {
        switch (this.mode) {
            case 22:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                try {
                    if (false) {
                        throw (b0_2) null;
                    }
                    u1_2 aeadKeyProto = u1_2.z((com.google.crypto.tink.shaded.protobuf.h_2) serialization.c, com.google.crypto.tink.shaded.protobuf.m_2.a());
                    // The version is checked before any field is read. The error message prints
                    // the whole parsed proto, not only its version.
                    if (aeadKeyProto.x() != 0) {
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + String.valueOf(aeadKeyProto));
                    }
                    // The result is built from just this string and the variant chosen below.
                    String keyString = aeadKeyProto.w().x();
                    keyformat.PrefixType prefixType = (keyformat.PrefixType) serialization.e;
                    wm.n_2 variant = null;
                    // Only keyformat.PrefixType.TINK and keyformat.PrefixType.RAW are accepted, each mapped to its own wm.n_2
                    // variant. Any other prefix type is rejected.
                    if (prefixType == keyformat.PrefixType.TINK) {
                        variant = wm.n_2.w;
                    } else if (prefixType == keyformat.PrefixType.RAW) {
                        variant = wm.n_2.x;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
                    }
                    return d0_2.f(new e0_2(keyString, variant), (Integer) serialization.f);
                } catch (b0_2 e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                }
            default:
                if (!((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                try {
                    if (false) {
                        throw (b0_2) null;
                    }
                    y1_2 envelopeKeyProto = y1_2.z((com.google.crypto.tink.shaded.protobuf.h_2) serialization.c, com.google.crypto.tink.shaded.protobuf.m_2.a());
                    if (envelopeKeyProto.x() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + String.valueOf(envelopeKeyProto));
                    }
                    // Unlike mode 22, the whole w() message goes to f0_2.a with the checked prefix
                    // type, instead of one string paired with a variant.
                    a2_2 envelopeFormat = envelopeKeyProto.w();
                    keyformat.PrefixType envelopePrefixType = (keyformat.PrefixType) serialization.e;
                    keyformat.PrefixType outputPrefix = keyformat.PrefixType.TINK;
                    // outputPrefix is reused as the result. After these checks it equals the
                    // incoming prefix type, which must be keyformat.PrefixType.TINK or keyformat.PrefixType.RAW.
                    if (envelopePrefixType != outputPrefix) {
                        outputPrefix = keyformat.PrefixType.RAW;
                        if (envelopePrefixType != outputPrefix) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(envelopePrefixType)));
                        }
                    }
                    return g0_2.f(f0_2.a(envelopeFormat, outputPrefix), (Integer) serialization.f);
                } catch (b0_2 e2) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e2);
                }
        }
    }

    /**
     * Reads insets via windowInsets.a.h(...) and returns k2_2.b_2 rather than the insets it
     * received. Mode 0 puts all four sides into padding. Every other mode sets the left, right and
     * bottom margins and leaves the top margin unchanged. That mode needs the view's layout params
     * to be MarginLayoutParams, or the cast throws.
     */
    @Override
    public k2_2 C(View view, k2_2 windowInsets) {
        Pattern versionPattern = OfficeReaderActivity.chromeVersionPattern;
        switch (this.mode) {
            case 0:
                j0.b paddingInsets = windowInsets.a.h(129);
                // The fields a, b_2, c and d are left, top, right and bottom, as the setPadding
                // argument order shows.
                view.setPadding(paddingInsets.a, paddingInsets.b_2, paddingInsets.c, paddingInsets.d);
                break;
            default:
                j0.b marginInsets = windowInsets.a.h(519);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.leftMargin = marginInsets.a;
                marginLayoutParams.bottomMargin = marginInsets.d;
                marginLayoutParams.rightMargin = marginInsets.c;
                // setLayoutParams requests a new layout, so the edited margins take effect now
                // instead of waiting for some later layout pass.
                view.setLayoutParams(marginLayoutParams);
                break;
        }
        return k2_2.b_2;
    }

    /**
     * Inverse of d. Mode 21 puts the key's string into a w1_2 message nested in a u1_2. Any other
     * mode converts the key's parameters with f0_2.b and nests that in a y1_2. Both tag the result
     * with the matching type URL and keyset.ProtoEnum.REMOTE, take the prefix type from f0_2.c or
     * f0_2.d, and pass the key's d along.
     */
    @Override
    public f1_2 a(n_2 key) throws GeneralSecurityException {
        switch (this.mode) {
            case 21:
                d0_2 aeadKey = (d0_2) key;
                t_2 keyBuilder = u1_2.y();
                t_2 formatBuilder = w1_2.y();
                String keyString = aeadKey.b.a;
                // On every builder here, d() is called right before its b message is written, and
                // a() only after. Keep that order when adding fields.
                formatBuilder.d();
                w1_2.v((w1_2) formatBuilder.b, keyString);
                w1_2 format = (w1_2) formatBuilder.a();
                keyBuilder.d();
                u1_2.v((u1_2) keyBuilder.b, format);
                return f1_2.f("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((u1_2) keyBuilder.a()).e(), keyset.ProtoEnum.REMOTE, f0_2.c(aeadKey.b.b), aeadKey.d);
            default:
                g0_2 envelopeKey = (g0_2) key;
                t_2 envelopeKeyBuilder = y1_2.y();
                a2_2 envelopeFormat = f0_2.b(envelopeKey.b);
                envelopeKeyBuilder.d();
                y1_2.v((y1_2) envelopeKeyBuilder.b, envelopeFormat);
                return f1_2.f("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((y1_2) envelopeKeyBuilder.a()).e(), keyset.ProtoEnum.REMOTE, f0_2.d(envelopeKey.b.a), envelopeKey.d);
        }
    }

    /**
     * Parses parameters from serialization, where c is the type URL, b_2 the bytes and d the
     * prefix type. Mode 20 reads a w1_2 message and pairs its string with the TINK or RAW variant,
     * rejecting other prefix types. Any other mode parses an a2_2 and hands it to f0_2.a with the
     * prefix type unmapped. A wrong type URL throws IllegalArgumentException; unparsable bytes
     * throw GeneralSecurityException.
     */
    @Override
    public vm.h_2 b(k20.c_2 serialization) throws GeneralSecurityException {
        switch (this.mode) {
            case 20:
                String typeUrl = (String) serialization.c;
                if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    throw new IllegalArgumentException(dramerex.g_2.l("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ", typeUrl));
                }
                w1_2 format;
                try {
                    if (false) {
                        throw (b0_2) null;
                    }
                    format = w1_2.z((com.google.crypto.tink.shaded.protobuf.h_2) serialization.b_2, com.google.crypto.tink.shaded.protobuf.m_2.a());
                } catch (b0_2 e) {
                    throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                }
                String keyString = format.x();
                keyformat.PrefixType prefixType = (keyformat.PrefixType) serialization.d;
                wm.n_2 variant = null;
                if (prefixType == keyformat.PrefixType.TINK) {
                    variant = wm.n_2.w;
                } else if (prefixType == keyformat.PrefixType.RAW) {
                    variant = wm.n_2.x;
                } else {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
                }
                return new e0_2(keyString, variant);
            default:
                String envelopeTypeUrl = (String) serialization.c;
                if (!envelopeTypeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    throw new IllegalArgumentException(dramerex.g_2.l("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ", envelopeTypeUrl));
                }
                a2_2 envelopeFormat;
                try {
                    if (false) {
                        throw (b0_2) null;
                    }
                    envelopeFormat = a2_2.B((com.google.crypto.tink.shaded.protobuf.h_2) serialization.b_2, com.google.crypto.tink.shaded.protobuf.m_2.a());
                } catch (b0_2 e2) {
                    throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e2);
                }
                return f0_2.a(envelopeFormat, (keyformat.PrefixType) serialization.d);
        }
    }

    /**
     * Inverse of b. Mode 19 writes the parameters' string into a w1_2 message and takes the prefix
     * type from f0_2.c of their b. Any other mode casts to wm.h0, serializes f0_2.b of it, and
     * takes the prefix type from f0_2.d of its a.
     */
    @Override
    public k20.c_2 c(vm.h_2 parameters) throws GeneralSecurityException {
        switch (this.mode) {
            case 19:
                e0_2 aeadParameters = (e0_2) parameters;
                keyformat.PrefixType prefixType = f0_2.c(aeadParameters.b);
                t_2 formatBuilder = w1_2.y();
                String keyString = aeadParameters.a;
                formatBuilder.d();
                w1_2.v((w1_2) formatBuilder.b, keyString);
                return k20.c_2.k("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefixType, ((w1_2) formatBuilder.a()).e());
            default:
                wm.h0 envelopeParameters = (wm.h0) parameters;
                return k20.c_2.k("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", f0_2.d(envelopeParameters.a), f0_2.b(envelopeParameters).e());
        }
    }

    /**
     * Builds an object from a key, with the expected key class fixed by mode. Several modes share
     * identical code: 4 and 13, 6 and 12, 9 and 14, 8 and 27, 5 and 16, and 7 with the default.
     * The catch rethrows any Throwable unchanged through sneakyThrow, so a
     * GeneralSecurityException reaches callers even though g declares none.
     */
    @Override
    public Object g(n_2 key) {
        try {
            switch (this.mode) {
                case 4:
                    return jn.b.a((p_2) key);
                case 5:
                    {
                        wm.y_2 typedKey = (wm.y_2) key;
                        // xm.d_2.b() serves only as a check here. If it throws
                        // GeneralSecurityException, the key's bytes and output prefix go into a
                        // jn.c_2 around xm.g_2(keyBytes, 0) instead of calling xm.d_2.a. Mode 7
                        // and the default branch use the same fallback with 1 and xm.h_2.b.
                        try {
                            xm.d_2.b();
                        } catch (GeneralSecurityException e) {
                            byte[] keyBytes = typedKey.c.b_2.b();
                            byte[] outputPrefix = typedKey.d.b();
                            jn.c_2 primitive = new jn.c_2(new xm.g_2(keyBytes, 0), outputPrefix);
                            return primitive;
                        }
                        return xm.d_2.a(typedKey);
                    }
                case 6:
                    return jn.c_2.a((wm.k_2) key);
                case 7:
                    {
                        l0 typedKey = (l0) key;
                        try {
                            xm.d_2.b();
                        } catch (GeneralSecurityException e) {
                            byte[] keyBytes = typedKey.c.b_2.b();
                            byte[] outputPrefix = typedKey.d.b();
                            jn.c_2 primitive = new jn.c_2(new xm.g_2(keyBytes, 1), outputPrefix);
                            return primitive;
                        }
                        return xm.h_2.b(typedKey);
                    }
                case 8:
                    return xm.h_2.a((j0_2) key);
                case 9:
                    return jn.c_2.b((s_2) key);
                case 10:
                    {
                        v_2 typedKey = (v_2) key;
                        // Mode 10 throws unless a50.a_2.b(1) is true, then does exactly what mode
                        // 15 does.
                        if (!a50.a_2.b(1)) {
                            throw new GeneralSecurityException("Cannot use AesGcmSiv in FIPS mode");
                        }
                        return ym.a_2.a(typedKey);
                    }
                case 11:
                    {
                        q_2 legacyKey = (q_2) key;
                        // Mode 11 looks up an object in bn.i.d by the serialization's type URL and
                        // applies it to the raw bytes in c. The result is paired with the prefix
                        // that bn.s_2.l builds from the prefix type and the Integer f.
                        f1_2 serialization = legacyKey.b;
                        Object value = serialization.d;
                        vm.a_2 primitive = bn.i.d.a(vm.a_2.class, (String) serialization.b)
                                .a((com.google.crypto.tink.shaded.protobuf.h_2) serialization.c);
                        byte[] prefix = bn.s_2.l((keyformat.PrefixType) serialization.e, (Integer) legacyKey.b.f).b();
                        xm.h_2 result = new xm.h_2(primitive, prefix);
                        // The result is built before this check but returned only when the prefix
                        // is 0 or 5 bytes long. Any other length throws IllegalArgumentException.
                        if (prefix.length != 0 && prefix.length != 5) {
                            throw new IllegalArgumentException("identifier has an invalid length");
                        }
                        return result;
                    }
                case 12:
                    return jn.c_2.a((wm.k_2) key);
                case 13:
                    return jn.b.a((p_2) key);
                case 14:
                    return jn.c_2.b((s_2) key);
                case 15:
                    return ym.a_2.a((v_2) key);
                case 16:
                    {
                        wm.y_2 typedKey = (wm.y_2) key;
                        try {
                            xm.d_2.b();
                        } catch (GeneralSecurityException e) {
                            byte[] keyBytes = typedKey.c.b_2.b();
                            byte[] outputPrefix = typedKey.d.b();
                            jn.c_2 primitive = new jn.c_2(new xm.g_2(keyBytes, 0), outputPrefix);
                            return primitive;
                        }
                        return xm.d_2.a(typedKey);
                    }
                case 17:
                    vm.f_2.a(((d0_2) key).b.a);
                    throw null;
                case 18:
                    vm.f_2.a(((g0_2) key).b.b);
                    throw null;
                case 27:
                    return xm.h_2.a((j0_2) key);
                default:
                    {
                        l0 typedKey = (l0) key;
                        try {
                            xm.d_2.b();
                        } catch (GeneralSecurityException e) {
                            byte[] keyBytes = typedKey.c.b_2.b();
                            byte[] outputPrefix = typedKey.d.b();
                            jn.c_2 primitive = new jn.c_2(new xm.g_2(keyBytes, 1), outputPrefix);
                            return primitive;
                        }
                        return xm.h_2.b(typedKey);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes mode at 29, which no switch here names, so every switched method takes its default
     * branch.
     */
    public MultiModeHandler(b70.b owner) {
        this.mode = 29;
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and thrown leaves exactly as it came. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns.
        throw (T) thrown;
    }
}
