// Stand-in for Bouncy Castle's Digest under the name the WOTS+ parameters use for their hash: it is the real Digest
// type.
package digests;

import org.bouncycastle.crypto.Digest;

public interface HashAlgorithm extends Digest {
}
