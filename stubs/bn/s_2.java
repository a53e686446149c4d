// Stand-in for Tink's output prefix util under the short name s_2 (the app carries its own copy of Tink): l(prefix
// type, id) gives the output prefix of a key as the copy's Bytes (kn.a_2), handed on to the served CryptoFormat
// (TINK: 0x01 and the id, LEGACY and CRUNCHY: 0x00 and the id, RAW: empty).
package bn;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class s_2 {
    private s_2() {
    }

    public static kn.a_2 l(keyformat.PrefixType prefixType, Integer id) throws GeneralSecurityException {
        OutputPrefixType type = OutputPrefixType.forNumber(prefixType.number);
        if (type == null) {
            throw new GeneralSecurityException("unknown output prefix type " + prefixType);
        }
        if (type != OutputPrefixType.RAW && id == null) {
            throw new GeneralSecurityException("a key with output prefix " + prefixType + " needs an id");
        }
        Keyset.Key key = Keyset.Key.newBuilder()
                .setOutputPrefixType(type)
                .setKeyId(id == null ? 0 : id)
                .build();
        return new kn.a_2(CryptoFormat.getOutputPrefix(key));
    }
}
