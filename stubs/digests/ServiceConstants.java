// Stands in for Bouncy Castle's MD4Digest under the name the SMB crypto registry uses: the MD4 digest, as the short-named Digest v_2.
package digests;

import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.v_2;

public class ServiceConstants extends MD4Digest implements v_2 {
    public ServiceConstants() {
    }
}
