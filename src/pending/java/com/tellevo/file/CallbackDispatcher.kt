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
class CallbackDispatcher(val type: Int) : u0.y_2, kj.e_2, cz.c_2, cz.b, tx.d_2,
    com.google.android.material.textfield.y_2, y2.q_2, m8.j_2, cn.h0, ad.d_2, cn.c0_2 {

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

    override fun apply(o: Any?): Any? {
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
    override fun b(parameters: wm.h_2): wm.j_2 {
        val cmacParameters = parameters as dn.d_2
        val variant: wm.d_2 = en.b.b(cmacParameters.c)
        val keyBuilder: com.google.crypto.tink.shaded.protobuf.t_2 = hn.d_2.z()
        val paramsBuilder: com.google.crypto.tink.shaded.protobuf.t_2 = hn.f_2.y()
        val tagSize = cmacParameters.b
        paramsBuilder.d()
        hn.f_2.v(paramsBuilder.b as hn.f_2, tagSize)
        val protoParams = paramsBuilder.a() as hn.f_2
        keyBuilder.d()
        hn.d_2.w(keyBuilder.b as hn.d_2, protoParams)
        val keySize = cmacParameters.a
        keyBuilder.d()
        hn.d_2.v(keyBuilder.b as hn.d_2, keySize)
        return wm.j_2.b("type.googleapis.com/google.crypto.tink.AesCmacKey", variant,
            (keyBuilder.a() as hn.d_2).e())
    }

    override fun c(l: Long) {
        Log.i("TextEditorActivity", "copyPath2Uri: " + l + " -1")
    }

    /**
     * Fades the view from provider.b_2 from opaque to transparent over 300 ms.
     * AnticipateInterpolator first moves slightly backward, then runs to the end.
     * SplashExitAnimatorListener receives provider for the animation's events.
     */
    fun playSplashExitAnimation(provider: n90.n0_2) {
        val animator = ObjectAnimator.ofFloat((provider.b_2 as i8.s_2).A(), View.ALPHA, 1.0f, 0.0f)
        val set = AnimatorSet()
        set.setDuration(300L)
        set.setInterpolator(AnticipateInterpolator())
        set.playTogether(animator)
        set.addListener(SplashExitAnimatorListener(provider))
        set.start()
    }

    @Throws(GeneralSecurityException::class)
    override fun f(key: wm.o_2): Any {
        when (type) {
            19 -> {
                val cmacKey = key as dn.a
                // Only 32-byte keys pass; a 16-byte key throws here.
                if (cmacKey.b.a != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                if (!a9.g_2.a(1)) {
                    throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.")
                }
                // Prefers a primitive built with the provider. When no provider exists or creating
                // it fails, it falls back to a plain en.c_2().
                val provider: Provider? = cn.s_2.p()
                if (provider != null) {
                    try {
                        return en.c_2.a(cmacKey, provider)
                    } catch (e: GeneralSecurityException) {
                    }
                }
                return en.c_2()
            }

            20 -> {
                val cmacKey = key as dn.a
                val parameters = cmacKey.b
                val keySize = parameters.a
                // The same 32-byte rule as type 19, read through parameters.
                if (keySize != 32) {
                    throw GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes")
                }
                val mac = kn.m_2()
                kn.d_2.b(fn.a.e(fn.b.b(keySize), cmacKey.c))
                cmacKey.d.b()
                if (parameters.c.equals(dn.c_2.e)) {
                    Arrays.copyOf(kn.m_2.a, 1)
                }
                return mac
            }

            21 -> {
                val hmacKey = key as dn.f_2
                val mac = en.c_2()
                // The mac is created first, but a failed check throws before it is returned.
                if (!a9.g_2.b(2)) {
                    throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                }
                return mac
            }

            22 -> {
                val hmacKey = key as dn.f_2
                val mac = kn.m_2()
                // The algorithm name is HMAC followed by hmacKey.b.d, so SHA256 there gives
                // HMACSHA256.
                val algorithm = "HMAC" + hmacKey.b.d
                val keyBytes = (hmacKey.c.b_2 as ln.a).b()
                val spec = SecretKeySpec(keyBytes, "HMAC")
                a20.d_2(algorithm, spec)
                val parameters = hmacKey.b
                hmacKey.d.b()
                if (parameters.c.equals(dn.c_2.i)) {
                    Arrays.copyOf(kn.m_2.a, 1)
                }
                return mac
            }

            else -> {
                // Any other type treats the key as a legacy key: the primitive is looked up by the
                // serialization's type string and parsed from its value.
                val legacyKey = key as cn.q_2
                val serialization: androidx.lifecycle.f1_2 = legacyKey.b
                val primitive = cn.i.d.a(wm.g_2::class.java, serialization.b as String)
                    .a(serialization.c as com.google.crypto.tink.shaded.protobuf.h_2) as wm.g_2
                val variant = serialization.e as wm.d_2
                cn.s_2.B(variant)
                cn.s_2.l(variant, legacyKey.b.f as Int?).b()
                return en.e_2()
            }
        }
    }

    override fun g(): Array<y2.n_2> {
        // Always a one-element array: type 15 uses d3.c_2, every other type uses e3.b.
        return when (type) {
            15 -> arrayOf<y2.n_2>(d3.c_2())
            else -> arrayOf<y2.n_2>(e3.b())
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
