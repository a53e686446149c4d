/*
 * Dispatches one class across several unrelated callback roles, selected by kind. The roles are:
 * squaring a bitmap over a blurred copy of itself, handling stream errors, loading an
 * FtpServerConfig, building signing and verifying primitives from key objects, dismissing a
 * dialog, and turning window insets into margins. Each override branches on kind, and kinds with
 * no case of their own fall into the else branch. The construct branches decode key material into
 * java.security keys, then wrap those keys with an output prefix and a legacy or empty suffix. No
 * mutable state is kept between calls; values read from other classes are static holders.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.common.BlurUtil
import com.tellevo.file.file.FtpServerConfig
import com.tellevo.file.fragment.TransferSendFragment
import com.google.crypto.tink.shaded.protobuf.h_2
import bytes.ByteSequence
import cryptocore.KeyEntry
import cryptocore.KeyProtoConverter
import cryptocore.PlatformInfo
import cryptocore.PrimitiveFunction
import cryptocore.Registry
import cryptokeys.KeySerializer
import keyformat.PrefixType as KeyStatusType
import cryptokeys.PrimitiveKey
import cryptokeys.SignPrimitive
import cryptosubtle.CryptoUtil
import cryptosubtle.CurveType
import cryptosubtle.FallbackSigner
import cryptosubtle.HashType
import cryptosubtle.MonitoringClient
import cryptosubtle.RsaPkcs1Verifiers
import cryptosubtle.RsaPssSupport
import cryptosubtle.RsaPssVerifier
import cryptosubtle.SignatureEncoding
import cryptosubtle.Validators
import dialog.ButtonCallback
import dialog.Dialog2
import dialog.DialogButtonType
import ftp.TempFtpLoginDialogUtil
import events.EventItem
import fipsconfig.FipsMode
import fipsutil.Logger2
import events.ListenerEvent as EventListener
import app.functions.ValueConsumer as ValueAction
import app.functions.ValueMapper
import signaturekeys.DecodedKeyset
import signaturekeys.EcdsaPrivateKey
import misc.EcdsaPublicKey
import signaturekeys.Ed25519PrivateKey
import signaturekeys.Ed25519PublicKey
import signaturekeys.RsaSsaPkcs1PrivateKey
import signaturekeys.RsaSsaPssPrivateKey
import signaturekeys.RsaSsaPssPublicKey
import signaturekeys.Variant
import signers.Ed25519Verifiers
import signers.EcdsaVerifier
import signers.PrefixVerifier
import signers.ProviderRsaPkcs1Verifiers
import signers.ProviderRsaPssVerifiers
import signers.RsaPkcs1Signer
import signers.SignerSupport
import app.insets.WindowInsetsHolder as InsetsHolder
import viewinsets.InsetsListener
import java.io.IOException
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.Signature
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPrivateKeySpec
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPrivateCrtKeySpec
import java.security.spec.RSAPublicKeySpec

/**
 * The only state is kind, fixed at construction. Every override reads it on each call, so the same
 * instance gives the same branch for its whole life.
 */
