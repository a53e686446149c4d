// Stands in for Bouncy Castle's SHA256Digest under the name the SMB crypto registry uses: the SHA-256 digest, as the short-named Digest v_2.
package digests;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.v_2;

public class ConstantFactory extends SHA256Digest implements v_2 {
    public ConstantFactory() {
    }
}
