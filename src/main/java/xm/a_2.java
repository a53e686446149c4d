/*
 * The proto serialization of the app's copy of Tink's AEAD keys (AES-CTR-HMAC, AES-EAX, AES-GCM,
 * AES-GCM-SIV, ChaCha20-Poly1305, XChaCha20-Poly1305), as MultiActionHandler dispatches it: parse a
 * key from its key entry (e..i), serialize a key (s..w), parse parameters from a parameters entry
 * (l..p), serialize parameters (z, A..D), and J, a variant's output prefix type. The work is handed
 * on to the served Tink serialization (its registry, after AeadConfig registered the AEAD
 * families); this class turns the copy's keys, parameters and entries into the served ones and back.
 */
package xm;

import androidx.lifecycle.f1_2;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import keyformat.PrefixType;
import keyset.OutputKind;
import keyset.ProtoEnum;
import wm.a0_2;
import wm.k0;
import wm.k_2;
import wm.n_2;
import wm.o_2;
import wm.p_2;
import wm.r_2;
import wm.s_2;
import wm.u_2;
import wm.v_2;
import wm.x_2;
import wm.y_2;

public final class a_2 {
    private static final String AES_CTR_HMAC = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    private static final String AES_EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private static final String AES_GCM_SIV = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    private static final String CHACHA20_POLY1305 = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    private a_2() {
    }

    // Keys from key entries.

    public static vm.n_2 e(f1_2 serialization) throws GeneralSecurityException {
        return new k_2((AesCtrHmacAeadKey) parseKey(AES_CTR_HMAC, serialization));
    }

    public static vm.n_2 f(f1_2 serialization) throws GeneralSecurityException {
        return new p_2((AesEaxKey) parseKey(AES_EAX, serialization));
    }

    public static vm.n_2 g(f1_2 serialization) throws GeneralSecurityException {
        AesGcmKey key = (AesGcmKey) parseKey(AES_GCM, serialization);
        return new s_2(toCopy(key.getParameters()), keyBytes(key.getKeyBytes()),
                new kn.a_2(key.getOutputPrefix().toByteArray()), key.getIdRequirementOrNull());
    }

    public static vm.n_2 h(f1_2 serialization) throws GeneralSecurityException {
        AesGcmSivKey key = (AesGcmSivKey) parseKey(AES_GCM_SIV, serialization);
        return new v_2(toCopy(key.getParameters()), keyBytes(key.getKeyBytes()),
                new kn.a_2(key.getOutputPrefix().toByteArray()), key.getIdRequirementOrNull());
    }

