/*
 * Tink's legacy proto key parser in the app's renamed copy: parse reads a key from its
 * serialized proto bytes.
 */
package keyset;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Object parse(com.google.crypto.tink.shaded.protobuf.h_2 serialized) throws GeneralSecurityException;
}
