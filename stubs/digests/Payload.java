// Stands in for Bouncy Castle's SHA512Digest under the name the SMB crypto registry uses: the SHA-512 digest, as the short-named Digest v_2.
package digests;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.v_2;

public class Payload extends SHA512Digest implements v_2 {
    public Payload() {
    }
}
