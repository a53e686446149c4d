/*
 * Bundles many small, unrelated callbacks into one class; the constructor's kind number picks
 * which branch each override takes. The key-serialization overrides convert AES-CMAC and HMAC
 * parameters and keys between protobuf messages and in-memory records. Each parse rejects a wrong
 * type URL and rethrows protobuf failures as GeneralSecurityException. The remaining overrides are
 * independent: an empty-collection factory, an extractor-array factory, playback listener
 * notifications, error printing, JSON encoding, corner-size clamping, inset margins and dialog
 * dismissal. Apart from kind no state is shared, so calls may come in any order, but every kind
 * that matches no case falls into that method's else branch.
 */
package app.dispatch3

import dramerex.c0_2
import dramerex.c3_2
import dramerex.g_2

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.f1_2

import data.Payload

import androidx.media3.common.FlagSet as EventFlags
import androidx.media3.common.Player.Events as FlagEvents
import playback.PlaybackListener

import serialization.BaseTask
import serialization.ResultCallback
import serialization.ScanCallback
import serialization.ProgressListener

import com.google.crypto.tink.shaded.protobuf.b0_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.m_2

import mac.CmacKey
import mac.CmacParams
import mac.HmacHash
import mac.HmacSecretKey
import mac.HmacParams
import serial.CmacConversions
import serial.HmacConversions

import androidx.media3.common.util.TimestampAdjuster
import common.ResourceCallback
import common.ResourceListener

import streams.BasicExtractor
import streams.PlainExtractor
import androidx.media3.extractor.ts.TsExtractor
import streams.SimpleExtractor
import streams.StandardExtractor

import container.FallbackExtractor

import proto.AesCmacKeyFormatProto
import proto.AesCmacKeyProto
import proto.AesCmacParamsProto
import proto.HashTypeProto
import proto.HmacParamsProto as HmacHashParamsProto
import proto.HmacKeyProto
import proto.HmacKeyFormatProto as HmacParamsProto

import construct.Processor
import player.PlaybackError
import app.player.PlayerCore

import builders.CmacKeyBuilder

import app.ui.AppConstants

import json.JsonCodec

import bytes.KeyBytes

import app.core2.DispatchHandler

import app.core.DataHolder

import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory

import androidx.media3.extractor.text.SubtitleParser

import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import dialog.Dialog2
import dialog.DialogButtonType
import dialog.DialogListener

import collect.ArrayBackedList

import viewcompat.WindowInsetsWrapper
import viewcompat.InsetsListener

import app.archive2.KeyPair
import keyset.KeyObject
import keyset.ProtoEnum
import app.support2.ClientHolder

import events.EventHandler

import functions.Observer

import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.AbsoluteCornerSize
import shape.Transformer

import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.Extractor

/**
 * Shared implementation of several small callbacks; [kind] selects which variant each method performs.
 */
class MultiTypeDispatcher(val kind: Int) : BaseTask, ProgressListener, ScanCallback, ResultCallback, ExtractorsFactory, EventHandler, Observer, Transformer, Processor, ResourceListener, ResourceCallback, InsetsListener, DialogListener {
    /**
     * Fixes kind at 26. That matches none of the numbered cases below, so every kind-switched
     * method takes its else branch: HMAC for the key methods, ConcurrentSkipListMap,
     * FallbackExtractor and handleEvent.
     */
    constructor(player: PlayerCore) : this(26)

