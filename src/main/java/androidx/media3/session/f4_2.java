/*
 * Type-coded object: the int a fixed at construction decides how several interface methods behave.
 * accept calls one method on a d5_2 or prints a Throwable's stack trace. e throws for some types
 * and returns a completed result for the rest. createPrimitive builds a MAC primitive from an
 * AES-CMAC, HMAC or legacy key. Callers must pair each method with the type values it handles,
 * because any other type falls to a default branch that casts the argument to its own expected
 * class.
 */
package androidx.media3.session;

import com.tellevo.file.HttpService;
import com.tellevo.file.file.CompressListener;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import activity.ResultCallback;
import aes.AesAlgorithms;
import aes.KeySpecs;
import app.archive.TypedDispatcher;
import concurrent.FutureUtils;
import crypto.CryptoSupport;
import crypto.curve25519.KeyDecoder;
import crypto.KeyExporter;
import crypto.KeyRegistry;
import crypto.LegacyKey;
import crypto.LegacyParameters;
import crypto.PrimitiveFactory;
import dialog.ButtonType;
import dialog.DialogCallback;
import dialog.InputDialog;
import app.fragment.effects.FragmentEffectUtils;
import io.reactivex.functions.Consumer;
import keyset.KeyObject;
import keyset.KeyParams;
import keyset.KeyParser;
import keyset.OutputKind;
import keyspec.CmacKey;
import keyspec.CmacParameters;
import keyspec.HmacKey;
import keyspec.HmacParameters;
import keyspec.KeyVariant;
import mac.LegacyMac;
import mac.ProviderMac;
import playback.PlayerSnapshot;
import primitives.AesEngine;
import primitives.PrefixedMac;
import secret.SecretBytes;
import app.support2.ClientHolder;
import app.util.TaggedHolder;
import util.ValueConsumer;

public final class f4_2 implements ValueConsumer, t4_2, PrimitiveFactory, KeyDecoder, KeyExporter, ResultCallback, DialogCallback, Consumer<Object>, CompressListener {
    public final int a;

    public f4_2(int type) {
        this.a = type;
    }

    public f4_2(PlayerSnapshot snapshot) {
        // The snapshot is not stored; this constructor only fixes type 11.
        this.a = 11;
    }

    @Override
    public void accept(Object consumer) {
        // Types 1, 3 and 10 to 26 fall to the default branch, which, like type 27, casts the
        // argument to Throwable and prints its stack trace.
        switch (this.a) {
            case 0:
                ((d5_2) consumer).e();
                return;
            case 2:
                ((d5_2) consumer).q();
                return;
            case 4:
                ((d5_2) consumer).pause();
                return;
            case 5:
                ((d5_2) consumer).Z0();
                return;
            case 6:
                ((d5_2) consumer).H();
                return;
            case 7:
                ((d5_2) consumer).X0();
                return;
            case 8:
                ((d5_2) consumer).d0();
                return;
            case 9:
                ((d5_2) consumer).stop();
                return;
            case 27:
                Throwable error1 = (Throwable) consumer;
                String errorMessage = HttpService.lastHostAddress;
                error1.printStackTrace();
                return;
            default:
                Throwable error = (Throwable) consumer;
                String errorMessage2 = HttpService.lastHostAddress;
                error.printStackTrace();
        }
    }

    @Override
    public void onBooleanResult(Object obj) {
        Boolean bool = (Boolean) obj;
    }

    @Override
    public void onDialogDismiss(InputDialog dialog, ButtonType button) {
        dialog.dismiss();
    }

    @Override
    public ClientHolder decode(app.archive2.KeyPair key) {
        LegacyParameters parameters = (LegacyParameters) key;
        // The key must be a LegacyParameters, or the cast throws ClassCastException; its
        // serialization field is returned as is.
        return parameters.serialization;
    }

    @Override
    public androidx.lifecycle.f1_2 unwrapLifecycle(KeyObject key) {
        LegacyKey legacyKey = (LegacyKey) key;
        androidx.lifecycle.f1_2 info = legacyKey.serialization;
        Object protoKeyTemplate = info.d;
        return info;
    }

    @Override
    public Object e(x2_2 controller, n2_2 listenerInfo, int command) {
        // Types 1 and 3 throw ClassCastException after a null check on the session. Every other
        // type first calls u with the listener info, then returns a completed future holding m5_2
        // with code -6.
        switch (this.a) {
            case 1:
                x2_2 session = controller;
                session.getClass();
                throw new ClassCastException();
            case 3:
                session = controller;
                session.getClass();
                throw new ClassCastException();
            default:
                x2_2 mediaSessionImpl = controller;
                TypedDispatcher callback = (TypedDispatcher) mediaSessionImpl.e;
                mediaSessionImpl.u(listenerInfo);
                callback.getClass();
                return FutureUtils.immediate(new m5_2(-6));
        }
    }

