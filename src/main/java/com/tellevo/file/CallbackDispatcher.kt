/*
 * Bundles many unrelated callback implementations in one class. The type given at construction
 * picks what f, g and v do, while the other overrides behave the same for every type. It covers
 * error logging, a delayed pass-through, editor logging, Tink AES-CMAC and HMAC key handling, a
 * splash fade-out, dialog dismissal and window-inset handling. The static logShellState reports a
 * libsu shell's root and liveness state.
 */
package com.tellevo.file

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import com.topjohnwu.superuser.internal.p0_2
import com.yalantis.ucrop.UCropActivity
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.Arrays
import javax.crypto.spec.SecretKeySpec

/**
 * Shared implementation of several callbacks; [type] selects the behaviour.
 */
class CallbackDispatcher(val type: Int) : u0.y_2, com.google.android.gms.tasks.OnFailureListener, io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?>, tx.d_2,
    com.google.android.material.textfield.y_2, media.SessionFactory, m8.j_2, crypto.PrimitiveFactory, ad.d_2, crypto.curve25519.KeyDecoder {

    /**
     * The activity is not kept; this always gives type 1, which falls to the else branch in f, g
     * and v.
     */
    constructor(activity: SplashActivity) : this(1)

    companion object {
        @JvmStatic
        fun logShellState(shell: p0_2) {
            val process: Process = shell.e
            val builder = StringBuilder("getShell, isRoot=").append(shell.a()).append(" isAlive=")
            // Alive: status is non-negative and the process has not exited yet
            var alive = false
            if (shell.b >= 0) {
                try {
                    process.exitValue()
                } catch (e: IllegalThreadStateException) {
                    alive = true
                }
            }
            Log.i("libsu", builder.append(alive).append(" status=").append(shell.b).toString())
            if (shell.a() && shell.b >= 0) {
                try {
                    process.exitValue()
                } catch (e: IllegalThreadStateException) {
                }
            }
        }
    }

    override fun accept(o: Any?) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        val e = o as Throwable
        e.printStackTrace()
    }

    override fun apply(o: Any): Any? {
        val s = o as String?
        try {
            Thread.sleep(100L)
            return s
        } catch (e: InterruptedException) {
            e.printStackTrace()
            return s
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun decode(parameters: app.archive2.KeyPair): app.support2.ClientHolder {
        val cmacParameters = parameters as mac.CmacParams
        val variant: keyset.ProtoEnum = serial.CmacConversions.toPrefixType(cmacParameters.variant)
        val keyBuilder: com.google.crypto.tink.shaded.protobuf.t_2 = proto.AesCmacKeyFormatProto.newBuilder()
        val paramsBuilder: com.google.crypto.tink.shaded.protobuf.t_2 = proto.AesCmacParamsProto.newBuilder()
        val tagSize = cmacParameters.tagSizeBytes
        paramsBuilder.d()
        proto.AesCmacParamsProto.setTagSize(paramsBuilder.b as proto.AesCmacParamsProto, tagSize)
        val protoParams = paramsBuilder.a() as proto.AesCmacParamsProto
        keyBuilder.d()
        proto.AesCmacKeyFormatProto.setParams(keyBuilder.b as proto.AesCmacKeyFormatProto, protoParams)
        val keySize = cmacParameters.keySizeBytes
        keyBuilder.d()
        proto.AesCmacKeyFormatProto.setKeySize(keyBuilder.b as proto.AesCmacKeyFormatProto, keySize)
        return app.support2.ClientHolder.of("type.googleapis.com/google.crypto.tink.AesCmacKey", variant,
            (keyBuilder.a() as proto.AesCmacKeyFormatProto).toByteString())
    }

    override fun c(l: Long) {
        Log.i("TextEditorActivity", "copyPath2Uri: " + l + " -1")
    }

    /**
     * Fades the container of provider.value from opaque to transparent over 300 ms.
     * AnticipateInterpolator first moves slightly backward, then runs to the end.
     * AnimatorEndListener receives provider for the animation's events.
     */
    fun playSplashExitAnimation(provider: app.dispatch3.ResultHolder) {
        val animator = ObjectAnimator.ofFloat((provider.value as app.holder.TaskHolder).getContainer(), View.ALPHA, 1.0f, 0.0f)
        val set = AnimatorSet()
        set.setDuration(300L)
        set.setInterpolator(AnticipateInterpolator())
        set.playTogether(animator)
        set.addListener(AnimatorEndListener(provider))
        set.start()
    }

    /**
     * The same splash exit for a handler whose payload holds the splash container (a TaskHolder).
     */
    fun fadeOut(handler: app.misc.MultiHandler) {
        playSplashExitAnimation(app.dispatch3.ResultHolder(0, handler.payload))
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(key: keyset.KeyObject): Any {
        when (type) {
            19 -> {
                val cmacKey = key as keyspec.CmacKey
                // Only 32-byte keys pass; a 16-byte key throws here.
                if (cmacKey.parameters.keySize != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                if (!a9.g_2.a(1)) {
                    throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.")
                }
                // Prefers a primitive built with the provider. When no provider exists, it falls
                // back to a ProviderMac of the key on the default provider; when creating it fails,
                // the error is thrown.
                val provider: Provider? = crypto.CryptoSupport.findProvider()
                if (provider != null) {
                    return mac.ProviderMac.create(cmacKey, provider)
                }
                return mac.ProviderMac(cmacKey)
            }

            20 -> {
                val cmacKey = key as keyspec.CmacKey
                val parameters = cmacKey.parameters
                val keySize = parameters.keySize
                // The same 32-byte rule as type 19, read through parameters.
                if (keySize != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                val mac = primitives.PrefixedMac()
                mac.prf = primitives.AesEngine.create(aes.KeySpecs.create(aes.AesAlgorithms.forKeySize(keySize), cmacKey.keyBytes))
                mac.outputPrefix = cmacKey.outputPrefix.toByteArray()
                if (parameters.variant.equals(keyspec.KeyVariant.CMAC_PADDED)) {
                    mac.legacySuffix = Arrays.copyOf(primitives.PrefixedMac.SUFFIX, 1)
                }
                return mac
            }

            21 -> {
                val hmacKey = key as keyspec.HmacKey
                val mac = mac.ProviderMac(hmacKey)
                // The mac is created first, but a failed check throws before it is returned.
                if (!a9.g_2.b(2)) {
                    throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                }
                return mac
            }

            22 -> {
                val hmacKey = key as keyspec.HmacKey
                val mac = primitives.PrefixedMac()
                // The algorithm name is HMAC followed by the hash type, so SHA256 there gives
                // HMACSHA256.
                val algorithm = "HMAC" + hmacKey.parameters.hashType
                val keyBytes = (hmacKey.keySecret.bytes as secret.SecretBytes).toByteArray()
                val spec = SecretKeySpec(keyBytes, "HMAC")
                mac.prf = app.util.TaggedHolder(algorithm, spec)
                val parameters = hmacKey.parameters
                mac.outputPrefix = hmacKey.outputPrefix.toByteArray()
                if (parameters.variant.equals(keyspec.KeyVariant.HMAC_PADDED)) {
                    mac.legacySuffix = Arrays.copyOf(primitives.PrefixedMac.SUFFIX, 1)
                }
                return mac
            }

            else -> {
                // Any other type treats the key as a legacy key: the primitive is looked up by the
                // serialization's type string and parsed from its value.
                val legacyKey = key as crypto.LegacyKey
                val serialization: androidx.lifecycle.f1_2 = legacyKey.serialization
                val primitive = (crypto.KeyRegistry.INSTANCE.lookup(keyset.KeyParser::class.java, serialization.b as String) as keyset.KeyParser)
                    .parse(serialization.c as com.google.crypto.tink.shaded.protobuf.h_2)
                val variant = serialization.e as keyset.OutputKind
                crypto.CryptoSupport.ensureSupported(variant)
                val outputPrefix = crypto.CryptoSupport.outputPrefix(variant, legacyKey.serialization.f as Int?).toByteArray()
                return mac.LegacyMac(primitive, outputPrefix)
            }
        }
    }

    override fun getKeyManagers(): Array<media.ConnectionSession> {
        // Always a one-element array: type 15 uses PrimarySession, every other type uses
        // SecondarySession.
        return when (type) {
            15 -> arrayOf<media.ConnectionSession>(primary.PrimarySession())
            else -> arrayOf<media.ConnectionSession>(secondary.SecondarySession())
        }
    }

    override fun j(dialog: m8.k_2, action: m8.c_2) {
        // Dismisses the dialog whichever action was chosen.
        dialog.dismiss()
    }

    override fun onFailure(e: Exception) {
        Log.e("Whale", "onFailure: " + e.message)
    }

    override fun v(view: View, insets: u0.k2_2): u0.k2_2 {
        // Types 0 and 25 pad the view by the insets from h(129), and type 5 does the same with
        // logging. Type 14 hands off to UCropActivity.n. All others set the left, right and bottom
        // margins from h(519) and leave the top margin as it is.
        when (type) {
            0, 25 -> {
                val bars: j0.b = insets.a.h(129)
                view.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                // Returns u0.k2_2.b_2, not the incoming insets.
                return u0.k2_2.b_2
            }

            5 -> {
                Log.i("Whale", "onCreate: ")
                val bars: j0.b = insets.a.h(129)
                Log.i("Whale", "onCreate: " + bars.b)
                view.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }

            14 -> return UCropActivity.n(view, insets)

            else -> {
                val bars: j0.b = insets.a.h(519)
                // The view's layoutParams must be MarginLayoutParams or this cast throws.
                // Reassigning them afterwards makes the view apply the new margins.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = bars.a_2
                params.bottomMargin = bars.d
                params.rightMargin = bars.c
                view.layoutParams = params
                return u0.k2_2.b_2
            }
        }
    }
}