    /**
     * Kind 0 reads AES-CMAC parameters; any other kind reads HMAC parameters. A mismatched type
     * URL fails the require with IllegalArgumentException before any parsing, not with
     * GeneralSecurityException.
     */
    override fun parseParameters(serialization: ClientHolder): KeyPair {
        when (kind) {
            0 -> {
                val typeUrl = serialization.primary as String
                require(typeUrl == "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    g_2.l("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ",
                            typeUrl)
                }
                val format: AesCmacKeyFormatProto
                try {
                    // A b0_2 thrown while decoding is rethrown as GeneralSecurityException with
                    // the original as its cause.
                    format = AesCmacKeyFormatProto.parseFrom(serialization.tertiary as h_2,
                            m_2.a())
                } catch (e: b0_2) {
                    throw GeneralSecurityException(
                            "Parsing AesCmacParameters failed: ", e)
                }
                val paramsBuilder = CmacParams.builder()
                // Key size and tag size come straight from the format message, with the tag size
                // nested in its params. The builder's own rules decide which values build()
                // accepts.
                paramsBuilder.setKeySize(format.keySize)
                paramsBuilder.setTagSize(format.params.tagSize)
                // The variant is taken from the serialization's output prefix, not from the
                // protobuf bytes.
                paramsBuilder.variant =
                        CmacConversions.toVariant((serialization.secondary as ProtoEnum))
                return paramsBuilder.build()
            }

            else -> {
                val typeUrl = serialization.primary as String
                require(typeUrl == "type.googleapis.com/google.crypto.tink.HmacKey") {
                    g_2.l("Wrong type URL in call to HmacProtoSerialization.parseParameters: ",
                            typeUrl)
                }
                val format: HmacParamsProto
                try {
                    format = HmacParamsProto.parseFrom(serialization.tertiary as h_2,
                            m_2.a())
                } catch (e: b0_2) {
                    throw GeneralSecurityException(
                            "Parsing HmacParameters failed: ", e)
                }
                // Unlike the CMAC branch, HMAC parameters are checked for version, and only
                // version 0 is accepted. A format with version 1 throws here, with the version
                // number placed in the message.
                if (format.version != 0) {
                    throw GeneralSecurityException(c3_2.j(format.version,
                            "Parsing HmacParameters failed: unknown Version "))
                }
                val paramsBuilder = HmacParams.builder()
                paramsBuilder.keySize = format.keySize
                paramsBuilder.tagSize = format.params.tagSize
                // The protobuf hash enum is mapped back to an HmacHash through the shared
                // converter. The cast fails if the converter returns another type.
                paramsBuilder.hashType = HmacConversions.HASH_TYPES.fromProto(format.params.hash) as HmacHash
                paramsBuilder.variant = HmacConversions.toVariant((serialization.secondary as ProtoEnum))
                return paramsBuilder.build()
            }
        }
    }

    /**
     * Ignores kind and always writes HMAC parameters. A KeyParameters that is not an
     * HsdpClientState fails the cast on the next line.
     */
    override fun serializeParameters(parameters: KeyPair): ClientHolder {
        val hmacParams = parameters as HmacParams
        val prefix = HmacConversions.toPrefixType(hmacParams.variant)
        val paramsBuilder = HmacParamsProto.newBuilder()
        val hashBuilder = HmacHashParamsProto.newBuilder()
        val tagSize = hmacParams.tagSizeBytes
        // Each field set on a builder is preceded by d() on that builder, so the same call comes
        // before every setter here.
        hashBuilder.d()
        HmacHashParamsProto.setTagSize(
                hashBuilder.b as HmacHashParamsProto, tagSize
        )
        val hashType = HmacConversions.HASH_TYPES.toProto(hmacParams.hashType) as HashTypeProto
        hashBuilder.d()
        HmacHashParamsProto.setHash(
                hashBuilder.b as HmacHashParamsProto, hashType
        )
        // The hash params are built first and then nested into the outer params message. The key
        // size is set on the outer message, mirroring the layout parseParameters reads back.
        val hashParams = hashBuilder.a() as HmacHashParamsProto
        paramsBuilder.d()
        HmacParamsProto.setParams(paramsBuilder.b as HmacParamsProto,
                hashParams)
        val keySize = hmacParams.keySizeBytes
        paramsBuilder.d()
        HmacParamsProto.setKeySize(paramsBuilder.b as HmacParamsProto,
                keySize)
        // The output prefix computed from the variant travels beside the encoded bytes. This lets
        // parseParameters recover the variant without it being in the message.
        return ClientHolder.of(
                "type.googleapis.com/google.crypto.tink.HmacKey",
                prefix, (paramsBuilder
                .a() as HmacParamsProto).e()
        )
    }

    /**
     * Kind 1 writes an AES-CMAC key and any other kind writes an HMAC key. In both cases the
     * parameters are nested, the raw key bytes are copied in, and the result is tagged with
     * ProtoEnum.KEY_MATERIAL plus the key's id requirement.
     */
    override fun serializeKey(key: KeyObject): f1_2 {
        when (kind) {
            1 -> {
                val cmacKey =
                        key as CmacKey
                val builder = AesCmacKeyProto.newBuilder()
                val parameters = cmacKey.parameters
                val paramsBuilder = AesCmacParamsProto.newBuilder()
                // Only the tag size goes into the AES-CMAC params message. The key size is not
                // stored, because parseKey rebuilds it from the length of the key bytes.
                val tagSize = parameters.tagSizeBytes
                paramsBuilder.d()
                AesCmacParamsProto.setTagSize(
                        paramsBuilder.b as AesCmacParamsProto, tagSize
                )
                val params = paramsBuilder.a() as AesCmacParamsProto
                builder.d()
                AesCmacKeyProto.setParams(builder.b as AesCmacKeyProto,
                        params)
                // The key material's payload is copied out as a byte array. The whole array, from
                // offset 0 to its full length, becomes the protobuf key value.
                val keyValue = (cmacKey.keyBytes.value as KeyBytes).toByteArray()
                val byteString =
                        h_2.d(0, keyValue, keyValue.size)
                builder.d()
                AesCmacKeyProto.setKeyValue(builder.b as AesCmacKeyProto,
                        byteString)
                // The CMAC branch derives its prefix with KeyUtils, while the HMAC branch uses
                // EnumConverter. The parse methods use the same pairing for the reverse step.
                return f1_2.f(
                        "type.googleapis.com/google.crypto.tink.AesCmacKey",
                        (builder.a() as AesCmacKeyProto)
                                .e(),
                        ProtoEnum.KEY_MATERIAL,
                        CmacConversions.toPrefixType(
                                cmacKey.parameters.variant
                        ),
                        cmacKey.idRequirement
                )
            }

            else -> {
                val hmacKey =
                        key as HmacSecretKey
                val builder = HmacKeyProto.newBuilder()
                val parameters = hmacKey.parameters
                val hashBuilder = HmacHashParamsProto.newBuilder()
                val tagSize = parameters.tagSizeBytes
                hashBuilder.d()
                HmacHashParamsProto.setTagSize(
                        hashBuilder.b as HmacHashParamsProto, tagSize
                )
                val hashType = HmacConversions.HASH_TYPES.toProto(parameters.hashType) as HashTypeProto
                hashBuilder.d()
                HmacHashParamsProto.setHash(
                        hashBuilder.b as HmacHashParamsProto, hashType
                )
                val hashParams = hashBuilder.a() as HmacHashParamsProto
                builder.d()
                HmacKeyProto.setParams(builder.b as HmacKeyProto, hashParams)
                // As with CMAC, no key size is written. The byte length of keyValue carries it,
                // for example 32 bytes giving keySize 32 on parse.
                val keyValue = (hmacKey.keyBytes.value as KeyBytes).toByteArray()
                val byteString =
                        h_2.d(0, keyValue, keyValue.size)
                builder.d()
                HmacKeyProto.setKeyValue(builder.b as HmacKeyProto, byteString)
                return f1_2.f(
                        "type.googleapis.com/google.crypto.tink.HmacKey",
                        (builder.a() as HmacKeyProto).e(),
                        ProtoEnum.KEY_MATERIAL,
                        HmacConversions.toPrefixType(
                                hmacKey.parameters.variant
                        ),
                        hmacKey.idRequirement
                )
            }
        }
    }

    /**
     * Kind 2 reads an AES-CMAC key and any other kind reads an HMAC key. The type-URL require sits
     * outside the try, so a wrong URL escapes as IllegalArgumentException. Failures inside the try
     * are reported only as GeneralSecurityException, and the cause is not attached.
     */
    override fun parseKey(serialized: f1_2): KeyObject {
        when (kind) {
            2 -> {
                require((serialized.b as String
                        == "type.googleapis.com/google.crypto.tink.AesCmacKey")) { "Wrong type URL in call to AesCmacProtoSerialization.parseKey" }
                try {
                    val keyProto = AesCmacKeyProto.parseFrom(serialized.c as h_2,
                            m_2.a())
                    // A nonzero version throws GeneralSecurityException. That is not one of the
                    // caught types, so it leaves unchanged with its own message.
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder = CmacParams.builder()
                    // Key size is the byte count of the stored key value. A 16-byte value yields
                    // keySize 16, and the parameters builder then applies its own limits.
                    paramsBuilder.setKeySize(keyProto.keyValue.size())
                    paramsBuilder.setTagSize(keyProto.params.tagSize)
                    paramsBuilder.variant = CmacConversions.toVariant(
                            (serialized.e as ProtoEnum)
                    )
                    val parameters = paramsBuilder.build()
                    // Key material and id requirement are first cleared, then set after
                    // parameters. Parameters are therefore in place before the material and id are
                    // assigned.
                    val keyBuilder = CmacKeyBuilder('\u0000', 12)
                    keyBuilder.keyMaterial = null
                    keyBuilder.idRequirement = null
                    keyBuilder.parameters = parameters
                    val keyValue = keyProto.keyValue.toByteArray()
                    keyBuilder.keyMaterial = DispatchHandler(
                            27,
                            KeyBytes.copyFrom(keyValue)
                    )
                    // The id is cast to Int? so a null id requirement passes through as null.
                    // build() then checks it against the variant chosen above.
                    keyBuilder.idRequirement = serialized.f as Int?
                    return keyBuilder.build()
                } catch (e: b0_2) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }

            else -> {
                require((serialized.b as String
                        == "type.googleapis.com/google.crypto.tink.HmacKey")) { "Wrong type URL in call to HmacProtoSerialization.parseKey" }
                try {
                    val keyProto = HmacKeyProto.parseFrom(
                            serialized
                                    .c as h_2, m_2.a()
                    )
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder =
                            HmacParams.builder()
                    // As in the CMAC branch, the key size comes from the key bytes rather than a
                    // stored field. The tag size and hash come from the nested params.
                    paramsBuilder.keySize = keyProto.keyValue.size()
                    paramsBuilder.tagSize = keyProto.params.tagSize
                    paramsBuilder.hashType =
                            HmacConversions.HASH_TYPES.fromProto(
                                    keyProto.params.hash
                            ) as HmacHash
                    paramsBuilder.variant =
                            HmacConversions.toVariant(
                                    (serialized.e as ProtoEnum)
                            )
                    val parameters = paramsBuilder.build()
                    // DataHolder plays the key-builder role here, filled in the same order as the
                    // CMAC branch: parameters, then material, then id.
                    val holder = DataHolder(kind = 13, flag = false)
                    holder.payload = null
                    holder.extra = null
                    holder.base = parameters
                    val keyValue = keyProto.keyValue.toByteArray()
                    holder.payload = DispatchHandler(
                            27,
                            KeyBytes.copyFrom(keyValue)
                    )
                    holder.extra = serialized.f as Int?
                    return holder.buildHmacKey()
                } catch (e: b0_2) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    /**
     * Returns a new, empty collection for kinds 17 to 23. Any other kind, including 26 from the
     * secondary constructor, gets a ConcurrentSkipListMap.
     */
    override fun construct(): Any {
        when (kind) {
            17 -> return ArrayList<Any>()
            18 -> return LinkedHashSet<Any>()
            19 -> return TreeSet<Any>()
            20 -> return ArrayDeque<Any>()
            21 -> return LinkedHashMap<Any, Any>()
            22 -> return TreeMap<Any, Any>()
            23 -> return ConcurrentHashMap<Any, Any>()
            else -> return ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Each call returns a fresh one-element array, chosen by kinds 8 to 12, with FallbackExtractor
     * for every other kind.
     */
    override fun createExtractors(): Array<Extractor> {
        when (kind) {
            8 -> return arrayOf(BasicExtractor())
            9 -> return arrayOf(SimpleExtractor())
            10 -> return arrayOf(StandardExtractor())
            11 -> return arrayOf(PlainExtractor())
            12 -> {
                // Kind 12 builds its extractor with an adjuster started at 0L, an empty format
                // list passed to the reader factory, and the default parser factory. The emptyList
                // value is not passed on.
                val adjuster = TimestampAdjuster(0L)
                val emptyList = com.google.common.collect.ImmutableList.of<Any>()
                val emptyFormats = ArrayBackedList.empty as List<androidx.media3.common.Format>
                val readerFactory = DefaultTsPayloadReaderFactory(18, emptyFormats)
                val parserFactory = SubtitleParser.Factory.UNSUPPORTED
                return arrayOf(TsExtractor(1, 0, parserFactory, adjuster, readerFactory, TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES))
            }

            else -> return arrayOf(FallbackExtractor())
        }
    }

    /**
     * Ignores kind. It wraps the flags in FlagEvents and hands them to the listener, which must be
     * a PlaybackListener or the cast fails.
     */
    override fun setListener(listener: Any?, flags: EventFlags) {
        val playbackListener = listener as PlaybackListener
        playbackListener.onEvents(FlagEvents(flags))
    }

    override fun invoke(listener: Any?) {
        val playbackListener = listener as PlaybackListener
        when (kind) {
            // Kind 25 reports a release timeout to the listener as a PlaybackError. Every other
            // kind just calls handleEvent.
            25 -> {
                val cause = c0_2("Player release timed out.", 18)
                playbackListener.onError(PlaybackError(2, cause, 1003))
            }

            else -> playbackListener.handleEvent()
        }
    }

    /**
     * A null or non-Throwable argument fails the cast instead of printing.
     */
    override fun accept(error: Any?) {
        (error as Throwable).printStackTrace()
    }

    override fun apply(value: Any?): ByteArray {
        // The payload is encoded to a JSON string by the shared codec and then turned into UTF-8
        // bytes, so non-ASCII text takes several bytes per character.
        val payload = value as Payload
        return JsonCodec.instance.encode(payload)
                .toByteArray(Charset.forName("UTF-8"))
    }

    override fun wrapMaskable(cornerSize: CornerSize): CornerSize {
        // Only fixed sizes are replaced, by a clamped value of the same size. Any other
        // CornerValue, such as a relative one, is returned as is.
        if (cornerSize is AbsoluteCornerSize) {
            return ClampedCornerSize(cornerSize.cornerSize)
        }
        return cornerSize
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val flag = AppConstants.enabled
        // 519 selects the inset types whose left, bottom and right sizes become margins.
        val systemInsets = insets.impl.getInsets(519)
        // Throws ClassCastException if the view's layout params are not MarginLayoutParams. That
        // happens when the parent layout does not use margins.
        val layoutParams = view.layoutParams
        val params =
                layoutParams as ViewGroup.MarginLayoutParams
        // Left, bottom and right insets become margins, while the top margin is left as it was.
        // Assigning layoutParams back makes the view apply them on its next layout.
        params.leftMargin = systemInsets.left
        params.bottomMargin = systemInsets.bottom
        params.rightMargin = systemInsets.right
        view.layoutParams = params
        // Returns the consumed insets rather than the incoming ones, so nothing is reported as
        // left over for other handlers.
        return WindowInsetsWrapper.CONSUMED
    }

    override fun onDialogDismissed(dialog: Dialog2, button: DialogButtonType) {
        val flag = AppConstants.enabled
        // The dialog is dismissed whichever button ended it, so button is not consulted.
        dialog.dismiss()
    }
}