    @Override
    public Object createPrimitive(KeyObject key)
            throws GeneralSecurityException {
        switch (this.a) {
            case 20:
                CmacKey keyData = (CmacKey) key;
                // Only 32-byte keys pass. For example, a 16-byte key throws here before any FIPS
                // or provider step.
                if (keyData.parameters.keySize != 32) {
                    throw new GeneralSecurityException(
                            "AesCmacKey size wrong, must be 32 bytes");
                } else if (FragmentEffectUtils.isNotFipsEnabled(1)) {
                    // Without a provider, or if creation with it throws, a ProviderMac of the key on
                    // the default provider is returned.
                    Provider provider = CryptoSupport.findProvider();
                    if (provider != null) {
                        try {
                            return ProviderMac.create(keyData, provider);
                        } catch (GeneralSecurityException e) {
                            // Fall back to the default implementation.
                        }
                    }
                    return new ProviderMac(keyData);
                } else {
                    throw new GeneralSecurityException(
                            "Cannot use AES-CMAC in FIPS-mode.");
                }
            case 21:
                keyData = (CmacKey) key;
                CmacParameters keyParamsE =
                        keyData.parameters;
                int keySize = keyParamsE.keySize;
                if (keySize != 32) {
                    throw new GeneralSecurityException(
                            "AesCmacKey size wrong, must be 32 bytes");
                } else {
                    // Type 21 builds the MAC in code rather than through a provider. The PRF is an
                    // AES engine over the key bytes, sized by the key size, and the key's output
                    // prefix is kept as bytes.
                    PrefixedMac aesCmac = new PrefixedMac();
                    aesCmac.prf = AesEngine.create(KeySpecs.create(
                            AesAlgorithms.forKeySize(keySize),
                            keyData.keyBytes));
                    aesCmac.outputPrefix = keyData.outputPrefix.toByteArray();
                    // Only the CMAC_PADDED variant gets a legacy suffix, the first byte of
                    // PrefixedMac.SUFFIX. Other variants leave it unset.
                    if (keyParamsE.variant.equals(KeyVariant.CMAC_PADDED)) {
                        aesCmac.legacySuffix = Arrays.copyOf(PrefixedMac.SUFFIX, 1);
                    }
                    return aesCmac;
                }
            case 22:
                HmacKey hmacKey = (HmacKey) key;
                ProviderMac hmac = new ProviderMac(hmacKey);
                // The ProviderMac is built before the check, so a failure there throws first. The
                // result of isFipsBuild(2) then decides between returning it and throwing.
                if (FragmentEffectUtils.isFipsBuild(
                        2)) {
                    return hmac;
                }
                throw new GeneralSecurityException(
                        "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            case 23:
                hmacKey = (HmacKey) key;
                PrefixedMac prefixedHmac = new PrefixedMac();
                // The algorithm name is HMAC followed by the hash type's string form. For example,
                // a type that prints as SHA256 gives HMACSHA256.
                String hash = "HMAC".concat(
                        String.valueOf(hmacKey.parameters.hashType));
                byte[] keyBytes = ((SecretBytes) hmacKey.keySecret.bytes)
                        .toByteArray();
                SecretKeySpec sec = new SecretKeySpec(keyBytes, "HMAC");
                prefixedHmac.prf = new TaggedHolder(hash, sec);
                HmacParameters keyParams =
                        hmacKey.parameters;
                prefixedHmac.outputPrefix = hmacKey.outputPrefix.toByteArray();
                // As in type 21, only the HMAC_PADDED variant adds the one-byte legacy suffix.
                if (keyParams.variant.equals(KeyVariant.HMAC_PADDED)) {
                    prefixedHmac.legacySuffix = Arrays.copyOf(PrefixedMac.SUFFIX, 1);
                }
                return prefixedHmac;
            default:
                LegacyKey keyData2 = (LegacyKey) key;
                androidx.lifecycle.f1_2 keyInfo =
                        keyData2.serialization;
                Object obj = keyInfo.d;
                // Looks up the KeyParser registered under the string in field b and parses field c
                // with it.
                Object protoParser =
                        KeyRegistry.INSTANCE.lookup(KeyParser.class,
                                (String) keyInfo.b)
                                .parse((com.google.crypto.tink.shaded.protobuf.h_2) keyInfo.c);
                OutputKind outputKind =
                        (OutputKind) keyInfo.e;
                // The output kind is checked before the prefix is computed from that kind and the
                // integer in field f.
                CryptoSupport.ensureSupported(outputKind);
                byte[] outputPrefix = CryptoSupport.outputPrefix(
                        outputKind,
                        (Integer) keyData2.serialization.f)
                        .toByteArray();

                return new LegacyMac(protoParser, outputPrefix);
        }
    }
}