    public static vm.n_2 i(f1_2 serialization) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) parseKey(CHACHA20_POLY1305, serialization);
        return new y_2(new a0_2(variant(key.getParameters().getVariant())), keyBytes(key.getKeyBytes()),
                new kn.a_2(key.getOutputPrefix().toByteArray()), key.getIdRequirementOrNull());
    }

    // Key entries from keys.

    public static f1_2 s(k_2 key) throws GeneralSecurityException {
        return serializeKey(key.a);
    }

    public static f1_2 t(p_2 key) throws GeneralSecurityException {
        return serializeKey(key.a);
    }

    public static f1_2 u(s_2 key) throws GeneralSecurityException {
        return serializeKey(AesGcmKey.builder()
                .setParameters(toServed(key.b))
                .setKeyBytes(secret(key.c))
                .setIdRequirement(key.e)
                .build());
    }

    public static f1_2 v(v_2 key) throws GeneralSecurityException {
        return serializeKey(AesGcmSivKey.builder()
                .setParameters(toServed(key.b))
                .setKeyBytes(secret(key.c))
                .setIdRequirement(key.e)
                .build());
    }

    public static f1_2 w(y_2 key) throws GeneralSecurityException {
        return serializeKey(ChaCha20Poly1305Key.create(chaChaVariant(key.b.a), secret(key.c), key.e));
    }

    // Parameters from parameters entries.

    public static vm.h_2 l(k20.c_2 serialization) throws GeneralSecurityException {
        return new o_2((AesCtrHmacAeadParameters) parseParameters(AES_CTR_HMAC, serialization));
    }

    public static vm.h_2 m(k20.c_2 serialization) throws GeneralSecurityException {
        return new r_2((AesEaxParameters) parseParameters(AES_EAX, serialization));
    }

    public static vm.h_2 n(k20.c_2 serialization) throws GeneralSecurityException {
        return toCopy((AesGcmParameters) parseParameters(AES_GCM, serialization));
    }

    public static vm.h_2 o(k20.c_2 serialization) throws GeneralSecurityException {
        return toCopy((AesGcmSivParameters) parseParameters(AES_GCM_SIV, serialization));
    }

    public static vm.h_2 p(k20.c_2 serialization) throws GeneralSecurityException {
        ChaCha20Poly1305Parameters parameters =
                (ChaCha20Poly1305Parameters) parseParameters(CHACHA20_POLY1305, serialization);
        return new a0_2(variant(parameters.getVariant()));
    }

    // Parameters entries from parameters.

    public static k20.c_2 z(o_2 parameters) throws GeneralSecurityException {
        return serializeParameters(parameters.a);
    }

    public static k20.c_2 A(r_2 parameters) throws GeneralSecurityException {
        return serializeParameters(parameters.a);
    }

    public static k20.c_2 B(u_2 parameters) throws GeneralSecurityException {
        return serializeParameters(toServed(parameters));
    }

    public static k20.c_2 C(x_2 parameters) throws GeneralSecurityException {
        return serializeParameters(toServed(parameters));
    }

    public static k20.c_2 D(k0 parameters) throws GeneralSecurityException {
        return serializeParameters(parameters.a);
    }

    /** The output prefix type of a variant: TINK, CRUNCHY, or RAW for NO_PREFIX. */
    public static PrefixType J(n_2 variant) throws GeneralSecurityException {
        switch (variant.toString()) {
            case "TINK":
                return PrefixType.TINK;
            case "CRUNCHY":
                return PrefixType.CRUNCHY;
            case "NO_PREFIX":
                return PrefixType.RAW;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }

    // Handing on to the served serialization.

    private static MutableSerializationRegistry registry() throws GeneralSecurityException {
        AeadConfig.register();
        return MutableSerializationRegistry.globalInstance();
    }

    private static Key parseKey(String typeUrl, f1_2 serialization) throws GeneralSecurityException {
        if (!typeUrl.equals(serialization.b)) {
            throw new IllegalArgumentException("Wrong type URL in call to parseKey: " + serialization.b);
        }
        ProtoKeySerialization served = ProtoKeySerialization.create(typeUrl, (ByteString) serialization.c,
                KeyData.KeyMaterialType.forNumber(((OutputKind) serialization.d).number),
                OutputPrefixType.forNumber(((OutputKind) serialization.e).number), (Integer) serialization.f);
        return registry().parseKey(served, InsecureSecretKeyAccess.get());
    }

    private static f1_2 serializeKey(Key key) throws GeneralSecurityException {
        ProtoKeySerialization served =
                registry().serializeKey(key, ProtoKeySerialization.class, InsecureSecretKeyAccess.get());
        return f1_2.f(served.getTypeUrl(), copyOf(served.getValue()), ProtoEnum.KEY_MATERIAL,
                prefixType(served.getOutputPrefixType()), served.getIdRequirementOrNull());
    }

    private static Parameters parseParameters(String typeUrl, k20.c_2 serialization) throws GeneralSecurityException {
        if (!typeUrl.equals(serialization.c)) {
            throw new IllegalArgumentException("Wrong type URL in call to parseParameters: " + serialization.c);
        }
        KeyTemplate template = KeyTemplate.newBuilder()
                .setTypeUrl(typeUrl)
                .setValue((ByteString) serialization.b_2)
                .setOutputPrefixType(OutputPrefixType.forNumber(((OutputKind) serialization.d).number))
                .build();
        return registry().parseParameters(ProtoParametersSerialization.create(template));
    }

    private static k20.c_2 serializeParameters(Parameters parameters) throws GeneralSecurityException {
        KeyTemplate template =
                registry().serializeParameters(parameters, ProtoParametersSerialization.class).getKeyTemplate();
        return k20.c_2.k(template.getTypeUrl(), prefixType(template.getOutputPrefixType()), copyOf(template.getValue()));
    }

    private static PrefixType prefixType(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return PrefixType.TINK;
            case LEGACY:
                return PrefixType.LEGACY;
            case RAW:
                return PrefixType.RAW;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unknown output prefix type " + type);
        }
    }

    private static h_2 copyOf(ByteString value) {
        byte[] bytes = value.toByteArray();
        return h_2.d(0, bytes, bytes.length);
    }

    // The copy's parameters and key bytes, and the served ones.

    private static u_2 toCopy(AesGcmParameters parameters) {
        return new u_2(parameters.getKeySizeBytes(), parameters.getIvSizeBytes(), parameters.getTagSizeBytes(),
                variant(parameters.getVariant()));
    }

    private static x_2 toCopy(AesGcmSivParameters parameters) {
        return new x_2(parameters.getKeySizeBytes(), variant(parameters.getVariant()));
    }

    private static AesGcmParameters toServed(u_2 parameters) throws GeneralSecurityException {
        AesGcmParameters.Variant variant;
        switch (parameters.d.toString()) {
            case "TINK":
                variant = AesGcmParameters.Variant.TINK;
                break;
            case "CRUNCHY":
                variant = AesGcmParameters.Variant.CRUNCHY;
                break;
            default:
                variant = AesGcmParameters.Variant.NO_PREFIX;
                break;
        }
        return AesGcmParameters.builder()
                .setKeySizeBytes(parameters.a)
                .setIvSizeBytes(parameters.b)
                .setTagSizeBytes(parameters.c)
                .setVariant(variant)
                .build();
    }

    private static AesGcmSivParameters toServed(x_2 parameters) throws GeneralSecurityException {
        AesGcmSivParameters.Variant variant;
        switch (parameters.b.toString()) {
            case "TINK":
                variant = AesGcmSivParameters.Variant.TINK;
                break;
            case "CRUNCHY":
                variant = AesGcmSivParameters.Variant.CRUNCHY;
                break;
            default:
                variant = AesGcmSivParameters.Variant.NO_PREFIX;
                break;
        }
        return AesGcmSivParameters.builder().setKeySizeBytes(parameters.a).setVariant(variant).build();
    }

    private static ChaCha20Poly1305Parameters.Variant chaChaVariant(n_2 variant) {
        switch (variant.toString()) {
            case "TINK":
                return ChaCha20Poly1305Parameters.Variant.TINK;
            case "CRUNCHY":
                return ChaCha20Poly1305Parameters.Variant.CRUNCHY;
            default:
                return ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
        }
    }

    /** The copy's variant (n TINK, o CRUNCHY, p NO_PREFIX) of a served variant, by its name. */
    private static n_2 variant(Object served) {
        switch (served.toString()) {
            case "TINK":
                return n_2.n;
            case "CRUNCHY":
                return n_2.o;
            default:
                return n_2.p;
        }
    }

    private static da0.b keyBytes(SecretBytes bytes) {
        return new da0.b(new kn.a_2(bytes.toByteArray(InsecureSecretKeyAccess.get())));
    }

    private static SecretBytes secret(da0.b bytes) {
        return SecretBytes.copyFrom(bytes.b_2.b(), InsecureSecretKeyAccess.get());
    }
}
