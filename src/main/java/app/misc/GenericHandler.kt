/*
 * Implements many listener and callback interfaces in one class, and each callback picks its
 * action from the constructor's kind value. Some callbacks have one action for every kind, and the
 * others switch on it. These include window-inset handling for views, building an RSA-PSS verifier
 * from a public key, forwarding player events and errors to a PlaybackListener, closing dialogs,
 * and logging errors, extraction progress and barcode cancellation. No state is shared between
 * calls except kind, so callbacks may come in any order.
 */
package app.misc

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.syvaria.Log2
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import playback.PlaybackListener
import app.ui.CancelListener
import app.ui2.FileListFragment
import dramerex.c0_2
import cryptokeys.KeySerializer
import functions.Observer
import io.reactivex.functions.Consumer
import com.tellevo.file.file.ExtractListener
import cryptocore.PrimitiveFunction
import events.EventHandler
import player.PlaybackError
import cancel.CancelObserver
import dialogs.ButtonType
import dialogs.DialogCallback
import dialogs.InputDialog
import signers.ProviderRsaPssVerifiers
import com.google.crypto.tink.subtle.EngineFactory
import cryptosubtle.HashType
import cryptosubtle.RsaPssVerifier
import cryptosubtle.RsaPssSupport
import signaturekeys.RsaSsaPssPublicKey
import signaturekeys.Variant
import view.ClearSizeListener
import view.InsetsListener
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.NoSuchProviderException
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec

class GenericHandler(
    @JvmField val kind: Int,
) :
    Observer,
    EventHandler,
    PrimitiveFunction,
    InsetsListener,
    DialogCallback,
    CancelListener,
    Consumer<Any?>,
    ExtractListener,
    CancelObserver {

    /**
     * The extra argument is dropped, so this behaves exactly like the one-argument constructor.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    private fun ignoreDialogAction(dialog: InputDialog, type: ButtonType) {}

    override fun onApplyWindowInsets(view: View, insets: ClearSizeListener): ClearSizeListener =
        when (kind) {
            28 -> {
                // Only the top padding keeps the view's own value, while left, right and bottom
                // take the system-bar insets.
                val systemBars = insets.impl.getInsets(647)
                view.setPadding(systemBars.left, view.paddingTop, systemBars.right, systemBars.bottom)
                ClearSizeListener.CONSUMED
            }

            4 -> {
                FileListFragment.copyPending.also { pending ->
                    val systemBars = insets.impl.getInsets(519)
                    val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                    params.leftMargin = systemBars.left
                    params.bottomMargin = systemBars.bottom
                    params.rightMargin = systemBars.right
                    view.setLayoutParams(params)
                }
                ClearSizeListener.CONSUMED
            }

            else -> {
                // Every kind other than 28 applies the insets as margins instead of padding, and
                // leaves the top margin unchanged.
                val systemBars = insets.impl.getInsets(519)
                val params = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.leftMargin = systemBars.left
                params.bottomMargin = systemBars.bottom
                params.rightMargin = systemBars.right
                view.setLayoutParams(params)
                ClearSizeListener.CONSUMED
            }
        }

    /**
     * Returns a verifier backed by a security provider when one can be created. A missing provider
     * leads to a verifier built here from the key's own parameters.
     */
    @Throws(GeneralSecurityException::class)
    override fun construct(blob: KeySerializer): Any? = when (kind) {
        else -> {
            val data = blob as RsaSsaPssPublicKey
            val hashConverter = RsaPssSupport.hashTypes
            try {
                ProviderRsaPssVerifiers.create(data)
            } catch (e: NoSuchProviderException) {
                // Without the provider, build the verifier from a KeyFactory-generated public key.
                val info = data.parameters
                // The RSA public key is rebuilt from the key's modulus and the public exponent
                // stored in its parameters.
                val rsaKey = (EngineFactory.KEY_FACTORY.getInstance("RSA") as KeyFactory)
                    .generatePublic(RSAPublicKeySpec(data.modulus, info.publicExponent)) as RSAPublicKey
                // Both hashes are looked up through RsaPssSupport.hashTypes, and the casts throw
                // if the lookup returns something other than a HashType. Only the legacy variant
                // gets the legacy suffix, while every other variant gets the empty one.
                RsaPssVerifier(
                    rsaKey,
                    hashConverter.map(info.sigHash) as HashType,
                    hashConverter.map(info.mgf1Hash) as HashType,
                    info.saltLength,
                    data.outputPrefix.toByteArray(),
                    if (info.variant == Variant.rsaPssLegacy) RsaPssSupport.legacySuffix else RsaPssSupport.emptySuffix
                )
            }
        }
    }

    /**
     * Wraps the raw flag set in Player.Events before forwarding, and target must be a
     * PlaybackListener or the cast throws.
     */
    override fun setListener(target: Any?, listener: FlagSet) = when (kind) {
        else -> (target as PlaybackListener).onEvents(Player.Events(listener))
    }

    override fun onDismiss(dialog: InputDialog, type: ButtonType?) {
        // Kinds not listed here leave the dialog open.
        when (kind) {
            5 -> {
                FileListFragment.copyPending.also {
                    dialog.dismiss()
                }
            }

            7, 8, 14, 15 -> dialog.dismiss()
            else -> { }
        }
    }

    override fun invoke(target: Any?) = when (kind) {
        // For kind 1, the listener gets a release-timeout PlaybackError, and every other kind
        // calls handleEvent instead.
        1 -> (target as PlaybackListener).onError(
            PlaybackError(
                2,
                c0_2("Player release timed out.", 17),
                1003
            )
        )

        else -> (target as PlaybackListener).handleEvent()
    }

    override fun onCancel() {
        when (kind) {
            else -> FileListFragment.copyPending.also { }
        }
    }

    /**
     * Kinds 9 and 10 ignore the value, and every other kind casts it to Throwable, so a
     * non-throwable value throws there.
     */
    override fun accept(value: Any?) = when (kind) {
        17, 18, 19, 20, 21, 23, 24 -> (value as Throwable).printStackTrace()
        9 -> { }
        10 -> { }
        else -> {
            Log2.error(value as Throwable, "error")
        }
    }

    override fun onProgress(progress: Float, name: String?) {
        when (kind) {
            // The kind only selects the log level and tag, and the message is the same for every
            // kind.
            11, 12, 13 -> Log.i("FVFrag", "extracting: $name  $progress")
            else -> Log.d("g6", "extracting: $name  $progress")
        }
    }

    /**
     * Every kind logs the same warning.
     */
    override fun onBarcodeCanceled() {
        when (kind) {
            else -> Log.w("MoreFragment", "Barcode canceled")
        }
    }
}