class TaskDispatcher(
    // selects which of the merged callbacks this instance acts as
    val kind: Int,
) :
    ValueAction, ButtonCallback, ValueMapper, InsetsListener, PrimitiveFunction, EventListener {

    /**
     * Returns a size×size bitmap, where size is the longer side of src. The centred square of the
     * shorter side is cut from the blurred copy and stretched over the whole canvas, then src is
     * drawn unscaled and centred on top. Example: a 400×300 src gives size 400 and cropSize 300.
     * That makes l 0 and t 50, with a crop rect of (50,0)-(350,300) stretched to (0,0)-(400,400),
     * and src drawn at (0,50).
     */
    fun squareWithBlurredBackground(src: Bitmap): Bitmap {
        return when (kind) {
            6 -> {
                // The longer side becomes the edge, so src always fits inside the square without
                // scaling.
                val size = Math.max(src.width, src.height)
                val cropSize = Math.min(src.width, src.height)
                // RGB_565 has no alpha channel, so the result is opaque; the background draw fills
                // every pixel of it.
                val bm = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                val canvas = Canvas(bm) // create a canvas for the target bitmap
                // One of l and t is always zero; the other is half the difference of the sides,
                // rounded down by integer division, so a 301×300 src gets t = 0.
                val l = (size - src.width) / 2
                val t = (size - src.height) / 2
                val blurredBitmap = BlurUtil.blur(src, 0.2f, 10)
                val paint = Paint()
                // These crop offsets centre a square of the shorter side within src's width and
                // height; they are used as the source rect on the blurred bitmap.
                val cropLeft = (src.width - cropSize) / 2
                val cropTop = (src.height - cropSize) / 2
                //draw the background:
                canvas.drawBitmap(
                    blurredBitmap, Rect(
                        cropLeft,
                        cropTop,
                        cropLeft + cropSize,
                        cropSize + cropTop
                    ), Rect(0, 0, size, size),
                    paint
                )
                // Drawn second so the sharp original sits over the stretched blur; drawing it
                // first would let the background cover it entirely.
                canvas.drawBitmap(
                    src, l.toFloat(), t.toFloat(),
                    paint
                )
                bm
            }

            else -> {
                // Performs the same steps as the kind 6 branch, so every kind yields the same
                // squared bitmap.
                val size = Math.max(src.width, src.height)
                val cropSize = Math.min(src.width, src.height)
                val bm = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
                val canvas = Canvas(bm) // create a canvas for the target bitmap
                val l = (size - src.width) / 2
                val t = (size - src.height) / 2
                val blurredBitmap = BlurUtil.blur(src, 0.2f, 10)
                val paint = Paint()
                val cropLeft = (src.width - cropSize) / 2
                val cropTop = (src.height - cropSize) / 2
                //draw the background:
                canvas.drawBitmap(
                    blurredBitmap, Rect(
                        cropLeft,
                        cropTop,
                        cropLeft + cropSize,
                        cropSize + cropTop
                    ), Rect(0, 0, size, size),
                    paint
                )
                canvas.drawBitmap(
                    src, l.toFloat(), t.toFloat(),
                    paint
                )
                bm
            }
        }
    }

    /**
     * Error callback; the argument must be a Throwable, or the cast throws ClassCastException.
     * Kind 0 only prints the stack trace. Every other kind also builds the text "error: " plus the
     * throwable's toString, shows it in TempFtpLoginDialogUtil.errorText and logs it.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            0 -> {
                val err = o1 as Throwable
                val mode = ProgressDialogHost.mode
                err.printStackTrace()
            }

            else -> {
                val err = o1 as Throwable
                err.printStackTrace()
                val msg = "error: $err"
                run {
                    // errorText is a static view held by TempFtpLoginDialogUtil: it is made
                    // visible, filled with the message, and the same text goes to Logcat under
                    // that class's tag.
                    TempFtpLoginDialogUtil.errorText.setVisibility(View.VISIBLE)
                    TempFtpLoginDialogUtil.errorText.setText(msg)
                    Log.e("TempFtpLoginDialogUtil", msg)
                }
            }
        }
    }

    /**
     * Ignores kind: casts the value to FtpServerConfig and returns whatever load(null) produces,
     * letting an IOException from the load reach the caller.
     */
    @Throws(IOException::class)
    override fun apply(o1: Any): Any? {
        val req = o1 as FtpServerConfig
        return req.listFiles(null)
    }

    /**
     * Builds a signing or verifying primitive, with kind choosing both the branch and the concrete
     * key type expected; any other key type throws ClassCastException. Where a branch decodes keys
     * itself, it uses KeyProtoConverter.provider() when that is non-null, and otherwise a factory
     * from keyFactoryEngine. Verifier branches attach the key's output prefix and a suffix chosen
     * by the legacy variant or status.
     */
    @Throws(GeneralSecurityException::class)
    override fun construct(input: KeySerializer): Any {
        // Fallback source of KeyFactory instances, used when no provider is returned and in the
        // NoSuchProviderException recovery paths of kind 16 and the else branch.
        val keyFactoryEngine = MonitoringClient.keyFactory
        return when (kind) {
            8 -> {
                // ECDSA private key. The hash type, signature encoding and curve are mapped
                // through EcdsaVerifier's lookup tables, and the private scalar is rebuilt as an
                // ECPrivateKey on the curve's ECParameterSpec.
                val key = input as EcdsaPrivateKey
                val provider: Provider? = KeyProtoConverter.provider()
                val hash = EcdsaVerifier.hashTypes.map(key.publicKey.parameters.hashType) as HashType
                val encodings = EcdsaVerifier.encodings
                val publicKey = key.publicKey
                val encoding = encodings.map(publicKey.parameters.signatureEncoding) as SignatureEncoding
                val curves = EcdsaVerifier.curveTypes
                val parameters = publicKey.parameters
                val curve: ECParameterSpec = CryptoUtil.curveSpec(curves.map(parameters.curveType) as CurveType)
                val privateValue = key.privateValue.value as BigInteger
                val privateKeySpec = ECPrivateKeySpec(privateValue, curve)
                // Uses the converter's provider when present; otherwise the "EC" factory comes
                // from keyFactoryEngine. Either way, key decoding happens before the support gate
                // below.
                val privateKey =
                    (if (provider != null) KeyFactory.getInstance("EC", provider)
                    else keyFactoryEngine.getInstance("EC") as KeyFactory)
                        .generatePrivate(privateKeySpec) as ECPrivateKey
                key.outputPrefix().toByteArray()
                if (parameters.variant == Variant.ecdsaLegacy) {
                    val suffix = SignerSupport.legacySuffix
                } else {
                    val suffix = SignerSupport.emptySuffix
                }
                val signer = SignerSupport()
                // Since decoding already ran, a malformed key fails with its own exception before
                // this check. A well-formed key reaching this point is still refused with
                // GeneralSecurityException whenever Logger2.isSupported(2) is false.
                if (!Logger2.isSupported(2)) {
                    throw GeneralSecurityException(
                        "Can not use ECDSA in FIPS-mode, as BoringCrypto is not available."
                    )
                }
                // The mapped hash must pass Validators.validateSignatureHash before the signer is
                // returned; a rejection here ends construction with its exception.
                Validators.validateSignatureHash(hash)
                hash.toString() + "withECDSA"
                signer
            }

            9 -> {
                // ECDSA public key. The public point is rebuilt as an ECPublicKey on the mapped
                // curve and wrapped in EcdsaVerifier together with the hash, encoding, output
                // prefix and suffix. The same provider used for decoding is passed along, null
                // included.
                val key = input as EcdsaPublicKey
                val emptySuffix = EcdsaVerifier.emptySuffix
                val provider: Provider? = KeyProtoConverter.provider()
                val curves = EcdsaVerifier.curveTypes
                val parameters = key.parameters
                val curve: ECParameterSpec = CryptoUtil.curveSpec(curves.map(parameters.curveType) as CurveType)
                val point: ECPoint = key.publicPoint
                val publicKeySpec = ECPublicKeySpec(point, curve)
                val publicKey =
                    (if (provider != null) KeyFactory.getInstance("EC", provider)
                    else keyFactoryEngine.getInstance("EC") as KeyFactory)
                        .generatePublic(publicKeySpec) as ECPublicKey
                val hash = EcdsaVerifier.hashTypes.map(parameters.hashType) as HashType
                val encoding = EcdsaVerifier.encodings.map(parameters.signatureEncoding) as SignatureEncoding
                val outputPrefix = key.outputPrefix.toByteArray()
                // Keys of the legacy ECDSA variant carry EcdsaVerifier.legacySuffix; every other
                // variant uses emptySuffix.
                val suffix =
                    if (parameters.variant == Variant.ecdsaLegacy) EcdsaVerifier.legacySuffix else EcdsaVerifier.emptySuffix
                EcdsaVerifier(publicKey, hash, encoding, outputPrefix, suffix, provider)
            }

            10 -> {
                // Ed25519 signer. The gate throws GeneralSecurityException before any key handling
                // when Logger2.isAllowed(1) is false. SignerSupport.createEd25519 is tried first,
                // and only a GeneralSecurityException from it leads to the catch.
                val keyProto = input as Ed25519PrivateKey

                val key =
                    if (!Logger2.isAllowed(1)) {
                        throw GeneralSecurityException(
                            "Can not use Ed25519 in FIPS-mode."
                        )
                    } else {
                        try {
                            SignerSupport.createEd25519(keyProto)
                        } catch (e: GeneralSecurityException) {
                            // Fallback path: the raw private key bytes are read out of the
                            // ByteSequence, and a FallbackSigner is returned only after the gate
                            // is rechecked and the length is confirmed.
                            val keyBytes =
                                (keyProto.privateKeyBytes.value as ByteSequence).toByteArray()
                            keyProto.outputPrefix().toByteArray()
                            keyProto.publicKey.parameters.variant.equals(Variant.ed25519Legacy)
                            val signer = FallbackSigner()
                            if (!Logger2.isAllowed(1)) {
                                throw GeneralSecurityException(
                                    "Can not use Ed25519 in FIPS-mode."
                                )
                            }
                            // Exactly 32 bytes are required; a 31- or 33-byte key throws
                            // IllegalArgumentException, which is unchecked and not covered by
                            // @Throws.
                            if (keyBytes.size != 32) {
                                throw IllegalArgumentException("Given private key's length is not 32")
                            }
                            // Hashes the private bytes and multiplies the base point by the
                            // result, so a failure in that derivation surfaces before the signer
                            // is handed out.
                            KeyProtoConverter.scalarMultBase(KeyProtoConverter.hashPrivateKey(keyBytes)).toBytes()
                            signer
                        }
                    }
                key
            }

            11 -> {
                // Ed25519 verifier, behind the same gate as kind 10. Ed25519Verifiers.create is
                // tried first; on GeneralSecurityException, the raw public key bytes are wrapped
                // in a PrefixVerifier with the key's output prefix.
                val keyProto = input as Ed25519PublicKey

                val key =
                    if (!Logger2.isAllowed(1)) {
                        throw GeneralSecurityException(
                            "Can not use Ed25519 in FIPS-mode."
                        )
                    } else {
                        try {
                            Ed25519Verifiers.create(keyProto)
                        } catch (e: GeneralSecurityException) {
                            val publicKeyBytes = keyProto.publicKeyBytes.toByteArray()
                            val outputPrefix = keyProto.outputPrefix.toByteArray()
                            // Legacy Ed25519 keys get a one-byte suffix of 0 and others an empty
                            // array, the same rule kind 13 applies to legacy key status.
                            val suffix =
                                if (keyProto.parameters.variant == Variant.ed25519Legacy) byteArrayOf(0) else ByteArray(
                                    0
                                )
                            PrefixVerifier(
                                publicKeyBytes, outputPrefix,
                                suffix
                            )
                        }
                    }
                key
            }

            12 -> {
                // Resolves a SignPrimitive from the global Registry. The key manager is looked up
                // by the type string in keySet.b and given keySet.c. The status in e and the
                // possibly null id in f then go to outputPrefixFor.
                val keyEntry = input as KeyEntry

                val keySet = keyEntry.serialization
                val keyURL = keySet.d
                val signer =
                    Registry.global.getKeyManager(
                        SignPrimitive::class.java,
                        keySet.b as String
                    ).getPrimitive(keySet.c as h_2) as SignPrimitive
                val keyStatus = keySet.e as KeyStatusType
                val keyId = keySet.f as Int?
                KeyProtoConverter.outputPrefixFor(keyStatus, keyId).toByteArray()
                keyStatus.equals(KeyStatusType.LEGACY)
                SignerSupport()
            }

            13 -> {
                // Performs the same registry lookup as kind 12, but for PrimitiveKey. The result
                // is wrapped in a PrefixVerifier whose prefix comes from status and id. The suffix
                // is a single 0 byte only when the status equals KeyStatusType.legacy.
                val keyEntry = input as KeyEntry

                val keySet = keyEntry.serialization
                val keyURL = keySet.d
                val key =
                    Registry.global.getKeyManager(
                        PrimitiveKey::class.java,
                        keySet.b as String
                    ).getPrimitive(keySet.c as h_2) as PrimitiveKey
                val keyStatus = keySet.e as KeyStatusType
                val keyId = keySet.f as Int?
                val keyPrefix = KeyProtoConverter.outputPrefixFor(keyStatus, keyId).toByteArray()
                // The suffix rule depends on key status here, whereas kinds 11, 14 and the else
                // branch decide it from the key's variant.
                val suffix = if (keyStatus.equals(KeyStatusType.LEGACY)) byteArrayOf(0) else ByteArray(0)
                PrefixVerifier(key, keyPrefix, suffix)
            }

            14 -> {
                // RSA PKCS#1 signer. The CRT private key is rebuilt from the public modulus and
                // exponent plus six private components, and a verifier is built for the public
                // key. Both are wrapped in RsaPkcs1Signer, which is returned only after it has
                // signed RsaPkcs1Signer.testData and that signature has verified.
                val signingKey = input as RsaSsaPkcs1PrivateKey
                val version = PlatformInfo.version
                val provider: Provider?
                if (System.getProperty("java.vendor") == "The Android Project") {
                    val isAndroid = System.getProperty("java.vendor") == "The Android Project"
                    provider =
                        if ((if (!isAndroid) null else Build.VERSION.SDK_INT)!! > 21) KeyProtoConverter.provider() else null
                } else {
                    provider = KeyProtoConverter.provider()
                }
                val keyFactory =
                    if (provider != null) KeyFactory.getInstance(
                        "RSA",
                        provider
                    ) else keyFactoryEngine.getInstance("RSA") as KeyFactory
                val publicKey: DecodedKeyset = signingKey.publicKey
                val modulus = publicKey.modulus
                val keySet = publicKey.parameters
                // Every private component must unwrap to a BigInteger; all eight values together
                // must describe one consistent key, or the self-test further down fails.
                val privateKeySpec =
                    RSAPrivateCrtKeySpec(
                        modulus,
                        keySet.publicExponent,
                        signingKey.privateExponent.value as BigInteger,
                        signingKey.primeP.value as BigInteger,
                        signingKey.primeQ.value as BigInteger,
                        signingKey.primeExponentP.value as BigInteger,
                        signingKey.primeExponentQ.value as BigInteger,
                        signingKey.crtCoefficient.value as BigInteger
                    )
                val privateKeyImpl =
                    keyFactory.generatePrivate(privateKeySpec) as RSAPrivateCrtKey
                // The verifier uses the same provider as signing when one is present, so the
                // self-test checks with matching implementations.
                val verifier: PrimitiveKey =
                    if (provider != null) ProviderRsaPkcs1Verifiers.create(
                        publicKey,
                        provider
                    ) else RsaPkcs1Verifiers.create(publicKey)
                val hashType = keySet.hashType
                val outputPrefix = signingKey.outputPrefix().toByteArray()
                val suffix =
                    if (keySet.variant == Variant.rsaPkcs1Legacy) RsaPkcs1Signer.legacySuffix else RsaPkcs1Signer.emptySuffix
                val result = RsaPkcs1Signer(
                    privateKeyImpl,
                    hashType,
                    outputPrefix,
                    suffix, verifier,
                    provider
                )
                // sign and verify fixed test data once before handing out the signer
                val algorithm = result.signatureAlgorithm
                val signerProvider = result.provider
                // The Signature instance is chosen by the signer's own algorithm name: from its
                // provider when set, otherwise from MonitoringClient.signature.
                val signature: Signature =
                    if (signerProvider != null) Signature.getInstance(
                        algorithm,
                        signerProvider
                    ) else MonitoringClient.signature.getInstance(algorithm) as Signature
                signature.initSign(result.privateKey)
                val testData = RsaPkcs1Signer.testData
                signature.update(testData)
                val messageSuffix = result.messageSuffix
                // The message suffix is fed after the test data. An empty suffix adds nothing, so
                // update is skipped for it.
                if (messageSuffix.size > 0) {
                    signature.update(messageSuffix)
                }
                val signatureBytes = signature.sign()
                val prefix = result.outputPrefix
                var combinedSignature: ByteArray?
                if (prefix.size > 0) {
                    combinedSignature =
                        CryptoUtil.concat(prefix, signatureBytes)
                } else {
                    combinedSignature = signatureBytes
                }
                // Verification failure is rethrown as an unchecked IllegalStateException carrying
                // the cause, so callers see it outside the declared GeneralSecurityException.
                try {
                    result.verifier.verify(combinedSignature, testData)
                    result
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException("RSA signature computation error", e)
                }
            }

            // Passes the public key straight to RsaPkcs1Verifiers.create, with no provider
            // selection.
            15 -> RsaPkcs1Verifiers.create(input as DecodedKeyset)

            16 -> {
                // RSA-PSS signer. SignerSupport.createRsaPss is tried first, and only
                // NoSuchProviderException falls back; any other exception propagates. The fallback
                // checks run in order, each throwing GeneralSecurityException or the validator's
                // exception on failure: FIPS mode, signature hash, hash equality, modulus size and
                // public exponent. The matching public key is then derived from the decoded
                // private key.
                val key = input as RsaSsaPssPrivateKey
                try {
                    SignerSupport.createRsaPss(key)
                } catch (e: NoSuchProviderException) {
                    val keyFactory = keyFactoryEngine.getInstance("RSA") as KeyFactory
                    val publicKey = key.publicKey
                    val parameters = publicKey.parameters
                    val privateKeySpec =
                        RSAPrivateCrtKeySpec(
                            publicKey.modulus,
                            parameters.publicExponent,
                            key.privateExponent.value as BigInteger,
                            key.primeP.value as BigInteger,
                            key.primeQ.value as BigInteger,
                            key.primeExponentP.value as BigInteger,
                            key.primeExponentQ.value as BigInteger,
                            key.crtCoefficient.value as BigInteger
                        )
                    val privateKeyImpl =
                        keyFactory.generatePrivate(
                            privateKeySpec
                        ) as RSAPrivateCrtKey
                    val sigHash =
                        RsaPssSupport.hashTypes.map(parameters.sigHash) as HashType
                    val mgf1Hash =
                        RsaPssSupport.hashTypes.map(parameters.mgf1Hash) as HashType
                    val saltLength = parameters.saltLength
                    key.outputPrefix().toByteArray()
                    parameters.variant.equals(Variant.rsaPssLegacy)
                    val signer = FallbackSigner()
                    // The FIPS check comes after the private key is decoded, so malformed key
                    // material fails first with its own exception.
                    if (FipsMode.isEnabled()) {
                        throw GeneralSecurityException(
                            "Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available."
                        )
                    }
                    Validators.validateSignatureHash(sigHash)
                    // Any pair of differing hashes is rejected here, whichever two they are.
                    if (!sigHash.equals(mgf1Hash)) {
                        throw GeneralSecurityException("sigHash and mgf1Hash must be the same")
                    }
                    // Size and exponent are read from the decoded RSAPrivateCrtKey, so the checks
                    // apply to what the factory produced.
                    Validators.validateModulusSize(privateKeyImpl.modulus.bitLength())
                    Validators.validatePublicExponent(privateKeyImpl.publicExponent)
                    val publicKeyFactory = keyFactoryEngine.getInstance("RSA") as KeyFactory
                    val modulus = privateKeyImpl.modulus
                    val publicExponent = privateKeyImpl.publicExponent
                    val rsaPublicKey =
                        publicKeyFactory.generatePublic(
                            RSAPublicKeySpec(modulus, publicExponent)
                        ) as RSAPublicKey
                    signer
                }
            }

            else -> {
                // Reached by every kind not matched above, including 0 to 7 and 17 and up.
                // ProviderRsaPssVerifiers.create is tried first. On NoSuchProviderException, an
                // RsaPssVerifier is built over a public key from keyFactoryEngine, with hashes
                // mapped through RsaPssSupport.hashTypes, the salt length, the output prefix and
                // the legacy or empty suffix.
                val key = input as RsaSsaPssPublicKey
                val hashTypes = RsaPssSupport.hashTypes
                try {
                    ProviderRsaPssVerifiers.create(key)
                } catch (e: NoSuchProviderException) {
                    val keyFactory = keyFactoryEngine.getInstance("RSA") as KeyFactory
                    val parameters = key.parameters
                    val publicKey =
                        keyFactory.generatePublic(
                            RSAPublicKeySpec(key.modulus, parameters.publicExponent)
                        ) as RSAPublicKey
                    val sigHash = hashTypes.map(parameters.sigHash) as HashType
                    val mgf1Hash = hashTypes.map(parameters.mgf1Hash) as HashType
                    val saltLength = parameters.saltLength
                    val outputPrefix = key.outputPrefix.toByteArray()
                    val suffix =
                        if (parameters.variant == Variant.rsaPssLegacy) RsaPssSupport.legacySuffix else RsaPssSupport.emptySuffix
                    RsaPssVerifier(publicKey, sigHash, mgf1Hash, saltLength, outputPrefix, suffix)
                }
            }
        }
    }

    /**
     * Every kind, listed or not, does the same thing: it casts the argument to EventItem and reads
     * its class. An argument of any other type throws ClassCastException.
     */
    override fun invoke(o1: Any?) {
        when (kind) {
            18 -> (o1 as EventItem).javaClass
            19 -> (o1 as EventItem).javaClass
            20 -> (o1 as EventItem).javaClass
            21 -> (o1 as EventItem).javaClass
            22 -> (o1 as EventItem).javaClass
            23 -> (o1 as EventItem).javaClass
            24 -> (o1 as EventItem).javaClass
            25 -> (o1 as EventItem).javaClass
            26 -> (o1 as EventItem).javaClass
            27 -> (o1 as EventItem).javaClass
            28 -> (o1 as EventItem).javaClass
            else -> (o1 as EventItem).javaClass
        }
    }

    /**
     * Dismisses the dialog regardless of which button was pressed or of kind.
     */
    override fun onButtonClick(dialog: Dialog2, which: DialogButtonType) {
        dialog.dismiss()
    }

    /**
     * Reads the insets for type 519 and copies their left, bottom and right values into v's
     * margins, leaving the top margin as it was. v's layout params must be MarginLayoutParams, or
     * the cast throws. InsetsHolder.CONSUMED is returned in every case.
     */
    override fun onApplyInsets(v: View, insets: InsetsHolder): InsetsHolder {
        val address: InetSocketAddress = if (kind == 4) {
            NetworkFragment.DEFAULT_ADDRESS
        } else
            TransferSendFragment.DEFAULT_SOCKET_ADDRESS
        val bars = insets.impl.getInsets(519)
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = bars.left
        params.bottomMargin = bars.bottom
        params.rightMargin = bars.right
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        v.layoutParams = params
        return InsetsHolder.CONSUMED
    }
}
