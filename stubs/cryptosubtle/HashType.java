// Stand-in for Tink's subtle Enums.HashType under a readable package (the app carries its own copy of Tink).
package cryptosubtle;

import com.google.crypto.tink.subtle.Enums;

public enum HashType {
    SHA1, SHA224, SHA256, SHA384, SHA512;

    /** The served Tink hash type of the same name. */
    public Enums.HashType served() {
        return Enums.HashType.valueOf(name());
    }
}
