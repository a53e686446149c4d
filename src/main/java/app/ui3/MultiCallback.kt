/*
 * Bundles several unrelated callbacks behind one class, and the constructor's kind picks the
 * branch inside whichever interface method the caller invokes. apply either shrinks a Bitmap to a
 * pixel budget derived from memory or lists a WebDavFile directory. accept and onFailure only
 * report errors. v applies window insets to a view as padding or as margins. f casts its parameter
 * to the template type each kind expects and passes it to the matching key call. The only state an
 * instance holds is kind.
 */
package app.ui3

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cn.talbetor.common.AndroidVersion
import com.tellevo.file.file.WebDavFile
import java.security.GeneralSecurityException

class MultiCallback(
    val kind: Int,
) : m8.j_2, io.reactivex.functions.Consumer<Throwable>, io.reactivex.functions.Function<Any, Any>, u0.y_2,
    com.google.android.gms.tasks.OnFailureListener, crypto.PrimitiveFactory {

    /**
     * Every kind, including the listed 0, 13 and 14, ends in dialog.dismiss(), and which is never
     * read, so the pressed button never changes the outcome.
     */
    override fun j(dialog: m8.k_2, which: m8.c_2) {
        when (kind) {
            0 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

    /**
     * t is cast to the type its kind expects, so a mismatched kind and argument throws
     * ClassCastException instead of reaching a fallback.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            3 -> {
                val bitmap = t as Bitmap
                // The budget is a sixth of the heap limit, then divided by 4 to give a pixel
                // count. With a 256 MiB limit, 268,435,456 / 6 = 44,739,242, and / 4 = 11,184,810
                // pixels.
                val maxMemory = Runtime.getRuntime().maxMemory() / 6L
                val allowedPixels = maxMemory / 4L
                val currentPixels = bitmap.width.toLong() * bitmap.height.toLong()
                if (currentPixels > allowedPixels) {
                    // The target side is the budget's square root, but never below 1024. For
                    // 11,184,810 pixels that is 3344, so a 4000×3000 bitmap (12,000,000 pixels)
                    // goes to scaleBitmap with 3344 for both bounds, while a bitmap within budget
                    // is returned unchanged.
                    val scaleSize = maxOf(1024.0, Math.sqrt(allowedPixels.toDouble())).toInt()
                    AndroidVersion.scaleBitmap(bitmap, scaleSize, scaleSize, true)
                } else {
                    bitmap
                }
            }
            else -> {
                // Any kind other than 3 treats t as a WebDavFile and returns its directory
                // listing.
                val file = t as WebDavFile
                file.listDirectory(null)
            }
        }
    }

    /**
     * Both branches print the stack trace, so kind does not change the outcome here.
     */
    override fun accept(throwable: Throwable) {
        when (kind) {
            1 -> {
                throwable.printStackTrace()
            }
            else -> {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Kinds 8 to 11 log at error level with a message naming the failed step. Every other kind,
     * including any kind added later without a branch, logs at warning level with the sign-out
     * message.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            8 -> {
                Log.e("GDVM", "Unable to query Property.", e)
            }
            9 -> {
                Log.e("GDVM", "Unable to get root file.", e)
            }
            10 -> {
                Log.e("GDVM", "Unable to traverseFolder.", e)
            }
            11 -> {
                Log.e("GDVM", "Unable to get about.", e)
            }
            else -> {
                Log.w("GDVM", "Unable to signOut.", e)
            }
        }
    }

    /**
     * Kinds other than 6 copy the four values read with 129 into the view's padding. Kind 6 reads
     * with 519 and sets only the left, bottom and right margins, so the view's top margin stays as
     * it was. Every branch returns u0.k2_2.b_2, not the incoming insets.
     */
    override fun v(v: View, insets: u0.k2_2): u0.k2_2 {
        when (kind) {
            5 -> {
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
            6 -> {
                val bars = insets.a.h(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = bars.a_2
                lp.bottomMargin = bars.d
                lp.rightMargin = bars.c
                // Assigning layoutParams back is what makes the view lay out again with the edited
                // margins.
                v.layoutParams = lp
                return u0.k2_2.b_2
            }
            else -> {
                val bars = insets.a.h(129)
                v.setPadding(bars.a_2, bars.b, bars.c, bars.d)
                return u0.k2_2.b_2
            }
        }
    }

    /**
     * Each kind casts param to its own template type, so a mismatch throws ClassCastException
     * before any key work. Kinds 25 to 28 repeat the calls of kinds 19, 17, 22 and 23.
     */
    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(param: keyset.KeyObject): Any {
        return when (kind) {
            17 -> kn.b.a(param as wm.p_2)
            18 -> {
                val keyTemplate = param as wm.y_2
                // If ym.e_2.b() throws GeneralSecurityException, the branch calls ym.h_2 with 0
                // and returns its result at once. Only when that call succeeds does
                // ym.e_2.a(keyTemplate) produce the result.
                try {
                    ym.e_2.b()
                } catch (e: GeneralSecurityException) {
                    val aesGcmSivKey = (keyTemplate.c.b_2 as kn.a_2).b()
                    val keyData = keyTemplate.d.b()
                    val fallback = kn.c_2()
                    return ym.h_2(aesGcmSivKey, 0)
                }
                ym.e_2.a(keyTemplate)
            }
            19 -> kn.c_2.a(param as wm.k_2)
            20 -> {
                val hmacKeyTemplate = param as wm.l0
                // Same pattern as kind 18, but the fallback passes 1 to ym.h_2, and the normal
                // path returns ym.i.b's result.
                try {
                    ym.e_2.b()
                } catch (e: GeneralSecurityException) {
                    val hmacKey = (hmacKeyTemplate.c.b_2 as kn.a_2).b()
                    val keyData = hmacKeyTemplate.d.b()
                    val fallback = kn.c_2()
                    return ym.h_2(hmacKey, 1)
                }
                ym.i.b(hmacKeyTemplate)
            }
            21 -> ym.i.a(param as wm.k0)
            22 -> kn.c_2.b(param as wm.s_2)
            23 -> {
                val aesGcmSivKeyTemplate = param as wm.v_2
                // Kind 23 throws with the message shown whenever a9.g_2.a(1) returns false, before
                // touching the template. Kind 28 calls zm.a.a without this check.
                if (!a9.g_2.a(1)) {
                    throw GeneralSecurityException("Cannot use AesGcmSiv in FIPS mode")
                }
                zm.a.a(aesGcmSivKeyTemplate)
            }
            24 -> {
                val unparseableKey = param as crypto.LegacyKey
                val keyData: androidx.lifecycle.f1_2 = unparseableKey.serialization
                val keyType = keyData.d
                val wrapperAlgorithm = crypto.KeyRegistry.INSTANCE.lookup(keyset.KeyParser::class.java, keyData.b as String) as keyset.KeyParser
                val aesGcmKey = wrapperAlgorithm.parse(keyData.c as com.google.crypto.tink.shaded.protobuf.h_2)
                val origAesGcmKey = crypto.CryptoSupport.outputPrefix(keyData.e as keyset.OutputKind, unparseableKey.serialization.f as Int?)
                val origAesGcmKeyBytes = origAesGcmKey.toByteArray()
                val result = ym.i(aesGcmKey, origAesGcmKeyBytes)
                // the output prefix must be empty or five bytes long
                if (origAesGcmKeyBytes.size == 0 || origAesGcmKeyBytes.size == 5) {
                } else {
                    // Any other length, such as 3 or 16, lands here, so the ym.i built above is
                    // returned only for lengths 0 and 5.
                    throw IllegalArgumentException("identifier has an invalid length")
                }
                return result
            }
            25 -> kn.c_2.a(param as wm.k_2)
            26 -> kn.b.a(param as wm.p_2)
            27 -> kn.c_2.b(param as wm.s_2)
            28 -> zm.a.a(param as wm.v_2)
            else -> {
                // Unlisted kinds, including those meant for the other interface methods, run the
                // same steps as kind 18.
                val keyTemplate = param as wm.y_2
                try {
                    ym.e_2.b()
                } catch (e: GeneralSecurityException) {
                    val aesGcmSivKey = (keyTemplate.c.b_2 as kn.a_2).b()
                    val keyData = keyTemplate.d.b()
                    val fallback = kn.c_2()
                    return ym.h_2(aesGcmSivKey, 0)
                }
                ym.e_2.a(keyTemplate)
            }
        }
    }
}
