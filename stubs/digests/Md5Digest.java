// Stands in for Bouncy Castle's MD5Digest under the name the SMB crypto registry uses: the MD5 digest, as the short-named Digest v_2.
package digests;

import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.v_2;

public class Md5Digest extends MD5Digest implements v_2 {
    public Md5Digest() {
    }
}
